/*
 * Holds isFriends as text and is the element type of GetUserInfoResult.friendsData.
 */
package com.belvatro.generate.UserData.getUserInfo;

public class FriendsDatum {

    public String isFriends;

}
