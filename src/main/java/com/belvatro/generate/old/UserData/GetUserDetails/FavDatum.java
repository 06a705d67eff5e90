/*
 * One element of GetUserDetailsResult.favData that groups four lists of iD/favVal entries:
 * filmsData, otherData, booksData and sportsData. The lists and the map start empty. Its otherData
 * uses OtherDatum, the favVal type, while DoingDatum uses OtherDatum_, which holds actVal instead.
 */
package com.belvatro.generate.old.UserData.GetUserDetails;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FavDatum {

    public List<FilmsDatum> filmsData = new ArrayList<FilmsDatum>();
    public List<OtherDatum> otherData = new ArrayList<OtherDatum>();
    public List<BooksDatum> booksData = new ArrayList<BooksDatum>();
    public List<SportsDatum> sportsData = new ArrayList<SportsDatum>();
    public Map<String, Object> additionalProperties = new HashMap<String, Object>();

}
