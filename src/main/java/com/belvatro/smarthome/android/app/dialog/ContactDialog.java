package com.belvatro.smarthome.android.app.dialog;

import android.content.Context;

import com.belvatro.smarthome.android.app.app.AppContext;

import org.holoeverywhere.app.ac;
import org.holoeverywhere.app.ad;

public class ContactDialog {
	public static ac createContactDialog(Context context, String caption, boolean isVerify) {
		ac contactDialog;
        // The phone number is shown when no verification is needed or when AppContext.retryCount
        // is exactly 1. Otherwise the user is asked to verify first.
        if (!isVerify || AppContext.retryCount == 1) {
            ad dialogBuilder = new ad(context);
            // caption is the phone number, the same value the copy button copies.
            dialogBuilder.a("电话：" + caption);
            dialogBuilder.b("提示");
            dialogBuilder.c("复制", new CopyPhoneClickListener(context, caption));
            dialogBuilder.a("确定", null);
            contactDialog = dialogBuilder.a();
        } else {
            ad dialogBuilder = new ad(context);
            dialogBuilder.a("对不起，只有实名认证用户才能查看联系方式。");
            dialogBuilder.b("提示");
            dialogBuilder.c("去认证", new VerifyClickListener(context));
            dialogBuilder.a("取消", new DialogCloseListener());
            contactDialog = dialogBuilder.a();
        }
        return contactDialog;
	}
}
