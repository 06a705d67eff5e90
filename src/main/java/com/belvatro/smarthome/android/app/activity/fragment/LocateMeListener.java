/*
 * Click listener that recenters the map on the fragment's last known location and confirms this
 * with a short toast. When there is no location, it only shows a toast saying none was found.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.view.View;
import android.widget.Toast;

class LocateMeListener implements View.OnClickListener {
    final BaiduMapFragment fragment;

    LocateMeListener(BaiduMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // 设置地图中心位置为您当前位置
        if (null != fragment.lastLocation) {
            fragment.moveToLocation(fragment.lastLocation);
            Toast.makeText(fragment.getActivity(), "设置地图中心为您的位置", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(fragment.getActivity(), "未发现您所在的位置", Toast.LENGTH_SHORT).show();
        }
    }
}
