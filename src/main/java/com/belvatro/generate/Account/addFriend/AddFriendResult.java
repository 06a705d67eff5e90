/*
 * Add-friend reply holding status, message, totalRec and a data list of untyped Objects that
 * starts null.
 */
package com.belvatro.generate.Account.addFriend;

import java.util.List;

public class AddFriendResult
{
    public String status;
    public List<Object> data = null;
    public String msg;
    public String totalRec;
}
