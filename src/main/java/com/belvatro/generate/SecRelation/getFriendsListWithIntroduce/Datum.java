/*
 * One friend-request row with introduction details: the requester's profile, check state, request
 * type, note, source, and the introducing user's id and nickname, all kept as text.
 */
package com.belvatro.generate.SecRelation.getFriendsListWithIntroduce;

public class Datum {

    public String ID;
    public String UID;
    public String UNickName;
    public String UImg;
    public String uGoodAt;
    public String UIntro;
    public String IsChk;
    public String ReqType;
    public String Demo;
    public String FromSource;
    public String CmdUID;
    public String CmdUNickName;
    public String IsCertify;
    public String USign;
    public String cUTitle;
    public String cCName;
    public String USex;

	/**
	 * Only CmdUID has an accessor pair; other fields are read and written directly.
	 */
	public String getCmdUID() {
		return CmdUID;
	}

	public void setCmdUID(String cmdUID) {
		CmdUID = cmdUID;
	}
}
