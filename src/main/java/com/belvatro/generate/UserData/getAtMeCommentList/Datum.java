/*
 * Entry of GetAtMeCommentListResult.data. All its fields are strings, including ID, PID, FID and
 * AddTime, so callers parse them.
 */
package com.belvatro.generate.UserData.getAtMeCommentList;

public class Datum {

    public String ID;
    public String Chanel;
    public String PID;
    public String FID;
    public String uNickName;
    public String UImg;
    public String USign;
    public String Title;
    public String Msg;
    public String ReUser;
    public String AddTime;

}
