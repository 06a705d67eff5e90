/*
 * Page of biz entries: status, msg, the total record count as text, and a Datum list that starts
 * null.
 */
package com.belvatro.generate.Biz.bizList;

import java.util.List;

public class BizListResult {

    public String status;
    public String msg;
    public String totalRec;
    public List<Datum> data = null;

}
