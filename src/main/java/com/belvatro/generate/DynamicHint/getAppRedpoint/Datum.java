/*
 * Holds one record of counts and alias details as public String fields with no checks, so any
 * field may be null. toString joins every field into one bracketed line, and it prints a null
 * field as the text null.
 */
package com.belvatro.generate.DynamicHint.getAppRedpoint;

public class Datum {


	public String urgentNeedNum;
	public String urgentSupplyNum;
	public String hdNum;
	public String jobNum;
	public String proNum;
	public String replyMeNum;
	public String myFansNum;
	public String myFocusCoNum;
	public String renmaiNum;
	public String newRenMaiNum;
	public String friendsReqNum;
	public String sysMsgNum;
	public String UAliasName;
	public String dfMinutes;
	public String UAliasIntro;
	public String coMsgNum;
	public String UpdateUAliasTime;

	@Override
	public String toString() {
		// UpdateUAliasTime is joined with a leading space and " UpdateUAliasTime= " instead of the
		// ", name=" form the other fields use, so text parsed by that pattern will not match it.
		return "Datum [urgentNeedNum=" + urgentNeedNum + ", urgentSupplyNum=" + urgentSupplyNum + ", hdNum=" + hdNum
				+ ", jobNum=" + jobNum + ", proNum=" + proNum + ", replyMeNum=" + replyMeNum + ", myFansNum="
				+ myFansNum + ", myFocusCoNum=" + myFocusCoNum + ", renmaiNum=" + renmaiNum + ", newRenMaiNum="
				+ newRenMaiNum + ", friendsReqNum=" + friendsReqNum + ", sysMsgNum=" + sysMsgNum + ", UAliasName="
				+ UAliasName + ", dfMinutes=" + dfMinutes + ", UAliasIntro=" + UAliasIntro + ", coMsgNum=" + coMsgNum
				+ " UpdateUAliasTime= " + UpdateUAliasTime + "]";
	}

}
