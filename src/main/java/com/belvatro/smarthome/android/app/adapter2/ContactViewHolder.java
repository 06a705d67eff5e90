/*
 * Renders a contact row with name, detail, pay line and an optional checkbox. Styling follows the
 * owning SelectAdapter's multiSelect and selectMode flags. Checkbox changes go through one
 * ContactCheckListener per holder, re-pointed at the bound item on each bind.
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

/**
 * 联系人
 */
public class ContactViewHolder implements ItemRenderer<ContactItem, Object>{
	TextView nameView, detailView, statusView;
	CheckBox checkBox;
	
	final SelectAdapter owner;
	ContactCheckListener listener;
	public ContactViewHolder(SelectAdapter parent){
		this.owner = parent;
		listener = new ContactCheckListener(this);
	}
	@Override
	public int getViewType(){
		return 0;
	}
	@Override
	public View createView(LayoutInflater inflater, int viewType) {
		View view = inflater.inflate(R.layout.contact_item, null);
		nameView = (TextView) view.findViewById(R.id.contactName);
		statusView = (TextView) view.findViewById(R.id.contactStatus);
		detailView = (TextView) view.findViewById(R.id.contactDetail);
		checkBox = (CheckBox) view.findViewById(R.id.contactChecked);
		return view;
	}

	@Override
	public void bindView(Context context, LayoutInflater inflater, Object viewType,
			ContactItem entity, ImageDownloader imageLoader) {
		nameView.setText(entity.name);
		// Multi-select rows show the name in green and hide the detail; single-select rows use
		// blue and show the detail.
		if(owner.multiSelect){
			nameView.setTextColor(owner.context.getResources().getColor(R.color.green));
		}else{
			nameView.setTextColor(owner.context.getResources().getColor(R.color.blue));
		}
		detailView.setText(entity.detail);
		if(owner.multiSelect){
			detailView.setVisibility(View.GONE);
		}else{
			detailView.setVisibility(View.VISIBLE);
		}
		// A null or empty expectation falls back to the fixed negotiable-pay text.
		if(entity.expectation != null && entity.expectation.length() > 0){
			statusView.setText("待遇:" + entity.expectation);
		}else{
			statusView.setText("待遇:面议");
		}
		if(owner.selectMode){
			// The listener is detached before setChecked. Otherwise, restoring a recycled row's
			// state would fire it and select or deselect the previously bound item. It is
			// re-attached after setItem.
			checkBox.setOnCheckedChangeListener(null);
			checkBox.setChecked(owner.isSelected(entity));
			listener.setItem(entity);
			checkBox.setOnCheckedChangeListener(listener);
			checkBox.setVisibility(View.VISIBLE);
		}else{
			checkBox.setVisibility(View.GONE);
		}
	}

}
