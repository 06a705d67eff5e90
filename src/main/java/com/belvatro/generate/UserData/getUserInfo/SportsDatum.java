/*
 * Pair of strings, ID and favVal, used as the element type of FavDatum.sportsData.
 */
package com.belvatro.generate.UserData.getUserInfo;

public class SportsDatum {

    public String ID;
    public String favVal;

}
