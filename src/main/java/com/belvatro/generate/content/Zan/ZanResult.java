/*
 * Holds a reply's status, msg and totalRec strings plus an untyped data list that starts null.
 */
package com.belvatro.generate.content.Zan;

import java.util.List;

public class ZanResult {

    public String status;
    public String msg;
    public String totalRec;
    public List<Object> data = null;

}
