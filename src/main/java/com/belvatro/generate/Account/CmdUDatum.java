/*
 * Summary fields of a user, all Strings. DiscoveryResult.cmdUData uses this type directly, and the
 * CmdFriends entry type extends it.
 */
package com.belvatro.generate.Account;

public class CmdUDatum
{

    public String UID;

    public String UNickName;

    public String USex;

    public String UImg;

    public String USign;

    public String UGoodAt;

    public String IsCertify;

    public String cCName;

    public String cUTitle;

}
