/*
 * One common-friend row with a record ID and profile text; counts and flags stay unparsed strings.
 */
package com.belvatro.generate.SecRelation.getCommonFriends;

public class Datum {

	public String ID;
    public String UID;
    public String UNickName;
    public String UImg;
    public String UGoodAt;
    public String USign;
    public String IsCertify;
    public String CommFrdsNum;
    public String cUTitle;
    public String cCName;
    public String USex;

}
