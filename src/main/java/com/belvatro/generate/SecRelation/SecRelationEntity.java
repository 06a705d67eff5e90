/*
 * One contact profile row; ids, flags and the common-friends count are all stored as strings, not
 * numbers.
 */
package com.belvatro.generate.SecRelation;

public class SecRelationEntity {

    public String UID;
    public String UNickName;
    public String UImg;
    public String UGoodAt;
    public String isNeedCmd;
    public String IsCertify;
    public String isFocus;
    public String CommFrdsNum;
    public String cUTitle;
    public String cCName;
    public String USex;
    public String USign;
}
