/*
 * Opens what a tapped banner ad links to by reading the ad from the fragment's jsonItems and
 * passing its Chanel and FID to a new ShareLinkClickListener.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.belvatro.smarthome.android.app.activity.share.ShareLinkClickListener;

import org.json.JSONObject;

/**
 * A tapped banner ad opens the item it links to (by its Chanel and FID).
 */
class IndustryItemClickListener implements AdapterView.OnItemClickListener {
    final IndustryListFragment fragment;

    IndustryItemClickListener(IndustryListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (fragment.jsonItems.isEmpty()) {
            return;
        }
        // The modulo wraps the position, so position 7 with 3 ads picks ad 1; the empty check
        // above keeps the size from being zero.
        JSONObject ad = fragment.jsonItems.get(position % fragment.jsonItems.size());
        ShareLinkClickListener link = new ShareLinkClickListener();
        link.setParams(null, ad.optString("Chanel"), ad.optString("FID"));
        link.onClick(view);
    }
}
