/*
 * Full news article record in which every field is text. This includes counters such as Hits,
 * ZanNum and CaiNum and flags such as IsTop and IsChk, so they must be parsed before any numeric
 * or yes/no use.
 */
package com.belvatro.generate.News.newsGet;

public class Datum {

    public String ID;
    public String colID;
    public String colIDX;
    public String artTypeID;
    public String PID;
    public String Title;
    public String Author;
    public String Source;
    public String SourceUrl;
    public String PicPath;
    public String Body;
    public String Intro;
    public String artTag;
    public String AddTime;
    public String IsTop;
    public String IsLock;
    public String IsShow;
    public String IsChk;
    public String Hits;
    public String cmdNum;
    public String ShareNum;
    public String ZanNum;
    public String UseFullNum;
    public String CaiNum;
    public String PingLunNum;
    public String UID;
    public String USign;
    public String UImg;
    public String UNickName;
    public String url;
}
