package com.belvatro.generate.Account.getUnReadMsgCount;

/**
 * The counters arrive as numbers and are read as ints by AccountManager.
 */
public class Datum
{
    public String UAliasName;
    public String UImg;
    public String UpdateUAliasTime;
    public int msgNum;
    public int reqFriendsNum;
    public int FansNum;
    public int replyNum;
    public int bizNum;
    public int pubEventNum;
    public int partEventNum;
    public int totalPercent;
}
