/*
 * Opens the personal homepage screen for a tapped row. It reads the user id from the row's
 * item_userid text view and passes it as the int extra user.
 */
package com.belvatro.smarthome.android.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.common.UIHandler;

/**
 * 关注界面项目上item的点击事件
 * 
 *
 */
class  NewFansItemClickListener implements AdapterView.OnItemClickListener {

	final NewFansActivty activity;

	/**
	 * 构造函数
	 * 
	 * @param activity 传递进来关注活动，以便执行关注活动的相应的方法
	 */
	NewFansItemClickListener(NewFansActivty activity) {
		this.activity = activity;
	}

	/** 处理列表点击事件，打开被点击用户的页面 */
	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position,
			long id) {
		
			System.out.println("listview onitemClick-------------------------");
			// 获取所点击项的id
			TextView idView = (TextView) view.findViewById(R.id.item_userid);
			System.out.println("新闻的id是：" + idView.getText().toString().trim());
			// This text is not trimmed, unlike the printed value; parseInt needs a plain integer,
			// and empty or non-numeric text throws NumberFormatException here.
			int	newsId = Integer.parseInt(idView.getText().toString());
			System.out.println("新闻的id是" + newsId);
			  Intent intent = new Intent();
		       // UIHandler supplies the target activity class, and the id travels in a Bundle
		       // under the key user.
		       intent.setClass(activity, UIHandler.getPersonalHomepageClass());
		       Bundle bundle = new Bundle();
		       bundle.putInt("user", newsId);
		       intent.putExtras(bundle);
		       activity.startActivity(intent);

			System.out.println("去聊天页面");
	}
}
