/*
 * Reply holder for setting enterprise supply; data stays null unless the response fills it.
 */
package com.belvatro.generate.Enterprise.setEnterpriseSupply;

import java.util.List;

public class SetEnterpriseSupplyResult {

    public String msg;
    public String status;
    public String totalRec;
    public List<Object> data = null;

}
