/*
 * Click handler that can first clear a tab's red-point notice and refresh the owning fragment's
 * header, then opens the activity class given at construction.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.content.Intent;
import android.view.View;

import com.belvatro.smarthome.android.app.BelvatroApplication;

public class ActivityJumpListener implements View.OnClickListener{
    final MyFriendCursorFragment owner;

    /**
     * -1 means no tab is tied to this click, so only ids of 0 or more clear a notice.
     */
    int tabId = -1;
    Class<?> targetClass;
    View anchorView;

    public ActivityJumpListener(MyFriendCursorFragment owner,int id, Class<?> activityClass, View anchor){
        this.owner = owner;
        tabId=id;
        targetClass =activityClass;
        anchorView = anchor;
    }

    @Override
    public void onClick(View v) {
        if (tabId>=0) {
            BelvatroApplication.getAppState().clearRedPoint(tabId);
            owner.updateHeader();
        }

        // Any exception from building or starting the intent is caught and dropped, so a failed
        // launch leaves the screen unchanged.
        try {
            Intent intent = new Intent();
            intent.setClass(owner.getActivity(), targetClass);
            v.getContext().startActivity(intent);
        } catch(Exception ex){

        }
    }
}
