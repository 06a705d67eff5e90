/*
 * The largest record shape among these files, with twenty-eight public String fields. None is
 * initialised, so each is null until assigned.
 */
package com.belvatro.generate.Enterprise.getMyEnterprise;

public class Datum {

    public String ID;
    public String coName;
    public String coEnName;
    public String coTel;
    public String coFax;
    public String coWebSite;
    public String coProvince;
    public String coCity;
    public String coArea;
    public String coAddr;
    public String coPost;
    public String coContactUser;
    public String coContactQQ;
    public String coContactTitle;
    public String coContactTel;
    public String coContactEmail;
    public String coLogo;
    public String coRequire;
    public String coSupply;
    public String coIntro;
    public String UID;
    public String coType;
    public String IsShow;
    /**
     * AddTime is a String, so any time handling must parse it.
     */
    public String AddTime;
    /**
     * lng and lat are followed by aLng and aLat, a second pair held separately. All four are
     * Strings and need parsing for math.
     */
    public String lng;
    public String lat;
    public String aLng;
    public String aLat;

}
