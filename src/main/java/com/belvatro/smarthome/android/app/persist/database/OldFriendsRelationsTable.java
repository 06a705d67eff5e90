/*
 * Content URI constant naming the old friend-relations collection, spelled as shown, in the
 * content provider.
 */
package com.belvatro.smarthome.android.app.persist.database;

import android.net.Uri;
import android.provider.BaseColumns;

/**
 * 旧版好友关系表
 */
public class OldFriendsRelationsTable implements BaseColumns {
	public static final Uri contentUri = Uri.parse("content://com.android.belvatro.smarthouse/Oldfriendsreleations");
}
