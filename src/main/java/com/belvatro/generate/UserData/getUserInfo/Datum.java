/*
 * Element of GetUserInfoResult.data, with nineteen public String fields. Five of them, isInBlack,
 * isAddInfluence and the three isNotifyCompInfo fields, also have getter and setter pairs. These
 * accessors read and write the same public fields, so direct field access and accessor calls
 * always see the same value. The flags are strings, so any check must compare text rather than
 * test a boolean.
 */
package com.belvatro.generate.UserData.getUserInfo;

public class Datum {

    public String ID;
    public String UID;
    public String CName;
    public String UNickName;
    public String UGoodAt;
    public String UIntro;
    public String UTitle;
    public String USex;
    public String UImg;
    public String USign;
    public String IsCertify;
    public String UProvince;
    public String UCity;
    public String AddFriendsNeedCertify;
    public String isInBlack;
    public String isAddInfluence;
    public String isNotifyCompInfo;
    public String isNotifyCompInfoWorkExp;
    public String isNotifyCompInfoEdu;
    public String getIsAddInfluence() {
        return isAddInfluence;
    }

    /**
     * Stores the argument exactly as given, null included, with no check; the other setters here
     * behave the same way.
     */
    public void setIsAddInfluence(String isAddInfluence) {
        this.isAddInfluence = isAddInfluence;
    }

    public String getIsInBlack() {
        return isInBlack;
    }

    public void setIsInBlack(String isInBlack) {
        this.isInBlack = isInBlack;
    }

    public String getIsNotifyCompInfo() {
        return isNotifyCompInfo;
    }

    public void setIsNotifyCompInfo(String isNotifyCompInfo) {
        this.isNotifyCompInfo = isNotifyCompInfo;
    }

    public String getIsNotifyCompInfoEdu() {
        return isNotifyCompInfoEdu;
    }

    public void setIsNotifyCompInfoEdu(String isNotifyCompInfoEdu) {
        this.isNotifyCompInfoEdu = isNotifyCompInfoEdu;
    }

    public String getIsNotifyCompInfoWorkExp() {
        return isNotifyCompInfoWorkExp;
    }

    public void setIsNotifyCompInfoWorkExp(String isNotifyCompInfoWorkExp) {
        this.isNotifyCompInfoWorkExp = isNotifyCompInfoWorkExp;
    }
}
