/*
 * Groups four lists of ID/favVal entries for GetUserInfoPageSecResult.favData; each list starts
 * null.
 */
package com.belvatro.generate.UserData.getUserInfoPageSec;

import java.util.List;

public class FavDatum {

public List<FilmsDatum> filmsData = null;
public List<OtherDatum> otherData = null;
public List<BooksDatum> booksData = null;
public List<SportsDatum> sportsData = null;

}
