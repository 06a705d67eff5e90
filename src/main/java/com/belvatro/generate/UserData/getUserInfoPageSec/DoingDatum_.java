/*
 * Pairs an ID with an actVal String; DoingDatum.doingData lists these.
 */
package com.belvatro.generate.UserData.getUserInfoPageSec;

public class DoingDatum_ {

public String ID;
public String actVal;

}
