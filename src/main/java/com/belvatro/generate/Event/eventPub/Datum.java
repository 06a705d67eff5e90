/*
 * Element type for EventPubResult's data list, carrying a single id string.
 */
package com.belvatro.generate.Event.eventPub;

public class Datum {

    public String id;
}
