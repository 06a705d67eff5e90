/*
 * Shows a loaded avatar bitmap on the home page, then calls loadUserInfo with the current user,
 * AppContext.currentRole and the first selected item passed through FileEncoder.encode, with type
 * "jpg" and flag "0".
 */
package com.belvatro.smarthome.android.app.v2;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.FileEncoder;

class HomePageImageHandler extends Handler {
    final MyHomePageActivity activity;

    HomePageImageHandler(MyHomePageActivity activityIn) {
        activity = activityIn;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            if (msg.obj != null) {
                Bitmap bitmap = (Bitmap) msg.obj;
                activity.overviewPanel.setAvatarBitmap(bitmap);
                try {
                    // Any failure in reading or encoding the first selected item is only printed;
                    // the new avatar stays displayed.
                    activity.loadUserInfo(AppContext.currentUserId, AppContext.currentUserName, AppContext.currentRole,
                            FileEncoder.encode(activity.selectedItems.get(0).toString()), "jpg", "0");
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }
}
