/*
 * Any change of scroll state, including coming to rest, hides the keyboard and clears the comment
 * box hint. onScroll does nothing, so scrolling itself has no effect between state changes.
 */
package com.belvatro.smarthome.android.app.ui;

import android.widget.AbsListView;

class ScrollStateListener implements AbsListView.OnScrollListener {
    final ShareDetailNiMingActivity activity;
    ScrollStateListener(ShareDetailNiMingActivity shareDetailNiMingActivity) {
        activity=shareDetailNiMingActivity;
    }

    public void onScrollStateChanged(AbsListView view, int scrollState) {
        activity.inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);//隐藏输入法
        activity.commentEdit.setHint("");
    }

    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
