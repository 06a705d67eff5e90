/*
 * Reply of IAccount.commentList with the page of comments in data plus the actData and muteData
 * lists. Each list is null until filled, so check it before iterating.
 */
package com.belvatro.generate.Account.commentList;

import java.util.List;

public class CommentListResult
{
    public String status;
    public List<Datum> data = null;
    public String msg;
    public String totalRec;
    public List<ActDatum> actData = null;
    public List<MuteDatum> muteData = null;
}
