/*
 * Public fields for status, message, a text count and an untyped list, with no methods.
 */
package com.belvatro.generate.Enterprise.commitEnterprise;

import java.util.List;

public class CommitEnterpriseResult {

    public String status;
    public String msg;
    public String totalRec;
    public List<Object> data = null;

}
