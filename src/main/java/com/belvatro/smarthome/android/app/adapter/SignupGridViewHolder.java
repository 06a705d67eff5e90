/*
 * Keeps one sign-up cell's avatar, name and uid views, stored as the cell's tag for reuse.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public class SignupGridViewHolder {
    final SignupGridAdapter adapter;
    ImageView avatar;
    TextView nameText;
    TextView uidText;

    public SignupGridViewHolder(SignupGridAdapter adapter) {
        this.adapter = adapter;
    }
}
