/*
 * CursorLoader that keeps an int loaderType set at construction and reloads whenever its content
 * changes.
 */
package com.belvatro.smarthome.android.app.activity.mine;

import android.content.Context;
import android.net.Uri;
import android.support.v4.content.CursorLoader;
import android.util.Log;

public class ContentChangeLoader extends CursorLoader {
	int loaderType;

	public ContentChangeLoader(int loaderType, Context context, Uri uri,
			String sortOrder, String sortColumn) {
		super(context, uri, null, sortOrder, null, sortColumn);
		this.loaderType = loaderType;
	}

	@Override
	public void onContentChanged() {
		Log.d("Ruiwen", "onContentChanged found URI = " + this.getUri());
		// Unlike the default handling, which reloads only a started loader, forceLoad() here
		// starts a new load even when the loader is stopped.
		forceLoad();
	}

}
