package com.belvatro.generate.Biz.bizList;

/**
 * One biz list entry; every field is a String, as BizListSync parses the numeric ones.
 */
public class Datum {

    public String ID;
    public String UID;
    public String Title;
    public String Intro;
    public String Tag;
    public String Author;
    public String Source;
    public String PicPath;
    public String Province;
    public String City;
    public String MobileNo;
    public String AddTime;
    public String IsChk;
    public String IsCertify;
    public String PingLunNum;
    public String ZanNum;
    public String CaiNum;
    public String UNickName;
    public String UImg;
    public String USign;
    public String UTitle;
    public String uGoodAt;
    public String cName;

}
