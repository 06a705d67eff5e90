/*
 * Abstract fragment base for cursor-loader screens that also handle clicks; subclasses must supply
 * onLoadFinished and onClick, and onLoaderReset does nothing.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.database.Cursor;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.View;

import com.belvatro.smarthome.android.app.view.BelvaTroFragment;

public abstract class CursorAndNetworkLoaderFragment extends	BelvaTroFragment implements LoaderManager.LoaderCallbacks<Cursor>, View.OnClickListener {

	@Override
	public abstract void onLoadFinished(Loader<Cursor> arg0, Cursor arg1);	

	@Override
	public void onLoaderReset(Loader<Cursor> arg0) {
		
	}

	@Override
	public abstract void onClick(View v);
}
