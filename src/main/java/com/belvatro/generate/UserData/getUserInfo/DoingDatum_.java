/*
 * Pair of strings, actVal and ID, used as the element type of DoingDatum.doingData; it is a
 * separate type from DoingDatum itself.
 */
package com.belvatro.generate.UserData.getUserInfo;

public class DoingDatum_ {

    public String actVal;
    public String ID;

}
