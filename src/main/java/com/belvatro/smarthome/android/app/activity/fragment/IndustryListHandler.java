/*
 * Takes the message IndustryDataThread sends, ends the pull refresh, and on what=1 parses the JSON
 * text into two red point counts and the banner's ad list, then rebuilds the banner adapter and
 * its indicator dots.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.BelvatroApplication;
import com.belvatro.smarthome.android.app.adapter.ChannelAdapter;
import com.belvatro.smarthome.android.app.common.NumberParser;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Takes the reply of IndustryDataThread: the product and job counts become red points 26 and 7,
 * the top ads fill the banner. Other codes only end the pull refresh.
 */
class IndustryListHandler extends Handler {
    final IndustryListFragment fragment;

    IndustryListHandler(IndustryListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        if (fragment.refreshListView != null) {
            fragment.refreshListView.onRefreshComplete();
        }
        if (msg.what != 1 || fragment.getActivity() == null) {
            return;
        }
        try {
            JSONObject json = new JSONObject(msg.obj.toString());
            // A missing data array throws here, which also skips the ads and lands in the catch; a
            // missing first element only skips the counts.
            JSONObject counts = json.getJSONArray("data").optJSONObject(0);
            if (counts != null) {
                BelvatroApplication.getAppState().setServerCount(26, NumberParser.parseInt(counts.optString("proNum"), 0));
                BelvatroApplication.getAppState().setServerCount(7, NumberParser.parseInt(counts.optString("jobNum"), 0));
            }
            JSONArray ads = json.optJSONArray("topAd");
            // Old ads are cleared first, so each reply replaces the list, and a missing topAd
            // leaves the banner empty.
            fragment.jsonItems.clear();
            for (int i = 0; ads != null && i < ads.length(); i++) {
                fragment.jsonItems.add(ads.getJSONObject(i));
            }
            fragment.listAdapter = new ChannelAdapter(fragment.jsonItems, fragment.getActivity());
            fragment.banner.setAdapter(fragment.listAdapter);
            // Old dots are removed so the dot count matches the new ad count.
            fragment.dotContainer.removeAllViews();
            fragment.addIndicatorDots(fragment.jsonItems.size());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This runs after the try, so the badges are rebound even when parsing failed.
        fragment.refreshRedPoints();
    }
}
