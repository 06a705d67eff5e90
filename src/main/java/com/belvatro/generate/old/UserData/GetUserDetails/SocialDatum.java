/*
 * Element of GetUserDetailsResult.socialData holding six String fields. Unlike its sibling
 * classes, it has no extra-property map.
 */
package com.belvatro.generate.old.UserData.GetUserDetails;

public class SocialDatum {

    public String sWeiBo;
    public String sWeiBoUrl;
    public String sWeiBoUID;
    public String sQQ;
    public String sWeiXin;
    public String sMobileNo;

}
