package com.belvatro.smarthome.android.app.persist.database;

import android.net.Uri;
import android.provider.BaseColumns;

/**
 * Defines the contract between the content provider and its consumers.
 */
public class RecordIndexContract implements BaseColumns
{
    /**
     * The content:// style URL for this table:
     */
    public static final Uri contentUri = Uri.parse("content://com.android.belvatro.smarthouse/RecordIndex");
    /**
     * Each path below must equal the path the provider registers for its spec. Otherwise the URI
     * gets NO_MATCH and every call through it fails.
     */
    public static final Uri shareUri = Uri.parse("content://com.android.belvatro.smarthouse/RecordIndex_share");
    /**
     * Spelled RecordIndex_anymous, the same string the provider spec for codes 73 and 74 passes;
     * both must change together.
     */
    public static final Uri anonymousUri = Uri.parse("content://com.android.belvatro.smarthouse/RecordIndex_anymous");
    public static final Uri friendUri = Uri.parse("content://com.android.belvatro.smarthouse/RecordIndex_friend");
    public static final Uri followUri = Uri.parse("content://com.android.belvatro.smarthouse/RecordIndex_follow");

}
