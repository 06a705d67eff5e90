/*
 * Pairs an ID with a favVal String; FavDatum.booksData lists these.
 */
package com.belvatro.generate.UserData.getUserInfoPageSec;

public class BooksDatum {

public String ID;
public String favVal;

}
