package com.belvatro.smarthome.android.app.activity;

import android.util.Log;

import cn.jpush.android.api.TagAliasCallback;

import com.belvatro.smarthome.android.app.common.HttpUtils;

import java.util.Set;

class TagAliasResultCallback implements TagAliasCallback {
    final MainActivity activity;

    TagAliasResultCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void gotResult(int code, String alia, Set<String> arg2) {
        switch (code) {
            case 0:
                Log.i("dcf", "Set tag and alias success");
                break;
            case 6002:
                Log.i("dcf", "Failed to set alias and tags due to timeout. Try again after 60s.");
                if(HttpUtils.isNetworkAvailable(activity.getApplicationContext())) {
                    activity.aliasHandler.sendMessageDelayed(activity.aliasHandler.obtainMessage(
                                    1001,
                                    alia),
                            1000 * 60);
                } else {
                    Log.i("dcf", "No network");
                }

                break;
            default:
                Log.e("dcf", "Failed with errorCode = " + code);
        }
    }
}
