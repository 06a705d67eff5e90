package com.belvatro.smarthome.android.app.persist.database;

import android.net.Uri;

/**
 * One table of the provider: its match codes, name, mime types, content URI and URI path (the
 * table name unless given).
 */
public class TableSpec {
    public final int dirMatchCode;
    public final int itemMatchCode;
    public final String tableName;
    public final String dirMimeType;
    public final String itemMimeType;
    public final Uri contentUri;
    public final String path;

    public TableSpec(int dirMatchCode, int itemMatchCode, String tableName, String dirMimeType, String itemMimeType, Uri contentUri) {
        this(dirMatchCode, itemMatchCode, tableName, dirMimeType, itemMimeType, contentUri, tableName);
    }

    public TableSpec(int dirMatchCode, int itemMatchCode, String tableName, String dirMimeType, String itemMimeType, Uri contentUri, String path) {
        this.dirMatchCode = dirMatchCode;
        this.itemMatchCode = itemMatchCode;
        this.tableName = tableName;
        this.dirMimeType = dirMimeType;
        this.itemMimeType = itemMimeType;
        this.contentUri = contentUri;
        this.path = path;
    }
}
