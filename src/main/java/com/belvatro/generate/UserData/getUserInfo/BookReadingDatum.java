/*
 * Pair of strings, actVal and ID, used as the element type of DoingDatum.bookReadingData.
 */
package com.belvatro.generate.UserData.getUserInfo;

public class BookReadingDatum {

    public String actVal;
    public String ID;

}
