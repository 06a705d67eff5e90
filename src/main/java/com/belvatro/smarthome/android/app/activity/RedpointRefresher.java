package com.belvatro.smarthome.android.app.activity;

import android.util.Log;

import com.belvatro.generate.DynamicHint.IDynamicHint;
import com.belvatro.generate.DynamicHint.getAppRedpoint.Datum;
import com.belvatro.generate.DynamicHint.getAppRedpoint.GetAppRedpointResult;
import com.belvatro.smarthome.android.app.BelvatroApplication;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.DateUtils;
import com.belvatro.smarthome.android.app.common.NumberParser;
import com.belvatro.smarthome.android.app.manager.RedpointManager;

import java.text.SimpleDateFormat;
import java.util.Date;

class RedpointRefresher implements Runnable {
    final MainActivity activity;
    RedpointManager statusService;

    RedpointRefresher(MainActivity activity) {
        this.activity = activity;
        statusService = BelvatroApplication.getAppState();
    }

    private void updateRedpoint(int redpointId, String countStr) {

        statusService.setServerCount(redpointId, NumberParser.parseInt(countStr,0));
    }

    @Override
    public void run() {
        AppContext appState = AppContext.registerLifecycleCallbacks();

        long mark = 0;
        if(appState != null) {
            mark = appState.getLastLoginIndustry();
        }

        String timeNone =DateUtils.formatDateTime(0);
        String timeMe = DateUtils.formatDateTime(mark);
        GetAppRedpointResult response = MainActivity.getNetworkService().getService(
                        IDynamicHint.class, true).getAppRedpoint(
                timeNone, timeNone, timeNone, timeNone, timeNone, timeNone, timeNone, timeNone, timeMe, timeNone, AppContext.currentChatUser,AppContext.currentUserId);

        Log.d("Halden","Ukey = "+AppContext.currentChatUser+" UID = "+AppContext.currentUserId);
        if (response != null && response.data != null
                && response.data.size() > 0) {
            Datum data = response.data.get(0);
            if (data != null) {
                Log.d("Magic","redpoint = "+data.toString());

                updateRedpoint(18, data.coMsgNum);
                updateRedpoint(22, data.friendsReqNum);
                updateRedpoint(6, data.hdNum);
                updateRedpoint(7, data.jobNum);
                updateRedpoint(10, data.myFansNum);
                updateRedpoint(17, data.myFocusCoNum);
                updateRedpoint(29, data.newRenMaiNum);
                updateRedpoint(26, data.proNum);
                updateRedpoint(23, data.renmaiNum);
                updateRedpoint(13, data.replyMeNum);
                updateRedpoint(8, data.sysMsgNum);
                updateRedpoint(28, data.urgentNeedNum);
                updateRedpoint(27, data.urgentSupplyNum);
                AppContext.deviceId = data.UAliasName;
                long tm = 0;
                try {
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date date = formatter.parse(data.UpdateUAliasTime);
                    tm = date.getTime();
                } catch (Exception e) {

                }
                AppContext.lastRefreshTime = tm;

                statusService.setLocalCount(29, 0);
                // redpoint 24 carries the sum of the pro, job and hd counts
                statusService.setServerCount(24, BelvatroApplication.getAppState()
                        .sumUnread(new int[]{26, 7, 6}));

            }
        }

        activity.handler.removeCallbacks(activity.badgeRefreshRunnable);
        activity.handler.postDelayed(activity.badgeRefreshRunnable, 500);
    }
}
