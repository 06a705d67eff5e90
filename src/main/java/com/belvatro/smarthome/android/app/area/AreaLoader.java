/*
 * Builds a list of province CategoryItems, each filled with trimmed City objects, through two
 * static factories that both funnel into add. create pairs two name lists by index, while load
 * leaves parsing to RegionData. getAreas returns the internal list itself, so callers share it
 * with the loader.
 */
package com.belvatro.smarthome.android.app.area;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;

import com.belvatro.smarthome.android.app.common.RegionData;
import com.belvatro.smarthome.android.app.model.CategoryItem;
import com.belvatro.smarthome.android.app.model.City;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Provinces, each a CategoryItem holding its cities. create() reads two parallel lists of names
 * (string arrays, or xml files of item elements): the provinces, and for each province its cities
 * separated by commas. load() reads the raw files that RegionData reads.
 */
public class AreaLoader {

	private final List<CategoryItem> areas = new ArrayList<CategoryItem>();

	public static AreaLoader create(Context context, int namesId, int itemsId) {
		AreaLoader loader = new AreaLoader();
		List<String> names = readNames(context.getResources(), namesId);
		List<String> items = readNames(context.getResources(), itemsId);
		for (int i = 0; i < names.size(); i++) {
			// When the items list is shorter than names, the remaining provinces get no cities,
			// and extra items are ignored.
			String line = i < items.size() ? items.get(i) : "";
			// An empty line gives an empty list rather than one blank city, which splitting ""
			// would produce.
			loader.add(names.get(i), line.length() == 0 ? new ArrayList<String>() : Arrays.asList(line.split(",")));
		}
		return loader;
	}

	public static AreaLoader load(Context context, int provinceId, int citiesId) {
		AreaLoader loader = new AreaLoader();
		RegionData data = RegionData.read(context.getResources(), provinceId, citiesId);
		for (String province : data.provinceNames()) {
			loader.add(province, data.cityNames(province));
		}
		return loader;
	}

	public List<CategoryItem> getAreas() {
		return areas;
	}

	private void add(String name, List<String> cityNames) {
		List<City> cities = new ArrayList<City>();
		for (String city : cityNames) {
			cities.add(new City(city.trim()));
		}
		// The count equals the city list size, e.g. "A, B" yields 2 cities named A and B.
		CategoryItem item = new CategoryItem(name, cities.size());
		item.setItems(cities);
		areas.add(item);
	}

	private static List<String> readNames(Resources res, int id) {
		// Any resource type other than xml is read as a string array.
		if (!"xml".equals(res.getResourceTypeName(id))) {
			return Arrays.asList(res.getStringArray(id));
		}
		List<String> names = new ArrayList<String>();
		XmlResourceParser parser = res.getXml(id);
		try {
			for (int e = parser.getEventType(); e != XmlPullParser.END_DOCUMENT; e = parser.next()) {
				if (e == XmlPullParser.START_TAG && "item".equals(parser.getName())) {
					names.add(parser.nextText());
				}
			}
		} catch (Exception ex) {
			// Parse and IO failures become unchecked; finally still closes the parser.
			throw new IllegalStateException(ex);
		} finally {
			parser.close();
		}
		return names;
	}
}
