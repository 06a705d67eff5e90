/*
 * Opens BizDetailActivity for a tapped row. The integer shown in the row's
 * layout_list_item_switch_count TextView is passed as the "blogId" extra, so the id comes from the
 * row's view rather than from the adapter data.
 */
package com.belvatro.smarthome.android.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;

class BusinessItemClickListener implements AdapterView.OnItemClickListener {
	final MyBusinessActivity activity;
	BusinessItemClickListener(MyBusinessActivity ctx){
		activity = ctx;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		System.out.println("listview onitemClick-------------------------");
		Intent intent=new Intent();
		try{
			intent.setClass(activity, BizDetailActivity.class);
			Bundle bundle=new Bundle();  
			// The text must parse as an int. Non-numeric or empty text throws
			// NumberFormatException, which the catch below handles, so no screen opens.
			int blogId=Integer.parseInt(((TextView)view.findViewById(R.id.layout_list_item_switch_count)).getText().toString());
			System.out.println("user的id是"+blogId);
			bundle.putInt("blogId", blogId);
			intent.putExtras(bundle);
			activity.startActivity(intent);
			System.out.println("去BizDetailActivity页面");
		}catch(Exception e){
			e.printStackTrace();
		}
	}
}
