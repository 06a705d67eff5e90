/*
 * List item click handler that reads the user id from the row's item_userid text view. It then
 * opens the personal homepage class given by UIHandler, passing the id as the int extra user.
 */
package com.belvatro.smarthome.android.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.common.UIHandler;

class RecommendFriendItemClickListener implements
		AdapterView.OnItemClickListener {

	final RecommendFriendActivty activity ;
	
	RecommendFriendItemClickListener(RecommendFriendActivty recommendFriendActivity){
		activity = recommendFriendActivity;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		System.out.println("listview onitemClick-------------------------");
		TextView idText = (TextView) view.findViewById(R.id.item_userid);

		String idstr = idText.getText().toString().trim();
		System.out.println("新闻的id是：" + idstr);
		// Parses the untrimmed text; Integer.parseInt throws NumberFormatException for anything
		// that is not a plain integer, such as empty text or text with spaces.
		int userId = Integer.parseInt(idText.getText().toString());// 用户的id
		System.out.println("新闻的id是" + userId);

		Intent intent = new Intent();
		intent.setClass(activity, UIHandler.getPersonalHomepageClass());

		Bundle bundle = new Bundle();

		bundle.putInt("user", userId);

		intent.putExtras(bundle);

		activity.startActivity(intent);
		System.out.println("去聊天页面");
		
	}

}
