/*
 * Toggles a like on a share row. After a login check it reads the view's liketag: "1" makes
 * ShareListAdapter send an unlike request, any other value a like request.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.view.View;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.UIHandler;

	/**
	 * 点赞监听器
	 */
	class LikeTagClickListener implements View.OnClickListener
	{
		final ShareListAdapter owner;
		
		LikeTagClickListener(ShareListAdapter owner) {
			this.owner = owner;
		}
		
		@Override
		public void onClick(View v)
		{
			if (UIHandler.checkLoginState(owner.activity, owner.activity))
			{
				String like = (String)v.getTag(R.id.liketag);
				// Both requests send action "1" with the plain view tag as target id; op is "2"
				// for unlike and "1" for like.
				if ((like == "1")||like.equals("1"))
				{
					//取消点赞请求
					 owner.startUnlikeRequest(v, "share", AppContext.currentUserId, ""+v.getTag(), "1", "2", AppContext.currentUserName, "");
				}
				else
				{
					//点赞请求
					System.out.println("v.getteg"+v.getTag());
					System.out.println("点赞按钮！！！！！！！！！！");
					owner.startLikeRequest(v, "share", AppContext.currentUserId, ""+v.getTag(), "1", "1", AppContext.currentUserName, "");
				}
			}
		}
		
	}
