/*
 * Toggles the like on a biz post after the login check. hasMore marks the liked state and
 * scrollState holds the shown count; both change on screen right after submitLike, without waiting
 * for a reply.
 */
package com.belvatro.smarthome.android.app.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.UIHandler;

class BizDetailLikeClickListener implements View.OnClickListener
{
	BizDetailLikeClickListener(BizDetailActivity bizDetailActivity)
	{
		activity = bizDetailActivity;
	}

	final BizDetailActivity activity;
	@Override
	public void onClick(View v)
	{
		if (UIHandler.checkLoginState(activity, activity.context))
		{
			if (activity.hasMore)
			{
				System.out.println(""+activity.blogId);
				// In the liked state the request carries "2" and the count drops: a shown 5
				// becomes 4, and hasMore turns false.
				activity.submitLike("biz", AppContext.currentUserId, String.valueOf(activity.blogId), "1", "2", AppContext.currentUserName, "");
				activity.introView.setText(""+(activity.scrollState-1)+"");
				Drawable img_like = activity.resources.getDrawable(R.drawable.gnpzh_18);
				img_like.setBounds(0, 0, img_like.getMinimumWidth(), img_like.getMinimumHeight());
				activity.introView.setCompoundDrawables(img_like, null, null, null);
				//	潜规则：采用伪动态
				activity.scrollState--;
				activity.hasMore = false;
			}
			else
			{
				System.out.println(""+activity.blogId);
				// Otherwise the request carries "1" and the count rises, for example from 5 to 6.
				// hasMore is set true, so the next tap takes the other branch.
				activity.submitLike("biz", AppContext.currentUserId, String.valueOf(activity.blogId), "1", "1", AppContext.currentUserName, "");
				activity.introView.setText(""+(activity.scrollState+1)+"");
				Drawable img_like = activity.resources.getDrawable(R.drawable.gnpzp_18);
				img_like.setBounds(0, 0, img_like.getMinimumWidth(), img_like.getMinimumHeight());
				activity.introView.setCompoundDrawables(img_like, null, null, null);
				//	潜规则：采用伪动态
				activity.scrollState++;
				activity.hasMore = true;
			}
		}
	}
}
