/*
 * Dialog button handler whose click only dismisses the dialog; no request is made and the
 * activity's state does not change.
 */
package com.belvatro.smarthome.android.app.v3;

import android.content.DialogInterface;

/**
 * 对话框- 取消按钮点击事件
 */
class DismissClickListener implements DialogInterface.OnClickListener {
    final PersonalHomepageOtherActivity activity;

    DismissClickListener(PersonalHomepageOtherActivity otherActivity) {
        activity = otherActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
