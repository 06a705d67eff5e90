/*
 * Signature-update response with text status, message and count, a nullable Datum list, and an id.
 */
package com.belvatro.generate.MyHomePage.UpdateUSignV2;

import java.util.List;

public class UpdateUSignV2Result {

    public String status;
    public String msg;
    public String totalRec;
    public List<Datum> data = null;
    public String id;
}
