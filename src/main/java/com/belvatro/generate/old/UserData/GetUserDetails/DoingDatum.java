/*
 * Groups four lists of iD/actVal entries (otherData, wantedData, bookReadingData, doingData)
 * inside one element of GetUserDetailsResult.doingData. Every list and the extra-property map
 * start empty rather than null, unlike the data lists of the content result classes, which start
 * null.
 */
package com.belvatro.generate.old.UserData.GetUserDetails;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DoingDatum {

    public List<OtherDatum_> otherData = new ArrayList<OtherDatum_>();
    public List<WantedDatum> wantedData = new ArrayList<WantedDatum>();
    public List<BookReadingDatum> bookReadingData = new ArrayList<BookReadingDatum>();
    public List<DoingDatum_> doingData = new ArrayList<DoingDatum_>();
    public Map<String, Object> additionalProperties = new HashMap<String, Object>();

}
