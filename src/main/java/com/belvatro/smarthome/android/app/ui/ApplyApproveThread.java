/*
 * Sends an approval application to the server on a worker thread and reports the outcome to the
 * caller's Handler as one Message. run calls callServer5 on the app's AppContext with the seven
 * stored strings, then parses the JSON reply. It sets what 1 when status is ok in any letter case
 * and 0 for any other status, with the msg text as obj in both cases. An ApiException gives what
 * -1 with the exception as obj.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

class ApplyApproveThread extends Thread {
    final ApplyApproveActivity activity;
    private final String userId;
    private final String userName;
    private final String nickname;
    private final String position;
    private final String company;
    private final String phone;
    private final String pics;
    private final Handler handler;

    ApplyApproveThread(ApplyApproveActivity activity, String userId, String userName, String nickname, String position, String company, String phone, String pics, Handler handler) {
        this.activity = activity;
        this.userId = userId;
        this.userName = userName;
        this.nickname = nickname;
        this.position = position;
        this.company = company;
        this.phone = phone;
        this.pics = pics;
        this.handler = handler;
    }

    @Override
    public void run() {
        Message msg = new Message();

        try {
            String result = ((AppContext) activity.getApplication()).callServer5(userId, userName, nickname, position, company, phone, pics);

            System.out.println("result----------------------:" + result);
            // A null reply returns here, so no Message reaches the handler at all.
            if (result == null) {
                return;
            }
            JSONObject json = new JSONObject(result);
            System.out.println("json obj" + json);
            // A missing status or msg key makes getString throw JSONException; that path still
            // sends a Message, with what 0 and obj null, as a new Message starts.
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
        }
        handler.sendMessage(msg);
    }
}
