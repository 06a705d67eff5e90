/*
 * Share reply list that holds top-level replies in data plus untyped actData; both lists start
 * null.
 */
package com.belvatro.generate.Share.ShareReplyList;

import java.util.List;

public class ShareReplyListResult {
    public String status;
    public String msg;
    public String totalRec;
    public List<Datum> data = null;
    
    public List<Object> actData = null;
}
