/*
 * Nested entry inside a commentList Datum. It shares most Datum fields, adds ReUID, and omits the
 * author title and certification fields.
 */
package com.belvatro.generate.Account.commentList;

public class Datum_
{

    public String ZanNum;

    public String ID;

    public String Msg;

    public String AddTime;

    public String UseFullNum;

    public String PID;

    public String ReUID;

    public String UImg;

    public String UID;

    public String ShareNum;

    public String CaiNum;

    public String AtUNames;

    public String UNickName;

    public String ReUser;

}
