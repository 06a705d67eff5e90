/*
 * One activity row in which every value, including times, fees, person limits and status codes, is
 * a string. Callers must parse these values before comparing or computing with them.
 */
package com.belvatro.generate.Event.getMyActivitiesList;

public class Datum {

    public String ID;
    public String startTime;
    public String UID;
    public String Address;
    public String clsName;
    public String disStatus;
    public String endTime;
    public String Author;
    public String AddTime;
    public String PicPath;
    public String applyEndTime;
    public String applyStartTime;
    public String Status;
    public String colID;
    public String Title;
    public String clsID;
    public String applyFee;
    public String limitPerson;
    public String dfSDAY;
    public String summaryPics;
    public String summaryTime;
    public String lbs;
    public String hasDiscuss;
}
