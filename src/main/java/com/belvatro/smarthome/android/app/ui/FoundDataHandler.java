/*
 * Applies the discovery data fetched by FoundDataThread to FoundActivty on the UI thread. On
 * what=1, obj holds the raw JSON reply. Its daibanData entries fill the summary labels and hide
 * sections whose counters show nothing to do. Its focusData entries are appended to bizItems for
 * the AttentionDynamicAdapter list, and its cmdUData entries to shareItems for the
 * RecommendFriendFocusAdapter list. On what=0 the message text is toasted, and in every case the
 * scroll view is then sent back to the top after a short delay.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.belvatro.smarthome.android.app.adapter.AttentionDynamicAdapter;
import com.belvatro.smarthome.android.app.adapter.RecommendFriendFocusAdapter;

import org.json.JSONArray;
import org.json.JSONObject;

class FoundDataHandler extends Handler {
	final FoundActivty activity;

	FoundDataHandler(FoundActivty activity) {
		this.activity = activity;
	}

	public void handleMessage(Message msg) {
		// The dialog is dismissed before branching, so it closes on success, failure and -1 alike.
		this.activity.progressDialog.dismiss();
		if (msg.what == 1) {
			try {
				String searchResultString = msg.obj.toString();
				JSONObject jsonObj = new JSONObject(searchResultString);
				System.out.println("jsonObj=" + jsonObj);

				JSONArray bizArr = jsonObj.getJSONArray("daibanData");

				// Each entry overwrites the same labels, so when there are several entries the
				// last one wins.
				for (int i = 0; i < bizArr.length(); i++) {
					JSONObject temp = (JSONObject) bizArr.opt(i);
					System.out.println(temp.get("influence"));
					this.activity.newsTabView.setText("影响力"
							+ temp.get("influence").toString());
					this.activity.teamTabView.setText("超过了"
							+ temp.get("influenceP").toString() + "%的行业人士");
					// A profile completeness of 100 or more hides newsLayout: 100 hides it, while
					// 85 leaves its visibility as it was.
					int personInfo = Integer.parseInt(temp.get("infoComplete").toString());
					if (personInfo >= 100){
						this.activity.newsLayout.setVisibility(View.GONE);
					}
					this.activity.noticeTabView.setText("资料完善度"
							+ temp.get("infoComplete").toString() + "%");
					this.activity.activityTabView.setText("打败了"
							+ temp.get("infoCompleteP").toString() + "%的行业人士");
					this.activity.circleTabView.setText(temp.get("myMsgUnReadNum").toString() + "条未处理消息");
					// An unread count of zero or less hides bizLayout; nothing here makes it
					// visible again.
					if (Integer.parseInt(temp.get("myMsgUnReadNum").toString()) <= 0){
						this.activity.bizLayout.setVisibility(View.GONE);
					}
					this.activity.userTabView.setText("新增粉丝" + temp.get("newFans").toString());
					// Likewise, zero new fans hides eventLayout.
					if (Integer.parseInt(temp.get("newFans").toString()) <= 0){
						this.activity.eventLayout.setVisibility(View.GONE);
					}
				}
				
				JSONArray newsArr = jsonObj.getJSONArray("focusData");
				for (int i = 0; i < newsArr.length(); i++) {
					JSONObject temp = (JSONObject) newsArr.opt(i);
					System.out.println(temp.get("title"));
					// Items are appended rather than replaced, so bizItems keeps anything it
					// already held before this message.
					this.activity.bizItems.add(temp);
				}
				if (this.activity.bizItems.size() >= 0) {
					// The adapter is created and attached to bizListView only once; later messages
					// just pass it the updated list.
					if (this.activity.bizAdapter != null) {
						this.activity.bizAdapter
								.setData(this.activity.bizItems);
					} else {
						this.activity.bizAdapter = new AttentionDynamicAdapter(
								this.activity.bizItems);
						this.activity.bizListView
								.setAdapter(this.activity.bizAdapter);
						this.activity.bizAdapter
								.setData(this.activity.bizItems);
					}
					// Called after setData so it works on the updated item set.
					this.activity.fitListViewHeight(this.activity.bizListView);
				}
				
				JSONArray currentArr = jsonObj.getJSONArray("cmdUData");
				for (int i = 0; i < currentArr.length(); i++) {
					JSONObject temp = (JSONObject) currentArr.opt(i);
					System.out.println(temp.get("UNickName"));
					this.activity.shareItems.add(temp);
				}
				// Same create-once pattern as the list above, using replaceItems in place of
				// setData.
				if (this.activity.shareAdapter != null) {
					this.activity.shareAdapter
							.replaceItems(this.activity.shareItems);
				} else {
					this.activity.shareAdapter = new RecommendFriendFocusAdapter(
							this.activity.shareItems);
					this.activity.shareListView
							.setAdapter(this.activity.shareAdapter);
					this.activity.shareAdapter
							.replaceItems(this.activity.shareItems);
				}
				this.activity.fitListViewHeight(this.activity.shareListView);
			} catch (Exception e) {
				// Any missing key, bad cast or non-numeric counter stops the remaining updates,
				// and whatever was already applied stays on screen.
				e.printStackTrace();
			}
		} else if (msg.what == 0) {
			Toast.makeText(this.activity, msg.obj.toString(), Toast.LENGTH_SHORT).show();
		}
		// scroll the content back to the top once the lists have been laid out
		if (this.activity.contentScroll != null){
			// ScrollTopRunnable reaches contentScroll through this handler's activity field when
			// it runs 200 ms later.
			this.activity.contentScroll.postDelayed(new ScrollTopRunnable(this), 200);
		}
	}
}
