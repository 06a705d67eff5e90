package com.belvatro.smarthome.android.app.manager;

import java.util.HashMap;
import java.util.Map;

/**
 * Process-wide map of named objects (BelvatroApplication.getAppConfig()); the share lists cache a
 * CommentsHolder under the share id.
 */
public class ServiceRegistry {

	private final Map<String, Object> objects = new HashMap<String, Object>();

	public synchronized void put(String key, Object value) {
		objects.put(key, value);
	}

	/** Returns null when nothing of that type is stored under the key. */
	public synchronized <T> T get(Class<T> type, String key) {
		Object value = objects.get(key);
		return type.isInstance(value) ? type.cast(value) : null;
	}
}
