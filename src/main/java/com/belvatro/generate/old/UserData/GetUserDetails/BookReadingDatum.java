/*
 * Entry of DoingDatum.bookReadingData holding an iD, an actVal and an extra-property map that
 * starts empty.
 */
package com.belvatro.generate.old.UserData.GetUserDetails;

import java.util.HashMap;
import java.util.Map;

public class BookReadingDatum {

    public String iD;
    public String actVal;
    public Map<String, Object> additionalProperties = new HashMap<String, Object>();

}
