/*
 * Shows JSONObject rows with a title, a comment count, an id and a close label whose color and
 * text follow the IsChk field. Rows with IsChk 1 get a CloseSwitchListener, which may confirm and
 * call toggleSwitch. toggleSwitch starts a RequestThread whose result goes to an ItemActionHandler
 * built with the clicked view. loadPage likewise starts a DataRequestThread with a ListDataHandler
 * for the requested page.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashSet;

import org.json.JSONException;
import org.json.JSONObject;

import com.belvatro.smarthome.android.app.R;

public class SwitchListAdapter extends BaseAdapter {

	int page = 1;

	/**
	 * Holds "ID" strings, as kept in the close label's tag, that CloseSwitchListener treats as
	 * already closed and ignores.
	 */
	HashSet<String> closedIds = new HashSet<String>();
	ArrayList<JSONObject> items;
	ArrayList<JSONObject> cachedItems = new ArrayList<JSONObject>();

	
	public void loadPage(View v, String uid, String pwd, int page) {

		// The handler is built on the calling thread, so calling loadPage from the UI thread
		// delivers results there.
		ListDataHandler handler = new ListDataHandler(this, page);
		DataRequestThread dataThread = new DataRequestThread(v, uid, pwd,
				page, handler);
		dataThread.start();
	}
	
	/**
	 * The fourth argument reaches RequestThread, and the fifth goes to ItemActionHandler along
	 * with the view.
	 */
	public void toggleSwitch(View v, String uid, String pwd, int position, int tag) {

       ItemActionHandler handler = new ItemActionHandler(this,tag,v);
		
		
		RequestThread  aRThread = new RequestThread(v, uid, pwd,
				position, handler);
		
		aRThread.start();
	}
	
	public SwitchListAdapter(ArrayList<JSONObject> items ) {

		setItems(items);
		
	}

	/**
	 * Replacing null with an empty list keeps getCount at 0 instead of throwing.
	 */
	public void setItems(ArrayList<JSONObject> items) {
		if (items != null) {
			this.items = items;
		} else {
			this.items = new ArrayList<JSONObject>();
		}
	}

	public void updateItems(ArrayList<JSONObject> items) {
		setItems(items);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int i) {
		return items.get(i);
	}

	@Override
	public long getItemId(int i) {

		return i;
	}

	@Override
	public View getView(int position, View view, ViewGroup viewGroup) {

		ListItemHolder holder = null;

		if (view == null) {
			view = LayoutInflater.from(viewGroup.getContext()).inflate(
					R.layout.layout_list_item_switch, null);
			holder = new ListItemHolder();
			holder.title = (TextView) view
					.findViewById(R.id.layout_list_item_switch_title);
			holder.subtitle = (TextView) view
					.findViewById(R.id.layout_list_item_switch_subtitle);
			holder.time = (TextView) view
					.findViewById(R.id.layout_list_item_switch_time);
			holder.count = (TextView) view
					.findViewById(R.id.layout_list_item_switch_count);
			view.setTag(holder);
		} else {
			holder = (ListItemHolder) view.getTag();
		}

		try {
			holder.title.setText(items.get(position).getString("Title"));
			holder.subtitle.setText(items.get(position).getString("PingLunNum"));
			holder.time.setTag(items.get(position).getString("ID"));// Tag存储ID用来请求关闭
			items.get(position).getInt("IsChk");
			// IsChk 1 gets the green clickable label; any other value gets the gray label.
			if (items.get(position).getInt("IsChk") == 1) {
				holder.time.setText("关闭");
				holder.time.setBackgroundColor(Color.GREEN);

				if (! holder.time.getText().toString().equals("已关闭")) {
					holder.time
							.setOnClickListener(new CloseSwitchListener(this, position));
				}

			} else {
				holder.time.setText("已关闭");
				holder.time.setBackgroundColor(Color.GRAY);
			}

			// The count view displays the row's "ID" value.
			holder.count.setText(items.get(position).getString("ID"));// 数据源

		} catch (JSONException e) {
			// A missing key or non-integer IsChk is printed and stops binding, so a recycled row
			// may keep parts of its previous content.
			e.printStackTrace();
		}
		return view;
	}

}
