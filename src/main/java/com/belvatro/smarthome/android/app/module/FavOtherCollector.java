/*
 * Supplies the other-data list held by the first favourites entry of a user-info result, so that
 * ItemCollector can convert it into rows.
 */
package com.belvatro.smarthome.android.app.module;

import com.belvatro.generate.UserData.getUserInfo.GetUserInfoResult;
import com.belvatro.generate.UserData.getUserInfo.OtherDatum;
import com.belvatro.smarthome.android.app.common.Loader;

import java.util.List;

class FavOtherCollector extends Loader<List<OtherDatum>> {
    final ItemCollector owner;

    private final GetUserInfoResult result;

    FavOtherCollector(ItemCollector collector, GetUserInfoResult result) {
        owner = collector;
        this.result = result;
    }

    @Override
    public List<OtherDatum> load() {
        return getOtherData();
    }

    public List<OtherDatum> getOtherData() {
        // This needs favData to be non-null with at least one entry, and later entries are never
        // read.
        return result.favData.get(0).otherData;
    }
}
