/*
 * QQ-add response with text status, message and record count, a Datum list that may be null, and
 * an id.
 */
package com.belvatro.generate.MyHomePage.SocialAddQQ;

import java.util.List;

public class SocialAddQQResult {

    public String status;
    public String msg;
    public String totalRec;
    public List<Datum> data = null;
    public String id;

}
