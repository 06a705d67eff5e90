/*
 * Supplies the sports list held by the first favourites entry of a user-info result, for
 * ItemCollector to convert into rows.
 */
package com.belvatro.smarthome.android.app.module;

import com.belvatro.generate.UserData.getUserInfo.GetUserInfoResult;
import com.belvatro.generate.UserData.getUserInfo.SportsDatum;
import com.belvatro.smarthome.android.app.common.Loader;

import java.util.List;

class SportsCollector extends Loader<List<SportsDatum>> {

    final ItemCollector owner;

    private final GetUserInfoResult result;

    SportsCollector(ItemCollector collector, GetUserInfoResult result) {
        owner = collector;
        this.result = result;
    }

    @Override
    public List<SportsDatum> load() {
        return getSportsData();
    }

    public List<SportsDatum> getSportsData() {
        // This needs favData to be non-null with at least one entry, and only the first entry is
        // read.
        return result.favData.get(0).sportsData;
    }
}
