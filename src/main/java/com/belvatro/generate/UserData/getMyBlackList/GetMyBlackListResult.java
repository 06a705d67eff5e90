/*
 * Holds status, msg and totalRec as text, plus a data list of Datum that starts null rather than
 * empty.
 */
package com.belvatro.generate.UserData.getMyBlackList;

import java.util.List;

public class GetMyBlackListResult {

    public String status;
    public String msg;
    public String totalRec;
    public List<Datum> data = null;

}
