/*
 * Sends callServer8 with the current user, the post's getMaxCount() value, the owner's
 * activitiesId and the flag "0". An "ok" status posts a ZanCancelDoneTask to the owner's
 * uiHandler, which calls setMuteFlag on the post, and the status string is then toasted.
 */
package com.belvatro.smarthome.android.app.adapter;

import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONObject;

/**
 * manage event for Like button
 */
class ZanCancelTask implements Runnable{
    final PopupActionListener owner;
    ZanCancelTask(PopupActionListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            AppContext ac = AppContext.registerLifecycleCallbacks();
            String result = ac.callServer8( ac.currentUserId, ac.currentUserName,owner.post.getMaxCount()+"", "" + owner.owner.activitiesId, "0");
            // A null reply returns early, without a toast.
            if (result == null)return;
            JSONObject obj = new JSONObject(result);
            if (obj == null)return;

            if ("ok".equals(obj.optString("status"))) {
                owner.owner.uiHandler.post(new ZanCancelDoneTask(this));
            }
            owner.owner.showToast(obj.optString("status"));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
