/*
 * Parses strings into int, short, long or double, returning the supplied default instead of
 * throwing on null or malformed input.
 */
package com.belvatro.smarthome.android.app.common;

public class NumberParser {
	public static int parseInt(final String num, int defaultValue) {
		int result = defaultValue;
		try {
			result = Integer.valueOf(num);
		} catch (Exception e) {
		}
		return result;
	}

	/**
	 * Out-of-range input also falls back to the default; e.g. parseShort("40000", 0) returns 0,
	 * while parseInt("40000", 0) returns 40000.
	 */
	public static short parseShort(final String num, short defaultValue) {
		short result = defaultValue;
		try {
			result = Short.valueOf(num);
		} catch (Exception e) {
		}
		return result;
	}

	public static long parseLong(final String num, long defaultValue) {
		long result = defaultValue;
		try {
			result = Long.valueOf(num);
		} catch (Exception e) {
		}
		return result;
	}

	public static double parseDouble(final String num, double defaultValue) {
		double result = defaultValue;
		try {
			result = Double.valueOf(num);
		} catch (final Exception e) {
		}
		return result;
	}
}
