/*
 * Holds one introducer's profile from the introduce-details reply, every value kept as a String;
 * toString prints all eleven fields in declaration order as one bracketed line.
 */
package com.belvatro.generate.SecRelation.getIntroduceDetails;

public class Datum {

    public String UID;
    public String UNickName;
    public String UImg;
    public String IsCertify;
    public String USign;
    public String USex;
    public String UGoodAt;
    public String cCName;
    public String cUTitle;
    public String influence;
    public String AddTime;

	@Override
	public String toString() {
		return "Datum [UID=" + UID + ", UNickName=" + UNickName + ", UImg="
				+ UImg + ", IsCertify=" + IsCertify + ", USign=" + USign
				+ ", USex=" + USex + ", UGoodAt=" + UGoodAt + ", cCName="
				+ cCName + ", cUTitle=" + cUTitle + ", influence=" + influence
				+ ", AddTime=" + AddTime + "]";
	}

}
