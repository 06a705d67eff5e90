package com.belvatro.smarthome.android.app.ui;

import android.view.View;
import android.widget.AdapterView;

class SysMessageItemClickListener implements android.widget.AdapterView.OnItemClickListener {

    final SysMessageActivity activity;

    SysMessageItemClickListener(SysMessageActivity sysMessageActivity)
    {
        activity = sysMessageActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong)
    {
        System.out.println("listview onitemClick-------------------------");

        activity.openMessageDetail(paramView);
    }

}
