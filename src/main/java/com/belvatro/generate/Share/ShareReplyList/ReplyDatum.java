/*
 * One nested reply inside a ShareReplyList Datum; PID and ReUID are extra IDs that the top-level
 * Datum lacks.
 */
package com.belvatro.generate.Share.ShareReplyList;

public class ReplyDatum {

    public String ID;
    public String UID;
    public String UImg;
    public String UNickName;
    public String Msg;
    public String AddTime;
    public String ReUID;
    public String AtUNames;
    public String ReUser;
    public String CaiNum;
    public String ZanNum;
    public String PID;
    public String UAliasName;
   
}
