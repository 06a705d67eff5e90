/*
 * Pair of strings, ID and favVal, used as the element of FavDatum.otherData; it differs from
 * OtherDatum_.
 */
package com.belvatro.generate.UserData.getUserInfo;

public class OtherDatum {

    public String ID;
    public String favVal;

}
