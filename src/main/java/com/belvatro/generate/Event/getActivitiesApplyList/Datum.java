/*
 * One row of the apply list; every field, including flags such as IsCertify and USex, is held as a
 * raw string.
 */
package com.belvatro.generate.Event.getActivitiesApplyList;

public class Datum {

    public String ID;
    public String cCName;
    public String UID;
    public String UImg;
    public String UNickName;
    public String IsCertify;
    public String UTName;
    public String UTitle;
    public String USex;
    public String ULevel;
    public String UGoodAt;
}
