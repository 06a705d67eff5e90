package com.belvatro.smarthome.android.app.activity;

import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.View;

import com.belvatro.smarthome.android.app.BelvatroApplication;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.NumberParser;
import com.belvatro.smarthome.android.app.common.SettingsStore;
import com.belvatro.smarthome.android.app.network.NetworkAccess;

public class BelvatroActivity extends FragmentActivity {
    public Handler uiHandler = new Handler();

    public static NetworkAccess getNetworkService() {
        NetworkAccess services = (NetworkAccess)BelvatroApplication.getServices().getService("service_networkaccess_service");
        return services;
    }

    protected void bindClick(int id) {
        View item = this.findViewById(id);
        if(item != null) {
            item.setOnClickListener(new ViewIdClickListener(this,id));
        }
    }

    boolean registered = false;
    public void setBusRegistered(boolean bRegister) {
        if(bRegister && !registered) {
            registered = true;
            BelvatroApplication.getLocalDataStore().getBus().register(this);
        } else if(!bRegister && registered) {
            registered = false;
            BelvatroApplication.getLocalDataStore().getBus().unregister(this);
        }
    }

    public String getUid() {
        String uid = null;
        if(AppContext.currentUserId != null && AppContext.currentUserId.length() >= 4) {
            uid = AppContext.currentUserId;
        }else {
            uid = SettingsStore.getInstance(this).getProperty("perf_uid");
            Log.e("Halden", "offline and uid = "+uid);
        }
        return uid;
    }

    public String getUkey() {
        String uKey = null;

        if(AppContext.currentChatUser != null && AppContext.currentChatUser.length() >= 4) {
            uKey = AppContext.currentChatUser;
        }else {
            uKey = SettingsStore.getInstance(this).getProperty("perf_ukey");
        }
        return uKey;
    }

    public String getPassword() {
        String uKey = null;

        if(AppContext.currentUserName != null&&AppContext.currentUserName.length()!=0 ) {
            uKey = AppContext.currentUserName;
        }else {
            uKey = SettingsStore.getInstance(this).getProperty("perf_user_pwd");
        }
        return uKey;
    }

    public long getUidNumber() {
        return NumberParser.parseLong(getUid(),0);
    }

    public String getUserName() {
        String uKey = null;
        if(AppContext.currentCompany != null&&AppContext.currentCompany.length()!=0 ){
            uKey = AppContext.currentCompany;
        }else{
            uKey= SettingsStore.getInstance(this).getProperty("perf_user_name");
        }

        return uKey;
    }

    @Override
    public void onBackPressed() {
        try {
            finish();
        } catch(Exception e) {

        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {

        if(!isBusRegistrationDisabled()) {
            setBusRegistered(false);
        }
        super.onPause();
    }

    @Override
    protected void onResume() {

        if(!isBusRegistrationDisabled()) {
            setBusRegistered(true);
        }
        super.onResume();
    }

    public String getAvatarUrl() {
        String uKey = null;
        uKey= AppContext.currentRole;
        return uKey ;
    }

    protected boolean isBusRegistrationDisabled() {
        return false;
    }
}
