/*
 * String fields for each replyData entry of ShareGetResult, plus a nested data list that stays
 * null by default.
 */
package com.belvatro.generate.Share.shareGet;

import java.util.List;

public class ReplyDatum {

    public String ID;
    public String UID;
    public String UNickName;
    public String CName;
    public String UTitle;
    public String USign;
    public String UImg;
    public String Msg;
    public String ZanNum;
    public String ReUser;
    public String AddTime;
    public String IsCertify;
    public String uGoodAt;
    /**
     * Elements are plain Object, so their shape depends on how the response is parsed.
     */
    public List<Object> data = null;

}
