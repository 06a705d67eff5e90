/*
 * Entry of DoingDatum.otherData holding an iD, an actVal and an extra-property map that starts
 * empty. It is a separate type from OtherDatum.
 */
package com.belvatro.generate.old.UserData.GetUserDetails;

import java.util.HashMap;
import java.util.Map;

public class OtherDatum_ {

    public String iD;
    public String actVal;
    public Map<String, Object> additionalProperties = new HashMap<String, Object>();

}
