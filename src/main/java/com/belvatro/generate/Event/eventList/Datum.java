/*
 * One event in a list reply; it is lighter than the detail Datum and carries nested UApply and
 * Comment lists. Every scalar field is a String.
 */
package com.belvatro.generate.Event.eventList;

import java.util.List;

public class Datum {

    public String RowNumber;
    public String address;
    public String applyEndTime;
    public String applyFee;
    public String applyStartTime;
    public String summaryTime;
    public String Status;
    public String ID;
    public String Title;
    public String Author;
    public String UID;
    public String endTime;
    public String PicPath;
    public String AddTime;
    public String clsID;
    public String clsName;
    public String lbs;
    public String limitPerson;
    public String startTime;
    public String dfSDAY;
    public String colID;
    /**
     * This field shares its type's name; the list stays null when the reply omits it, so check it
     * before iterating.
     */
    public List<UApply> UApply = null;
    public List<Comment> Comment = null;
    public String summaryPics;

}
