/*
 * Shows a list of Tag items, each row giving the tag text and its id. The list grows when a tag is
 * added directly or handed back through the DeleteCallback onDelete. The list passed in is stored
 * by reference, so additions also change the caller's list.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.model.Tag;

import java.util.List;

public class SimpleListAdapter extends BaseAdapter implements DeleteCallback{

	private List<Tag> items;
	private LayoutInflater inflater;
	private Context context;
	private Activity activity;
	
	public SimpleListAdapter(Activity activity, Context context,  List<Tag> items){
		inflater=LayoutInflater.from(context);
		this.context=context;
		this.activity=activity;
		this.items=items;
	}
	
	/**
	 * Appends at the end with no duplicate check, so a tag deleted twice appears twice, and the
	 * ListView is refreshed right away.
	 */
	public void addItem(Tag tag){
		items.add(tag);
		notifyDataSetChanged();
	}

	/** A column removed from the grid goes back to the recommended list. */
	public void onDelete(Tag tag){
		addItem(tag);
	}
	
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final Tag tag = items.get(position);
		
		SimpleListViewHolder holder = null;
	
		// Only a new view is inflated and looked up; a recycled view reuses the holder stored in
		// its tag.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_comment_tag, null);
			holder = new SimpleListViewHolder();
			holder.titleView=(TextView) convertView.findViewById(R.id.tv_article_title);
			holder.subtitleView=(TextView) convertView.findViewById(R.id.tv_article_count);
			convertView.setTag(holder);
		} else {
			holder = (SimpleListViewHolder) convertView.getTag();
		}
		
		// The title carries the row position as its tag. It is set on every bind because recycled
		// views move between positions.
		holder.titleView.setTag(position);
		holder.titleView.setText(tag.getTag());
		holder.subtitleView.setText(tag.getId());

		return convertView;
	}
}
