/*
 * Holds status, msg, totalRec and an untyped data list that starts null.
 */
package com.belvatro.generate.content.submitReport;

import java.util.List;

public class SubmitReportResult {

    public String status;
    public String msg;
    public String totalRec;
    public List<Object> data = null;

}
