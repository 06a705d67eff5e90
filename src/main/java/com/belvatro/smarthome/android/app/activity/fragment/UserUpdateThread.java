/*
 * Background thread that sends an account and password to the server through
 * AppContext.callServer2 and reports the outcome to the given handler. A JSON reply whose status
 * is ok, in any case, becomes what 1; any other status becomes what 0. Both carry the server's msg
 * text and are followed by stopping the chat service. An ApiException becomes what -1 carrying the
 * exception.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

class UserUpdateThread extends Thread {

    final PersonalSettingsFragment fragment;

    private final String account;

    private final String password;

    private final Handler handler;

    UserUpdateThread(PersonalSettingsFragment fragment, String account, String password,
            Handler handler) {
        super();
        this.fragment = fragment;
        this.account = account;
        this.password = password;
        this.handler = handler;
    }

    @Override
    public void run() {
        Message msg = new Message();
        try {
            // getActivity() must still return an activity when the thread runs, and its
            // application object is cast to AppContext.
            AppContext biz = (AppContext) fragment.getActivity().getApplication();
            String result = biz.callServer2(account, password);
            System.out.println("result----------------------:" + result);
            // A null result is reported with what=0 and no text, then returns early; the chat
            // service is not stopped.
            if (result == null) {
                handler.sendMessage(msg);
                return;
            }
            JSONObject jsonObj;
            jsonObj = new JSONObject(result);
            System.out.println("json obj" + jsonObj);
            // getString throws JSONException when status or msg is missing. The catch below then
            // runs, the message goes out with what 0 and obj null, and stopChatService is skipped.
            System.out.println(jsonObj.getString("status"));
            System.out.println(jsonObj.getString("msg"));
            String code = jsonObj.getString("status").toLowerCase();
            String retMsg = jsonObj.getString("msg");
            if (code.equals("ok")) {
                msg.what = 1;
                msg.obj = retMsg;
                System.out.println(retMsg + "retMsg");
            } else {
                msg.what = 0;
                msg.obj = retMsg;
            }
            // Runs after both ok and non-ok replies, but not after either exception.
            AppContext.stopChatService();

        } catch (ApiException e) {
            e.printStackTrace();
            msg.what = -1;
            msg.obj = e;
        } catch (JSONException e1) {
            System.out.println("json 出了异常！!");
            e1.printStackTrace();
        }
        // Each run that passes the null-result check sends its single message here.
        handler.sendMessage(msg);
    }

}
