package com.belvatro.smarthome.android.app.activity.fragment;

import com.belvatro.smarthome.android.app.R;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.baidu.location.BDLocation;

class BaiduMapHandler extends Handler {
	final BaiduMapFragment fragment;

	BaiduMapHandler(BaiduMapFragment paramBaiduMapFragment) {
		this.fragment = paramBaiduMapFragment;
	}

	/**
	 * Handled unless the activity is finishing. Message 1 redraws the search points and message 2
	 * recenters on a location.
	 */
	public void handleMessage(Message paramMessage) {
		if ((this.fragment.getActivity() == null) || (!this.fragment.getActivity().isFinishing())) {
			if (paramMessage.what == 1) {
				try {
					// Pending copies of message 1 are dropped, so one redraw covers them.
					removeMessages(1);
				} catch (Exception localException6) {
				}
				try {
					if ((this.fragment.searchResult != null) && (this.fragment.searchResult.items != null)) {
						NearbyOverlay localNearbyOverlay = this.fragment.showPoints(this.fragment.searchResult.items, this.fragment.showAreaCenter, this.fragment.areaOverlay);
						// The overlay is replaced by a new one and filled with the items returned
						// by showPoints. Without a search result nothing changes.
						this.fragment.areaOverlay = new NearbyOverlay(this.fragment, this.fragment
								.getResources().getDrawable(R.drawable.map_marker), this.fragment.mapView);
						if ((localNearbyOverlay != null) && (localNearbyOverlay.size() > 0)) {
							for (int j = 0;; j++) {
								if (j >= localNearbyOverlay.size()) {
									break;
								}
								this.fragment.areaOverlay.addItem(localNearbyOverlay.getItem(j));
							}
						}
					}
				} catch (Exception localException5) {
					localException5.printStackTrace();
				}
			} else if (paramMessage.what == 2) {
				try {
					BDLocation localBDLocation = (BDLocation) paramMessage.obj;
					if (localBDLocation != null) {
						// arg1 equal to 1 passes false to centerMap, and any other value passes
						// true.
						boolean bool = paramMessage.arg1 != 1;
						this.fragment.centerMap(localBDLocation, bool);
						String str = localBDLocation.getAddrStr();
						// The toast is shown only when the address is not empty.
						if ((str != null) && (str.length() > 0)) {
							Toast.makeText(this.fragment.getActivity(), "将位置:" + str + "设置为地图中心", Toast.LENGTH_SHORT).show();
						}
					}
				} catch (Exception localException4) {
					localException4.printStackTrace();
				}
			}
		}
	}
}
