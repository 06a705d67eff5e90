/*
 * Pair of strings, ID and favVal, used as the element type of FavDatum.booksData.
 */
package com.belvatro.generate.UserData.getUserInfo;

public class BooksDatum {

    public String ID;
    public String favVal;

}
