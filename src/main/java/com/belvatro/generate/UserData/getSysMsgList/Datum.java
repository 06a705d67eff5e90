/*
 * Element of GetSysMsgListResult.data; IsRead and AddTime are plain text, not a boolean or a date.
 */
package com.belvatro.generate.UserData.getSysMsgList;

public class Datum {

    public String ID;
    public String fromUID;
    public String toUID;
    public String FID;
    public String Chanel;
    public String msg;
    public String IsRead;
    public String AddTime;

}
