/*
 * Writes each non-null key and value of a ContentValues to the debug log under the DB_OPERATION
 * tag, one "Key [k] := v" line per entry, all in a single log call.
 */
package com.belvatro.smarthome.android.app.api;

import android.content.ContentValues;
import android.util.Log;

import java.util.Map;
import java.util.Set;

public class ContentValuesLogger {

	public static void logValues(ContentValues values) {
		if (values != null) {
			Set<Map.Entry<String, Object>> valuses = values.valueSet();
			StringBuffer buffer = new StringBuffer();
			if (valuses == null) {
				buffer.append("msg conten values empty");
			} else {
				// Entries appear in whatever order valueSet yields them; a null values argument
				// logs nothing at all.
				for (Map.Entry<String, Object> entry : valuses) {
					if (entry != null) {
						String temp = "Key [" + entry.getKey() + "] := "
								+ entry.getValue() + "\n";
						buffer.append(temp);
					}
				}
			}
			Log.d("DB_OPERATION", buffer.toString());
		}
	}
}
