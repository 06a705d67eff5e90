/*
 * Pairs an ID with an actVal String; DoingDatum.wantedData lists these.
 */
package com.belvatro.generate.UserData.getUserInfoPageSec;

public class WantedDatum {

public String ID;
public String actVal;

}
