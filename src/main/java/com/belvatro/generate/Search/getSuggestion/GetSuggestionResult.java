/*
 * Reply carrying search suggestion rows plus status, message and string count.
 */
package com.belvatro.generate.Search.getSuggestion;

import java.util.List;

public class GetSuggestionResult {

    public String status;
    public String msg;
    public String totalRec;
    public List<Datum> data = null;

}
