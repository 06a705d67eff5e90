/*
 * Receives location fixes from the Baidu location client and passes them to the map fragment. A
 * fix whose latitude or longitude differs from the fragment's lastLocation is stored and passed to
 * notifyLocation. The map is then zoomed to 16 and moved there only when the intent allows it and
 * forceCenter or a pending showAreaCenter is set. POI callbacks are ignored.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.util.Log;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;

public class LocationReceiver implements BDLocationListener {
    final BaiduMapFragment fragment;

    public LocationReceiver(BaiduMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivePoi(BDLocation poiLocation) {

    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        if (location == null) {
            return; //failed
        }
        Log.d("map", "On location change received:" + location);
        Log.d("map", "addr:" + location.getAddrStr());
        //check status: same ?
        boolean centerMe = true;
        // Uses exact double equality: a fix with identical coordinates returns early, so it
        // neither notifies the fragment nor recenters.
        if (fragment.lastLocation != null
                && fragment.lastLocation.getLatitude() == location.getLatitude()
                && fragment.lastLocation.getLongitude() == location.getLongitude()
                ) {

            Log.d("map", "same location, skip refresh");

            return;
        }


        fragment.lastLocation = location;
        fragment.notifyLocation(location);

        try {
            // A missing extra defaults to true; if there is no activity the call throws and
            // centerMe stays true.
            centerMe = fragment.getActivity().getIntent().getBooleanExtra("isNearbySearch", true);
        } catch (Exception ex) {
        }

        if (centerMe && (fragment.forceCenter || fragment.showAreaCenter)) {
            // Clearing showAreaCenter means later fixes recenter only while forceCenter is set.
            fragment.showAreaCenter = false;

            Log.d("Ruiwen", "show me center");
            try {
                fragment.mapView.getController().setZoom(16);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            fragment.moveToLocation(location);
        }


    }
}
