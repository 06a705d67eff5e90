/*
 * Four public fields: status, message, a text count and an untyped list.
 */
package com.belvatro.generate.Enterprise.removeJobByID;

import java.util.List;

public class RemoveJobByIDResult {

    public String status;
    public String msg;
    public String totalRec;
    public List<Object> data = null;

}
