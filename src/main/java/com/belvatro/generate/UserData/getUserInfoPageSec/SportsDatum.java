/*
 * Pairs an ID with a favVal String; FavDatum.sportsData lists these.
 */
package com.belvatro.generate.UserData.getUserInfoPageSec;

public class SportsDatum {

public String ID;
public String favVal;

}
