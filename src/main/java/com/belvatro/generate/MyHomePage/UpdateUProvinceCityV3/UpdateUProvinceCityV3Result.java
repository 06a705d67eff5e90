/*
 * Response with text status, message and record count, a Datum list that may be null, and a
 * top-level id.
 */
package com.belvatro.generate.MyHomePage.UpdateUProvinceCityV3;

import java.util.List;

public class UpdateUProvinceCityV3Result {

    public String status;
    public String msg;
    public String totalRec;
    public List<Datum> data = null;
    public String id;
}
