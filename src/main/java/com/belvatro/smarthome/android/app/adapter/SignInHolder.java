/*
 * Holds the three text views of one sign-in row so getView skips lookups when reusing it.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.widget.TextView;

class SignInHolder {
    final SignInAdapter adapter;

    SignInHolder(SignInAdapter adapter) {
        this.adapter = adapter;
    }

    TextView titleView;
    TextView statusView;
    TextView idView;
}
