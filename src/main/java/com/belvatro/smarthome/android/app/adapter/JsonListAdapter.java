/*
 * Shows a list of JSONObjects as rows with a title and an id, and attaches a ClassInfo parsed from
 * each row's object to its id view. A null list passed to the constructor, setItems or updateItems
 * is replaced by an empty one, so items is never null. updateItems swaps the list and redraws;
 * setItems alone does not notify the view.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.model.ClassInfo;

public class JsonListAdapter extends BaseAdapter {

	private ArrayList<JSONObject> items;

	private Context context;

	public JsonListAdapter(ArrayList<JSONObject> items, Context context) {

		setItems(items);
		this.context = context;
	}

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
	public View getView(int i, View view, ViewGroup viewGroup) {

		JsonViewHolder holder = null;

		if (view == null) {
			view = LayoutInflater.from(viewGroup.getContext()).inflate(
					R.layout.layout_list_item_active, null);
			holder = new JsonViewHolder(this);
			holder.titleView = (TextView) view
					.findViewById(R.id.layout_list_item_title);
			holder.idView = (TextView) view
					.findViewById(R.id.layout_list_item_id);
			// The holder is tagged only when the view is created; recycled views return it through
			// getTag.
			view.setTag(holder);
		} else {
			holder = (JsonViewHolder) view.getTag();
		}

		try {
			// A missing "Title" or "ID" key throws JSONException, which is printed and skips the
			// rest of this binding.
			holder.titleView.setText(items.get(i).getString("Title"));// 数据源
			holder.idView.setText(items.get(i).getString("ID"));// 数据源
			// ClassInfo is parsed from the row's full JSON text and kept in the id view's tag for
			// code that reads the row later.
			ClassInfo cls = ClassInfo.fromJson(items.get(i).toString());
			holder.idView.setTag(cls);

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return view;
	}

}
