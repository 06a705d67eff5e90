package com.belvatro.smarthome.android.app.adapter;

import android.widget.TextView;

/**
 * Keeps one attention row's text views so reuse skips findViewById.
 */
class AttentionViewHolder2 {
    TextView nicknameView;
    TextView titleView;
    TextView channelView;
    TextView fidView;
    TextView uidView;
    final AttentionAdapter2 adapter;

    AttentionViewHolder2(AttentionAdapter2 adapterVar){
        this.adapter=adapterVar;

    }
}
