/*
 * Closes the certification prompt when its negative button is pressed, using the DialogInterface
 * handed to onClick, and leaves the event detail screen unchanged.
 */
package com.belvatro.smarthome.android.app.ui;

import android.content.DialogInterface;

/**认证提示对话框中“取消”按钮的监听器，关闭对话框
 */
class EventDetailCancelDialogListener implements DialogInterface.OnClickListener {
    final EventDetailSignUpClickListener owner;

    EventDetailCancelDialogListener(EventDetailSignUpClickListener eventDetailSignUpClickListener) {
        this.owner = eventDetailSignUpClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
