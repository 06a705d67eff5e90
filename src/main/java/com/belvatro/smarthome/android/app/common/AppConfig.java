/*
 * Holds app-wide settings as mutable static fields: request parameters, the server base address, a
 * retry limit and an image cache directory.
 */
package com.belvatro.smarthome.android.app.common;

import android.os.Environment;

public class AppConfig {
	public static String secretKey = "YOUR_KEY";
	public static String version = "7";
	public static String platform = "Android";
	public static String appCode = "dcf";
	public static String serverUrl = "http://jj.acmehome.example/";
	public static int maxRetry = 10;

	/**
	 * Built once when the class initializes, so it reflects the external storage directory at that
	 * moment.
	 */
	public static final String imageCachePath = Environment
			.getExternalStorageDirectory().getAbsolutePath()
			+ "/acmeHome/image_Cache";
}
