/*
 * Reply holder for unbinding an enterprise; totalRec arrives as text and needs parsing.
 */
package com.belvatro.generate.Enterprise.unbindEnterprise;

import java.util.List;

public class UnbindEnterpriseResult {

    public String msg;
    public String status;
    public String totalRec;
    public List<Object> data = null;

}
