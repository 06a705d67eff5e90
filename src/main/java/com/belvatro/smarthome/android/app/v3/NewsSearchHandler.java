/*
 * Handles each reply posted by NewsSearchThread on the UI thread, filling or extending the
 * activity's result list.
 */
package com.belvatro.smarthome.android.app.v3;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.adapter.EventListAdapter;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.holoeverywhere.widget.Toast;

import java.util.List;

/**
 * Applies one page of search results to the activity. Message code 1 carries a List of results and
 * 0 carries text to show as a toast, and -1 shows a failure notice. Any other code only closes the
 * progress dialog.
 */
class NewsSearchHandler extends Handler {

    private final String keyword;
    private final int type;
    final NewsSearchResultActivity activity;

    NewsSearchHandler(NewsSearchResultActivity activity, String keyword, int type) {
        this.activity = activity;
        this.keyword = keyword;
        this.type = type;
    }

    @Override
    public void handleMessage(Message msg) {
        // The dialog is dismissed before any branch, so every reply code closes it.
        activity.progressDialog.dismiss();
        if (msg.what == 1) {

            // The list is stored on the activity even when it is empty.
            activity.newsList = (List) msg.obj;
            System.out.println(activity.newsList.size());

            if (activity.newsList.size() == 0) {

                Toast.makeText(activity, "没有查到与" + keyword + "相关内容", Toast.LENGTH_SHORT).show();
            } else {
                // The page count is refreshed only when results arrived, so an empty page keeps
                // the previous count.
                activity.pageCount = AppContext.pendingCount;

                // A positive type appends the page to the current adapter; zero or less builds a
                // new adapter and attaches it, replacing the earlier results.
                if (type > 0) {
                    activity.adapter.addItems(activity.newsList);
                } else {
                    activity.adapter = new EventListAdapter(activity.getApplication(), activity.newsList, activity.resultList);

                    System.out.println(activity.adapter.getCount()
                            + "====================PageTask========.getCount()---------------------------");
                    activity.listView.setAdapter(activity.adapter);
                    activity.adapter.notifyDataSetChanged();
                }

            }

        } else if (msg.what == 0 && msg.obj != null) {
            Toast.makeText(activity, msg.obj.toString(), Toast.LENGTH_LONG).show();
        } else if (msg.what == -1) {
            Toast.makeText(activity, "搜索失败", Toast.LENGTH_SHORT).show();
        } else {

        }
    }

}
