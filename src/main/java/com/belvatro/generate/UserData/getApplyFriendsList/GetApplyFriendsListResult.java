/*
 * Result of getApplyFriendsList, with msg, status and totalRec strings and a typed data list that
 * starts null.
 */
package com.belvatro.generate.UserData.getApplyFriendsList;

import java.util.List;

public class GetApplyFriendsListResult {

    public String msg;
    public String status;
    public String totalRec;
    public List<com.belvatro.generate.UserData.getApplyFriendsList.Datum> data = null;

}
