/*
 * Reports Baidu map SDK errors. Network-state code 2 shows a long toast about a network error, and
 * code 3 shows one asking for valid search conditions. Permission code 300 logs an app-key
 * message; other codes are ignored.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.util.Log;
import android.widget.Toast;

import com.baidu.mapapi.MKGeneralListener;

class MapErrorListener implements MKGeneralListener {
    final BaiduMapFragment fragment;

    MapErrorListener(BaiduMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGetNetworkState(int iError) {
        if (iError == 2) {
            Toast.makeText(fragment.getActivity(), "您的网络出错啦！",
                    Toast.LENGTH_LONG).show();
        } else if (iError == 3) {
            Toast.makeText(fragment.getActivity(),
                    "输入正确的检索条件！", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onGetPermissionState(int error) {
        if (error == 300) {
            Log.e("map","permissio denied. check your app key");
        }
    }
}
