/*
 * Element of GetMyFansListResult.data. The Is-prefixed flags such as IsFriends and IsFocus are
 * Strings, so callers must compare text rather than test booleans.
 */
package com.belvatro.generate.UserData.getMyFansList;

public class Datum {

    public String ID;
    public String UID;
    public String UNickName;
    public String UIntro;
    public String USign;
    public String uGoodAt;
    public String UImg;
    public String IsFriends;
    public String IsFocus;
    public String IsRestrict;
    public String cCName;
    public String cUTitle;
    public String USex;
    public String IsCertify;

}
