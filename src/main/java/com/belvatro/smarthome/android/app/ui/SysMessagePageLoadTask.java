/*
 * Loads one page of system messages on a background thread and merges it into SysMessageActivity's
 * list. onPreExecute sets activity.listView from refreshList and shows loading indicators,
 * doInBackground calls loadMessages to fetch the page through NetApi, and onPostExecute hands the
 * list to showMessages, which stops the indicators and updates messages and adapter. pageIndex
 * chooses the merge: -1 appends without sorting, 0 replaces and sorts, 1 replaces, and any higher
 * page appends and sorts. The task reads and writes the activity's fields directly, so refreshList
 * and loadingBar must be set before it runs.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.BelvatroApplication;
import com.belvatro.smarthome.android.app.api.NetApi;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.HttpUtils;
import com.belvatro.smarthome.android.app.model.MessageItem;

import java.util.ArrayList;
import java.util.List;

import org.holoeverywhere.widget.ProgressBar;

public class SysMessagePageLoadTask extends AsyncTask { // 系统消息页面的分页加载任务

    final SysMessageActivity activity;

    public SysMessagePageLoadTask(SysMessageActivity sysMessageActivity, int pageIndex, boolean progress)
    {
        this.activity = sysMessageActivity;
        this.pageIndex = 0;
        showProgress = false;
        offline = false;
        this.pageIndex = pageIndex;
        showProgress = progress;
    }

    /**
     * When true, onPreExecute skips the footer setup and showMessages calls onRefreshComplete a
     * second time at the end.
     */
    boolean showProgress;
    /**
     * Either -1, 0, 1 or a page number above 1; it picks both the switch case in loadMessages and
     * the merge in showMessages.
     */
    int pageIndex;
    boolean offline;

    /**
     * Returns null when offline or when cases 0 and 1 get a page with no items; case -1 and pages
     * above 1 return a new list, empty if the page has no items.
     */
    protected List<MessageItem> loadMessages(String... params) {
        List lists = null;

        boolean networkAvailable = HttpUtils.isNetworkAvailable(activity.getApplicationContext());
        // Pages -1 and 0 both request server page 1; the two differ only in how showMessages
        // merges the result.
        int requestPage = pageIndex;
        if (requestPage <= 0) {
            requestPage = 1;
        }
        if (networkAvailable) {
            List listsharejiShu = NetApi.getSysMsgList(requestPage, AppContext.currentUserId, AppContext.currentUserName);
            System.out.println("listsharejiShu=========size()"+listsharejiShu.size());

            switch (pageIndex) {
                case -1:
                    lists = new ArrayList<MessageItem>();
                    if (listsharejiShu != null && listsharejiShu.size() > 0
                            && listsharejiShu != null && listsharejiShu.size() > 0) {
                        int size = listsharejiShu.size();
                        for (int i = 0; i < size; i++) {
                            lists.add((MessageItem) listsharejiShu.get(i));
                        }
                    }
                    break;

                case 0:
                case 1:
                    BelvatroApplication.getAppState().updateState(8, 5);
                    if (listsharejiShu != null && listsharejiShu.size() > 0) {
                        lists = listsharejiShu;
                    }
                    break;

                default:
                    BelvatroApplication.getAppState().updateState(8, 5);
                    lists = new ArrayList<MessageItem>();
                    if (listsharejiShu != null && listsharejiShu.size() > 0
                            && listsharejiShu != null && listsharejiShu.size() > 0) {
                        int size = listsharejiShu.size();
                        for (int i = 0; i < size; i++) {
                            lists.add((MessageItem) listsharejiShu.get(i));
                            System.out.println("listT---------size()"+lists.size());
                        }
                    }
                    break;
            }
        } else {
            offline = true;
            if (pageIndex == -1) {
            }
        }
            return lists;
    }

    protected void showMessages(List messages) {

        // Runs before the null check, so activity.pageSize is updated from AppContext.pageIndex
        // even when no page arrived.
        activity.pageSize = AppContext.pageIndex;  //消息总数
        activity.refreshList.onRefreshComplete();
        activity.loadingBar.setVisibility(View.GONE);
        // A null list, as loadMessages returns offline, leaves the shown messages untouched.
        if (messages == null || (messages.size() < 0 && ((MessageItem) messages.get(0)).getId() == 0))
           return;
        // An empty page shows the network toast only when the network is down at this point and
        // pageIndex is above 1.
        if (messages != null && messages.size() == 0) {
                activity.refreshList.onRefreshComplete();
                    if (!HttpUtils
                            .isNetworkAvailable(activity
                                    .getApplicationContext()))
                        if (pageIndex > 1) {
                            Toast.makeText(activity, R.string.network_not_connected_tips2, Toast.LENGTH_SHORT).show();
                        }
            return;
        }
        if (messages != null && messages.size() >= 10) {
            activity.listView.getFooterViewsCount();  //getFooterViewsCount返回被listView的addFooterView方法加入的footerView的总数。
        }
        // Appends without sorting and refreshes the adapter in place.
        if (pageIndex == -1) {
            activity.messages.addAll(messages);
            activity.adapter.notifyDataSetChanged();
        } else if (pageIndex == 0) {
            activity.messages = messages;
            activity.loadingBar.setVisibility(View.GONE);
            activity.sortMessages(activity.messages);
            activity.adapter.setItems(activity.messages);
            System.out.println(activity.adapter.getCount()+"============ -----------------");
        } else if (pageIndex == 1) {
            try {
                // With items already shown, the new page replaces them, is sorted and scrolled to
                // its last row; otherwise it replaces them unsorted.
                if (activity.adapter != null && activity.adapter.getCount() > 0)
                {
                    activity.messages = messages;
                    activity.sortMessages(activity.messages);
                    activity.adapter.setItems(activity.messages);
                    if (messages.size() > 0) {
                        activity.listView.setSelection(messages.size() - 1);
                    }
                } else {
                    if (messages != null) {
                        activity.messages = messages;
                        activity.adapter.setItems(activity.messages);
                    }
                }
            } catch (Exception e) {
                Log.e("PageTaskEvent_niming",
                        e.getMessage());
            }
        } else {
            activity.messages.addAll(messages);

            activity.sortMessages(activity.messages);
            activity.adapter.setItems(activity.messages);
            // setSelection uses the new page's size, not the merged list's: appending 10 items to
            // 20 selects row 9. A single-item page does not scroll.
            if (messages.size() > 1) {
                activity.listView.setSelection(messages.size() - 1);
            }
        }
        if (showProgress)
            activity.refreshList.onRefreshComplete();
        return;
    }

    protected void updateProgress(Integer... values) {
    }

    @Override
    protected Object doInBackground(Object... params) {
        return loadMessages((String[]) params);
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
    }

    @Override
    protected void onPostExecute(Object os) {
        showMessages((List) os);
    }

    @Override
    protected void onPreExecute() {
        activity.listView = activity.refreshList.getRefreshableView();
        // The loading bar appears only while the list has no rows, so paging loads over a filled
        // list show only the footer progress.
        if (activity.listView.getCount() == 0 ) //列表为空时显示加载框
            activity.loadingBar.setVisibility(View.VISIBLE);
        // Pull-to-refresh loads stop here and leave the footer as it is.
        if (showProgress)
            return;
        TextView textView = (TextView) activity.footerView.findViewById(R.id.listview_foot_more);
        textView.setText(R.string.load_full);
        textView.setVisibility(View.VISIBLE);
        ProgressBar progressBar = (ProgressBar) activity.footerView
                .findViewById(R.id.listview_foot_progress); //找到footView中加载的图标
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onProgressUpdate(Object[] values) {
        updateProgress((Integer[]) values);
    }
}
