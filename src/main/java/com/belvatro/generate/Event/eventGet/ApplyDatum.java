/*
 * One applicant in an event detail reply, given as UID, image and UTName text.
 */
package com.belvatro.generate.Event.eventGet;

public class ApplyDatum {

    public String UID;
    public String UImg;
    public String UTName;

}
