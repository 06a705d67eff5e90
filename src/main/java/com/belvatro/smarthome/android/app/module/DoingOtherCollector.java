/*
 * Supplies the other-data list held by the first doing entry of a user-info result, so that
 * ItemCollector can pass it to a converter.
 */
package com.belvatro.smarthome.android.app.module;

import com.belvatro.generate.UserData.getUserInfo.GetUserInfoResult;
import com.belvatro.generate.UserData.getUserInfo.OtherDatum_;
import com.belvatro.smarthome.android.app.common.Loader;

import java.util.List;

class DoingOtherCollector extends Loader<List<OtherDatum_>> {

    final ItemCollector owner;

    private final GetUserInfoResult result;

    DoingOtherCollector(ItemCollector collector, GetUserInfoResult result) {
        owner = collector;
        this.result = result;
    }

    @Override
    public List<OtherDatum_> load() {
        return getOtherData();
    }

    public List<OtherDatum_> getOtherData() {
        // This needs doingData to be non-null with at least one entry, and only the first entry is
        // read.
        return result.doingData.get(0).otherData;
    }
}
