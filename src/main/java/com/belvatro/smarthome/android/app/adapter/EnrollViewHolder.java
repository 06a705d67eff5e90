/*
 * Holds one enroll row's child views, looked up once when EnrollListAdapter.getView inflates the
 * row and fetched back from the row's tag when it is reused.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class EnrollViewHolder {
    final EnrollListAdapter adapter;
    ImageView avatar;
    TextView titleText;
    TextView commentText;
    TextView nameText;
    TextView addressText;
    TextView statusText;
    Button agreeButton;
    Button rejectButton;
    TextView phoneText;
    TextView messageText;

    ImageView flagIcon;

    public EnrollViewHolder(EnrollListAdapter adapter) {
        this.adapter = adapter;
    }
}
