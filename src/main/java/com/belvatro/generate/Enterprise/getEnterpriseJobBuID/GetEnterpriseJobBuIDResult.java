/*
 * Status, message and a list of this package's Datum, null by default.
 */
package com.belvatro.generate.Enterprise.getEnterpriseJobBuID;

import java.util.List;

public class GetEnterpriseJobBuIDResult {

    public String status;
    public String msg;
    public List<Datum> data = null;

}
