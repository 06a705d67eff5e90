/*
 * Layout of an account record that the Login and RegPassport reply entries share, since both
 * subclass it without adding fields.
 */
package com.belvatro.generate.Account;

/**
 * Every field is a String, so any numeric or flag value arrives as text and callers must parse it.
 * The field names mirror the reply keys, so renaming a field stops that key from filling it.
 */
public class LoginDatum
{

    public String ShareNum;

    public String UKey;

    public String UPwd;

    public String AddTime;

    public String Status;

    public String UProvince;

    public String UAddr;

    public String UAliasName;

    public String UIntro;

    public String UMobileNo;

    public String PingLunNum;

    public String ID;

    public String ThksNum;

    public String UCity;

    public String UEmail;

    public String IsCertify;

    public String USocialNo;

    public String UName;

    public String CaiNum;

    public String ULevel;

    public String IsConnect;

    public String ZanNum;

    public String UTitle;

    public String UDemo;

    public String UID;

    public String UDepartment;

    public String USex;

    public String UGoodAt;

    public String UImg;

    public String OpenStatus;

    public String USign;

    public String UTName;

    public String UNickName;

    public String CName;

    public String AddFriendsNeedCertify;

    public String cCName;

    public String cOpenStatus;

    public String cUPics;

    public String cUMobile;

    public String cUTitle;

    public String cUTName;

}
