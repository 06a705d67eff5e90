package com.belvatro.smarthome.android.app.common;

/**
 * String helpers: empty and blank checks, setting flags, a click-interval guard, and \\uXXXX
 * escaping of non-ASCII text (names sent in QR codes and stored settings).
 */
public class StringUtils {

	private static long lastClickTime;

	/** Null, "" and "null" count as empty. */
	public static boolean isEmpty(String value) {
		return value == null || value.length() == 0 || "null".equals(value);
	}

	public static boolean isBlank(String value) {
		return value == null || value.trim().length() == 0;
	}

	/** "true" in any letter case, or "1". */
	public static boolean isTrueValue(String value) {
		return "true".equalsIgnoreCase(value) || "1".equals(value);
	}

	/** True when the previous call was less than interval milliseconds ago. */
	public static synchronized boolean isFastClick(long interval) {
		long now = System.currentTimeMillis();
		boolean fast = now - lastClickTime < interval;
		if (!fast) {
			lastClickTime = now;
		}
		return fast;
	}

	/** Writes every character outside printable ASCII as \\uXXXX; escapeSpace also escapes ' '. */
	public static String toUnicode(String text, boolean escapeSpace) {
		if (text == null) {
			return "";
		}
		StringBuilder out = new StringBuilder(text.length() * 2);
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			if ((c == ' ' && escapeSpace) || c < 0x20 || c > 0x7e || c == '\\') {
				out.append(String.format("\\u%04x", (int) c));
			} else {
				out.append(c);
			}
		}
		return out.toString();
	}

	/**
	 * Reads len characters of in from off and turns each \\uXXXX back into its character; out is
	 * a work buffer, grown when too small.
	 */
	public static String fromUnicode(char[] in, int off, int len, char[] out) {
		if (out.length < len) {
			out = new char[len];
		}
		int n = 0;
		int end = off + len;
		while (off < end) {
			char c = in[off++];
			if (c == '\\' && off + 4 < end && in[off] == 'u') {
				out[n++] = (char) Integer.parseInt(new String(in, off + 1, 4), 16);
				off += 5;
			} else {
				out[n++] = c;
			}
		}
		return new String(out, 0, n);
	}
}
