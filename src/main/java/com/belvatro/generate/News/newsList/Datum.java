/*
 * One news item from a list reply; every field, counts and the add time included, is kept as raw
 * text.
 */
package com.belvatro.generate.News.newsList;

public class Datum {

    public String ID;
    public String Title;
    public String Author;
    public String Source;
    public String Intro;
    public String PicPath;
    public String PingLunNum;
    public String ShareNum;
    public String ArtType;
    public String AddTime;
    public String ZanNum;
    public String CaiNum;

}
