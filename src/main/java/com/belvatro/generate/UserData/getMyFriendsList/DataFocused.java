/*
 * Holds a single UID string and is the element type of GetMyFriendsListResult.dataFocused.
 */
package com.belvatro.generate.UserData.getMyFriendsList;

public class DataFocused {

    public String UID;

}
