/*
 * Response holder with msg, status and totalRec strings and a data list of shareList Datum, null
 * until set.
 */
package com.belvatro.generate.Share.shareList;

import java.util.List;

public class ShareListResult {

    public String msg;
    public String status;
    public String totalRec;
    public List<com.belvatro.generate.Share.shareList.Datum> data = null;

}
