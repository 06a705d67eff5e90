/*
 * Return type of getAtMeCommentList, with msg, status, totalRec and a data list that starts null.
 */
package com.belvatro.generate.UserData.getAtMeCommentList;

import java.util.List;

public class GetAtMeCommentListResult {

    public String msg;
    public String status;
    public String totalRec;
    public List<com.belvatro.generate.UserData.getAtMeCommentList.Datum> data = null;

}
