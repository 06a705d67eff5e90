/*
 * Entry of DoingDatum.doingData holding an iD, an actVal and an extra-property map that starts
 * empty. It has the same shape as WantedDatum.
 */
package com.belvatro.generate.old.UserData.GetUserDetails;

import java.util.HashMap;
import java.util.Map;

public class DoingDatum_ {

    public String iD;
    public String actVal;
    public Map<String, Object> additionalProperties = new HashMap<String, Object>();

}
