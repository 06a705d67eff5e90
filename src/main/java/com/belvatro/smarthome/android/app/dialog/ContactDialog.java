/*
 * Builds one of two alerts about a contact phone number: either the number itself with a copy
 * button, or a prompt to go through real-name verification first.
 */
package com.belvatro.smarthome.android.app.dialog;

import android.content.Context;

import com.belvatro.smarthome.android.app.app.AppContext;

import org.holoeverywhere.app.AlertDialog;

public class ContactDialog {
	public static AlertDialog createContactDialog(Context context, String caption, boolean isVerify) {
		AlertDialog contactDialog;
        // The number is shown when no verification is required or when AppContext.retryCount
        // equals 1; for example, isVerify true with retryCount 0 gives the verification prompt
        // instead.
        if (!isVerify || AppContext.retryCount == 1) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
            dialogBuilder.setMessage("电话：" + caption);
            dialogBuilder.setTitle("提示");
            // The same caption string is both displayed and copied to the clipboard.
            dialogBuilder.setPositiveButton("复制", new CopyPhoneClickListener(context, caption));
            dialogBuilder.setNegativeButton("确定", null);
            contactDialog = dialogBuilder.create();
        } else {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
            dialogBuilder.setMessage("对不起，只有实名认证用户才能查看联系方式。");
            dialogBuilder.setTitle("提示");
            dialogBuilder.setPositiveButton("去认证", new VerifyClickListener(context));
            dialogBuilder.setNegativeButton("取消", new DialogCloseListener());
            contactDialog = dialogBuilder.create();
        }
        return contactDialog;
	}
}
