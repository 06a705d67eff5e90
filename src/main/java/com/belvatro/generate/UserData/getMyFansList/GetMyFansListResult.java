/*
 * Carries two separate lists, data of Datum and dataFocused of UID holders, and both are null by
 * default.
 */
package com.belvatro.generate.UserData.getMyFansList;

import java.util.List;

public class GetMyFansListResult {

    public String status;
    public String totalRec;
    public String msg;
    public List<Datum> data = null;
    public List<DataFocused> dataFocused = null;

}
