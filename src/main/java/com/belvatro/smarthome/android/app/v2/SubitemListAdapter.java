/*
 * SimpleAdapter that binds each row as usual and then attaches the activity's clickListener to the
 * row's deleteActivity view.
 */
package com.belvatro.smarthome.android.app.v2;

import com.belvatro.smarthome.android.app.R;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SimpleAdapter;

import java.util.List;

class SubitemListAdapter extends SimpleAdapter {
    final ShowSubitemThingActivity activity;

    SubitemListAdapter(ShowSubitemThingActivity activity, Context context, List list, int resource, String[] from, int[] to) {
        super(context, list, resource, from, to);
        this.activity = activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        // This runs on every call, recycled convertView rows included, so each row on screen
        // carries the listener.
        view.findViewById(R.id.deleteActivity).setOnClickListener(activity.clickListener);
        return view;
    }
}
