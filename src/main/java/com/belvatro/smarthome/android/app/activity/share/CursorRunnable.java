/*
 * Defers CustomGalleryActivity.loadCursorImages for a given cursor behind the Runnable interface;
 * the cursor must still be open when run() executes.
 */
package com.belvatro.smarthome.android.app.activity.share;

import android.database.Cursor;

class CursorRunnable implements Runnable {
    final CustomGalleryActivity activity;

    private final Cursor cursor;

    CursorRunnable(CustomGalleryActivity activity, Cursor cursor) {
        this.activity = activity;
        this.cursor = cursor;
    }

    @Override
    public void run() {
        activity.loadCursorImages(cursor);
    }
}
