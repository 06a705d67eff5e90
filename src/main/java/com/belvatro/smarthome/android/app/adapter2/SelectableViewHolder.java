/*
 * Renders a SelectableItem as a name with a checkbox, which is shown only while the adapter is
 * selectable. Checks go through one SelectableCheckListener that is re-pointed at each bound item.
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

public class SelectableViewHolder implements ItemRenderer<SelectableItem, Object>{
	TextView nameView;
	CheckBox checkBox;
	
	final SelectableListAdapter owner;
	SelectableCheckListener listener;
	public SelectableViewHolder(SelectableListAdapter owner){
		this.owner = owner;
		this.listener = new SelectableCheckListener(this);
	}

	@Override
	public int getViewType() {
		return 0;
	}

	@Override
	public View createView(LayoutInflater inflater, int viewType) {
		View view = inflater.inflate(R.layout.list_item, null);
		nameView = (TextView) view.findViewById(R.id.list_item_title);
		checkBox = (CheckBox) view.findViewById(R.id.contactChecked);
		return view;
	}

	@Override
	public void bindView(Context context, LayoutInflater inflater, Object viewType,
			SelectableItem entity, ImageDownloader imageLoader) {
		nameView.setText(entity.name);
		if(owner.selectable){
			// Detach first so that setChecked on a recycled row does not select or deselect the
			// previous item; the listener is re-attached after setItem.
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
