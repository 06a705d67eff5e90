/*
 * Base for activities that load cursors. It acts as the LoaderCallbacks for its own loaders, so
 * subclasses supply onCreateLoader, onLoadFinished and handleBroadcast. Service starts and loader
 * setup go through helpers that print exceptions instead of throwing them. On resume, a new local
 * receiver is registered when a filter is set, and it forwards every broadcast to handleBroadcast.
 */
package com.belvatro.smarthome.android.app.v2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v4.content.LocalBroadcastManager;

public abstract class BackgroundLoadActivity extends FragmentActivity implements
		LoaderManager.LoaderCallbacks<Cursor> {
	/**
	 * getClass resolves at run time, so this holds the concrete subclass's name.
	 */
	protected final String className = getClass().getName();

	private BackgroundLoadReceiver receiver;
	private IntentFilter filter;

	private  class BackgroundLoadReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) { 
			 
			handleBroadcast(context, intent); 
		}
	}

	public abstract void handleBroadcast(Context context, Intent intent);

	protected void startServiceSafely(Intent intent) {
		try {
			startService(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public abstract void onLoadFinished(Loader<Cursor> loader, Cursor cursor);

	protected void initLoaderSafely(int loaderId, Bundle args) {
		try {
			// Passing this means the subclass's onCreateLoader builds the loader; if a loader with
			// this id already exists, LoaderManager reuses it.
			getSupportLoaderManager().initLoader(loaderId, args, this);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		try {
			if (filter != null && receiver != null) {
				LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter);
				receiver = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	protected void onResume() {
		super.onResume();
		try {
			// Registration happens only when a filter is set, with a fresh receiver object on each
			// resume.
			if (filter != null) {
				receiver = new BackgroundLoadReceiver();
				LocalBroadcastManager.getInstance(this).registerReceiver(
						receiver,
						filter);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
}
