/*
 * Reply shape with msg, status, totalRec and an untyped data list, null until filled.
 */
package com.belvatro.generate.UserData.addInfluence;

import java.util.List;

public class AddInfluenceResult {

    public String msg;
    public String status;
    public String totalRec;
    public List<Object> data = null;

}
