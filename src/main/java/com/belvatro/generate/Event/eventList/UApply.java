/*
 * One applicant nested inside an event entry of a list reply.
 */
package com.belvatro.generate.Event.eventList;

public class UApply {

    public String UTName;
    public String FID;
    public String UID;
    public String ID;
    public String UImg;

}
