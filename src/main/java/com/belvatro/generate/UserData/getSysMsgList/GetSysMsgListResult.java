/*
 * Holds the status, totalRec and msg strings plus a Datum list that starts null.
 */
package com.belvatro.generate.UserData.getSysMsgList;

import java.util.List;

public class GetSysMsgListResult {

    public String status;
    public String totalRec;
    public String msg;
    public List<Datum> data = null;

}
