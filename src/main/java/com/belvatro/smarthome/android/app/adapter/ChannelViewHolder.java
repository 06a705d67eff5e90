/*
 * Holds the title, subtitle and image views of one ChannelAdapter row, stored as that row's tag
 * for reuse.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class ChannelViewHolder {

    final ChannelAdapter adapter;

    ChannelViewHolder(ChannelAdapter adapter) {
        this.adapter = adapter;
    }

    TextView title;
    TextView subtitle;
    ImageView image;
}
