/*
 * One top-level reply to a share, with author details and counts kept as Strings, and its own
 * nested replies in data.
 */
package com.belvatro.generate.Share.ShareReplyList;

import java.util.List;

public class Datum {

    public String ID;
    public String UID;
    public String UImg;
    public String UNickName;
    public String USign;
    public String IsCertify;
    public String Msg;
    public String ZanNum;
    public String DisRumour;
    public String ReUser;
    public String AtUNames;
    public String CaiNum;
    public String AddTime;
    public String UAliasName;
    public String UTitle;
    public String uGoodAt;
    public String CName;
    
    /**
     * Starts null, so check it before walking the sub-replies.
     */
    public List<ReplyDatum> data = null;
}
