/*
 * Element of GetUserInfoResult.socialData: seven String fields, OpenStatus among them, held
 * without validation or parsing.
 */
package com.belvatro.generate.UserData.getUserInfo;

public class SocialDatum {

    public String SWeiXin;
    public String SWeiBo;
    public String SWeiBoUID;
    public String SWeiBoUrl;
    public String SMobileNo;
    public String SQQ;
    public String OpenStatus;

}
