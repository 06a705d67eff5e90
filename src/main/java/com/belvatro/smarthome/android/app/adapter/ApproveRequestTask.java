/*
 * Sends one approve or reject decision to the server on a worker thread and hands the reply back
 * to the adapter's handler thread.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.view.View;

import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONObject;

class ApproveRequestTask implements Runnable {
    final ApproveClickListener listener;
    private final String userId;
    private final String sessionId;
    private final String itemId;
    private final String memberUid;
    private final int decision;
    private final int status;
    private final View view;

    ApproveRequestTask(ApproveClickListener listener, String userId, String sessionId, String itemId, String memberUid,
                       int decision, int status, View view) {
        this.listener = listener;
        this.userId = userId;
        this.sessionId = sessionId;
        this.itemId = itemId;
        this.memberUid = memberUid;
        this.decision = decision;
        this.status = status;
        this.view = view;
    }

    public void run() {
        try {
            // The call blocks this thread; a null reply ends the task with no UI update.
            String result = AppContext.registerLifecycleCallbacks().callServer7(userId, sessionId, itemId, memberUid, ""+decision);
            if(result != null){
                JSONObject json = new JSONObject(result);
                if(json!=null){
                    String status_json = json.optString("status");
                    // Only a status of "ok" changes the record's level, to 2 or 6, which
                    // EnrollListAdapter.getView turns into 已通过 or 已拒绝 with the buttons hidden. The
                    // result task is posted either way so the server's msg is shown.
                    if ("ok".equals(status_json)) {
                        listener.item.setLevel(status);
                    }
                    listener.adapter.handler.post(new ApproveResultTask(this,view,json));
                }
            }
        } catch (Exception e) {
            // Network or JSON errors are printed and dropped; the row keeps its buttons.
            e.printStackTrace();
        }
    }
}
