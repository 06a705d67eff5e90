package com.belvatro.smarthome.android.app.common;

import android.content.res.Resources;

import com.belvatro.smarthome.android.app.BelvatroApplication;
import com.belvatro.smarthome.android.app.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Province, city and county names of China from two raw files: "province", a JSON array of the
 * province names in order, and "cities", a JSON object from province name to an object from city
 * name to the array of its county names. Each getter returns a new list the caller may change.
 */
public class RegionData {

	private static RegionData instance;

	private final JSONArray provinces;
	private final JSONObject cities;

	private RegionData(JSONArray provinces, JSONObject cities) {
		this.provinces = provinces;
		this.cities = cities;
	}

	public static RegionData read(Resources res, int provinceId, int citiesId) {
		try {
			return new RegionData(new JSONArray(readText(res, provinceId)), new JSONObject(readText(res, citiesId)));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	static synchronized RegionData get() {
		if (instance == null) {
			instance = read(BelvatroApplication.getInstance().getResources(), R.raw.province, R.raw.cities);
		}
		return instance;
	}

	public static List<String> getProvinceNames() {
		return get().provinceNames();
	}

	public static List<String> getCityNames(String province) {
		return get().cityNames(province);
	}

	public static List<String> getCountyNames(String province, String city) {
		List<String> names = new ArrayList<String>();
		JSONObject provinceCities = get().cities.optJSONObject(String.valueOf(province));
		JSONArray counties = provinceCities == null ? null : provinceCities.optJSONArray(String.valueOf(city));
		for (int i = 0; counties != null && i < counties.length(); i++) {
			names.add(counties.optString(i));
		}
		return names;
	}

	public List<String> provinceNames() {
		List<String> names = new ArrayList<String>();
		for (int i = 0; i < provinces.length(); i++) {
			names.add(provinces.optString(i));
		}
		return names;
	}

	/** An unknown province (such as an "all" label) has no cities. */
	public List<String> cityNames(String province) {
		List<String> names = new ArrayList<String>();
		JSONObject provinceCities = cities.optJSONObject(String.valueOf(province));
		if (provinceCities != null) {
			for (Iterator<String> it = provinceCities.keys(); it.hasNext();) {
				names.add(it.next());
			}
		}
		return names;
	}

	private static String readText(Resources res, int id) throws Exception {
		InputStream in = res.openRawResource(id);
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			for (int n; (n = in.read(buffer)) > 0;) {
				out.write(buffer, 0, n);
			}
			return out.toString("UTF-8");
		} finally {
			in.close();
		}
	}
}
