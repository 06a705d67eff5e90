/*
 * Holds the status, totalRec and msg text plus a Datum list that starts null.
 */
package com.belvatro.generate.UserData.getMyFavList;

import java.util.List;

public class GetMyFavListResult {

    public String status;
    public String totalRec;
    public String msg;
    public List<Datum> data = null;

}
