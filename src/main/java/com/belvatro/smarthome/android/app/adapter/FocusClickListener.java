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
	  public void onClick(View arg0) {
		   String tagId = (String) arg0.getTag();
		   System.out.println("tvId  " + arg0.getTag());
		   System.out.println("tagId  " + tagId);
		   // arg0 is the follow button itself, so findViewById matches its own id and returns it.
		   TextView btnFollow = (TextView) arg0.findViewById(R.id.details_item_btnFollow);
		   // The current label decides the request. "+关注" sends "1", and any other label sends
		   // "2".
		   if(btnFollow.getText().toString().equals("+关注") ||  btnFollow.getText().toString() == "+关注" ){
			   adapter.sendFollowRequest(arg0,AppContext.currentUserId, AppContext.currentUserName,tagId,"1");
		   }else{
		    adapter.sendFollowRequest(arg0,AppContext.currentUserId, AppContext.currentUserName,tagId,"2");
		   }
	  }
	    
	 }
