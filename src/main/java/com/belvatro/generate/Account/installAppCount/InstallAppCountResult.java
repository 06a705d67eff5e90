/*
 * Result holder with just status and msg strings, each possibly null.
 */
package com.belvatro.generate.Account.installAppCount;

public class InstallAppCountResult
{
    public String status;
    public String msg;
}
