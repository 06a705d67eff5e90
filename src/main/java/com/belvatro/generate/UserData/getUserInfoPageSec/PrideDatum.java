/*
 * Holds one dated event for GetUserInfoPageSecResult.prideData, with the same String fields as
 * EduDatum and WorkExpDatum.
 */
package com.belvatro.generate.UserData.getUserInfoPageSec;

public class PrideDatum {

public String ID;
public String UID;
public String eventTitle;
public String eventSTime;
public String eventETime;
public String eventIntro;
public String AddTime;
public String IsChk;
public String eventPostion;
public String eventType;

}
