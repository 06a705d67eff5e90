/*
 * Handles a tap on an activity row's action image. It reads the author uid and activity id that
 * ActivityListAdapter.getView stored as string view tags and compares the author with
 * AppContext.currentUserId. It then opens EventBaoMingListActivity for the user's own activity, or
 * EventCanYuActivity otherwise, passing the id as the int extra "eventHuoDongID".
 */
package com.belvatro.smarthome.android.app.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.ui.EventBaoMingListActivity;
import com.belvatro.smarthome.android.app.ui.EventCanYuActivity;

/**
 * 活动详情页监听
 */
class ActivityClickListener implements View.OnClickListener {

    final ActivityListAdapter adapter;

    ActivityClickListener(ActivityListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {

        System.out.println("活动的uid" + view.getTag(R.id.act_uid));
        System.out.println("活动的id" + view.getTag(R.id.act_id));
        int currentUid;
        try {
            // A current user id that doesn't parse as an int ends the click without opening
            // anything.
            currentUid = Integer.parseInt(AppContext.currentUserId);
        } catch (NumberFormatException e) {
            return;
        }
        System.out.println("AppContext中的uid" + currentUid);
        //若相同，则跳转到报名名单页面
        if (Integer.parseInt((String) view.getTag(R.id.act_uid)) == Integer.parseInt(AppContext.currentUserId)) {


            // Example: tags uid "42" and id "7" with current user "42" open
            // EventBaoMingListActivity with eventHuoDongID 7; current user "43" would open
            // EventCanYuActivity instead.
            Intent intent = new Intent(view.getContext(), EventBaoMingListActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("eventHuoDongID", Integer.parseInt(((String) view.getTag(R.id.act_id))));
            intent.putExtras(bundle);
            // FLAG_ACTIVITY_NEW_TASK lets startActivity run from a view context that isn't an
            // Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            view.getContext().startActivity(intent);
        } else {

            Intent intent = new Intent(view.getContext(), EventCanYuActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("eventHuoDongID", Integer.parseInt(((String) view.getTag(R.id.act_id))));
            intent.putExtras(bundle);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            view.getContext().startActivity(intent);
        }
    }
}
