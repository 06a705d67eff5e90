/*
 * Shows the outcome of a RecommendFriendAdapter follow request on the thread that created it.
 * Success shows a short toast and a server error shows a long toast, both with the message text;
 * nothing else in the row changes.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

class  RecommendFollowResultHandler extends Handler {
			 final RecommendFriendAdapter adapter;
			 private final View anchorView;

			 RecommendFollowResultHandler(RecommendFriendAdapter adapter, View anchorView) {
				 this.adapter = adapter;
				 this.anchorView = anchorView;
			 }

			 @Override
			 public void handleMessage(Message msg) {
				 switch (msg.what) {
				 case 1: {
					 // 成功
						 Context context = anchorView.getContext();
						 Toast t = Toast.makeText(context, msg.obj.toString(), Toast.LENGTH_SHORT);
						 t.show();
						 break;
				 }
					 case 0: {
						 // 如果调用返回错误
						 Context context = anchorView.getContext();
						 Toast t = Toast.makeText(context, msg.obj.toString(), Toast.LENGTH_LONG);
						 t.show();
						 break; 
					 }
					 // An ApiException result (what -1) shows nothing; control simply leaves the
					 // switch.
					 case -1: {
						 //如果发生异常
					 }

			 }
		 }
	 }
