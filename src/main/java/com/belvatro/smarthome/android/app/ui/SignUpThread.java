package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Submits the sign-up form off the UI thread and reports to the handler. A status of "ok" in any
 * letter case gives what 1, any other status gives 0, and an ApiException gives -1. Only a -1
 * message carries the exception in obj.
 */
class SignUpThread extends Thread {
    final BaoMingDialog dialog;
    private final String formField1;
    private final String formField10;
    private final String formField11;
    private final String formField2;
    private final String formField3;
    private final String formField4;
    private final String formField5;
    private final String formField6;
    private final String formField7;
    private final String formField8;
    private final String formField9;
    private final Handler handler;

    SignUpThread(BaoMingDialog dialog, String formField1, String formField2, String formField3, String formField4, String formField5, String formField6, String formField7, String formField8, String formField9, String formField10, String formField11, Handler handler) {
        this.dialog = dialog;
        this.formField1 = formField1;
        this.formField2 = formField2;
        this.formField3 = formField3;
        this.formField4 = formField4;
        this.formField5 = formField5;
        this.formField6 = formField6;
        this.formField7 = formField7;
        this.formField8 = formField8;
        this.formField9 = formField9;
        this.formField10 = formField10;
        this.formField11 = formField11;
        this.handler = handler;
    }

    @Override
    public void run() {
        // A new Message starts with what 0 and obj null; what stays 0 when JSON parsing fails.
        Message msg = new Message();

        try {
            String result = ((AppContext) dialog.getApplication()).callServer(formField1, formField2, formField3, formField4, formField5, formField6, formField7, formField8, formField9, formField10, formField11);

            System.out.println("result----------------------:" + result);
            // A null result sends a what -1 message, which only closes the dialog, and returns.
            if (result == null) {
                msg.what = -1;
                handler.sendMessage(msg);
                return;
            }
            JSONObject json = new JSONObject(result);
            System.out.println("json obj" + json);
            System.out.println(json.getString("status"));
            System.out.println(json.getString("msg"));
            String status = json.getString("status").toLowerCase();
            String msg_result = json.getString("msg");
            if (status.equals("ok")) {
                msg.what = 1;
                msg.obj = msg_result;
            } else {
                msg.what = 0;
                msg.obj = msg_result;
            }
        } catch (ApiException e) {
            e.printStackTrace();
            msg.what = -1;
            msg.obj = e;
        } catch (JSONException e) {
            System.out.println("json 出了异常！!");
            e.printStackTrace();
            msg.obj = e.toString();
        }
        // Other runtime exceptions leave run before this line, so no message is sent.
        handler.sendMessage(msg);
    }
}
