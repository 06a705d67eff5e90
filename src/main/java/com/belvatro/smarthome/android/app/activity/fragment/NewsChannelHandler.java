/*
 * Handler for banner data from the network. For any what other than 0, it parses msg.obj as JSON,
 * replaces fragment.banners with the entries of its data array, and rebuilds the gallery adapter,
 * indicator dots and list header before scheduling the auto-slide. A message with what 0 does
 * nothing.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.adapter.ChannelAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class NewsChannelHandler extends Handler {

    final NewsChannelListFragment fragment;

    NewsChannelHandler(NewsChannelListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {

        JSONArray bannerList;
        // msg.obj is turned into text before the branch. For a what -1 message it holds an
        // exception, whose text fails to parse and ends in the JSONException catch.
        String adapter = msg.obj.toString();
        try {
            if (msg.what == 0) {

            } else {
                JSONObject jsonObj = new JSONObject(adapter);
                bannerList = jsonObj.getJSONArray("data");
                fragment.banners.clear();
                for (int i = 0; i < bannerList.length(); i++) {
                    JSONObject data = (JSONObject) bannerList.opt(i);
                    // The list is cleared first, so each delivery replaces the previous banners.
                    fragment.banners.add(data);
                }

                fragment.adapter = new ChannelAdapter(fragment.banners, fragment.getActivity());
                fragment.gallery.setAdapter(fragment.adapter);
                // Old dots are removed first so the indicator count matches the new banner list.
                fragment.indicatorLayout.removeAllViews();
                fragment.addIndicators(fragment.banners.size());
                // The header is added on each successful delivery; HeaderCloseClickListener
                // removes it again.
                fragment.listView.addHeaderView(fragment.headerView);
                fragment.scheduleAutoSlide();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
