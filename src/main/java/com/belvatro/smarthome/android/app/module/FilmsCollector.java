/*
 * Supplies the films list held by the first favourites entry of a user-info result, for
 * ItemCollector to convert into rows.
 */
package com.belvatro.smarthome.android.app.module;

import com.belvatro.generate.UserData.getUserInfo.FilmsDatum;
import com.belvatro.generate.UserData.getUserInfo.GetUserInfoResult;
import com.belvatro.smarthome.android.app.common.Loader;

import java.util.List;

class FilmsCollector extends Loader<List<FilmsDatum>> {

    final ItemCollector owner;

    private final GetUserInfoResult result;

    FilmsCollector(ItemCollector collector, GetUserInfoResult result) {
        owner = collector;
        this.result = result;
    }

    @Override
    public List<FilmsDatum> load() {
        return getFilms();
    }

    public List<FilmsDatum> getFilms() {
        // This needs favData to be non-null with at least one entry, and only the first entry is
        // read.
        return result.favData.get(0).filmsData;
    }
}
