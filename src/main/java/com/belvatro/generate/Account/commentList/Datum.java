/*
 * One top-level entry in a commentList page, with its author fields. Its child entries sit in the
 * nested data list.
 */
package com.belvatro.generate.Account.commentList;

import java.util.List;

public class Datum
{

    public String ZanNum;

    public String ID;

    public String Msg;

    public String UTitle;

    public String AddTime;

    public String UseFullNum;

    public String PID;

    public String UImg;

    /**
     * Child entries use the lighter Datum_ type, which lacks UTitle, IsCertify, uGoodAt and cName
     * but adds ReUID. This list stays null when no entries are present.
     */
    public List<Datum_> data = null;

    public String IsCertify;

    public String AtUNames;

    public String uGoodAt;

    public String UID;

    public String cName;

    public String CaiNum;

    public String UNickName;

    public String ShareNum;

    public String ReUser;

}
