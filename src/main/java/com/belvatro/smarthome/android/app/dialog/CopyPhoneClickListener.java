/*
 * Copies the stored phone string to the system clipboard, then dismisses the dialog.
 */
package com.belvatro.smarthome.android.app.dialog;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;

class CopyPhoneClickListener implements DialogInterface.OnClickListener {
    private final Context context;
    private final String phone;

    CopyPhoneClickListener(Context context, String phone) {
        this.context = context;
        this.phone = phone;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // This is the android.content ClipboardManager, whose setText replaces the current clip
        // with the given plain text.
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(phone);//复制电话
        dialog.dismiss();
    }

}
