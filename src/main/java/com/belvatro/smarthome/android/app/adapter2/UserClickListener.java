/*
 * Opens the personal homepage of the user bound to a comment's avatar and nickname.
 */
package com.belvatro.smarthome.android.app.adapter2;

import android.content.Intent;
import android.view.View;

import com.belvatro.smarthome.android.app.common.UIHandler;

public class UserClickListener implements View.OnClickListener{
	String userId;
	
	final CommentViewHolder owner;
	
	public UserClickListener(CommentViewHolder owner){
		this.owner = owner;
		
	}
	
	public void setUserId(String userId){
		this.userId = userId;
	}
	
	@Override
	public void onClick(View view) {
		// Opens only for ids that are non-null, not "0" and at least three characters long. For
		// example, "42" is ignored, while "1024" opens with the extra user set to 1024.
		if(userId!=null && !userId.equals("0") && userId.length()>=3){
			Intent intent = new Intent(view.getContext(), UIHandler.getPersonalHomepageClass());
			intent.putExtra("user", Integer.parseInt(userId));
			// Starting an activity from a context that is not an Activity requires this flag.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			view.getContext().startActivity(intent);
		}
	}

}
