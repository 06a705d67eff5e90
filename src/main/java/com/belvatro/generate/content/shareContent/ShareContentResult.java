/*
 * Holds status, msg, totalRec and an untyped data list that is null until filled.
 */
package com.belvatro.generate.content.shareContent;

import java.util.List;

public class ShareContentResult {

    public String status;
    public String msg;
    public String totalRec;
    public List<Object> data = null;

}
