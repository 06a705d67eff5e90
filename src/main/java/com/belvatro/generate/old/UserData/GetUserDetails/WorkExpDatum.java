/*
 * Element of GetUserDetailsResult.workExpData with the same ten String fields and extra-property
 * map as EduDatum and PrideDatum. The three types share no common supertype.
 */
package com.belvatro.generate.old.UserData.GetUserDetails;

import java.util.HashMap;
import java.util.Map;

public class WorkExpDatum {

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
