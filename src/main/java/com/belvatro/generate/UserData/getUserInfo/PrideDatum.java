/*
 * Element of GetUserInfoResult.prideData. It has the same ten String fields as WorkExpDatum and
 * EduDatum, but no shared base type.
 */
package com.belvatro.generate.UserData.getUserInfo;

public class PrideDatum {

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
