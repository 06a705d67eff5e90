/*
 * Status, message, a record count kept as text, and an untyped list, all public.
 */
package com.belvatro.generate.Enterprise.bindEnterprise;

import java.util.List;

public class BindEnterpriseResult {

    public String status;
    public String msg;
    public String totalRec;
    public List<Object> data = null;

}
