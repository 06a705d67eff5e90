/*
 * Element type of GetMyBlackListResult.data: seven public String fields with no logic, each null
 * until assigned.
 */
package com.belvatro.generate.UserData.getMyBlackList;

public class Datum {

    public String ID;
    public String UID;
    public String UNickName;
    public String UIntro;
    public String USign;
    public String uGoodAt;
    public String UImg;

}
