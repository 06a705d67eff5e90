/*
 * Shows a short toast with a server message. ShareReplyThread posts it through its handler, so the
 * toast is made on the handler's thread rather than the worker thread.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.view.View;
import android.widget.Toast;

class ToastRunnable implements Runnable {
    final ShareReplyThread owner;
    private final View view;
    private final String diaMsg;

    ToastRunnable(ShareReplyThread sharereplythread, View view, String message) {
        owner = sharereplythread;

        this.view = view;
        diaMsg = message;
    }

    @Override
    public void run()
    {
        // A null message appends as the text "null".
        Toast.makeText(view.getContext(), "" + diaMsg, Toast.LENGTH_SHORT).show();
    }
}
