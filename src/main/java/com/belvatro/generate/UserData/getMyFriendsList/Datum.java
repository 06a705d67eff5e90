/*
 * Element of GetMyFriendsListResult.data: twelve public String fields, among them startChar and
 * IsCertify, with no methods or checks.
 */
package com.belvatro.generate.UserData.getMyFriendsList;

public class Datum {

    public String ID;
    public String UID;
    public String UNickName;
    public String UTitle;
    public String UDemo;
    public String UIntro;
    public String USign;
    public String UImg;
    public String IsCertify;
    public String CName;
    public String startChar;
    public String uGoodAt;
}
