/*
 * Shows enterprise search results on a Baidu map and feeds map actions back through the shared
 * Otto bus. Bus events (search pages, hidden ids, locations) arrive in the @Subscribe methods and
 * are passed to BaiduMapHandler as message 1 (no data) or message 2 (a BDLocation). The location
 * client reports through LocationReceiver, and in area mode an AddressSearchTask reports through
 * setCenterPoint. The settings dialog writes its choices into the activity's Intent extras, then
 * posts an IdHolder carrying the current page's lastUpdate. Bus registration is done by hand from
 * onActivityCreated to onDestroyView.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayItem;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.belvatro.smarthome.android.app.BelvatroApplication;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.activity.enterprise.IdHolder;
import com.belvatro.smarthome.android.app.activity.enterprise.SearchPage;
import com.belvatro.smarthome.android.app.adapter2.EnterpriseItem;
import com.belvatro.smarthome.android.app.adapter2.EnterpriseListAdapter;
import com.belvatro.smarthome.android.app.common.NumberParser;
import com.belvatro.smarthome.android.app.concurrence.ThreadPoolHelper;
import com.belvatro.smarthome.android.app.view.BelvaTroFragment;
import com.belvatro.smarthome.android.app.widget.MapSettingsView;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * The map page of NearbyEnterpriseDisplayActivity: the search results as points, the user's
 * position (which starts a nearby search), a card for one company and a list for several at one
 * point, and the search settings dialog.
 */
public class BaiduMapFragment extends BelvaTroFragment implements View.OnClickListener {
	MapView mapView;
	BDLocation lastLocation;
	/**
	 * Set by moveToLocation; while it is null, centerMap moves the map even without force.
	 */
	GeoPoint centerPoint;
	NearbyOverlay areaOverlay;
	/**
	 * Latest page from the bus, null until the first SearchPage arrives; filterPointsAt and
	 * onClick read it.
	 */
	SearchPage searchResult;
	View infoPanel, listPanel, panelCancelArea;
	TextView listTitle, panelConfirmButton;
	EnterpriseListAdapter pointAdapter;
	ListView pointList;
	MapSettingsView settingsView;
	Dialog dialog;
	/**
	 * pendingRefresh is set by any settings dialog click and cleared when the next SearchPage
	 * arrives.
	 */
	boolean forceCenter = false, pendingRefresh = false, showAreaCenter = true;
	/**
	 * Ids to leave off the map. It starts empty, so every point shows, and each
	 * EnterpriseSelectionEvent replaces the whole set.
	 */
	Set<Long> hiddenIds = new HashSet<Long>();
	LocationClient locationClient;
	/**
	 * Built with the fragment, so it runs on the looper of the thread that created the fragment.
	 */
	final Handler handler = new BaiduMapHandler(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The map manager is one per process in a static field, so only the first fragment creates
		// and initialises it.
		if (BelvatroApplication.mapManager == null) {
			BelvatroApplication.mapManager = new BMapManager(getActivity().getApplicationContext());
			BelvatroApplication.mapManager.init(null, new MapErrorListener(this));
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_baidu_map, null);
		mapView = (MapView) view.findViewById(R.id.map_view);
		infoPanel = view.findViewById(R.id.map_info_panel);
		panelConfirmButton = (TextView) view.findViewById(R.id.map_info_confirm);
		panelCancelArea = view.findViewById(R.id.map_info_cancel);
		listPanel = view.findViewById(R.id.map_list_panel);
		listTitle = (TextView) view.findViewById(R.id.map_list_title);
		pointList = (ListView) view.findViewById(R.id.map_list);
		pointAdapter = new EnterpriseListAdapter(getActivity());
		pointList.setAdapter(pointAdapter);
		panelConfirmButton.setOnClickListener(new OpenEnterpriseDetailsListener(this));
		panelCancelArea.setOnClickListener(new MapCardHideListener(this));
		view.findViewById(R.id.map_list_close).setOnClickListener(new HideSecondaryCardListener(this));
		view.findViewById(R.id.map_locate_me).setOnClickListener(new LocateMeListener(this));
		view.findViewById(R.id.map_settings).setOnClickListener(new MapSettingsDialogListener(this));
		// Built here but not added to the map; showPoints is what places overlays.
		areaOverlay = new NearbyOverlay(this, getResources().getDrawable(R.drawable.map_marker), mapView);

		Intent intent = getActivity().getIntent();
		// A missing extra counts as nearby mode, which skips the address lookup.
		if (!intent.getBooleanExtra("isNearbySearch", true)) {
			// an area search centres the map on the area's address
			StringBuilder area = new StringBuilder();
			for (String part : new String[] { intent.getStringExtra("province"), intent.getStringExtra("city"), intent.getStringExtra("district") }) {
				// Parts starting with 全 are left out. For example, province 浙江省, city 杭州市 and
				// district 全部 give 浙江省杭州市.
				if (part != null && !part.startsWith("全")) {
					area.append(part);
				}
			}
			// When every part is missing or skipped, no address search runs.
			if (area.length() > 0) {
				ThreadPoolHelper.execute(new AddressSearchTask(this, area.toString()));
			}
		}
		// Started in both modes, and its fixes go to LocationReceiver.
		locationClient = new LocationClient(getActivity());
		locationClient.registerLocationListener(new LocationReceiver(this));
		locationClient.start();
		return view;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Also stopped in onDestroyView. The null check covers a fragment destroyed before its
		// view was built.
		if (locationClient != null) {
			locationClient.stop();
		}
	}

	@Override
	protected boolean isEventRegistrationDisabled() {
		// Paired with the manual setEventRegistered calls in onActivityCreated and onDestroyView.
		return true;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// results and positions come while the page is off screen too
		setEventRegistered(true);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Unregistered along with the view, because the subscribers send messages that lead to map
		// drawing.
		setEventRegistered(false);
		if (locationClient != null) {
			locationClient.stop();
		}
	}

	/** Tells the search screen where the user is; it starts the nearby search from there. */
	void notifyLocation(BDLocation location) {
		// Posted on the shared bus, so any registered subscriber for BDLocation receives it.
		BelvatroApplication.getLocalDataStore().getBus().post(location);
	}

	void centerMap(BDLocation location, boolean force) {
		// Moves only the first time, while centerPoint is null, unless force is set; later fixes
		// leave the user's panning alone.
		if (force || centerPoint == null) {
			moveToLocation(location);
		}
	}

	void moveToLocation(BDLocation location) {
		// Degrees become micro-degrees for GeoPoint, truncated toward zero: 30.2741506 becomes
		// 30274150.
		centerPoint = new GeoPoint((int) (location.getLatitude() * 1E6), (int) (location.getLongitude() * 1E6));
		mapView.getController().setCenter(centerPoint);
	}

	/** An address search found the area's centre (called on a pool thread). */
	void setCenterPoint(LocationInfo info) {
		BDLocation location = new BDLocation();
		location.setLatitude(info.latitude);
		location.setLongitude(info.longitude);
		location.setAddrStr(info.address);
		// Runs off the handler's thread, so the map move is sent as message 2 rather than done
		// here.
		handler.sendMessage(handler.obtainMessage(2, 0, 0, location));
		BelvatroApplication.getLocalDataStore().getBus().post(info);
	}

	/** Zoom for an area: a district is closer than a city, a city closer than a province. */
	int getSearchLevel() {
		Intent intent = getActivity().getIntent();
		String district = intent.getStringExtra("district"), city = intent.getStringExtra("city");
		// For example, district 西湖区 gives 14; district null with city 杭州市 gives 12; a city
		// starting with 全 or missing gives 8.
		return district != null && !district.startsWith("全") ? 14 : city != null && !city.startsWith("全") ? 12 : 8;
	}

	/** Draws the shown companies as one overlay, in place of the previous one. */
	NearbyOverlay showPoints(List<EnterpriseItem> points, boolean center, NearbyOverlay previous) {
		// A new overlay on each call, so no marker from an earlier call carries over.
		NearbyOverlay overlay = new NearbyOverlay(this, getResources().getDrawable(R.drawable.map_marker), mapView);
		for (EnterpriseItem point : points) {
			// Null items and hidden ids are skipped.
			if (point != null && !hiddenIds.contains(point.itemId)) {
				overlay.addItem(new OverlayItem(toGeoPoint(point), String.valueOf(point.itemId), point.title));
			}
		}
		// Removing through the iterator is allowed while looping; every NearbyOverlay is taken
		// off, so only the new one remains after the add.
		for (Iterator<Overlay> it = mapView.getOverlays().iterator(); it.hasNext();) {
			if (it.next() instanceof NearbyOverlay) {
				it.remove();
			}
		}
		mapView.getOverlays().add(overlay);
		// Centres on the first drawn point only when asked and when at least one point was drawn.
		if (center && overlay.size() > 0) {
			mapView.getController().setCenter(overlay.getItem(0).getPoint());
		}
		// The map redraws its overlays only after refresh.
		mapView.refresh();
		return overlay;
	}

	/** The shown companies at one map point. */
	List<EnterpriseItem> filterPointsAt(GeoPoint point) {
		List<EnterpriseItem> found = new ArrayList<EnterpriseItem>();
		if (searchResult != null && searchResult.items != null) {
			for (EnterpriseItem item : searchResult.items) {
				// Matches on truncated micro-degrees, so 30.1234567 and 30.1234561 both give
				// 30123456 and count as the same point. The result is an empty list, never null,
				// when nothing matches.
				if (item != null && !hiddenIds.contains(item.itemId) && toGeoPoint(item).equals(point)) {
					found.add(item);
				}
			}
		}
		return found;
	}

	private static GeoPoint toGeoPoint(EnterpriseItem item) {
		return new GeoPoint((int) (item.latitude * 1E6), (int) (item.longitude * 1E6));
	}

	@Subscribe
	public void setSearchResult(SearchPage page) {
		// Replaces the page and clears pendingRefresh, then leaves drawing to message 1.
		searchResult = page;
		pendingRefresh = false;
		handler.sendEmptyMessage(1);
	}

	@Subscribe
	public void setHiddenIds(EnterpriseSelectionEvent event) {
		// The event's set is kept by reference, then a redraw message is sent.
		hiddenIds = event.hiddenIds;
		handler.sendEmptyMessage(1);
	}

	@Subscribe
	public void showLocation(LocationEvent event) {
		// Builds a BDLocation so message 2 carries the same type as in setCenterPoint.
		BDLocation location = new BDLocation();
		location.setLatitude(event.latitude);
		location.setLongitude(event.longitude);
		handler.sendMessage(handler.obtainMessage(2, 0, 0, location));
	}

	/** The settings dialog: commit searches with its keyword and distance, refresh from the map's centre. */
	@Override
	public void onClick(View v) {
		// The dialog's choices are written into the host activity's Intent extras rather than sent
		// directly.
		Intent intent = getActivity().getIntent();
		if (v.getId() == R.id.settingscommit) {
			intent.putExtra("keyword", ((EditText) settingsView.findViewById(R.id.settings_keyword)).getText().toString().trim());
			intent.putExtra("distance", NumberParser.parseDouble(((EditText) settingsView.findViewById(R.id.settings_distance)).getText().toString(), 10d));
		} else if (v.getId() == R.id.settingsrefresh) {
			GeoPoint center = mapView.getMapCenter();
			if (center != null) {
				// Converts back from micro-degrees, so 30274150 becomes 30.27415. If the map has
				// no centre, the earlier extras stay.
				intent.putExtra("latitude", center.getLatitudeE6() / 1E6);
				intent.putExtra("longitude", center.getLongitudeE6() / 1E6);
			}
		}
		// Set for any clicked view, including one that is neither button; the next setSearchResult
		// clears it.
		pendingRefresh = true;
		if (dialog != null) {
			dialog.dismiss();
		}
		IdHolder holder = new IdHolder();
		// Falls back to 0 when no page has arrived yet.
		holder.id = searchResult != null ? searchResult.lastUpdate : 0;
		BelvatroApplication.getLocalDataStore().getBus().post(holder);
	}
}
