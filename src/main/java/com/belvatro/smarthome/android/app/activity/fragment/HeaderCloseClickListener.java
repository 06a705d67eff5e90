/*
 * Click handler that removes the banner header from the news list and cancels the pending
 * auto-slide callback, so the banner stops cycling once it is hidden.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.view.View;

class HeaderCloseClickListener implements View.OnClickListener {

    final NewsChannelListFragment fragment;

    HeaderCloseClickListener(NewsChannelListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listView.removeHeaderView(fragment.headerView);
        fragment.autoSlideHandler.removeCallbacks(fragment.autoSlideRunnable);
    }

}
