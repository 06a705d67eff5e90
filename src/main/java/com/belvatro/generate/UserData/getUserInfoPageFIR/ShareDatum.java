/*
 * Holds one share entry listed in GetUserInfoResult.shareData, with its text, paths, URL and
 * counters all kept as Strings.
 */
package com.belvatro.generate.UserData.getUserInfoPageFIR;

public class ShareDatum {

public String ID;
public String UNickName;
public String PicPath;
public String ShareMsg;
public String AddTime;
public String ShareNum;
public String ZanNum;
public String PingLunNum;
public String ShareUrl;
public String ShareSPicPath;
public String ShareSMsg;
public String ShareChanel;
public String ShareFID;

}
