/*
 * Drives publishing from FaBuShareActivity in response to messages. It first reads optional share
 * fields from shareData and uses empty strings for absent ones. On what=1 it publishes at once
 * with no image list. On what=2, each message carries one uploaded image URL that is added to
 * nameBuffer, and once the number of URLs received equals imagePaths.size() it publishes with the
 * semicolon-joined list. Before either publish, currentPage is chosen from defaultActivityType.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.AppContext;

class ShareHandler extends Handler {
	final FaBuShareActivity activity;

	ShareHandler(FaBuShareActivity activity) {
		this.activity = activity;
	}

	public void handleMessage(Message msg) {
		String shareChanel = "";
		String shareUrl = "";
		String shareTitle = "";
		String shareFlag = "";
		String shareImg = "";
		// Each key is checked for null, so a missing entry stays an empty string and
		// String.valueOf never writes the text "null" into it.
		if (this.activity.shareData != null) {
			if (this.activity.shareData.get("ShareChannel") != null)
				shareChanel = String.valueOf(this.activity.shareData
						.get("ShareChannel"));
			if (this.activity.shareData.get("shareUrl") != null)
				shareUrl = String
						.valueOf(this.activity.shareData.get("shareUrl"));
			if (this.activity.shareData.get("title") != null)
				shareTitle = String
						.valueOf(this.activity.shareData.get("title"));
			if (this.activity.shareData.get("ShareFID") != null)
				shareFlag = String.valueOf(this.activity.shareData
						.get("ShareFID"));
			if (this.activity.shareData.get("imageUrl") != null)
				shareImg = String.valueOf(this.activity.shareData
						.get("imageUrl"));
		}
		if (msg.what == 1) {
			// Three known type labels map to the page values 117, 123 and 119; any other label
			// keeps whatever currentPage the activity already held.
			if ((this.activity.defaultActivityType.equals("心情见闻"))
					|| (this.activity.defaultActivityType == "心情见闻")) {
				this.activity.currentPage = 117;
			} else if ((this.activity.defaultActivityType.equals("行业交流"))
					|| (this.activity.defaultActivityType == "行业交流")) {
				this.activity.currentPage = 123;
			} else if ((this.activity.defaultActivityType.equals("技术"))
					|| (this.activity.defaultActivityType == "技术")) {
				this.activity.currentPage = 119;
			}
			// The seventh argument, which carries the joined image list on the what=2 path, is an
			// empty string here.
			this.activity
					.startPublish(
							AppContext.currentUserId,
							AppContext.currentUserName,
							String.valueOf(this.activity.selectedIndex),
							"",
							String.valueOf(this.activity.currentPage),
							String.valueOf(this.activity.defaultDisplayMode),
							"",
							this.activity.contentInput.getText().toString()
									.trim(),
							"",
							"",
							shareTitle,
							shareImg,
							shareUrl,
							activity.tagsBuffer.toString(),
							shareChanel,
							shareFlag);
		} else if (msg.what == 2) {
			String imgUrl = (String) msg.obj;
			// URLs are joined with a trailing semicolon: after two uploads a and b the buffer
			// holds "a;b;", and the substring below drops the last character to give "a;b".
			this.activity.nameBuffer.append(imgUrl);
			this.activity.nameBuffer.append(";");
			System.out.println("sb is "+this.activity.nameBuffer);
			System.out.println("sb 截取后的字符串，是用它来上传的"+this.activity.nameBuffer.substring(0, this.activity.nameBuffer.length() - 1));
			// The URL and semicolon were appended just before, so the buffer has at least one
			// character and the end index is never negative.
			String substring = this.activity.nameBuffer.substring(0,this.activity.nameBuffer.length() - 1).toString();
			// selectedTab counts the uploads received so far; with three images, only the third
			// message reaches the publish below.
			this.activity.selectedTab++;
			System.out.println("count---------" + this.activity.selectedTab);
			System.out.println("datas.size()" + this.activity.imagePaths.size());
			// This is an equality test, so a message that arrives past the expected count does not
			// publish again.
			if (this.activity.imagePaths.size() == this.activity.selectedTab) {
				if ((this.activity.defaultActivityType.equals("心情见闻"))
						|| (this.activity.defaultActivityType == "心情见闻")) {
					this.activity.currentPage = 117;
				} else if ((this.activity.defaultActivityType.equals("行业交流"))
						|| (this.activity.defaultActivityType == "行业交流")) {
					this.activity.currentPage = 123;
				} else if ((this.activity.defaultActivityType.equals("技术"))
						|| (this.activity.defaultActivityType == "技术")) {
					this.activity.currentPage = 119;
				}
				this.activity
						.startPublish(
								AppContext.currentUserId,
								AppContext.currentUserName,
								String.valueOf(this.activity.selectedIndex),
								"",
								String.valueOf(this.activity.currentPage),
								String.valueOf(this.activity.defaultDisplayMode),
								substring,
								this.activity.contentInput.getText().toString()
										.trim(),
								"",
								"",
								shareTitle,
								shareImg,
								shareUrl,
								activity.tagsBuffer.toString(),
								shareChanel,
								shareFlag);
			}
		}
	}
}
