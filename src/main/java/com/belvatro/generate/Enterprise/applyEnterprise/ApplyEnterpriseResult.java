/*
 * Plain result holder: status and message strings plus an untyped list.
 */
package com.belvatro.generate.Enterprise.applyEnterprise;

import java.util.List;

public class ApplyEnterpriseResult {

    public String status;
    public String msg;
    public List<Object> data = null;

}
