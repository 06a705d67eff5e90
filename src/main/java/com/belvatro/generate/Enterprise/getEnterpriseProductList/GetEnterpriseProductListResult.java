/*
 * Status, message, a text record count and a list of this package's Datum.
 */
package com.belvatro.generate.Enterprise.getEnterpriseProductList;

import java.util.List;

public class GetEnterpriseProductListResult {

    public String status;
    public String msg;
    public String totalRec;
    public List<Datum> data = null;

}
