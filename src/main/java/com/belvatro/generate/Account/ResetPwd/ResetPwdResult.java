/*
 * Holds the status and message that IAccount.ResetPwd returns after the reset by mobileNo and
 * verifyNo.
 */
package com.belvatro.generate.Account.ResetPwd;

public class ResetPwdResult
{
    public String status;
    public String msg;

}
