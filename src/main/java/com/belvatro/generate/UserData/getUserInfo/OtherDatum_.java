/*
 * Pair of strings, actVal and ID, used as the element of DoingDatum.otherData; it differs from
 * OtherDatum.
 */
package com.belvatro.generate.UserData.getUserInfo;

public class OtherDatum_ {

    public String actVal;
    public String ID;

}
