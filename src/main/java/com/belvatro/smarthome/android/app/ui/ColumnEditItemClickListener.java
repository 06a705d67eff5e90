/*
 * Moves a tapped custom column into the user's columns: it sends the item's title to addColumn,
 * then moves the matching entry from customCities to cities and refreshes the grid.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.app.AppContext;

class ColumnEditItemClickListener implements AdapterView.OnItemClickListener {
	ColumnEditItemClickListener(ColumnEditActivity activity) {
		this.activity = activity;
	}

	final ColumnEditActivity activity;
		@Override
public void onItemClick(AdapterView<?> parentView, View clickView, int position, long id) {
			 // The title view's tag must hold a decimal index into customCities; a null tag or a
			 // non-numeric tag throws here.
			 int customPosition =Integer.parseInt( clickView.findViewById(R.id.tv_article_title).getTag().toString());
		System.out.println(customPosition);
		 String str = ((TextView)clickView.findViewById(R.id.tv_article_title)).getText().toString();
		System.out.println(str + "str is ");
activity.addColumn( AppContext.currentUserId,str, AppContext.currentUserName);
// The add runs before the remove so that get reads the element while the index still points at it.
activity.cities.add(activity.customCities.get(customPosition));
activity.customCities.remove(customPosition);
activity.cityAdapter.notifyDataSetChanged();
activity. gridview.refresh();
	}
	}
