package com.belvatro.smarthome.android.app.activity;

import android.os.Handler;
import android.os.Message;

import cn.jpush.android.api.JPushInterface;

import com.belvatro.smarthome.android.app.BelvatroApplication;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.Md5Utils;

class LoginHandler extends Handler {
    final MainActivity activity;

    LoginHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                try {
                    if(AppContext.registerLifecycleCallbacks().isPopEnabled()) {
                        activity.openFound();
                    }

                    BelvatroApplication.getAppState().restore(AppContext.currentUserId);
                    activity.setAlias(AppContext.currentUserId,AppContext.currentUserName);

                    String alia = Md5Utils.md5(AppContext.currentChatUser.toUpperCase());
                    alia =alia.toUpperCase();
                    System.out.println(alia+"============ukey");
                    JPushInterface.setAlias(activity.getApplicationContext(), alia, activity.aliasCallback);
                    AppContext.loginChat(AppContext.currentUserId, AppContext.currentChatUser);
                    AppContext.notifyFragmentChange(true);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
