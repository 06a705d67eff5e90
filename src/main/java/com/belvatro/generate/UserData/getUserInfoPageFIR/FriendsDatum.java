/*
 * Holds the isFriends flag as a String, listed in GetUserInfoResult.friendsData.
 */
package com.belvatro.generate.UserData.getUserInfoPageFIR;

public class FriendsDatum {

public String isFriends;

}
