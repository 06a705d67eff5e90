/*
 * Slimmer than shareGet's ReplyDatum, with no UID, image or time fields.
 */
package com.belvatro.generate.Share.shareList;

public class ReplyDatum {

    public String ID;
    public String UNickName;
    public String UAliasName;
    public String Msg;
    public String ReUser;

}
