/*
 * Element of GetMyFavListResult.data: ten String fields, url and AddTime among them, with none
 * validated or parsed.
 */
package com.belvatro.generate.UserData.getMyFavList;

public class Datum {

    public String ID;
    public String FID;
    public String UID;
    public String Chanel;
    public String Title;
    public String AddTime;
    public String USign;
    public String UImg;
    public String UNickName;
    public String url;

}
