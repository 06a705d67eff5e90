/*
 * Reply of IAccount.RegPassport with status, message and a list of account records that starts as
 * null.
 */
package com.belvatro.generate.Account.RegPassport;

import java.util.List;

public class RegPassportResult
{
    public String status;
    public List<Datum> data = null;
    public String msg;
}
