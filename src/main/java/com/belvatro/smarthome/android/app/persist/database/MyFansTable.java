/*
 * Content URI constant naming the user's fans collection in the content provider.
 */
package com.belvatro.smarthome.android.app.persist.database;

import android.net.Uri;
import android.provider.BaseColumns;

/**
 * 我的粉丝表
 */
public class MyFansTable implements BaseColumns {
	public static final Uri contentUri = Uri
			.parse("content://com.android.belvatro.smarthouse/MyFans");
}
