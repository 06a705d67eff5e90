/*
 * Wrapper holding status, totalRec, msg and a share Datum list that starts null.
 */
package com.belvatro.generate.UserData.getMyShareList;

import java.util.List;

public class GetMyShareListResult {

    public String status;
    public String totalRec;
    public String msg;
    public List<Datum> data = null;

}
