/*
 * Supplies the wanted list from a user-info result. load delegates to getWantedData, which reads
 * wantedData from the first doingData entry, so doingData must hold at least one entry or get(0)
 * throws.
 */
package com.belvatro.smarthome.android.app.module;

import com.belvatro.generate.UserData.getUserInfo.GetUserInfoResult;
import com.belvatro.generate.UserData.getUserInfo.WantedDatum;
import com.belvatro.smarthome.android.app.common.Loader;

import java.util.List;

class WantedListSupplier extends Loader<List<WantedDatum>> {
    private final GetUserInfoResult result;

    WantedListSupplier(GetUserInfoResult result) {
        this.result = result;
    }

    public List<WantedDatum> getWantedData() {
        return result.doingData.get(0).wantedData;
    }

    @Override
    public List<WantedDatum> load() {
        return getWantedData();
    }
}
