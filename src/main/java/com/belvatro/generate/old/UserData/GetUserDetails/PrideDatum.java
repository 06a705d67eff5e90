/*
 * Element of GetUserDetailsResult.prideData with fields identical to EduDatum and WorkExpDatum.
 * All event values, isChk included, are Strings, so any parsing is left to callers.
 */
package com.belvatro.generate.old.UserData.GetUserDetails;

import java.util.HashMap;
import java.util.Map;

public class PrideDatum {

    public String iD;
    public String uID;
    public String eventType;
    public String eventTitle;
    public String eventPostion;
    public String eventSTime;
    public String eventETime;
    public String eventIntro;
    public String addTime;
    public String isChk;
    public Map<String, Object> additionalProperties = new HashMap<String, Object>();

}
