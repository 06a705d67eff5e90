/*
 * Opens the personal homepage for the user whose id getView stored as the avatar's tag. The tag's
 * text is parsed as an int and sent as the "user" extra in a new-task intent.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.content.Intent;
import android.view.View;

import com.belvatro.smarthome.android.app.common.UIHandler;

//点击用户头像的时候用的类：
class AnonymousUserProfileClickListener implements View.OnClickListener {

	final AnonymousShareCommentListAdapter adapter;
	AnonymousUserProfileClickListener(AnonymousShareCommentListAdapter adapter) {
		this.adapter = adapter;
	}

		@Override
		public void onClick(View v) {
			// The tag is getTotal() from the bound Article. For example a tag of 57 opens the
			// homepage with user 57.
			int userId= Integer.parseInt(v.getTag().toString());
			Intent mIntent=new Intent(v.getContext(), UIHandler.getPersonalHomepageClass());
			mIntent.putExtra("user", userId);
			mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			v.getContext().startActivity(mIntent);
			
		}

	
}
