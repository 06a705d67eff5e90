/*
 * Runnable that marks a network list as fully loaded. It sets a fixed footer text, stops the
 * pending load-more, disables pull-to-load and shows the same text as a long toast.
 */
package com.belvatro.smarthome.android.app.activity;

import android.widget.Toast;

class LoadCompleteTask
        implements Runnable
{

    LoadCompleteTask(final NetworkListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.listView.setFooterText("\u5df2\u5168\u90e8\u52a0\u8f7d\u5b8c\u6210");
        activity.listView.stopLoadMore();
        activity.listView.setPullLoadEnable(false);
        Toast.makeText(activity, "\u5df2\u5168\u90e8\u52a0\u8f7d\u5b8c\u6210", Toast.LENGTH_LONG).show();
    }

    final NetworkListActivity activity;
}
