/*
 * Key-value storage for int and string settings: each getter takes a fallback value, and each
 * putter returns a boolean.
 */
package com.belvatro.smarthome.android.app.persist;

public interface PreferenceStore {
    int getInt(final String key, final int defaultValue);

    String getString(final String key, final String defaultValue);

    boolean putInt(final String key, final int value);

    boolean putString(final String key, final String value);
}
