/*
 * Result with status, msg and a Datum list; data starts null.
 */
package com.belvatro.generate.Account.getUnReadMsgCount;

import java.util.List;

public class GetUnReadMsgCountResult
{
    public String status;
    public String msg;
    public List<Datum> data = null;
}
