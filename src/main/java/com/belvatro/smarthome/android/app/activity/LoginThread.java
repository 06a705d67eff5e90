package com.belvatro.smarthome.android.app.activity;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.belvatro.smarthome.android.app.api.PrivacySettings;
import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.model.SecuritySettingItem;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class LoginThread extends Thread {
    final MainActivity activity;
    private final String password;
    private final String account;
    private final Handler handler;

    LoginThread(MainActivity activity, String password, String account, Handler handler) {
        this.activity = activity;
        this.password = password;
        this.account = account;
        this.handler = handler;
    }

    public void run() {
        Message msg = new Message();
        try {
            AppContext appContext = (AppContext) (activity.getApplication());
            Log.e("Halden","login in main with account = "+account);
            String resultStr = appContext.loginServer(account,
                    password);
            if (resultStr == null) {
                handler.sendMessage(msg);
                return;
            }
            JSONObject jsonObjs = new JSONObject(resultStr);
            System.out.println("jsonObj status=" + jsonObjs.optString("status"));
            String result = jsonObjs.getString("status").toLowerCase();

            String column = jsonObjs.getString("msg");

            if (result.equals("ok")) {
                msg.obj = column;



                JSONObject userJson = jsonObjs.getJSONArray("data").getJSONObject(0);
                msg.what = 1;

                System.out.println(userJson.getString("UID"));

                AppContext.currentUserId = userJson.getString("UID");


                AppContext.currentUserName = userJson.getString("UPwd");
                AppContext.currentChatUser = userJson.getString("UKey");
                AppContext.currentCompany = userJson.getString("UNickName");
                AppContext.currentRole = userJson.getString("UImg");
                AppContext.retryCount = userJson.optInt("IsCertify");
                System.out.println("jsonObject2.optInt(IsCertify--==" + userJson.optInt("IsCertify"));
                AppContext.currentStatus = userJson.getString("UMobileNo");
                System.out.println(AppContext.currentCompany);
                AppContext.currentMobile = userJson.getString("cUTitle");
                AppContext.currentCertifyName = userJson.getString("cCName");
                AppContext.currentCertifyUnit = userJson.getString("UGoodAt");
                AppContext.currentCertifyPosition = userJson.getString("UTName");
                AppContext.currentCertifyMobile = userJson.getString("USign");
                appContext.setUserName(account);
                appContext.setUserPwd(password);
                appContext.setUid(userJson.getString("UID"));
                appContext.setUkey(AppContext.currentChatUser);
                AppContext.currentIndustry = userJson.getString("OpenStatus");
                List<SecuritySettingItem> items = PrivacySettings.parseSettingsJson(userJson.getString("OpenStatus"),AppContext.currentUserId);
                for(int index = 0;index < items.size();index++) {
                    SecuritySettingItem item = items.get(index);
                    PrivacySettings.saveSetting(activity.getContentResolver(), item);
                }

                AppContext.loginChat(AppContext.currentUserId, AppContext.currentChatUser);
                activity.startFriendsService();
            }
        } catch (ApiException e) {
            Log.d("dcf", "AppException" + e.getMessage());
            e.printStackTrace();
            msg.what = -1;
            msg.obj = e;
        } catch (JSONException e) {
            Log.d("dcf", "JSONException" + e.getMessage());
            System.out.println("json 出了异常！!");
            e.printStackTrace();
        }
        handler.sendMessage(msg);
    }
}
