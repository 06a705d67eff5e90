/*
 * Opens the event detail screen for a tapped row of the sign-up list, passing the event id read
 * from that row's sign_in_id text view as the int extra "eventHuoDongID".
 */
package com.belvatro.smarthome.android.app.v2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.ui.EventDetailActivity;

class EventItemClickListener implements AdapterView.OnItemClickListener {
    final MyBaoMingActivity activity;

    EventItemClickListener(MyBaoMingActivity activityIn) {
        activity = activityIn;
    }

    @Override
    public void onItemClick(AdapterView parentIn, View view, int position, long id) {
        System.out.println("listview onitemClick-------------------------");
        Intent toProfileIntent = new Intent();
        try{
            toProfileIntent.setClass(activity.getActivity(), EventDetailActivity.class);
            Bundle bundle = new Bundle();//创建一个集合
            TextView evtHuoDongIdTextview = (TextView) view.findViewById(R.id.sign_in_id);
            // The id comes only from the row's displayed text, so text that is not a plain integer
            // makes parseInt throw; the catch below prints the trace and no screen opens.
            int eventHuoDongID = Integer.parseInt(evtHuoDongIdTextview.getText().toString());
            System.out.println("user的id是" + eventHuoDongID);
            bundle.putInt("eventHuoDongID", eventHuoDongID);//传递的参数
            toProfileIntent.putExtras(bundle);//把集合放入
            activity.startActivity(toProfileIntent);
            System.out.println("去UserProfileActivity页面");
        }catch (Exception e) {
            e.printStackTrace();
        }

    }
}
