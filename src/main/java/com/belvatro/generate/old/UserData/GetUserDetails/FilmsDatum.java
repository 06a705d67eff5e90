/*
 * Entry of FavDatum.filmsData with the iD/favVal shape shared by BooksDatum, OtherDatum and
 * SportsDatum.
 */
package com.belvatro.generate.old.UserData.GetUserDetails;

import java.util.HashMap;
import java.util.Map;

public class FilmsDatum {

    public String iD;
    public String favVal;
    public Map<String, Object> additionalProperties = new HashMap<String, Object>();

}
