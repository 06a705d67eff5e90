package com.belvatro.smarthome.android.app.v2;

import android.content.Context;
import android.support.v4.content.c_2;

import com.belvatro.smarthome.android.app.api.PrivacyDbRecord;

public class UserIdCursorLoader2 extends c_2 {
	public UserIdCursorLoader2(Context context, String userId) {
		super(context);
		a(PrivacyDbRecord.CONTENT_URI);
		// The one "?" pairs with the one-element array holding userId; the counts must match
		a("USERID =? ");
		b(new String[] { userId });
	}
}
