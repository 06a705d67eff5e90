/*
 * Top-level response with msg, status and totalRec strings and five lists, each null until filled.
 * Four are typed (data, replyData, favData and zanUsersData), and actData is an untyped Object
 * list.
 */
package com.belvatro.generate.Share.shareGet;

import java.util.List;

public class ShareGetResult {

    public String msg;
    public String status;
    public String totalRec;
    public List<com.belvatro.generate.Share.shareGet.Datum> data = null;
    public List<com.belvatro.generate.Share.shareGet.ReplyDatum> replyData = null;
    public List<Object> actData = null;
    public List<com.belvatro.generate.Share.shareGet.FavDatum> favData = null;
    public List<com.belvatro.generate.Share.shareGet.ZanUsersDatum> zanUsersData = null;

}
