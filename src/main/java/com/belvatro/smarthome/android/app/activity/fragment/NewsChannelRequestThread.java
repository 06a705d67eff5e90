/*
 * Background thread that fetches banner JSON through NetApi.getSysAd and posts the outcome to the
 * given handler. A status of ok, in any case, sends what 1 with the raw JSON, and any other status
 * sends what 0 with the server's msg text. An exception sends what -1 with that exception.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.api.NetApi;

import org.json.JSONObject;

class NewsChannelRequestThread extends Thread {

    final NewsChannelListFragment fragment;

    private final Handler handler;

    NewsChannelRequestThread(NewsChannelListFragment fragment, Handler handler) {
        super();
        this.fragment = fragment;
        this.handler = handler;
    }

    @Override
    public void run() {
        Message msg = new Message();
        try {
            String result = NetApi.getSysAd();

            // A null response returns without sending a message, so the handler never hears of
            // this case.
            if (result == null) {
                return;
            }
            JSONObject jsonObj = new JSONObject(result);

            // Both status and msg must be present. A missing key throws JSONException, which is
            // reported as what -1.
            String code = jsonObj.getString("status").toLowerCase();
            String retMsg = jsonObj.getString("msg");
            if (code.equals("ok")) {
                msg.what = 1;
                msg.obj = result;
            } else {
                msg.what = 0;
                msg.obj = retMsg;
            }

        } catch (Exception e) {
            e.printStackTrace();
            msg.what = -1;
            msg.obj = e;
        }
        handler.sendMessage(msg);
    }

}
