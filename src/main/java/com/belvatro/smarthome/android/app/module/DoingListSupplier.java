/*
 * Supplies the doing list from a user-info result. load delegates to getDoingData, which reads the
 * nested doingData of the first doingData entry, so the outer list must hold at least one entry or
 * get(0) throws.
 */
package com.belvatro.smarthome.android.app.module;

import com.belvatro.generate.UserData.getUserInfo.DoingDatum_;
import com.belvatro.generate.UserData.getUserInfo.GetUserInfoResult;
import com.belvatro.smarthome.android.app.common.Loader;

import java.util.List;

class DoingListSupplier extends Loader<List<DoingDatum_>> {

    private final GetUserInfoResult result;

    DoingListSupplier(GetUserInfoResult result) {
        this.result = result;
    }

    public List<DoingDatum_> getDoingData() {
        return result.doingData.get(0).doingData;
    }

    @Override
    public List<DoingDatum_> load() {
        return getDoingData();
    }
}
