/*
 * Sends a server call keyed by the post's getMinCount() value. On status "ok" it posts a
 * DeleteRefreshTask to the owner's uiHandler so the entity is removed there, and in either case it
 * then shows the status string as a toast.
 */
package com.belvatro.smarthome.android.app.adapter;

import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONObject;

/**
 * manage event for Delete button
 */
class CommentDeleteTask implements Runnable{
    final PopupActionListener owner;
    CommentDeleteTask(PopupActionListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            AppContext ac = AppContext.registerLifecycleCallbacks();
            String result = ac.callServer16( ac.currentUserId, ac.currentUserName,owner.post.getMinCount()+"");
            // A null reply ends the run silently, with no toast and no removal.
            if (result == null) return;
            JSONObject obj = new JSONObject(result);
            if (obj == null) return;

            if ("ok".equals(obj.optString("status"))) {
                owner.owner.uiHandler.post(new DeleteRefreshTask(this));
            }
            owner.owner.showToast(obj.optString("status"));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
