/*
 * Handler that receives one search thread's Message and always dismisses the loading dialog first.
 * It then acts on what: 1 shows results, 0 shows an optional message, and -1 shows a failure
 * toast. Any other code only closes the dialog.
 */
package com.belvatro.smarthome.android.app.v3;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.adapter.ShareListAdapter;
import com.belvatro.smarthome.android.app.app.AppContext;

import java.util.List;

class SearchResultHandler extends Handler {
    final ShareSearchResultActivity activity;
    private final String keyword;
    private final int pageIndex;

    SearchResultHandler(ShareSearchResultActivity activity, String keyword, int pageIndex) {
        this.activity = activity;
        this.keyword = keyword;
        this.pageIndex = pageIndex;
    }

    @Override
    public void handleMessage(Message msg) {
        this.activity.loadingDialog.dismiss();
        if(msg.what == 1) {
            // The received list replaces results on the activity for every page, not only for the
            // first.
            this.activity.results = (List)msg.obj;
            System.out.println(this.activity.results.size());
            // An empty list, or a first item whose id (getStatus) is 0, shows a no-result notice and
            // leaves the adapter untouched.
            if(this.activity.results.size() == 0) {
                org.holoeverywhere.widget.Toast.makeText(this.activity, "没有查到" + this.keyword + "相关内容", org.holoeverywhere.widget.Toast.LENGTH_SHORT).show();
            } else if(this.activity.results.get(0).getStatus() == 0) {
                org.holoeverywhere.widget.Toast.makeText(this.activity, "没有查到与" + this.keyword + "相关内容", org.holoeverywhere.widget.Toast.LENGTH_SHORT).show();
            } else {
                // resultCount is taken from AppContext.errorCount, and ResultLoadMoreListener
                // compares it with pageIndex times ten.
                this.activity.resultCount = AppContext.errorCount;
                System.out.println("searchNum" + "------------" + this.activity.resultCount);
                // A page above zero appends to the existing adapter, which must already exist;
                // page 0 or below builds a new adapter and sets it on the pull-to-refresh list.
                if(this.pageIndex > 0) {
                    this.activity.adapter.appendItems(this.activity.results);
                } else {
                    this.activity.adapter = new ShareListAdapter(this.activity.getApplicationContext(), this.activity.results, this.activity.resultListView, this.activity);
                    System.out.println(this.activity.adapter.getCount() + "" + "====================PageTask========" + ".getCount()" + "---------------------------");
                    this.activity.pullToRefreshList.setAdapter(this.activity.adapter);
                }
            }
        } else if(msg.what == 0) {
            // What 0 with a non-null obj shows that message; what -1 shows a failure notice.
            if(msg.obj != null) {
                org.holoeverywhere.widget.Toast.makeText(this.activity, msg.obj.toString(), org.holoeverywhere.widget.Toast.LENGTH_LONG).show();
            }
        } else {
            int what = msg.what;
            if(what == -1) {
                org.holoeverywhere.widget.Toast.makeText(this.activity, "搜索失败", org.holoeverywhere.widget.Toast.LENGTH_SHORT).show();
            }
        }

    }
}
