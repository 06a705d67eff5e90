/*
 * Element of GetMyFocusListResult.data. It has the same String fields as the getMyFansList Datum
 * plus startChar, and flags such as IsFocus and IsCertify stay as text.
 */
package com.belvatro.generate.UserData.getMyFocusList;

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
    public String startChar;

}
