/*
 * String-only record held in GetApplyFriendsListResult.data, with every field null until set, so
 * numeric or flag use needs parsing and null checks.
 */
package com.belvatro.generate.UserData.getApplyFriendsList;

public class Datum {

    public String ID;
    public String UID;
    public String UNickName;
    public String cCName;
    public String cUTitle;
    public String Demo;
    public String IsChk;
    public String USex;
    public String UImg;
    public String USign;
    public String uGoodAt;
    public String IsCertify;
    public String UIntro;

}
