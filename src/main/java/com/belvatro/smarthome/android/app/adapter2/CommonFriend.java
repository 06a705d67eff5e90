/*
 * Plain data holder for one common-friend entry, rendered by CommonFriendHolder, where a certified
 * value of 1 shows the certification icon; toString prints each field under short labels.
 */
package com.belvatro.smarthome.android.app.adapter2;

public class CommonFriend {
	public long friendId;
	public long userId;
	public String avatarUrl;
	public String nickName;
	
	public String signature;
	public String sex;
	public String goodAt;
	public short certified;
	public String companyName;
	
	public String companyTitle;
	public int commonFriendCount;
	
	@Override
	public String toString() {
		return "CommonFriend [ID=" + friendId + ", UID=" + userId + ", UImg=" + avatarUrl + ", UNickName="
				+ nickName + ", USign=" + signature + ", USex=" + sex + ", UGoodAt=" + goodAt+", IsCertify="+certified + 
				", cCName="+companyName + ", cUTitle="+companyTitle + ", CommFrdsNum="+commonFriendCount + "]";
	}
}
