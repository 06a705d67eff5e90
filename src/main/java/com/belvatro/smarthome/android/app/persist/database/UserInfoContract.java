package com.belvatro.smarthome.android.app.persist.database;

import android.net.Uri;
import android.provider.BaseColumns;

/**
 * Defines the contract between the content provider and its consumers.
 */
public class UserInfoContract implements BaseColumns
{
    /**
     * The content:// style URL for this table:
     */
    public static final Uri contentUri = Uri.parse("content://com.android.belvatro.smarthouse/UserInfo");

}
