/*
 * Loads one page of friends with introductions for the need-introduce list. Before fetching, it
 * compares the page's start offset with activity.pageIndex, which this task overwrites with the
 * server's total record count. If the offset is already past that total, it posts AllLoadedTask to
 * the UI handler instead of fetching. Otherwise it fetches the page and passes the result, even a
 * null one, to onFriendsLoaded.
 */
package com.belvatro.smarthome.android.app.activity.SecRelation;

import com.belvatro.generate.SecRelation.ISecRelation;
import com.belvatro.generate.SecRelation.getFriendsListWithIntroduce.GetFriendsListWithIntroduceResult;
import com.belvatro.smarthome.android.app.common.NumberParser;
import com.belvatro.smarthome.android.app.network.NetworkAccess;

class LoadFriendsPageTask implements Runnable {

    final NeedIntroduceListActivity activity;

    private final String page;
    private final String pageSize;
    private final NetworkAccess service;

    LoadFriendsPageTask(NeedIntroduceListActivity activity, String page,
            String pageSize, NetworkAccess service) {
        this.activity = activity;
        this.page = page;
        this.pageSize = pageSize;
        this.service = service;
    }

    @Override
    public void run() {
        // stop once the requested page lies beyond the known record total
        if ((NumberParser.parseInt(page, 0) - 1) * NumberParser.parseInt(pageSize, 0) >= activity.pageIndex
                && activity.pageIndex >= 0) {
            activity.uiHandler.post(new AllLoadedTask(this));
        } else {
            GetFriendsListWithIntroduceResult result = service.getService(
                    ISecRelation.class, true).getFriendsListWithIntroduce(
                    page, pageSize, activity.getPassword(),
                    activity.getUid());

            if (result != null) {
                // A null result keeps the last known total, so the next page check still uses it.
                activity.pageIndex = NumberParser.parseInt(result.totalRec, 0);
            }
            activity.onFriendsLoaded(result);
        }
    }
}
