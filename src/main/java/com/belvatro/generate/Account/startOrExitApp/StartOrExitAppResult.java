/*
 * Result holder with only status and msg strings, null until assigned.
 */
package com.belvatro.generate.Account.startOrExitApp;

public class StartOrExitAppResult
{
    public String status;
    public String msg;
}
