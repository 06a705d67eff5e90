/*
 * CursorLoader over PrivacyUris.contentUri that keeps only rows whose USERID equals the given
 * userId, bound to the ? placeholder. No projection or sort order is set, so all columns come back
 * in the provider's default order.
 */
package com.belvatro.smarthome.android.app.v2;

import android.content.Context;
import android.support.v4.content.CursorLoader;

import com.belvatro.smarthome.android.app.api.PrivacyUris;

public class UserIdCursorLoader extends CursorLoader {

	/**
	 * 构造函数
	 * @param ctx
	 * @param userId
	 */
	public UserIdCursorLoader(Context ctx, String userId) {
		super(ctx);
		setUri(PrivacyUris.contentUri);
		setSelection("USERID =? ");
		setSelectionArgs(new String[] { userId });
	}
}
