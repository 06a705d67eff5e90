/*
 * Holds the text views of one MessageAdapter row; the adapter fills them in and keeps the holder
 * in the row's tag for reuse.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.widget.TextView;

public class MessageViewHolder {
    final MessageAdapter adapter;

    TextView replyHeaderView;

    TextView nameView;

    TextView timeView;

    TextView countView;

    TextView contentView;

    TextView extraView;


    public MessageViewHolder(MessageAdapter adapter) {
        this.adapter = adapter;
    }


}
