/*
 * Collapses the input area whenever the list's scroll state changes. The toolbar comes back, the
 * grid container and comment bar are hidden, the keyboard is dismissed and the hint cleared, while
 * any typed text stays.
 */
package com.belvatro.smarthome.android.app.v2;

import android.view.View;
import android.widget.AbsListView;

class ListScrollListener implements AbsListView.OnScrollListener {
    ListScrollListener(ShowActivitiesSummaryActivity activity) {
        this.activity = activity;
    }

    final ShowActivitiesSummaryActivity activity;

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        System.out.println("onScrollStateChanged=====================");
        this.activity.toolbar.setVisibility(View.VISIBLE);
        this.activity.gridContainer.setVisibility(View.GONE);
        this.activity.commentBar.setVisibility(View.GONE);
        this.activity.inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        this.activity.commentInput.setHint("");
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // onScroll fires repeatedly during a scroll and only logs here; all the UI work lives in
        // onScrollStateChanged.
        System.out.println("onScroll=====================");
    }
}
