/*
 * Holds friendsNum as a String and is the element type of GetUserInfoResult.friendNumData.
 */
package com.belvatro.generate.UserData.getUserInfo;

public class FriendNumDatum {

    public String friendsNum;

}
