package com.belvatro.smarthome.android.app.activity;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.BelvatroApplication;
import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

class AliasThread extends Thread {
    final MainActivity activity;
    private final String password;
    private final String account;
    private final Handler handler;

    AliasThread(MainActivity activity, String password, String account, Handler handler) {
        this.activity = activity;
        this.password = password;
        this.account = account;
        this.handler = handler;
    }

    public void run() {
        Message msg = new Message();
        try {
            AppContext appContext = (AppContext) (activity.getApplication());

            String resultStr = appContext.callServer3(
                    password, account);
            if (resultStr == null)
                return;
            JSONObject jsonObjs = new JSONObject(resultStr);
            System.out.println("jsonObj resultStr " + jsonObjs);
            String result = jsonObjs.getString("status").toLowerCase();

            jsonObjs.getString("msg");

            if (result.equals("ok")) {

                JSONObject userJson = (JSONObject) jsonObjs.getJSONArray("data").opt(0);
                BelvatroApplication.getAppState();

                AppContext.deviceId = userJson.getString("UAliasName");
                AppContext.sequence = userJson.optInt("totalPercent");
                String updateTimeStr = userJson.getString("UpdateUAliasTime").toString();

                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = formatter.parse(updateTimeStr);
                long tm = date.getTime();
                AppContext.lastRefreshTime = tm;
            } else {
                msg.what = -1;
            }

        } catch (ApiException e) {

            e.printStackTrace();
            msg.what = -1;
            msg.obj = e;
        } catch (Exception e) {
            System.out.println("json 出了异常！!");
            e.printStackTrace();
            msg.what = -1;
            msg.obj = e;
        }
        handler.sendMessage(msg);
    }
}
