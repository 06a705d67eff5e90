/*
 * One element of ShareListResult.data. It holds public String fields plus two nested lists,
 * ZanData of ZanDatum and ReplyData of ReplyDatum, and both lists stay null until set. Every
 * scalar is a String, so numeric handling is left to callers.
 */
package com.belvatro.generate.Share.shareList;

import java.util.List;

public class Datum {

    public String ID;
    public String UID;
    public String UNickName;
    public String UAliasName;
    public String UTitle;
    public String USign;
    public String UImg;
    public String CName;
    public String Tag;
    public String IsCertify;
    public String uGoodAt;
    public String ShareTitle;
    public String ShareMsg;
    public String PicPath;
    public String ZanNum;
    public String CaiNum;
    public String ShareUrl;
    public String ShareChanel;
    public String AddTime;
    public String AtUNames;
    public String PingLunNum;
    public String ShareFID;
    public String OpenState;
    /**
     * Null rather than empty when unset, so check both lists before iterating.
     */
    public List<ZanDatum> ZanData = null;
    public List<ReplyDatum> ReplyData = null;
    public String ShareSMsg;
    public String ShareSPicPath;
    public String ShareNum;
    public String IsAnonymous;

}
