/*
 * Holds one entry of GetViewMeListResult.data: a user's identifiers, AddTime and profile text, all
 * kept as Strings.
 */
package com.belvatro.generate.UserData.getViewMeList;

public class Datum {

public String UID;
public String vsID;
public String AddTime;
public String UAliasName;
public String UImg;
public String UNickName;
public String UTitle;
public String USign;
public String CName;
public String IsCertify;
public String uGoodAt;

}
