/*
 * Click listener for the follow button in RecommendFriendAdapter rows. It sends the UID from the
 * button tag with Iswatch "1" through the adapter; the adapter only attaches it when IsFocus is
 * not "1".
 */
package com.belvatro.smarthome.android.app.adapter;

import android.view.View;
import android.view.View.OnClickListener;

import com.belvatro.smarthome.android.app.app.AppContext;

	 // 一键关注
	 class RecommendFollowClickListener  implements OnClickListener{
	  final RecommendFriendAdapter adapter;

	  RecommendFollowClickListener(RecommendFriendAdapter adapter) {
	   this.adapter = adapter;
	  }

	  @Override
	  public void onClick(View view) {
	   String tagId = (String) view.getTag();
	   System.out.println("tvId  " + view.getTag());
	   System.out.println("tagId  " + tagId);
	   // The current user's name is passed in the Mac argument position.
	   adapter.sendFollowRequest(view,AppContext.currentUserId, AppContext.currentUserName,tagId,"1");
	  }
	    
	 }
