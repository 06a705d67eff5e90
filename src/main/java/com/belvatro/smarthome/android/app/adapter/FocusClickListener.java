/*
 * Click listener for the follow button in RecommendFriendFocusAdapter rows. It reads the target
 * user's UID from the button tag, picks the request type from the button's current label, and
 * hands both to the adapter's sendFollowRequest along with the current user's id and name.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.app.AppContext;

	 // 一键关注
	 class FocusClickListener  implements OnClickListener{
	  final RecommendFriendFocusAdapter adapter;

	  FocusClickListener(RecommendFriendFocusAdapter adapter) {
		   this.adapter = adapter;
	  }
		  
	  @Override
	  public void onClick(View view) {
		   // The tag is the UID string that RecommendFriendFocusAdapter.getView puts on the follow
		   // button.
		   String tagId = (String) view.getTag();
		   System.out.println("tvId  " + view.getTag());
		   System.out.println("tagId  " + tagId);
		   // view is the follow button itself, so findViewById matches its own id and returns it.
		   TextView btnFollow = (TextView) view.findViewById(R.id.details_item_btnFollow);
		   // The label "+关注" sends Iswatch "1"; any other label, such as "已关注", sends "2".
		   if(btnFollow.getText().toString().equals("+关注") ||  btnFollow.getText().toString() == "+关注" ){
			   adapter.sendFollowRequest(view,AppContext.currentUserId, AppContext.currentUserName,tagId,"1");
		   }else{
		    adapter.sendFollowRequest(view,AppContext.currentUserId, AppContext.currentUserName,tagId,"2");
		   }
	  }
	    
	 }
