/*
 * Groups four lists, films, other, books and sports, whose elements each carry ID and favVal; each
 * list is null until assigned.
 */
package com.belvatro.generate.UserData.getUserInfo;

import java.util.List;

public class FavDatum {

    public List<FilmsDatum> filmsData = null;
    public List<OtherDatum> otherData = null;
    public List<BooksDatum> booksData = null;
    public List<SportsDatum> sportsData = null;

}
