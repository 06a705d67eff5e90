package com.belvatro.smarthome.android.app.common;

public abstract class Loader<T> {
	public abstract T load();

	/**
	 * Any exception from load is swallowed and null is returned, so callers cannot tell a failure
	 * from a null result. The result takes the type the caller expects.
	 */
	public static <T> T execute(Loader<?> loader) {
		T result = null;
		try {
			result = (T) loader.load();
		} catch (Exception e) {

		}
		return result;
	}
}
