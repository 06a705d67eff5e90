package com.belvatro.smarthome.android.app.chat.activity;

import android.app.Activity;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.baidu.mapapi.map.ItemizedOverlay;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.OverlayItem;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.concurrence.ThreadPoolHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 地图: an address marked on the map, at the given place (extras isSearchPosition, latitude,
 * longitude, address) or, with the address alone, where the geocoder finds it.
 */
public class BaiduMapActivity extends Activity {
	MapView mapView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);//不显示标题栏
		setContentView(R.layout.activity_baidumap);
		mapView = (MapView) findViewById(R.id.bmapView);
		String address = getIntent().getStringExtra("address");
		((TextView) findViewById(R.id.title_textview)).setText(address);
		if (getIntent().getBooleanExtra("isSearchPosition", false)) {
			showPlace(getIntent().getDoubleExtra("latitude", 0), getIntent().getDoubleExtra("longitude", 0), address);
		} else {
			ThreadPoolHelper.execute(new AddressLocateTask(this, address));
		}
	}

	public void back(View view) {
		finish();
	}

	/** Centres the map on the place and marks it with the address. */
	void showPlace(double latitude, double longitude, String address) {
		GeoPoint point = new GeoPoint((int) (latitude * 1E6), (int) (longitude * 1E6));
		ItemizedOverlay<OverlayItem> overlay = new ItemizedOverlay<OverlayItem>(getResources().getDrawable(R.drawable.ic_item_location), mapView);
		overlay.addItem(new OverlayItem(point, address, address));
		mapView.getOverlays().clear();
		mapView.getOverlays().add(overlay);
		mapView.getController().setZoom(16);
		mapView.getController().setCenter(point);
		mapView.refresh();
	}

	/**
	 * Geocodes an address. The map's one value is the JSON
	 * {"status":"OK","result":{"location":{"lat":..,"lng":..}}}, or {"status":"ZERO_RESULTS"} when
	 * the address is not found or the device has no geocoder.
	 */
	public static Map<String, Object> geocode(String address) {
		Map<String, Object> result = new HashMap<String, Object>();
		try {
			JSONObject json = new JSONObject().put("status", "ZERO_RESULTS");
			List<Address> found = Geocoder.isPresent() ? new Geocoder(AppContext.registerLifecycleCallbacks()).getFromLocationName(address, 1) : null;
			if (found != null && !found.isEmpty()) {
				JSONObject location = new JSONObject().put("lat", found.get(0).getLatitude()).put("lng", found.get(0).getLongitude());
				json.put("status", "OK").put("result", new JSONObject().put("location", location));
			}
			result.put("geocoder", json.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
}
