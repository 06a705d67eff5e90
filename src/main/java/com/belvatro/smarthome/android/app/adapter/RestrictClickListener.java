package com.belvatro.smarthome.android.app.adapter;

import android.view.View;
import android.view.View.OnClickListener;

import com.belvatro.smarthome.android.app.app.AppContext;

	 /**
	  * Sends a restrict request for the user whose UID is the clicked view's tag, always with
	  * Iswatch "1".
	  */
	 class RestrictClickListener  implements OnClickListener{
		 final RecommendFriendAdapter adapter;

		 RestrictClickListener(RecommendFriendAdapter adapter) {
			 this.adapter = adapter;
		 }

		  @Override
		  public void onClick(View arg0) {
		   System.out.println("tvId  " + arg0.getTag());
		   String tagId = (String) arg0.getTag();
		   adapter.sendRestrictRequest(arg0,AppContext.currentUserId, AppContext.currentUserName,tagId,"1");
		  }
	 }
