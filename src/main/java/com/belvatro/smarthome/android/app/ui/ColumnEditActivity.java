/*
 * Manages a user's columns on one screen: a paged drag-and-drop grid holds the user's chosen Tag
 * items, and a plain grid lists further Tag items that can be picked. onCreate builds the layout,
 * and initViews gives both grids empty lists, then starts two background threads: one loads the
 * user's columns using the current user id and name, and one loads the system columns behind a
 * progress dialog. Handler and thread classes that receive this activity call back into the
 * package-private methods here. loadUserColumns and loadCustomColumns rebuild each grid's adapter
 * from the text held in columnKey and customColumnKey.
 */
package com.belvatro.smarthome.android.app.ui;

import android.app.AlertDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.adapter.ItemGridAdapter;
import com.belvatro.smarthome.android.app.adapter.SimpleListAdapter;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.model.Tag;
import com.belvatro.smarthome.android.app.ui.custom.pdgrid.PagedDragDropGrid;

import java.util.ArrayList;
import java.util.Collections;

import org.holoeverywhere.app.Activity;
import org.holoeverywhere.app.ProgressDialog;
import org.holoeverywhere.widget.Button;
import org.holoeverywhere.widget.EditText;

/**
 * 栏目管理界面
 */
public class ColumnEditActivity extends Activity {

	/**
	 * Starts empty; loadUserColumns parses whatever text this holds at the moment it is called,
	 * and customColumnKey plays the same role for loadCustomColumns.
	 */
	String columnKey = "";
	String customColumnKey = "";


	/**
	 * Unlike addColumn and loadSystemColumns, no progress dialog is shown here; a fresh
	 * ColumnEditHandler bound to this activity is handed to the load thread.
	 */
	final void fetchColumns(String columnKey, String customKey) {
		ColumnEditHandler columnHandler = new ColumnEditHandler(this);
		new ColumnEditLoadThread(this, columnKey, customKey, columnHandler).start();
	}

	/**
	 * The cancelable, indeterminate dialog is kept in the shared dialog field, so a later call to
	 * loadSystemColumns or addColumn replaces the reference to it.
	 */
	final void addColumn(String cid, String cname, String user_id) {
		ColumnEditRefreshHandler refreshHandler = new ColumnEditRefreshHandler(this);
		dialog = ProgressDialog.show(this, null, "正在添加定制...", true, true);

		new ColumnEditSaveThread(this, cid, cname, user_id, refreshHandler).start();
	}
	
	TextView titleView;
	// 返回按钮
	private ImageButton backButton;
	PagedDragDropGrid gridview;
	SimpleListAdapter cityAdapter;

	GridView gv_citylist;

	ItemGridAdapter gridadapter;

	/**
	 * One listener instance is reused by initCustomGrid and loadCustomColumns, so rebuilding the
	 * custom grid's adapter keeps the same click behaviour.
	 */
	private AdapterView.OnItemClickListener item = new ColumnEditItemClickListener(this);
	private void checkLogin()
	{
		// The alert only offers two choices; it does not stop the activity, and because onCreate
		// calls this after initViews, both load threads are already running when it appears.
		if (AppContext.currentUserId == "0")
		{
			AlertDialog.Builder p = new AlertDialog.Builder(ColumnEditActivity.this);
			p.setMessage("您当前未登录，请先登录");
			p.setTitle("提示");
			p.setPositiveButton("去登录", new ColumnEditLoginListener(this));
			p.setNegativeButton("取消", new ColumnEditCancelListener(this));
			p.create().show();
		}
	}
	private void loadSystemColumns() {
		ColumnEditResultHandler resultHander = new ColumnEditResultHandler(this);
		dialog = ProgressDialog.show(this, null, "正在获取系统定制...", true, true);
		new ColumnEditInitThread(this, resultHander).start();
	}

	/**
	 * Order matters: initViews calls this before initCustomGrid, which is where cityAdapter is
	 * assigned, so the value passed here is whatever cityAdapter holds at that point.
	 */
	private void initDragGrid() {
		cities = new ArrayList<Tag>();
		gridadapter = new ItemGridAdapter(this, gridview, cities, cityAdapter);
		gridview.setAdapter(gridadapter);
	}

	private void initCustomGrid() {
		Log.e("column", customColumnKey);
		customCities = new ArrayList<Tag>();
		cityAdapter = new SimpleListAdapter(this, this, customCities);
		gv_citylist.setAdapter(cityAdapter);
		gv_citylist.setOnItemClickListener(item);
	}

	ArrayList<Tag> cities;
	ArrayList<Tag> customCities;

	/**
	 * If parseList throws, cities stays the empty list made just above, and the grid shows nothing
	 * instead of crashing. If only the sort throws, the parsed list stays unsorted. A new
	 * ItemGridAdapter is built each time, linked to the current cityAdapter.
	 */
	final void loadUserColumns() {
		Log.e("column", columnKey);
		Tag city = new Tag();
		cities = new ArrayList<Tag>();
		try {
			cities = city.parseList(columnKey);
			Collections.sort(cities);
		} catch (Exception e) {
			e.printStackTrace();
		}
		gridadapter = new ItemGridAdapter(this, gridview, cities, cityAdapter);
		gridview.setAdapter(gridadapter);
	}

	/**
	 * Mirrors loadUserColumns for the lower grid: an empty list on a parse failure, a new adapter
	 * on every call, and the shared item listener attached again.
	 */
	final void loadCustomColumns() {
		Log.e("column", customColumnKey);
		Tag city = new Tag();
		customCities = new ArrayList<Tag>();
		try {
			customCities = city.parseList(customColumnKey);
			Collections.sort(customCities);
		} catch (Exception e) {
			e.printStackTrace();
		}
		cityAdapter = new SimpleListAdapter(this, this, customCities);
		gv_citylist.setAdapter(cityAdapter);
		gv_citylist.setOnItemClickListener(item);
	}

	EditText et_a;
	Button btn;
	ProgressDialog dialog;

	/**
	 * Views must be found before initDragGrid and initCustomGrid, since both use gridview and
	 * gv_citylist. The load threads start only after both grids have adapters.
	 */
	public void initViews() {
		// 设置标题
		titleView = (TextView) findViewById(R.id.header_title);
		titleView.setText("私人定制");
		backButton = (ImageButton) findViewById(R.id.btnBack);
		backButton.setOnClickListener(new ColumnEditBackListener(this));
		cities = new ArrayList<Tag>();
		customCities = new ArrayList<Tag>();
		et_a = (EditText) findViewById(R.id.et_newcity);
		btn = (Button) findViewById(R.id.btn);
		gridview = (PagedDragDropGrid) findViewById(R.id.grid);
		gv_citylist = (GridView) findViewById(R.id.gv_citylist);

		initDragGrid();
		initCustomGrid();

		// The user id and user name are passed as the columnKey and customKey arguments of the
		// load thread.
		fetchColumns(AppContext.currentUserId, AppContext.currentUserName);
		loadSystemColumns();
		btn.setOnClickListener(new ColumnEditAddListener(this));
	}

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Requesting the window feature must happen before setContentView, or Android rejects it.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.act_city_drag);
		initViews();
		// The login check runs last, so its dialog appears over a fully built screen.
		checkLogin();
	}
}
