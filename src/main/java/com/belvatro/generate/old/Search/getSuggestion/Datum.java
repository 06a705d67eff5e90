package com.belvatro.generate.old.Search.getSuggestion;

/**
 * One suggestion entry from the data list of GetSuggestionResult.
 */
public class Datum {

    // suggested keyword; the field name matches the JSON key
    public String k;

}
