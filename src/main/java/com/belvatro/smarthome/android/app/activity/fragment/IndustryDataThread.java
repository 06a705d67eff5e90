package com.belvatro.smarthome.android.app.activity.fragment;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.api.NetApi;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.DateUtils;

/**
 * Fetches the industry home data (qhyad: new product and job counts since the last visit, and the
 * banner ads) and hands the reply to the handler: what=1 with the JSON text, 0 with the server's
 * message, -1 on failure.
 */
class IndustryDataThread extends Thread {
    final IndustryListFragment fragment;
    private final Handler handler;

    IndustryDataThread(IndustryListFragment fragment, Handler handler) {
        this.fragment = fragment;
        this.handler = handler;
    }

    @Override
    public void run() {
        Message msg = handler.obtainMessage(-1);
        try {
            AppContext appContext = AppContext.registerLifecycleCallbacks();
            long since = appContext != null ? appContext.getLastLoginIndustry() : 0;
            fragment.lastRefreshTime = System.currentTimeMillis();
            // the time goes into the query as it is, so it is encoded here
            String result = NetApi.getQhyAd(java.net.URLEncoder.encode(DateUtils.formatDateTime(since), "UTF-8"));
            org.json.JSONObject json = new org.json.JSONObject(result);
            msg.what = "ok".equalsIgnoreCase(json.optString("status")) ? 1 : 0;
            msg.obj = msg.what == 1 ? result : json.optString("msg");
        } catch (Exception e) {
            msg.obj = e;
        }
        handler.sendMessage(msg);
    }
}
