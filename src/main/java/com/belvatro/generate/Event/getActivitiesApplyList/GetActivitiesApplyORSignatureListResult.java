/*
 * Wraps a list of the sibling Datum rows with status, message and a record count kept as text.
 */
package com.belvatro.generate.Event.getActivitiesApplyList;

import java.util.List;

public class GetActivitiesApplyORSignatureListResult {

    public String status;
    public String msg;
    public String totalRec;
    public List<Datum> data = null;
}
