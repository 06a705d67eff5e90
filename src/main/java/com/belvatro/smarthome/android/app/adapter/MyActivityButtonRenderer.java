/*
 * Renders a MyActivities row with a title and an action label whose text depends on the entity's
 * status code. Only statuses 2 and 3 make the label clickable, through a StatusClickListener.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.belvatro.dbgenerate.greendao.MyActivities;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.common.ImageDownloader;

public class MyActivityButtonRenderer implements ItemRenderer<MyActivities, Boolean> {

    final MyActivitiesAdapter owner;
    
    TextView titleView;
    TextView actionView;
    
    public MyActivityButtonRenderer(MyActivitiesAdapter owner) {
        this.owner = owner;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public View createView(LayoutInflater inflater, int viewType) {
        View v = inflater.inflate(R.layout.activity_status_item, null);
        titleView = (TextView)v.findViewById(R.id.tv_my_pub_event_title);
        actionView = (TextView)v.findViewById(R.id.action);
        
        return v;
    }

    @Override
    public void bindView(Context context, LayoutInflater inflater, Boolean extraData, MyActivities entity,
            ImageDownloader imageLoader) {
        if(titleView != null)
            titleView.setText(entity.getTitle());
        // The old listener is removed first, so a reused row does not stay clickable after being
        // bound to a status other than 2 or 3.
        actionView.setOnClickListener(null);
        boolean showAction = false; 
        // Codes 1, 2, 3 and 6 have their own labels; any other code shows the fallback label with
        // no click handling.
        switch(entity.getStatus()) {
            case 1:
                actionView.setText("等待报名完成");
                break;
            case 2:
                actionView.setText("签到二维码");
                showAction = true;
                break;
            case 3:
                actionView.setText("签到成功");
                showAction = true;
                break;
            case 6:
                actionView.setText("已被拒绝");
                break;
            default:
                actionView.setText("未知状态");
        }
        
        if(showAction) {
            actionView.setOnClickListener(new StatusClickListener(this));
        }
    }

    
}
