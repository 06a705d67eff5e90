/*
 * Handles a tap on a row of the selection list. It toggles that row's checkbox, stores the new
 * state by position in FansListAdapter's static checked-state map, and moves activity.count and
 * the header text up or down by one. The row's typeText string is added to or removed from the
 * static MyFansQXActivity.permittedIds, which QxSubmitClickListener later joins and submits.
 */
package com.belvatro.smarthome.android.app.ui;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.belvatro.smarthome.android.app.adapter.FansListAdapter;
import com.belvatro.smarthome.android.app.adapter.FansViewHolder;

/**
 * 项目列表的点击事件
 */
class QxItemClickListener implements AdapterView.OnItemClickListener{
	
	final MyFansQXActivity activity;

    QxItemClickListener(MyFansQXActivity friendManActivity) {
		this.activity = friendManActivity;
	}

	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		// Each row view must carry a FansViewHolder as its tag. Otherwise the cast fails.
		FansViewHolder holder = (FansViewHolder) view.getTag();
		 holder.checkBox.toggle();
		 FansListAdapter.getCheckedStates().put(position, holder.checkBox.isChecked());
		 if (holder.checkBox.isChecked()) {
			 activity.count++;

	        activity.countView.setText("不让TA看我的动态  " + "已选择  " + activity.count);
	        Log.d("dcf","uid:"+holder.typeText.getText().toString());
	        // The text shown in typeText is used as the id that gets submitted.
	        MyFansQXActivity.permittedIds.add(holder.typeText.getText().toString());
	    } else {
	    	activity.count--;

	        activity.countView.setText("不让TA看我的动态  " + "已选择  "+ activity.count);
	        MyFansQXActivity.permittedIds.remove(holder.typeText.getText().toString());
        }

		 
	}

}
