/*
 * When the result list scrolls to its last item, this loads the next page of business results, or
 * it shows a toast if no page is left.
 */
package com.belvatro.smarthome.android.app.v3;

import org.holoeverywhere.widget.Toast;

class BizsResultRefreshListener implements com.handmark.pulltorefresh.library.PullToRefreshBase.OnLastItemVisibleListener {
    final BizsSearchResultActivity activity;

    BizsResultRefreshListener(BizsSearchResultActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onLastItemVisible() {
        // pageNumber is compared against pages of 10 items. With pageNumber 25, page 2 gives 20 <
        // 25, so page 3 loads; page 3 gives 30 >= 25, so the toast shows.
        if(activity.currentPage*10>=activity.pageNumber) {
            Toast.makeText(activity, "已经是最后一页了", Toast.LENGTH_SHORT)
            .show();
        } else {
            activity.currentPage++;
            activity.loadBizs(activity.bizType, String.valueOf(activity.currentPage), "10","","",activity.bizsKeyword, 1);
           
        }
    }
}
