/*
 * Status, message, a record count as text and an untyped list, null by default.
 */
package com.belvatro.generate.Enterprise.removeProductByID;

import java.util.List;

public class RemoveProductByIDResult {

    public String status;
    public String msg;
    public String totalRec;
    public List<Object> data = null;

}
