/*
 * Scroll listener tied to a BizSearchActivity whose two callbacks have empty bodies, so scrolling
 * and scroll-state changes trigger nothing in the activity.
 */
package com.belvatro.smarthome.android.app.ui;

import android.widget.AbsListView;

class  BizSearchScrollListener implements AbsListView.OnScrollListener {
    BizSearchScrollListener(BizSearchActivity bizSearchActivity) {

        activity = bizSearchActivity;
    }

    final BizSearchActivity activity;
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int vcibleItemCount, int totalItemCount) {

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }


}
