/*
 * Writes two lines to standard output for each row tap in the fans list. The position, the view
 * and the activity's state are not read.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;
import android.widget.AdapterView;

/**
 * 项目列表的点击事件
 */
class FansItemClickListener implements AdapterView.OnItemClickListener{
	
	final MyFansActivity activity;

	 FansItemClickListener(MyFansActivity friendManActivity) {
		this.activity = friendManActivity;
	}

	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		
		 System.out.println("listview onitemClick-------------------------");
		 
		 
		 
		 System.out.println("去聊天页面");
		 
	}

}
