package core.io;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

/**
 * Settings kept in a properties file, so that they survive a restart
 *
 */
public class Settings {

	private File file;
	private Properties properties;

	/**
	 * Creates the settings and loads them from the file when it exists.
	 * @param file The properties file holding the settings
	 */
	public Settings(File file) throws IOException {
		this.file = file;
		this.properties = new Properties();
		// A missing file gives empty settings; no file exists until the first set.
		if (file.exists()) {
			try (InputStream in = new FileInputStream(file)) {
				this.properties.load(in);
			}
		}
	}

	/**
	 * @return The stored value, or null when there is none
	 */
	public String getString(String name) {
		return this.properties.getProperty(name);
	}

	/**
	 * Stores the value and writes the file.
	 */
	public void set(String name, String value) {
		this.properties.setProperty(name, value);
		// Every set rewrites the whole file; on a write failure the new value still stays in
		// memory.
		try (OutputStream out = new FileOutputStream(this.file)) {
			this.properties.store(out, null);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
