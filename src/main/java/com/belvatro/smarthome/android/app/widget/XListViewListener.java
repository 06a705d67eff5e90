/*
 * Callbacks for refresh and load-more requests, with no arguments or results.
 */
package com.belvatro.smarthome.android.app.widget;

public interface XListViewListener {
    void onRefresh();
    void onLoadMore();
}
