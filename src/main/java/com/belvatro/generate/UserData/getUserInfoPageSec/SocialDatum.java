/*
 * Holds contact handles and OpenStatus, all as Strings, for GetUserInfoPageSecResult.socialData.
 */
package com.belvatro.generate.UserData.getUserInfoPageSec;

public class SocialDatum {

public String SMobileNo;
public String SWeiXin;
public String SQQ;
public String SWeiBo;
public String SWeiBoUrl;
public String SWeiBoUID;
public String OpenStatus;

}
