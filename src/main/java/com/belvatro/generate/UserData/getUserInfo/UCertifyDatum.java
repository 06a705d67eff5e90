/*
 * Element of GetUserInfoResult.uCertifyData: eleven String fields, with IsChk, OpenStatus,
 * RefreshTime and AddTime kept as unparsed text.
 */
package com.belvatro.generate.UserData.getUserInfo;

public class UCertifyDatum {

    public String ID;
    public String UID;
    public String CName;
    public String UTName;
    public String UTitle;
    public String UMobile;
    public String UPics;
    public String IsChk;
    public String OpenStatus;
    public String RefreshTime;
    public String AddTime;

}
