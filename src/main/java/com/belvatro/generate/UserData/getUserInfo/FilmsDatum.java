/*
 * Pair of strings, ID and favVal, used as the element type of FavDatum.filmsData.
 */
package com.belvatro.generate.UserData.getUserInfo;

public class FilmsDatum {

    public String ID;
    public String favVal;

}
