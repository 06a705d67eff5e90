/*
 * Click handler for a row's zanText. Once UIHandler.checkLoginState allows it, it reads the view's
 * entity_zanFlag tag and starts the unlike task when the tag is "1", or the like task otherwise,
 * on channel "comment" with action "1" and the current user from AppContext.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.view.View;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.UIHandler;

class ZanClickListener implements View.OnClickListener {
    final CommentListAdapter adapter;
    ZanClickListener(CommentListAdapter adapter) {
        this.adapter = adapter;
    }


    @Override
    public void onClick(final View itemView) {
        if(UIHandler.checkLoginState( adapter.activity, adapter.activity)) {
           
        System.out.println("点击了狂赞赞按钮，主人我改去请求网络了");
        System.out.println("点击了回复按钮，我要跳转了，并且还要带数据走。"+itemView.getTag()+"d");
        System.out.println("v===="+adapter.commentType);
        // getView sets this tag to "1" or "0" for each visible row, and the result handlers update
        // it after a success, so a second click reverses the first.
        final String zanFlag = (String) itemView.getTag(R.id.entity_zanFlag);
        // Unlike sends op "2" and like sends "1". Both send the view's plain tag as the target
        // id.
        if(zanFlag=="1" || zanFlag.equals("1")){
        	// 点赞了，再去点赞就会取消赞了，调用这个方法取消赞的Asyn Task
            adapter.startUnZanTask(itemView, "comment",AppContext.currentUserId, "" + itemView.getTag(), "1", "2",
            		AppContext.currentUserName, "");
        }else{
        	// 点赞的Asyn Task
            adapter.startZanTask(itemView, "comment", AppContext.currentUserId, "" + itemView.getTag(), "1", "1",
            		AppContext.currentUserName, "");
        }
      
        
        }
      
    }

}
