/*
 * Keeps the banner indicator dots in step with the gallery selection. The selected item's id is
 * wrapped into the banner count, that dot is switched on, and the dot at fragment.currentPosition
 * is switched off. currentPosition then moves to the new index.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.belvatro.smarthome.android.app.R;

class BannerIndicatorListener implements AdapterView.OnItemSelectedListener {

    final NewsChannelListFragment fragment;

    BannerIndicatorListener(NewsChannelListFragment fragment) {
        this.fragment = fragment;
    }

    private void highlightPage(int index) {
        final ImageView currentView = (ImageView) fragment.indicatorLayout.getChildAt(index);
        final ImageView selectedView = (ImageView) fragment.indicatorLayout.getChildAt(fragment.currentPosition);
        // The switch is skipped when either dot is missing or the index is already current, so
        // currentPosition changes only when a switch actually happens.
        if (null != currentView && null != selectedView && currentView != selectedView) {
            currentView.setBackgroundResource(R.drawable.home_announcement_dot_on);
            selectedView.setBackgroundResource(R.drawable.home_announcement_dot_off);
            fragment.currentPosition = index;
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The id wraps modulo the banner count: id 7 with 3 banners gives dot 1. With no banners,
        // the modulo throws ArithmeticException.
        final int index = ((int) id) % fragment.banners.size();
        highlightPage(index);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

}
