/*
 * Holds one user's profile record for the first user-info page, with every value kept as a String,
 * including flags and counters, so callers compare or parse them themselves.
 */
package com.belvatro.generate.UserData.getUserInfoPageFIR;

public class Datum {

public String ID;
public String UID;
public String UProvince;
public String UCity;
public String UTitle;
public String UIntro;
public String UNickName;
public String USex;
public String UImg;
public String CName;
public String IsCertify;
public String USign;
public String UGoodAt;
public String AddFriendsNeedCertify;
public String isAddInfluence;
public String isNotifyCompInfo;
public String isNotifyCompInfoEdu;
public String isNotifyCompInfoWorkExp;
public String isInBlack;
public String OpenStatus;

}
