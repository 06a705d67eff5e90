/*
 * Turns a tap on a Business tag into a ChannelItem, titled with the adapter's sourceId and coded
 * with the view's key_tag, and posts it on the application's event bus. The clicked view must
 * carry a key_tag value.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.view.View;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.BelvatroApplication;
import com.belvatro.smarthome.android.app.activity.fragment.ChannelItem;

class TagClickListener implements View.OnClickListener {
    final BusinessListAdapter listAdapter;

    TagClickListener(BusinessListAdapter listAdapter) {
        this.listAdapter = listAdapter;
    }

    @Override
    public void onClick(View view) {
        ChannelItem channelItem = new ChannelItem();
        channelItem.setTitle(listAdapter.sourceId);
        channelItem.setCode(view.getTag(R.id.key_tag).toString());
        BelvatroApplication.getLocalDataStore().getBus().post(channelItem);
    }
}
