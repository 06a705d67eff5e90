/*
 * Paged reply of IAccount.CmdFriends with status, message, totalRec and a data list that starts
 * null.
 */
package com.belvatro.generate.Account.CmdFriends;

import java.util.List;

public class CmdFriendsResult
{
    public String status;
    public List<Datum> data = null;
    public String msg;
    public String totalRec;
}
