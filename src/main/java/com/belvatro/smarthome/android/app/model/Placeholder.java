package com.belvatro.smarthome.android.app.model;

/**
 * Has no members. Plan keeps a list of these.
 */
public class Placeholder {

}
