/*
 * Header view showing a title and a grid of search suggestions whose visibility a toggle button
 * controls. bind supplies the input field, click target, query and network access.
 * loadSearchHistory then fetches data on a pool thread, and showHotSearch fills the grid. Tapping
 * an item puts its text and channel into the input and clicks the target. setGridVisible keeps the
 * toggle state and the grid visibility matched.
 */
package com.belvatro.smarthome.android.app.widget;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.belvatro.generate.Search.getSuggestion.Datum;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.concurrence.ThreadPoolHelper;
import com.belvatro.smarthome.android.app.network.NetworkAccess;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class HotSearchHeaderView extends LinearLayout {
	NetworkAccess searchService;
	String query;
	TextView titleView;
	GridView historyGrid;
	ToggleButton historyToggle;

	public HotSearchHeaderView(Context context) {
		super(context);
		initViews();
	}

	public HotSearchHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initViews();
	}

	public HotSearchHeaderView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}

	/**
	 * Every constructor calls this. inflate attaches the layout to this view, so the lookups find
	 * its children.
	 */
	protected void initViews() {
		View v = inflate(this.getContext(), R.layout.belvatro_hot_search_header, this);
		titleView = (TextView) v.findViewById(R.id.hot_title);
		historyGrid = (GridView) v.findViewById(R.id.history_items);
		historyToggle = (ToggleButton) v.findViewById(R.id.history_toggle_button);
		historyToggle.setOnCheckedChangeListener(new HotSearchCheckedListener(this));
	}

	EditText searchInput;
	/**
	 * Created with the view, so it posts to the looper of the thread that builds the view.
	 */
	Handler handler = new Handler();
	View clickTarget;

	/**
	 * Null or empty input gives an empty list, and entries with an empty k are skipped. The keys
	 * must match the from-array in showHotSearch.
	 */
	private List<Map<String, String>> toMapList(HashSet<Datum> dataList) {
		List<Map<String, String>> list = new ArrayList<Map<String, String>>();
		if (null == dataList || dataList.size() <= 0) {
			return list;
		}
		for (Datum s : dataList) {
			if (TextUtils.isEmpty(s.k)) {
				continue;
			}
			Map<String, String> map = new HashMap<String, String>();
			map.put("item", s.k);
			map.put("channel",s.Chanel);
			list.add(map);

		}
		return list;
	}

	final void setGridVisible(boolean v) {
		// Acts only on a real change. An INVISIBLE grid counts as hidden, so passing false leaves
		// it alone.
		if ((historyGrid.getVisibility() == View.VISIBLE) != v) {
			historyGrid.setVisibility(v ? View.VISIBLE : View.GONE);
			historyToggle.setChecked(v);
		}
	}

	public HotSearchHeaderView bind(EditText searchInput, View clickTarget, String s, NetworkAccess access) {
		this.searchInput = searchInput;
		this.clickTarget = clickTarget;
		searchService = access;
		this.query = s;
		return this;
	}

	public void loadSearchHistory() {
		Log.d("Ruiwen", "try to get search history");
		ThreadPoolHelper.execute(new HotSearchFetchTask(this));
	}

	public void setTitle(String s) {
		if (titleView != null) {
			titleView.setText(s);
		}
	}

	/**
	 * The channel tag is set before the text, so code reacting to the text change can already read
	 * it.
	 */
	protected void fillInput(String s,String chanel) {
		if (searchInput != null) {
			searchInput.setTag(chanel);
			searchInput.setText(s);
		}
		if (clickTarget != null) {
			clickTarget.performClick();
		}
	}

	private AdapterView.OnItemClickListener itemClickListener = new HotSearchItemClickListener(
			this);

	public void showHotSearch(Collection<Datum> dataList) {
		List<Datum> list = new ArrayList<Datum>();
		list.addAll(dataList);
		HashSet<Datum> set = new HashSet<Datum>();
		// The HashSet drops duplicates by Datum equality and loses the incoming order.
		set.addAll(list);

		List<Map<String, String>> dataListMap = toMapList(set);
		SimpleAdapter adapter = new SimpleAdapter(getContext(),dataListMap, R.layout.belvatro_hot_search_item_root, new String[]{"item","channel"},new int[]{R.id.hot_item_title,R.id.hot_item_chanel});
		historyGrid.setAdapter(adapter);
		historyGrid.setOnItemClickListener(itemClickListener);
	}

	public void setExpanded(boolean expanded) {
		setGridVisible(expanded);
	}

}
