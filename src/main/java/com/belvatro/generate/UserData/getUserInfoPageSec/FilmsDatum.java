/*
 * Pairs an ID with a favVal String; FavDatum.filmsData lists these.
 */
package com.belvatro.generate.UserData.getUserInfoPageSec;

public class FilmsDatum {

public String ID;
public String favVal;

}
