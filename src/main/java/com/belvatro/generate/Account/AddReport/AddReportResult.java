/*
 * Holds the status and message text that IAccount.AddReport returns.
 */
package com.belvatro.generate.Account.AddReport;

public class AddReportResult
{
    public String status;
    public String msg;

}
