/*
 * Holds friendsNum as a String, read through GetUserInfoResult.friendNumData.
 */
package com.belvatro.generate.UserData.getUserInfoPageFIR;

public class FriendNumDatum {

public String friendsNum;

}
