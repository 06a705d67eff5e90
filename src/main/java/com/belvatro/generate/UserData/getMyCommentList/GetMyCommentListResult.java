/*
 * Pairs the status, totalRec and msg strings with a data list of comment Datum that stays null
 * until set.
 */
package com.belvatro.generate.UserData.getMyCommentList;

import java.util.List;

public class GetMyCommentListResult {

    public String status;
    public String totalRec;
    public String msg;
    public List<Datum> data = null;

}
