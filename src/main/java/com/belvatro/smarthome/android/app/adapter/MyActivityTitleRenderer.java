/*
 * Renders a MyActivities row that shows only the title; MyActivitiesAdapter uses it when its flag
 * is true.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.belvatro.dbgenerate.greendao.MyActivities;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.common.ImageDownloader;

public class MyActivityTitleRenderer implements ItemRenderer<MyActivities, Boolean> {

    final MyActivitiesAdapter owner;
    TextView titleView;
    
    public MyActivityTitleRenderer(MyActivitiesAdapter owner) {
        this.owner = owner;
    }

    @Override
    public int getViewType() {
        // Returns 0 like MyActivityButtonRenderer, so a recycled row of either style passes
        // EntityAdapter's view-type check for the other.
        return 0;
    }

    @Override
    public View createView(LayoutInflater inflater, int viewType) {
        View v = inflater.inflate(R.layout.activity_title_item, null);
        titleView = (TextView)v.findViewById(R.id.tv_my_pub_event_title);
        return v;
    }

    @Override
    public void bindView(Context context, LayoutInflater inflater, Boolean extraData, MyActivities entity,
            ImageDownloader imageLoader) {
        // Skipped when the layout has no title view, which leaves the row blank.
        if(titleView != null)
            titleView.setText(entity.getTitle());
    }

    
}
