/*
 * Holds one static String map shared by all subclasses; getCache returns that same map for
 * in-place use.
 */
package com.belvatro.smarthome.android.app.v2.profile;

import java.util.HashMap;

public abstract class BaseCache {
	private static final HashMap<String, String> cache = new HashMap<String, String>(); 
	
	public static HashMap<String, String> getCache() {
		return cache;
	}
}
