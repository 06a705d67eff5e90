/*
 * Renders a SelectableItem as a plain title row showing name and detail, as view type 1. The
 * checkbox is hidden and the hint cleared once, at creation, so this row never shows or changes
 * the selection.
 */
package com.belvatro.smarthome.android.app.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.adapter.ItemRenderer;
import com.belvatro.smarthome.android.app.common.ImageDownloader;

public class SelectableTitleViewHolder implements
		ItemRenderer<SelectableItem, Object> {
	TextView nameView;
	TextView hintView;
	TextView detailView;
	CheckBox checkBox;

	final SelectableListAdapter owner;

	public SelectableTitleViewHolder(SelectableListAdapter owner) {
		this.owner = owner;
	}

	@Override
	public int getViewType() {
		return 1;
	}

	@Override
	public View createView(LayoutInflater inflater, int viewType) {
		View view = inflater.inflate(R.layout.single_list_item, null);
		nameView = (TextView) view.findViewById(R.id.contactName);
		hintView = (TextView) view.findViewById(R.id.contactStatus);
		detailView = (TextView) view.findViewById(R.id.contactDetail);
		checkBox = (CheckBox) view.findViewById(R.id.contactChecked);
		checkBox.setVisibility(View.GONE);
		hintView.setText("");
		return view;
	}

	@Override
	public void bindView(Context context, LayoutInflater inflater, Object viewType,
			SelectableItem entity, ImageDownloader imageLoader) {
		nameView.setText(entity.name);
		detailView.setText(entity.detail);
	}

}
