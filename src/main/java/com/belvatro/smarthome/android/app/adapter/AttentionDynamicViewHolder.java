/*
 * Holds the five TextViews of an attention row so getView can reuse them, along with the adapter
 * that created it.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.widget.TextView;

class AttentionDynamicViewHolder {
    TextView nicknameView;
    TextView titleView;
    TextView channelView;
    TextView fidView;
    TextView uidView;
    final AttentionDynamicAdapter adapter;

    AttentionDynamicViewHolder(AttentionDynamicAdapter adapterVar){
        this.adapter=adapterVar;

    }
}
