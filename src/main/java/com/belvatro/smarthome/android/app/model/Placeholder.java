package com.belvatro.smarthome.android.app.model;

/**
 * Has no members. CommentEntity keeps a list of these.
 */
public class Placeholder {

}
