/*
 * Opens an event detail screen when a row of the activities list is tapped. It reads the event id
 * and a user id from text views inside the tapped row and passes both to EventDetailActivity as
 * extras. Any exception while building or starting the intent is printed and the tap does nothing.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.common.NumberParser;
import com.belvatro.smarthome.android.app.ui.EventDetailActivity;

/**
 * 活动item的监听
 */
class ActivityItemClickListener implements AdapterView.OnItemClickListener {
    final ActivitiesChannelListFragment fragment;

    ActivityItemClickListener(ActivitiesChannelListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        try {
            intent.setClass(fragment.getActivity(), EventDetailActivity.class);
            Bundle bundle = new Bundle();
            // The event id comes from the row's tv_personID text. Blank or non-numeric text throws
            // here and is caught below, so no screen opens.
            TextView editText = (TextView) view.findViewById(R.id.tv_personID);
            int huoDongID = Integer.parseInt(editText.getText().toString());
            System.out.println("活动的id是" + huoDongID);
            bundle.putInt("eventHuoDongID", huoDongID);
            // The user id is parsed by NumberParser with 0 passed as the default, so this step is
            // not what aborts the launch.
            String uidStr = (String) ((TextView) view.findViewById(R.id.tv_personID3)).getText();
            int uid = NumberParser.parseInt(uidStr, 0);
            intent.putExtra("eventUid", uid);
            // putExtras merges the bundle into the intent, which already holds eventUid, so the
            // activity receives both eventHuoDongID and eventUid.
            intent.putExtras(bundle);
            fragment.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
