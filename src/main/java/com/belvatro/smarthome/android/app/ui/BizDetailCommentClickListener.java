/*
 * Once the login check passes, opens the comment editor for this biz post with channel "biz" and
 * the post id as FID, and waits for its result under request code 88.
 */
package com.belvatro.smarthome.android.app.ui;

import android.content.Intent;
import android.view.View;

import com.belvatro.smarthome.android.app.common.UIHandler;

class BizDetailCommentClickListener implements View.OnClickListener
{
	BizDetailCommentClickListener(BizDetailActivity bizDetailActivity)
	{
		activity = bizDetailActivity;
	}

	final BizDetailActivity activity;
	@Override
	public void onClick(View v)
	{
		if (UIHandler.checkLoginState(activity, activity.context))
		{
			Intent it = new Intent(activity, CommentPubActivity.class);
			it.putExtra("chanel", "biz");
			it.putExtra("FID", String.valueOf(activity.blogId));
			activity.startActivityForResult(it, 88);
		}
	}
}
