/*
 * Builds and shows a title-less map settings dialog on each click. It reads search options from
 * the activity's launching intent, along with the map's current center and a selected center, and
 * passes them all to a new MapSettingsView. It then routes that view's refresh and commit buttons
 * back to the fragment as their listener. Each click replaces the fragment's previous dialog and
 * settings view with new ones.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.baidu.location.BDLocation;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.widget.MapSettingsView;

class MapSettingsDialogListener implements View.OnClickListener {
    final BaiduMapFragment fragment;

    MapSettingsDialogListener(BaiduMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.dialog = new Dialog(fragment.getActivity());
        fragment.settingsView = new MapSettingsView(fragment.getActivity());
        fragment.dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        fragment.dialog.addContentView(fragment.settingsView, new FrameLayout.LayoutParams(
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
        fragment.dialog.setCanceledOnTouchOutside(true);
        Intent intent = fragment.getActivity().getIntent();
        // Missing extras fall back to nearby search on and a distance of 10; missing string extras
        // stay null.
        boolean isNearbySearch = intent.getBooleanExtra("isNearbySearch",
                true);
        String district = intent.getStringExtra("district");
        String city = intent.getStringExtra("city");
        String province = intent.getStringExtra("province");
        String keyword = intent.getStringExtra("keyword");
        double distance = intent.getDoubleExtra("distance", 10d);
        BDLocation location = fragment.lastLocation;
        BDLocation mapcenter = new BDLocation();
        // GeoPoint coordinates are integer microdegrees, so dividing by 1E6 gives degrees; for
        // example, 39915000 becomes 39.915. If the map reports no center, mapcenter keeps its
        // defaults.
        GeoPoint geoPoint = fragment.mapView.getMapCenter();
        if (geoPoint != null) {
            mapcenter.setLatitude(geoPoint.getLatitudeE6() / 1E6);
            mapcenter.setLongitude(geoPoint.getLongitudeE6() / 1E6);
        }
        // Stays at its defaults when the fragment has no centerPoint, even if the intent carries
        // coordinates.
        BDLocation selectedcenter = new BDLocation();
        if (null != fragment.centerPoint) {
            // -300 lies outside any valid latitude or longitude, so it marks an absent extra. Both
            // coordinates must be present for the intent's values to be used; otherwise the
            // fragment's centerPoint is converted from microdegrees.
            double latitude = intent.getDoubleExtra("latitude", -300);
            double longitude = intent.getDoubleExtra("longitude", -300);
            if (latitude != -300 && longitude != -300) {
                selectedcenter.setLatitude(latitude);
                selectedcenter.setLongitude(longitude);
            } else {
                selectedcenter
                        .setLatitude(fragment.centerPoint.getLatitudeE6() / 1E6);
                selectedcenter
                        .setLongitude(fragment.centerPoint.getLongitudeE6() / 1E6);
            }
        }
        fragment.settingsView.setSearchOptions(distance, fragment.pendingRefresh, keyword, district, city,
                province, location, mapcenter, selectedcenter, isNearbySearch);
        fragment.settingsView.initViews();
        // Both buttons report to the fragment itself, so the fragment must implement the listener
        // type that setButtonClickListener takes.
        fragment.settingsView.setButtonClickListener(R.id.settingsrefresh, fragment);
        fragment.settingsView.setButtonClickListener(R.id.settingscommit, fragment);
        fragment.dialog.show();
    }
}
