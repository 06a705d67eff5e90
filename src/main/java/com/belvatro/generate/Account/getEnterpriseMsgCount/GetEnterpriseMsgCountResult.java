/*
 * Result holder with only status and msg strings, both null until assigned.
 */
package com.belvatro.generate.Account.getEnterpriseMsgCount;

public class GetEnterpriseMsgCountResult
{
    public String status;
    public String msg;
}
