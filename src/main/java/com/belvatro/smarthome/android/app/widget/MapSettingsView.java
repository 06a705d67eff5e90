/*
 * Call setSearchOptions first to store the options. initViews then reads them to fill the three
 * fields and the centre list. initViews hands each field's watcher this view, and the watchers
 * keep firstText, secondText and thirdText current. A nearby search shows only the distance field;
 * any other search shows only the area field. setButtonClickListener wires buttons of the inflated
 * layout by id.
 */
package com.belvatro.smarthome.android.app.widget;

import android.content.Context;
import android.location.Location;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.belvatro.smarthome.android.app.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Search settings of the company map: keyword (firstText), distance in km for a nearby search
 * (secondText) and area for an area search (thirdText), kept up to date as they are typed; below
 * them the map centre and the chosen point, nearest first, with their distance from the user.
 */
public class MapSettingsView extends LinearLayout {

	String firstText;
	String secondText;
	String thirdText;

	private double distance;
	private String keyword;
	private String area;
	private BDLocation location;
	private BDLocation mapCenter;
	private BDLocation selectedCenter;
	private boolean nearbySearch;

	public MapSettingsView(Context context) {
		super(context);
		setOrientation(VERTICAL);
		LayoutInflater.from(context).inflate(R.layout.map_settings_view, this, true);
	}

	/** pendingRefresh is the map's own state; the settings do not show it. */
	public void setSearchOptions(double distance, boolean pendingRefresh, String keyword, String district,
			String city, String province, BDLocation location, BDLocation mapCenter, BDLocation selectedCenter,
			boolean nearbySearch) {
		this.distance = distance;
		this.keyword = keyword;
		StringBuilder area = new StringBuilder();
		// Joins the non-empty parts from province down to district with single spaces. Province
		// "Zhejiang", a null city and district "Xihu" give "Zhejiang Xihu". If every part is empty
		// or null, the area is "".
		for (String part : new String[] { province, city, district }) {
			if (part != null && part.length() > 0) {
				area.append(area.length() > 0 ? " " : "").append(part);
			}
		}
		this.area = area.toString();
		this.location = location;
		this.mapCenter = mapCenter;
		this.selectedCenter = selectedCenter;
		this.nearbySearch = nearbySearch;
	}

	public void initViews() {
		// A null keyword shows as an empty field rather than the text "null".
		firstText = keyword == null ? "" : keyword;
		// String.valueOf writes a whole distance with a decimal point, so 5 shows as "5.0".
		secondText = String.valueOf(distance);
		thirdText = area;
		bindField(R.id.settings_keyword, firstText).addTextChangedListener(new MapSettingsTextWatcher(this));
		bindField(R.id.settings_distance, secondText).addTextChangedListener(new MapSettingsSecondWatcher(this));
		bindField(R.id.settings_area, thirdText).addTextChangedListener(new MapSettingsThirdWatcher(this));
		findViewById(R.id.settings_distance).setVisibility(nearbySearch ? View.VISIBLE : View.GONE);
		findViewById(R.id.settings_area).setVisibility(nearbySearch ? View.GONE : View.VISIBLE);

		List<SortItem> centers = new ArrayList<SortItem>();
		// Without the user's location the list stays empty. With a location, both mapCenter and
		// selectedCenter must be non-null, because kilometres reads their coordinates.
		if (location != null) {
			centers.add(new SortItem(this, kilometres(location, mapCenter), getResources().getString(R.string.map_settings_map_center)));
			centers.add(new SortItem(this, kilometres(location, selectedCenter), getResources().getString(R.string.map_settings_selected)));
			Collections.sort(centers, new DoubleValueComparator(this));
		}
		StringBuilder text = new StringBuilder();
		for (SortItem center : centers) {
			// "%.1f" rounds to one decimal, so 1.26 shows as "1.3 km". The format uses the default
			// locale. trim() drops the trailing newline after the last entry.
			text.append(String.format("%s: %.1f km\n", center.label, center.value));
		}
		((TextView) findViewById(R.id.settings_centers)).setText(text.toString().trim());
	}

	public void setButtonClickListener(int id, View.OnClickListener listener) {
		findViewById(id).setOnClickListener(listener);
	}

	private EditText bindField(int id, String text) {
		EditText field = (EditText) findViewById(id);
		field.setText(text);
		return field;
	}

	/**
	 * distanceBetween writes the distance in metres into metres[0]; dividing by 1000 turns 2500 m
	 * into 2.5 km.
	 */
	private static double kilometres(BDLocation from, BDLocation to) {
		float[] metres = new float[1];
		Location.distanceBetween(from.getLatitude(), from.getLongitude(), to.getLatitude(), to.getLongitude(), metres);
		return metres[0] / 1000d;
	}
}
