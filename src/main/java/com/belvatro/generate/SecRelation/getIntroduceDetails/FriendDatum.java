/*
 * Holds one mutual friend's profile for the introduce-details reply: the same eleven String fields
 * as the introducer Datum plus Demo, with a toString that prints all twelve in declaration order.
 */
package com.belvatro.generate.SecRelation.getIntroduceDetails;

public class FriendDatum {
	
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
	    /**
	     * Demo is the only field Datum lacks; keep both toString methods in step when fields
	     * change.
	     */
	    public String Demo;
	    
		@Override
		public String toString() {
			return "FriendDatum [UID=" + UID + ", UNickName=" + UNickName
					+ ", UImg=" + UImg + ", IsCertify=" + IsCertify
					+ ", USign=" + USign + ", USex=" + USex + ", UGoodAt="
					+ UGoodAt + ", cCName=" + cCName + ", cUTitle=" + cUTitle
					+ ", influence=" + influence + ", AddTime=" + AddTime
					+ ", Demo=" + Demo + "]";
		}

}
