/*
 * Serializable record of an attachment's id, URL and size, kept in public fields.
 */
package com.belvatro.smarthome.android.app.model;

import java.io.Serializable;

public class Attachment implements Serializable {
    public int id;
    public String url;
    public int size;
}
