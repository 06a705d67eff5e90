/*
 * Shows the outcome of a restrict request on the thread that created it: a short toast with the
 * server text on success, a long one on error. An ApiException result (what -1) shows nothing, and
 * the button label is not changed.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

class RestrictResultHandler extends Handler {
			final RecommendFriendAdapter adapter;
			private final View anchorView;
			RestrictResultHandler(RecommendFriendAdapter adapter, View anchorView) {
				 this.adapter = adapter;
				 this.anchorView = anchorView;
			 }

			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
				// 成功
				case 1: {
					Context context = anchorView.getContext();
					 Toast t = Toast.makeText(context, msg.obj.toString(), Toast.LENGTH_SHORT);
					 t.show();
					break;
				}
				// 如果调用接口返回失败
				case 0: {
					Context context = anchorView.getContext();
					Toast t = Toast.makeText(context, msg.obj.toString(), Toast.LENGTH_LONG);
					t.show();
					break;
				}
				case -1: {

				}

				}
			}
		}
