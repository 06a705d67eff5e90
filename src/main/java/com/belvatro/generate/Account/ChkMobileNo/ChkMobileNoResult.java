/*
 * Holds the status and message that IAccount.ChkMobileNo returns for a mobile number.
 */
package com.belvatro.generate.Account.ChkMobileNo;

public class ChkMobileNoResult
{
    public String status;
    public String msg;

}
