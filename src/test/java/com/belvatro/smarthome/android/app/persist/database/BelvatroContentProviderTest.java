/*
 * Registers BelvatroContentProvider under its authority before each test and drives it only
 * through a ContentResolver. The tests cover insert, update and delete on the table URI with a
 * selection, and on an item URI that touches just its own row. They also check the MIME types of
 * table and item URIs, a query on a RecordIndex table reached by its own URI, and an unknown path,
 * where insert throws and query returns null.
 */
package com.belvatro.smarthome.android.app.persist.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J110: the app's content provider over the greenDAO tables. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BelvatroContentProviderTest {
    ContentResolver resolver;

    @Before
    public void setUp() {
        // Each test runs in a fresh environment, so the provider has to be registered again before
        // the resolver can reach it.
        Robolectric.setupContentProvider(BelvatroContentProvider.class, "com.android.belvatro.smarthouse");
        resolver = RuntimeEnvironment.getApplication().getContentResolver();
    }

    @Test
    public void j110QueryInsertUpdateDeleteThroughUris() {
        ContentValues values = new ContentValues();
        values.put("ID", 7L);
        values.put("TITLE", "first");
        Uri row = resolver.insert(NewsTable.contentUri, values);
        // The returned URI is the table URI with the row's ID appended, here 7.
        assertEquals(ContentUris.withAppendedId(NewsTable.contentUri, 7), row);

        values.put("TITLE", "second");
        // The selection binds "7" to ID, so exactly one row changes and the count is 1.
        assertEquals(1, resolver.update(NewsTable.contentUri, values, "ID = ?", new String[]{"7"}));
        Cursor cursor = resolver.query(NewsTable.contentUri, new String[]{"TITLE"}, null, null, null);
        // Only one row exists, so the first row is the updated one.
        cursor.moveToFirst();
        assertEquals("second", cursor.getString(0));
        cursor.close();

        assertEquals(1, resolver.delete(NewsTable.contentUri, "ID = ?", new String[]{"7"}));
        cursor = resolver.query(NewsTable.contentUri, null, null, null, null);
        // After the delete, a query with no projection and no selection returns no rows.
        assertEquals(0, cursor.getCount());
        cursor.close();
    }

    @Test
    public void itemUriTouchesOnlyItsRow() {
        ContentValues values = new ContentValues();
        values.put("TITLE", "kept");
        // No ID is supplied, so the store assigns one; only the second insert's URI is kept.
        resolver.insert(NewsTable.contentUri, values);
        values.put("TITLE", "gone");
        Uri row = resolver.insert(NewsTable.contentUri, values);
        values.put("TITLE", "renamed");
        // With an item URI and no selection, the update and the delete both reach only the "gone"
        // row and each report 1.
        assertEquals(1, resolver.update(row, values, null, null));
        assertEquals(1, resolver.delete(row, null, null));
        Cursor cursor = resolver.query(NewsTable.contentUri, new String[]{"TITLE"}, null, null, null);
        // One row is left, and it is the first insert, still titled "kept".
        assertEquals(1, cursor.getCount());
        cursor.moveToFirst();
        assertEquals("kept", cursor.getString(0));
        cursor.close();
    }

    @Test
    public void mimeTypesFollowDirectoryAndItemUris() {
        // The type is "vnd.android.cursor.dir/" for the table URI and "vnd.android.cursor.item/"
        // for an item URI, each followed by the authority and the table name.
        assertEquals("vnd.android.cursor.dir/com.android.belvatro.smarthouse.MyFriends", resolver.getType(MyFriendsTable.contentUri));
        assertEquals("vnd.android.cursor.item/com.android.belvatro.smarthouse.MyFriends",
                resolver.getType(ContentUris.withAppendedId(MyFriendsTable.contentUri, 3)));
        // The index tables share RecordIndex under their own paths.
        Cursor cursor = resolver.query(RecordIndexContract.shareUri, null, null, null, null);
        // The share index URI is served even on a fresh database, which holds no rows for it.
        assertEquals(0, cursor.getCount());
        cursor.close();
    }

    @Test
    public void unknownUriGivesNoRow() {
        assertThrows(IllegalArgumentException.class,
                () -> resolver.insert(Uri.parse("content://com.android.belvatro.smarthouse/Nothing"), new ContentValues()));
        // For the same unknown path, query returns null instead of throwing.
        assertNull(resolver.query(Uri.parse("content://com.android.belvatro.smarthouse/Nothing"), null, null, null, null));
    }
}
