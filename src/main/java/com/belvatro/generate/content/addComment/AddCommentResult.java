/*
 * Holds a reply's status, msg and totalRec, and a data list of Datum entries that starts null.
 */
package com.belvatro.generate.content.addComment;

import java.util.List;

public class AddCommentResult {

    public String status;
    public String msg;
    public String totalRec;
    public List<Datum> data = null;

}
