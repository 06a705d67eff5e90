/*
 * Element of GetMyShareListResult.data. Every field is a String, including counts such as
 * ShareNum, ZanNum, PingLunNum and CaiNum and flags such as IsAnonymous. Any arithmetic or sorting
 * therefore needs an explicit parse and a plan for null or non-numeric text.
 */
package com.belvatro.generate.UserData.getMyShareList;

public class Datum {

    public String ID;
    public String UID;
    public String ShareTitle;
    public String ShareNum;
    public String AddTime;
    public String ShareMsg;
    public String AtUNames;
    public String PicPath;
    public String ShareUrl;
    public String UAliasName;
    public String UNickName;
    public String CName;
    public String ZanNum;
    public String PingLunNum;
    public String IsAnonymous;
    public String OpenState;
    public String Tag;
    public String ShareSMsg;
    public String ShareSPicPath;
    public String CaiNum;
    public String UTitle;
    public String uGoodAt;
    public String UImg;
    public String USign;
    public String IsCertify;

}
