/*
 * Runnable that carries a loaded cursor and its loader for ShareChannelListFragment. When run, it
 * hands both to a CursorLoadFinishedTask through Loader.execute. CursorLoadFinishedTask and
 * CursorReadTask later reach the fragment back through this object's fragment field.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.database.Cursor;

import com.belvatro.smarthome.android.app.common.Loader;

class CursorLoadRunnable implements Runnable {
    final ShareChannelListFragment fragment;
    private final Cursor cursor;
    private final android.support.v4.content.Loader loader;

    CursorLoadRunnable(ShareChannelListFragment fragment, Cursor cursor, android.support.v4.content.Loader loader) {
        this.fragment = fragment;
        this.cursor = cursor;
        this.loader = loader;
    }

    @Override
    public void run() {
        Loader.execute(new CursorLoadFinishedTask(this, cursor, loader));
    }
}
