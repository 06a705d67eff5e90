/*
 * On the dialog's positive button, opens ApplyApproveActivity. The detail activity is reached
 * through the EventDetailSignUpClickListener that built the dialog.
 */
package com.belvatro.smarthome.android.app.ui;

import android.content.DialogInterface;
import android.content.Intent;

/**
 * 认证提示对话框中“去认证”按钮的监听器，跳转到认证界面
 */
class EventDetailApproveDialogListener implements DialogInterface.OnClickListener {
    final EventDetailSignUpClickListener owner;

    EventDetailApproveDialogListener(EventDetailSignUpClickListener eventDetailSignUpClickListener) {
        this.owner = eventDetailSignUpClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(owner.activity,
                ApplyApproveActivity.class);
        owner.activity.startActivity(intent);
    }
}
