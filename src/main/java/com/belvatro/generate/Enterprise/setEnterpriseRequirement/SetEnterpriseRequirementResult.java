/*
 * Reply holder for setting an enterprise requirement; every field, even totalRec, is a String.
 */
package com.belvatro.generate.Enterprise.setEnterpriseRequirement;

import java.util.List;

public class SetEnterpriseRequirementResult {

    public String msg;
    public String status;
    public String totalRec;
    public List<Object> data = null;

}
