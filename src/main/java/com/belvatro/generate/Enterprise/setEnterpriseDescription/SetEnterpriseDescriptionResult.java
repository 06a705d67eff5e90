/*
 * Status and message strings, a count held as text, and an untyped list that stays null until
 * assigned.
 */
package com.belvatro.generate.Enterprise.setEnterpriseDescription;

import java.util.List;

public class SetEnterpriseDescriptionResult {

    public String status;
    public String msg;
    public String totalRec;
    public List<Object> data = null;

}
