/*
 * Stores ints and strings in one private SharedPreferences file, named by prefsName and opened
 * once in the constructor. Reads go straight to that file's values. Each put commits at once
 * through a single editor kept for the object's lifetime, so the call blocks on the disk write and
 * returns whether the write succeeded.
 */
package com.belvatro.smarthome.android.app.persist;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferenceStore implements PreferenceStore {
    private SharedPreferences.Editor editor;
    private SharedPreferences prefs;
    private String prefsName = "belvatro-iotbao";

    public SharedPreferenceStore(final Context context) {
        prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    @Override
    public int getInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    @Override
    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    @Override
    public boolean putInt(String key, int value) {
        return editor.putInt(key, value).commit();
    }

    @Override
    public boolean putString(String key, String value) {
        return editor.putString(key, value).commit();
    }


}
