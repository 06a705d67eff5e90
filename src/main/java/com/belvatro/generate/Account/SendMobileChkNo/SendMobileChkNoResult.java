/*
 * Holds the status and message that IAccount.SendMobileChkNo returns.
 */
package com.belvatro.generate.Account.SendMobileChkNo;

public class SendMobileChkNoResult
{
    public String status;
    public String msg;

}
