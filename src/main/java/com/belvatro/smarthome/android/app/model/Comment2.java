/*
 * Serializable record of one comment, with its id, author, creation time as text, body and reply
 * in public fields.
 */
package com.belvatro.smarthome.android.app.model;

import java.io.Serializable;

public class Comment2 implements Serializable {

    public int id;
    public String author;
    public String createTime;
    public String body;
    public String reply;

}
