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
			 // The add button's tag holds the item's index in customColumnList as text. A
			 // non-numeric tag throws NumberFormatException.
			 int customPosition =Integer.parseInt( clickView.findViewById(R.id.ac_column_recommend_addbutton).getTag().toString());
		System.out.println(customPosition);
		 String str = ((TextView)clickView.findViewById(R.id.ac_column_recommend_name)).getText().toString();
		System.out.println(str + "str is ");
activity.addColumn( AppContext.currentUserId,str, AppContext.currentUserName);
// Moves the tapped entry into columnList. Removing by index shifts every later custom entry down
// by one.
activity.columnList.add(activity.customColumnList.get(customPosition));
activity.customColumnList.remove(customPosition);
activity.columnAdapter.notifyDataSetChanged();
activity. dragGrid.refreshItems();
	}
	}
