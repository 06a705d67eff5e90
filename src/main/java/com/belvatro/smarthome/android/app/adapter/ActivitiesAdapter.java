/*
 * List adapter that renders each Activities item through a view holder kept in the row view's tag.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.belvatro.dbgenerate.greendao.Activities;

public class ActivitiesAdapter extends CachedListAdapter<Activities>{

	public ActivitiesAdapter(Context context) {
		super(context);
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		final Activities item = getItem(position);
		BaseActivityItem helper = null;
		
		boolean createView = false;
		DisplayMode mode = DisplayMode.normal; 
		
		// A recycled row is reused only if its tag is a holder whose helper mode matches the
		// current mode; otherwise a new holder and view are built.
		if (convertView != null) {
			helper = (BaseActivityItem) convertView.getTag();			
			if (helper == null || mode != helper.helper) {
				createView = true;				
			}
		} else {
			createView = true;
		}
		
		if (createView) {
			//create view
			switch (mode) {

			case normal:
				helper = new ActivityViewHolder(this);
				break;
			}

			convertView = helper.createView(inflater);
		}
		
		if (helper != null) {
			helper.bindView(context, item, imageLoader);
		}

		// Storing the holder in the tag lets the next recycle of this row skip inflation and go
		// straight to binding.
		if (convertView != null) {
            convertView.setTag(helper);
        }
        
		return convertView;
		
	}

}
