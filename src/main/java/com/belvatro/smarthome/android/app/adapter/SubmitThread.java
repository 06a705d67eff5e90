/*
 * Sends one application action to the server off the UI thread and reports the outcome to a
 * Handler as a single Message. what is 1 when the reply's status is "ok" in any letter case, and 0
 * for any other status; both carry the server's msg. It is -1 when the call returns null, throws
 * ApiException, or the reply lacks valid JSON with both keys.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

class SubmitThread extends Thread {
    final ApplyAdapter adapter;
    private final String targetId;
    private final Handler callback;
    private final String userName;
    private final String token;
    private final String action ;
    private final String remark;




    SubmitThread(ApplyAdapter adapter, String userName, String token, String action, String targetId, String remark, Handler callback) {
        this.adapter = adapter;
        this.userName = userName;
        this.token = token;
        this.action = action;
        this.targetId = targetId;
        this.remark = remark;
        this.callback = callback;
    }

    @Override
    public void run() {
        Message msg = new Message();
        try
        {

            // The application context is cast to AppContext, which makes the network call with the
            // stored strings.
            String strResult = ((AppContext) adapter.context.getApplicationContext())
                    .callServer(userName,
                            token,
                            action,
                            targetId,
                            remark);
            System.out.println("result----------------------:" + strResult);

            if (strResult == null) // 发送失败!
            {
                msg.what = -1;
                callback.sendMessage(msg);
                // Returns so the message is not sent again below.
                return;
            }

            JSONObject jsonObj = new JSONObject(strResult);
            System.out.println("json obj" + jsonObj);

            System.out.println(jsonObj.getString("status"));
            System.out.println(jsonObj.getString("msg"));

            // Lower-casing lets "OK" or "Ok" count as success.
            String status = jsonObj.getString("status").toLowerCase();
            String message = jsonObj.getString("msg");

            if (status.equals("ok")) {
                msg.what = 1; // 成功
                msg.obj = message;
            } else
            {
                msg.what = 0; // 失败
                msg.obj = message;
            }

        } catch (ApiException e) {
            e.printStackTrace();
            msg.what = -1;
            // The exception travels as obj; the JSON failure below sends none.
            msg.obj = e;
        } catch (JSONException e) {
            System.out.println("json 出了异常！!");
            e.printStackTrace();
            msg.what = -1;
        }
        callback.sendMessage(msg);


    }
}
