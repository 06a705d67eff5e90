/*
 * Handles two map messages for the fragment. Code 1 redraws the search result markers, and code 2
 * centers the map on a location fix. Other codes are ignored, and each branch catches and prints
 * its own exceptions.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import com.belvatro.smarthome.android.app.R;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.baidu.location.BDLocation;

class BaiduMapHandler extends Handler {
	final BaiduMapFragment fragment;

	BaiduMapHandler(BaiduMapFragment fragment) {
		this.fragment = fragment;
	}

	public void handleMessage(Message message) {
		if ((this.fragment.getActivity() == null) || (!this.fragment.getActivity().isFinishing())) {
			if (message.what == 1) {
				try {
					// Drops any further queued redraw requests, so several quick posts lead to one
					// redraw.
					removeMessages(1);
				} catch (Exception ignored) {
				}
				try {
					if ((this.fragment.searchResult != null) && (this.fragment.searchResult.items != null)) {
						NearbyOverlay overlay = this.fragment.showPoints(this.fragment.searchResult.items, this.fragment.showAreaCenter, this.fragment.areaOverlay);
						// The overlay returned by showPoints is copied item by item into a new
						// overlay. That new overlay replaces areaOverlay, which was just passed in
						// as the previous one.
						this.fragment.areaOverlay = new NearbyOverlay(this.fragment, this.fragment
								.getResources().getDrawable(R.drawable.map_marker), this.fragment.mapView);
						if ((overlay != null) && (overlay.size() > 0)) {
							for (int j = 0;; j++) {
								if (j >= overlay.size()) {
									break;
								}
								this.fragment.areaOverlay.addItem(overlay.getItem(j));
							}
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else if (message.what == 2) {
				try {
					BDLocation location = (BDLocation) message.obj;
					if (location != null) {
						// An arg1 of 1 asks for centering that is not forced; any other value,
						// including the default 0, forces it.
						boolean force = message.arg1 != 1;
						this.fragment.centerMap(location, force);
						String address = location.getAddrStr();
						if ((address != null) && (address.length() > 0)) {
							Toast.makeText(this.fragment.getActivity(), "将位置:" + address + "设置为地图中心", Toast.LENGTH_SHORT).show();
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}
}
