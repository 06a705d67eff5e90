/*
 * Element type of GetMyCommentListResult.data: eleven public String fields, AddTime among them,
 * kept as text with no parsing or checks.
 */
package com.belvatro.generate.UserData.getMyCommentList;

public class Datum {

    public String ID;
    public String FID;
    public String PID;
    public String Chanel;
    public String Title;
    public String Msg;
    public String AddTime;
    public String ReUser;
    public String uNickName;
    public String USign;
    public String UImg;

}
