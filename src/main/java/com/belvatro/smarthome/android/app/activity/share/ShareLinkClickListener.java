/*
 * Turns a tap on a shared link into a screen launch: setParams stores the URL, channel and item
 * id, and onClick hands them to openTarget. An empty channel or the "external" channel opens
 * linkUrl with a view intent. Any other channel needs itemId to parse above zero, and its name,
 * matched ignoring case, picks one of several detail activity classes. An exception thrown while
 * opening is printed and dropped in onClick.
 */
package com.belvatro.smarthome.android.app.activity.share;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.belvatro.smarthome.android.app.activity.enterprise.EnterpriseProductDetails;
import com.belvatro.smarthome.android.app.common.NumberParser;
import com.belvatro.smarthome.android.app.ui.BizDetailActivity;
import com.belvatro.smarthome.android.app.ui.EventDetailActivity;
import com.belvatro.smarthome.android.app.ui.NewsDetailActivity;
import com.belvatro.smarthome.android.app.ui.ShareDetailActivity;
import com.belvatro.smarthome.android.app.ui.ShareDetailNiMingActivity;

public class ShareLinkClickListener implements View.OnClickListener{
	String linkUrl;
	String channel;
	String itemId;
	
	private void openTarget(View v) {
		Class clazz = null;
		Intent in = null;
		int reqType = 0;//0为不处理，1为直接打开链接，2新闻，3分享，4企业详情，5活动或商品
		int fid = 0;
		// With no channel and no URL there is nothing to open, so the method returns at once.
		if (TextUtils.isEmpty(channel)) {
			if (TextUtils.isEmpty(linkUrl)) {
				return;
			}
			reqType = 1;
		} else {
			if ("external".equalsIgnoreCase(channel)) {
				// An "external" channel with an empty URL leaves reqType at 0 and clazz null, so
				// nothing opens.
				if (!TextUtils.isEmpty(linkUrl)) {
					reqType = 1;
				}
			} else {
				fid = NumberParser.parseInt(itemId, 0);
				// An id of zero or less, or a channel matching none of the names below, leaves
				// clazz null and the tap does nothing.
				if (fid > 0) {
					if ("Art".equalsIgnoreCase(channel)) {
						clazz = NewsDetailActivity.class;
						reqType = 2;
					} else if ("Event".equalsIgnoreCase(channel)) {
						clazz = EventDetailActivity.class;
						reqType = 5;
					} else if ("Biz".equalsIgnoreCase(channel)) {
						clazz = BizDetailActivity.class;
						reqType = 4;
					} else if ("Share".equalsIgnoreCase(channel)) {
						clazz = ShareDetailActivity.class;
						reqType = 3;
					} else if ("ShareAnonymous".equalsIgnoreCase(channel)) {
						clazz = ShareDetailNiMingActivity.class;
						reqType = 3;
					} else if ("product".equalsIgnoreCase(channel)){//商品
						clazz = EnterpriseProductDetails.class;
						reqType = 5;
					}
					
				}
			}
		}
		
		//处理
		if (reqType == 1) {
			Uri uri = Uri.parse(linkUrl);
			Intent it = new Intent(Intent.ACTION_VIEW, uri);
			try {
				v.getContext().startActivity(it);
			} catch (ActivityNotFoundException ignored) {
				// no installed app can open this link
			}
		} else if (clazz != null) {
			in = new Intent();
			// The view's context need not be an Activity, and starting an activity from another
			// kind of context requires this flag.
			in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			// The same fid goes out under every key here, whichever class was chosen: as an int,
			// as a String for productid, and under shareID both inside a Bundle and directly.
			in.putExtra("blogId", fid);
			in.putExtra("eventHuoDongID", fid);
			in.putExtra("productid", String.valueOf(fid));
			Bundle buld = new Bundle();
			buld.putInt("shareID", fid);
			in.putExtras(buld);
			in.putExtra("shareID", fid);
			in.setClass(v.getContext(), clazz);
			v.getContext().startActivity(in);
		}
		
	}
	
	public void setParams(String url, String ch, String item_id) {
		this.linkUrl = url;
		this.channel = ch;
		this.itemId = item_id;
		
	}
	
	@Override
	public void onClick(View v) {
		
		Log.d("Ruiwen", "url = " + linkUrl + " channel = " + channel +" fid = " + itemId );
		
		try {
			openTarget(v);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

}
