/*
 * Handles the choice in a share dialog: index 0 calls ShareHelper.shareToWeibo, and index 1 sends
 * title and content as plain text through the system chooser. Any other index does nothing.
 */
package com.belvatro.smarthome.android.app.common;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.belvatro.smarthome.android.app.api2.ShareHelper;

/**
 * 分享对话框监听器.
 */
class ShareDialogListener implements DialogInterface.OnClickListener {

    private final Activity activity;
    private final String title;
    private final String content;

    ShareDialogListener(Activity activity, String title, String content) {
        this.activity = activity;
        this.title = title;
        this.content = content;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case 0:
                ShareHelper.shareToWeibo(activity, title, content);
                break;
            case 1:
                // The subject is a fixed label and only EXTRA_TEXT carries the shared text; for
                // title "A" and content "B" it is "A B".
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("text/plain");
                i.putExtra(Intent.EXTRA_SUBJECT, "应用分享");
                i.putExtra(Intent.EXTRA_TEXT, title + " " + content);
                activity.startActivity(Intent.createChooser(i, "选择分享"));
                break;
        }
    }
}
