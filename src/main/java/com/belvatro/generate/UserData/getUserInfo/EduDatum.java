/*
 * Element of GetUserInfoResult.eduData. The event times and AddTime are unparsed strings, and
 * IsChk is text rather than a boolean.
 */
package com.belvatro.generate.UserData.getUserInfo;

public class EduDatum {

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
