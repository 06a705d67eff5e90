/*
 * Holds the status and message that IAccount.ChkUNickName returns for a proposed nickname.
 */
package com.belvatro.generate.Account.ChkUNickName;

public class ChkUNickNameResult
{
    public String status;
    public String msg;

}
