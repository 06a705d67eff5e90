/*
 * Reply type of ISearch.getSuggestion, whose data list holds Datum entries and starts null.
 */
package com.belvatro.generate.old.Search.getSuggestion;

import java.util.List;

public class GetSuggestionResult {

    public String status;
    public String msg;
    public String totalRec;
    public List<Datum> data = null;

}
