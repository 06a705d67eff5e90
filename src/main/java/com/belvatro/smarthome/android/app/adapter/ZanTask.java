/*
 * Like counterpart of ZanCancelTask. It sends callServer8 with the post's getMaxCount() value, the
 * owner's activitiesId and the flag "1". When the status is "ok" it posts a ZanDoneTask, which
 * calls setEntityFlag on the post, to the owner's uiHandler, and then toasts the status.
 */
package com.belvatro.smarthome.android.app.adapter;

import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONObject;

/**
 * manage event for Like button
 */
class ZanTask implements Runnable{
    final PopupActionListener owner;
    ZanTask(PopupActionListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            AppContext ac = AppContext.registerLifecycleCallbacks();//request server wheather can like
            String result = ac.callServer8( ac.currentUserId, ac.currentUserName,owner.post.getMaxCount()+"", "" + owner.owner.activitiesId, "1");
            if (result == null)return;
            JSONObject obj = new JSONObject(result);
            if (obj == null)return;

            if ("ok".equals(obj.optString("status"))) {
                owner.owner.uiHandler.post(new ZanDoneTask(this));
            }
            owner.owner.showToast(obj.optString("status"));
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception, including a malformed reply, ends with an "error" toast, while a null
            // reply returns without one.
            owner.owner.showToast("error");
        }

    }

}
