/*
 * Response with text status, message and record count, a Datum list that may be null, and a
 * top-level id.
 */
package com.belvatro.generate.MyHomePage.UpdateUGoodAtV2;

import java.util.List;

public class UpdateUGoodAtV2Result {

    public String status;
    public String msg;
    public String totalRec;
    public List<Datum> data = null;
    public String id;
}
