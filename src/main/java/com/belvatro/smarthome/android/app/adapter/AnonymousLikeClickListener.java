/*
 * Handles clicks on the toggle in a comment row. It reads the level flag that getView stored on
 * the view and sends either an add or a cancel request through the adapter, with the view's plain
 * tag as the fid.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.view.View;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.app.AppContext;

//点击狂赞赞按钮的时候用的类
class AnonymousLikeClickListener implements View.OnClickListener {
	
	final AnonymousShareCommentListAdapter adapter;
	AnonymousLikeClickListener(AnonymousShareCommentListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		System.out.println("点击了狂赞赞按钮，主人我改去请求网络了");
		System.out.println("点击了回复按钮，我要跳转了，并且还要带数据走。"+v.getTag()+"d");
		
		// The flag is the item's level as a string, set by getView. Any value other than "1" goes
		// to startAsyncRequest with op "1", whose result reaches ZanAddHandler. "1" goes to
		// sendRequest with op "2", whose result reaches ZanCancelHandler.
		String isZaned=(String) v.getTag(R.id.tag_flag_param);
		if(isZaned!="1"&&!isZaned.equals("1")){
			adapter.startAsyncRequest(v,"ShareReply", AppContext.currentUserId,v.getTag()+"","1","1",AppContext.currentUserName,"");
		}else{
			adapter.sendRequest(v,"ShareReply", AppContext.currentUserId,v.getTag()+"","1","2",AppContext.currentUserName,"");
		}
		
		
	}

}
