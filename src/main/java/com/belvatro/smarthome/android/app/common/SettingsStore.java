/*
 * Keeps string settings in a Java properties file named config, inside the app's private config
 * directory, reached through a lazily created singleton. Every getProperty and setProperty reloads
 * the whole file, and setProperty then writes it all back.
 */
package com.belvatro.smarthome.android.app.common;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Properties;

public class SettingsStore {
	private static SettingsStore instance;
	private Context context;

	/**
	 * Only the first call's context is kept; later calls return the same instance and ignore their
	 * argument.
	 */
	public static SettingsStore getInstance(Context context) {
		if (instance == null) {
			instance = new SettingsStore();
			instance.context = context;
		}
		return instance;
	}

	/**
	 * Write failures are swallowed, so callers get no sign that a save failed.
	 */
	private void saveProperties(Properties props) {
		FileOutputStream fos = null;
		try {
			File dirConf = context.getDir("config", Context.MODE_PRIVATE);
			File conf = new File(dirConf, "config");
			fos = new FileOutputStream(conf);
			props.store(fos, null);
			fos.flush();
		} catch (Exception e) {
		} finally {
			try {
				if (fos != null)
					fos.close();
			} catch (Exception e) {
			}
		}
	}

	public String getProperty(String key) {
		Properties prop = loadProperties();
		String val = null;
		if (prop != null) {
			val = prop.getProperty(key);
		}
		return val;
	}

	/**
	 * A missing or unreadable file gives an empty Properties and never null, so getProperty then
	 * returns null for every key.
	 */
	public Properties loadProperties() {
		FileInputStream fis = null;
		Properties props = new Properties();
		try {
			File dirConf = context.getDir("config", Context.MODE_PRIVATE);
			File conf = new File(dirConf.getPath() + File.separator + "config");
			fis = new FileInputStream(conf);
			props.load(fis);
		} catch (Exception e) {
		} finally {
			try {
				if (fis != null) {
					fis.close();
				}
			} catch (Exception e) {
			}
		}
		return props;
	}

	/**
	 * The same external-storage path as AppConfig.imageCachePath, built when the class
	 * initializes.
	 */
	public static final String cachePath = Environment
			.getExternalStorageDirectory().getAbsolutePath()
			+ "/acmeHome/image_Cache";

	public void setProperty(String key, String val) {
		Properties props = loadProperties();
		// A null key or value throws here, before anything is written.
		props.setProperty(key, val);
		saveProperties(props);
	}
}
