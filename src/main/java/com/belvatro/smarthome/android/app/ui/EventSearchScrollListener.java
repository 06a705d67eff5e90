/*
 * Registers as the search list's scroll listener, but both callbacks have empty bodies, so
 * scrolling triggers nothing.
 */
package com.belvatro.smarthome.android.app.ui;

import android.widget.AbsListView;

class EventSearchScrollListener implements AbsListView.OnScrollListener {

    final EventSearchActivity activity;

    EventSearchScrollListener(EventSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int i) {

    }

    @Override
    public void onScroll(AbsListView view, int i, int i1, int i2) {

    }
}
