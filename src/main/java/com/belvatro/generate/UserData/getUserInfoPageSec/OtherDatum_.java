/*
 * Pairs an ID with an actVal String; DoingDatum.otherData lists these.
 */
package com.belvatro.generate.UserData.getUserInfoPageSec;

public class OtherDatum_ {

public String ID;
public String actVal;

}
