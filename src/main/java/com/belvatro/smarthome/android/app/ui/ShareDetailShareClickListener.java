/*
 * Builds a ShareParams for the shown share and opens the share UI with it, then records the share
 * through shareDetail.startShareTask. The title URL, page URL, site URL and source URL all point
 * at the share's view page keyed by shareId. ShareDetailShareCallbackListener is registered as the
 * callback, and SharePlatformAdapter as the content-customize callback.
 */
package com.belvatro.smarthome.android.app.ui;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.share.onekeyshare.ShareParams;
import com.belvatro.smarthome.android.app.share.platform.SharePlatformAdapter;

class ShareDetailShareClickListener implements View.OnClickListener {
		final ShareDetailActivity shareDetail;
		
		ShareDetailShareClickListener(ShareDetailActivity shareDetail){
			this.shareDetail=shareDetail;
		}
		
		@Override
		public void onClick(View view) {
			
			System.out.println("分享。。。。。。。。。。。。。。" + shareDetail.detailId);
			
			//调用一键分享
			ShareParams sp = new ShareParams();
			sp.setNotification(R.drawable.ic_launcher, "正在分享。。。。。。");
			String title = shareDetail.shareTitle;
			// Titles longer than 20 characters are cut to their first 18 for the short title. A
			// 25-character title gives 18 characters, while a 20-character title is kept whole.
			// setTitle still gets the full title.
			if (shareDetail.shareTitle.length()>20){
				title = shareDetail.shareTitle.substring(0, 18);
			}
			sp.setTitleUrl("http://share.example/ShareView.aspx?id="+
					shareDetail.shareId);// 分享的网址
			sp.putExtra("ShareFID", String.valueOf(shareDetail.shareId));
			sp.putExtra("ShareChannel", "Share");
			// The reword extra is added only when sourceText exists and holds non-empty text.
			if (shareDetail.sourceText!=null && !TextUtils.isEmpty(shareDetail.sourceText.getText())){
			sp.putExtra("content.reword", shareDetail.sourceText.getText().toString());
			} 
			sp.setTitle(shareDetail.shareTitle);
			sp.setShortTitle(title); 
			sp.setText(Html
					.fromHtml(
							"【<b>"
									+ shareDetail.shareTitle
									+ "</b>】  "
									+ "http://share.example/ShareView.aspx?id="+
									shareDetail.shareId).toString());
			// A cacheKey shorter than 8 characters is treated as having no image, and a fixed logo
			// URL is used instead. Otherwise cacheKey itself becomes the image URL.
			if (shareDetail.cacheKey.length()<8){
				sp.setImageUrl("http://share.example/images/sharelogo1.jpg");
				}else {
				sp.setImageUrl(shareDetail.cacheKey);
				}
			
			sp.setUrl("http://share.example/ShareView.aspx?id="+
					shareDetail.shareId);
			sp.setSiteUrl("http://share.example/ShareView.aspx?id="+
					shareDetail.shareId);
			sp.setSourceUrl("http://share.example/ShareView.aspx?id="+
					shareDetail.shareId);
			sp.setSite("智能家居行业宝");
			// 是否直接分享
			sp.setSilent(false);
			sp.setCallback(new ShareDetailShareCallbackListener(this));
			sp.setShareContentCustomizeCallback(new SharePlatformAdapter());
			sp.show(shareDetail); 
			
			// startShareTask is called in this click handler, not from the share callback.
			shareDetail.startShareTask(AppContext.currentUserId,AppContext.currentUserName,"share",shareDetail.shareId+"");

		}
	}
