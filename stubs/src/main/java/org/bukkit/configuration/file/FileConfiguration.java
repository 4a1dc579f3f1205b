// Stand-in for the Bukkit API, which no registry serves here.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/** A YAML file's top-level values, read over a set of defaults. */
public class FileConfiguration {

	private final Map<String, Object> defaults = new LinkedHashMap<String, Object>();
	private final Map<String, Object> values = new LinkedHashMap<String, Object>();
	private final Options options = new Options();
	private boolean copyDefaults;

	public FileConfiguration(URL defaultsFile, File file) {
		try {
			if (defaultsFile != null) {
				try (InputStream in = defaultsFile.openStream()) {
					putAll(defaults, new Yaml().load(in));
				}
			}
			if (file.exists()) {
				try (Reader in = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
					putAll(values, new Yaml().load(in));
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private static void putAll(Map<String, Object> into, Map<String, Object> read) {
		if (read != null) {
			into.putAll(read);
		}
	}

	public Options options() {
		return options;
	}

	/** The value's text, from the defaults when the file has no such key; null when neither has it. */
	public String getString(String path) {
		Object value = values.containsKey(path) ? values.get(path) : defaults.get(path);
		return value == null ? null : value.toString();
	}

	public void set(String path, Object value) {
		values.put(path, value);
	}

	/** Writes the values, with every missing default copied in when the options ask for it. */
	public void save(File file) {
		Map<String, Object> written = new LinkedHashMap<String, Object>();
		if (copyDefaults) {
			written.putAll(defaults);
		}
		written.putAll(values);
		DumperOptions style = new DumperOptions();
		style.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		file.getParentFile().mkdirs();
		try (Writer out = Files.newBufferedWriter(file.toPath(), StandardCharsets.UTF_8)) {
			new Yaml(style).dump(written, out);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** How the configuration is saved. */
	public class Options {

		public Options copyDefaults(boolean value) {
			copyDefaults = value;
			return this;
		}
	}
}
