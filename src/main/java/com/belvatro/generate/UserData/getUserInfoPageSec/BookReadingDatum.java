/*
 * Pairs an ID with an actVal String; DoingDatum.bookReadingData lists these.
 */
package com.belvatro.generate.UserData.getUserInfoPageSec;

public class BookReadingDatum {

public String ID;
public String actVal;

}
