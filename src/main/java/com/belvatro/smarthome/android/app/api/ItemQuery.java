/*
 * Reads alias rows from the PrivacyDbView content URI into AliasName objects. queryItems runs the
 * query and closes the cursor, readItems walks a cursor row by row, and initColumns looks up the
 * column indexes. Those indexes are cached in static fields from the first cursor seen and reused
 * for every later cursor, so all cursors passed in must place the five columns at the same
 * positions.
 */
package com.belvatro.smarthome.android.app.api;

import android.content.ContentResolver;
import android.database.Cursor;

import com.belvatro.smarthome.android.app.model.AliasName;

import java.util.ArrayList;
import java.util.List;

public class ItemQuery {
	private static boolean columnsReady = false;
	private static int nameColumn = -1;
	private static int aliasGroupColumn = -1;
	private static int aliasVersionColumn = -1;
	private static int durationColumn = -1;
	private static int descriptionColumn = -1;

	public static List<AliasName> queryItems(ContentResolver r,
			String selection, String[] selectionArgs) {
		List<AliasName> result = new ArrayList<AliasName>();
		Cursor cursor = null;
		try {
			cursor = r.query(PrivacyDbView.contentUri, null, selection,
					selectionArgs, null);
			// A null or empty cursor gives an empty list, never null; the finally block still
			// closes a non-null cursor.
			if (cursor == null || !cursor.moveToFirst()) {
				return result;
			}
			result = readItems(cursor);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return result;
	}

	public static List<AliasName> readItems(Cursor cursor) {
		List<AliasName> result = new ArrayList<AliasName>();
		if (cursor == null || !cursor.moveToFirst()) {
			return result;
		}

		// initColumns runs outside the try, so a missing column throws out of readItems;
		// queryItems catches it and returns its empty list.
		initColumns(cursor);
		try {
			// A failure partway through keeps the rows already added, so a partial list can be
			// returned.
			while (!cursor.isAfterLast()) {
				AliasName item = new AliasName();
				item.setName(cursor.getString(nameColumn));
				item.setGroup(cursor.getString(aliasGroupColumn));
				item.setTime(cursor.getInt(durationColumn));
				item.setVersion(cursor.getInt(aliasVersionColumn));
				item.setDescription(cursor.getString(descriptionColumn));
				result.add(item);
				cursor.moveToNext();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	private static void initColumns(final Cursor cursor) {
		if (!columnsReady) {
			// getColumnIndexOrThrow throws when a column is absent; columnsReady is set only after
			// all five lookups succeed, so a failed lookup is retried on the next call.
			nameColumn = cursor.getColumnIndexOrThrow("NAME");
			aliasGroupColumn = cursor
					.getColumnIndexOrThrow("ALIASGROUP");
			aliasVersionColumn = cursor
					.getColumnIndexOrThrow("ALIASVERSION");
			durationColumn = cursor.getColumnIndexOrThrow("DURATION");
			descriptionColumn = cursor
					.getColumnIndexOrThrow("DESCRIPTION");
			columnsReady = true;
		}
	}
}
