/*
 * Flat record of public String fields held in ShareGetResult.data, each null until set. No field
 * is numeric or boolean, so any count, flag or time value must be parsed by the caller, which also
 * has to cope with null or non-numeric text.
 */
package com.belvatro.generate.Share.shareGet;

public class Datum {

    public String ID;
    public String UID;
    public String UNickName;
    public String UAliasName;
    public String CName;
    public String UTitle;
    public String USign;
    public String UImg;
    public String ULevel;
    public String clsID;
    public String IsChk;
    public String ShareTitle;
    public String ShareMsg;
    public String PicPath;
    public String IsCertify;
    public String IsCertify1;
    public String ZanNum;
    public String CaiNum;
    public String ShareUrl;
    public String AddTime;
    public String UID1;
    public String uGoodAt;
    public String PingLunNum;
    public String OpenState;
    public String shareSMsg;
    public String shareSPicPath;
    public String colID;
    public String UseFullNum;
    public String ShareNum;
    public String IsAnonymous;

}
