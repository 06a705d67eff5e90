/*
 * Entry of FavDatum.sportsData holding an iD, a favVal and an extra-property map that starts
 * empty.
 */
package com.belvatro.generate.old.UserData.GetUserDetails;

import java.util.HashMap;
import java.util.Map;

public class SportsDatum {

    public String iD;
    public String favVal;
    public Map<String, Object> additionalProperties = new HashMap<String, Object>();

}
