/*
 * Pairs an ID with a favVal String; FavDatum.otherData lists these.
 */
package com.belvatro.generate.UserData.getUserInfoPageSec;

public class OtherDatum {

public String ID;
public String favVal;

}
