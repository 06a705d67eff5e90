package com.belvatro.smarthome.android.app.v2;

import android.content.Context;

import com.belvatro.smarthome.android.app.api.PrivacyDbView;

/**
 * Loader bound to the {@link PrivacyDbView} content.
 */
public class AliasCursorLoader extends android.support.v4.content.CursorLoader {

	/**
	 * Create loader
	 * 
	 * @param context
	 */
	public AliasCursorLoader(Context context) {
		// The loader is bound to PrivacyDbView.contentUri at construction.
		super(context);
		setUri(PrivacyDbView.contentUri);
	}
}
