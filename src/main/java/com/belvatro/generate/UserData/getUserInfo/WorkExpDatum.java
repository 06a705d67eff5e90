/*
 * Element of GetUserInfoResult.workExpData. eventSTime, eventETime and AddTime are strings, so
 * ordering by time needs parsing first.
 */
package com.belvatro.generate.UserData.getUserInfo;

public class WorkExpDatum {

    public String ID;
    public String UID;
    public String eventType;
    public String eventPostion;
    public String eventTitle;
    public String eventIntro;
    public String eventSTime;
    public String eventETime;
    public String AddTime;
    public String IsChk;

}
