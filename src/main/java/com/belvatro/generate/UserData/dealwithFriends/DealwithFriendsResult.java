/*
 * Same msg, status, totalRec and untyped data list shape as AddInfluenceResult.
 */
package com.belvatro.generate.UserData.dealwithFriends;

import java.util.List;

public class DealwithFriendsResult {

    public String msg;
    public String status;
    public String totalRec;
    public List<Object> data = null;

}
