/*
 * Holds one shared zero-length byte array for callers that need an empty buffer.
 */
package com.belvatro.smarthome.android.app.db;

public class EmptyBytes
{
    public static final byte[] EMPTY = new byte[0];

}
