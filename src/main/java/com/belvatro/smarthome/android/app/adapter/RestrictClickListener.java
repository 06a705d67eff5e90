/*
 * Click listener for the restrict button in RecommendFriendAdapter rows. It passes the UID from
 * the button tag to the adapter's sendRestrictRequest.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.view.View;
import android.view.View.OnClickListener;

import com.belvatro.smarthome.android.app.app.AppContext;

	 class RestrictClickListener  implements OnClickListener{
		 final RecommendFriendAdapter adapter;

		 RestrictClickListener(RecommendFriendAdapter adapter) {
			 this.adapter = adapter;
		 }

		  @Override
		  public void onClick(View view) {
		   System.out.println("tvId  " + view.getTag());
		   String tagId = (String) view.getTag();
		   // Iswatch is always "1"; the current user's name is passed in the Mac argument
		   // position.
		   adapter.sendRestrictRequest(view,AppContext.currentUserId, AppContext.currentUserName,tagId,"1");
		  }
	 }
