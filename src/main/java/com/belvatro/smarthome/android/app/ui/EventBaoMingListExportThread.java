/*
 * Sends an export request for an event's sign-up list and reports the outcome to a Handler,
 * running on its own thread once started. The constructor stores the user, event, file type,
 * export type and email. run() passes them to AppContext.callServer4 and parses the JSON reply. It
 * then fills a Message: what 1 with the server's msg text when status is ok, 0 with that text or
 * the parse error message otherwise, and -1 with the ApiException itself.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 向服务器提交请求，并把返回的信息发给 Handler 的线程类
 */
class EventBaoMingListExportThread extends Thread {
    private final Handler handler;
    private final String eventId;
    private final String userId;
    private final String userName;
    private final String exportFileType;
    private final String exportType;
    private final String email;
    final EventBaoMingListExportActivity activity;

    EventBaoMingListExportThread(EventBaoMingListExportActivity eventBaoMingListExportActivity, String userId, String userName, String eventId, String exportFileType, String exportType, String email, Handler handler) {
        this.activity = eventBaoMingListExportActivity;
        this.userId = userId;
        this.userName = userName;
        this.eventId = eventId;
        this.exportFileType = exportFileType;
        this.exportType = exportType;
        this.email = email;
        this.handler = handler;

    }

    @Override
    public void run() {
        // A fresh Message is sent on every path except a null reply; after a JSON error it still
        // goes out with what 0 and the parse error text in obj.
        Message msg = new Message();

        try {
            // 接收返回的数据
            String result = ((AppContext) activity.getApplication())
                    .callServer4(userId, userName, eventId, exportFileType, exportType, email,
                            "1");
            System.out.println("result----------------------:" + result);
            if (result == null) {
                return;
            }
            // 解析json
            JSONObject jsontest = new JSONObject(result);
            System.out.println("json obj" + jsontest);
            System.out.println(jsontest.getString("status"));
            System.out.println(jsontest.getString("msg"));
            // Status is lowercased before the compare, so "ok", "OK" and "Ok" all count as
            // success. getString throws JSONException when status or msg is missing, and that ends
            // in the what 0 branch below.
            String status = jsontest.getString("status").toLowerCase();
            String messageInfo = jsontest.getString("msg");
            if (status.equals("ok")) {
                msg.what = 1;
                msg.obj = messageInfo;
            } else {
                msg.what = 0;
                msg.obj = messageInfo;
            }
        } catch (ApiException e) {
            e.printStackTrace();
            msg.what = -1;
            // The Handler gets the exception object here, not a string, so for what -1 obj has to
            // be handled as an ApiException rather than as text.
            msg.obj = e;
        } catch (JSONException e) {
            System.out.println("json 出了异常！!");
            e.printStackTrace();
            msg.what = 0;
            msg.obj = e.getMessage();
        }

        handler.sendMessage(msg);
    }

}
