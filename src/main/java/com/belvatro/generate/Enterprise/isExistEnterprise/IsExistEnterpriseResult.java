/*
 * Public fields for status, message, a text count and an untyped list that starts null.
 */
package com.belvatro.generate.Enterprise.isExistEnterprise;

import java.util.List;

public class IsExistEnterpriseResult {

    public String status;
    public String msg;
    public String totalRec;
    public List<Object> data = null;

}
