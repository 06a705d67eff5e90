/*
 * Status, message, a text record count and a list of this package's Datum rows.
 */
package com.belvatro.generate.Enterprise.getEnterpriseJobList;

import java.util.List;

public class GetEnterpriseJobListResult {

    public String status;
    public String msg;
    public String totalRec;
    public List<Datum> data = null;

}
