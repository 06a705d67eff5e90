package com.belvatro.smarthome.android.app.common;

public abstract class Loader<T> {
	public abstract T load();

	/**
	 * Any exception from load is swallowed and null is returned, so callers cannot tell a failure
	 * from a null result.
	 */
	public static <T> T execute(Loader<T> loader) {
		T result = null;
		try {
			result = loader.load();
		} catch (Exception e) {

		}
		return result;
	}
}
