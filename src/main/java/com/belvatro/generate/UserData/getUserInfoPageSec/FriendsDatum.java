/*
 * Holds the isFriends flag as a String for GetUserInfoPageSecResult.friendsData.
 */
package com.belvatro.generate.UserData.getUserInfoPageSec;

public class FriendsDatum {

public String isFriends;

}
