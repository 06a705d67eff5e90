/*
 * List adapter for MyActivities entries whose Boolean extra value picks the row style. True gives
 * title-only rows, and anything else, including null, gives rows with a status action. Every item
 * reports view type 0.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.content.Context;

import com.belvatro.dbgenerate.greendao.MyActivities;

public class MyActivitiesAdapter extends EntityAdapter<MyActivities, Boolean> {

    public MyActivitiesAdapter(Context context) {
        super(context);
    }
    
    protected int getActivityType(MyActivities types) {
        return 0;
    }

    @Override
    protected ItemRenderer<MyActivities, Boolean> createHolder(int viewType) {
        return isEnrollMode()
                ? new MyActivityTitleRenderer(this)
                : new MyActivityButtonRenderer(this);
    }

    @Override
    protected int getItemType(MyActivities item) {
        return getActivityType(item);
    }

    public boolean isEnrollMode() {
        Boolean flag = getExtraData();
        if (flag != null && flag.equals(true)) {
            return true;
        }
        
        return false;
    }
}
