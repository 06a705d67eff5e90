/*
 * Pair of strings, actVal and ID, used as the element type of DoingDatum.wantedData.
 */
package com.belvatro.generate.UserData.getUserInfo;

public class WantedDatum {

    public String actVal;
    public String ID;

}
