/*
 * One event as returned in the detail reply. All 44 fields are Strings, so the caller must parse
 * counts such as Hits or ZanNum and times such as startTime. Field names are the response keys,
 * case included, so UID, url and colID must keep their exact spelling.
 */
package com.belvatro.generate.Event.eventGet;

public class Datum {

    public String AddTime;
    public String Address;
    public String Author;
    public String Body;
    public String CaiNum;
    public String City;
    /**
     * Spelled EventSummery to match its key; correcting the spelling would leave the field
     * unfilled.
     */
    public String EventSummery;
    public String Hits;
    public String ID;
    public String Intro;
    public String IsChk;
    public String IsTop;
    public String LBS;
    public String NeedCertify;
    public String PicPath;
    public String PingLunNum;
    public String Province;
    public String ShareNum;
    public String Title;
    public String UGoodAt;
    public String UID;
    public String UImg;
    public String UNickName;
    public String USign;
    public String url;
    public String UseFullNum;
    public String ZanNum;
    public String ZanSummaryNum;
    public String colID;
    public String startTime;
    public String endTime;
    public String summaryPics;
    public String summaryTime;
    public String totalPartNum;
    public String disStatus;
    public String hasDiscuss;
    public String summaryCommentNum;
    public String attachment;
    public String clsID;
    public String clsName;
    public String applyFee;
    public String applyStartTime;
    public String applyEndTime;
    public String limitPerson;
}
