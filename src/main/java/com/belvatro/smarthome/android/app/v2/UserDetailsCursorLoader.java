/*
 * CursorLoader that queries PrivacyDbRecord.contentUri for rows whose USERID column equals the
 * given id. Projection and sort order stay at their defaults.
 */
package com.belvatro.smarthome.android.app.v2;

import android.content.Context;
import android.support.v4.content.CursorLoader;

import com.belvatro.smarthome.android.app.api.PrivacyDbRecord;

public class UserDetailsCursorLoader extends CursorLoader {
	public UserDetailsCursorLoader(Context context, String userId) {
		super(context);
		setUri(PrivacyDbRecord.contentUri);
		setSelection("USERID =? ");
		setSelectionArgs(new String[] { userId });
	}
}
