/*
 * Adapts Sharemsg entities for a list whose extra data is a LongSparseArray of CommentsHolder
 * keyed by share id, and handles likes on those rows. sendZanShare and sendZanAction start
 * background request threads. Their handlers update the row on the main thread and call
 * updateZanState, which edits the current user's entry in the cached like list, refreshes the list
 * and posts a ShareCommentState on the local bus. updateZanState does nothing until setData has
 * supplied the map.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.support.v4.util.LongSparseArray;
import android.view.View;

import com.belvatro.dbgenerate.greendao.MsgCommentUp;
import com.belvatro.dbgenerate.greendao.Sharemsg;
import com.belvatro.smarthome.android.app.BelvatroApplication;
import com.belvatro.smarthome.android.app.activity.fragment.CommentsHolder;
import com.belvatro.smarthome.android.app.activity.fragment.ShareChannel;
import com.belvatro.smarthome.android.app.activity.fragment.ShareCommentState;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.DensityUtils;
import com.belvatro.smarthome.android.app.common.NumberParser;

import java.util.ArrayList;
import java.util.Iterator;

public class ShareMsgAdapter extends EntityAdapter
{       
	Activity activity;
    /**点赞总数*/
    int zanCount;

    String shareId;
    
    /**
     * ZanSuccessHandler and UnzanSuccessHandler load their like icons from this context's
     * resources.
     */
    Context hostContext;
	/**
	 * 使用的资源
	 */
	Resources resources;
	/**
	 * 每个图片的宽度
	 */
	int itemWidth;
	/**
	 * 每个图片的间隔
	 */
	int itemSpacing;
	/**
	 * 图片的点击处理
	 */
	View.OnClickListener clickListener;
	
    public ShareMsgAdapter(Context context,View.OnClickListener clickListener, ShareChannel activityState)
    {
    	super(context);
    	this.hostContext = context;
		// The context must be an Activity, otherwise this cast throws ClassCastException.
		activity = (Activity)context;
		resources = context.getResources();
		// Three images share the screen width less 80dp. If the screen is 1080 px and 80dp is 240
		// px, each is (1080 - 240) / 3 = 280 px, with integer division dropping any remainder.
		itemWidth = (context.getResources().getDisplayMetrics().widthPixels - DensityUtils.dip2px(context, 80.0F)) / 3;
		itemSpacing = DensityUtils.dip2px(context, 6.0F);		
		this.clickListener = clickListener;
        this.shareId = activityState.toString();
    }
    
	/**
	 * 通过当前点赞状态更新缓存状态表并保存
	 * 
	 * @param shareId
	 * @param hasIt - 是否已经点赞
	 */
    void updateZanState(long shareId, boolean hasIt)
	{
		// This is the map set through setData; when it is null the whole update is skipped.
		LongSparseArray<CommentsHolder> commentsStateMap = (LongSparseArray<CommentsHolder>)getExtraData();
		if (commentsStateMap != null)
		{
			CommentsHolder commentsState = commentsStateMap.get(shareId);
			if (commentsState == null)
			{
				commentsState = new CommentsHolder();
				// A share with no cached state gets an empty holder, so its like list can be
				// edited.
				commentsStateMap.append(shareId, commentsState);
			}
			if (commentsState.getUpComments() == null)
				commentsState.setUpComments(new ArrayList<MsgCommentUp>(0));
			if (commentsState.getReplayComments() == null)
				commentsState.setReplayComments(new ArrayList(0));
			long currentUID = NumberParser.parseLong(AppContext.currentUserId, 0);
			MsgCommentUp zianed = null;
			// Finds the current user's entry. zianed is reset on each pass, so it stays null when
			// no UID matches.
			Iterator<MsgCommentUp> itr = commentsState.getUpComments().iterator();
			while (itr.hasNext())
			{
				zianed = itr.next();
				if (currentUID == zianed.getUID().longValue())
				{
					break ;
				}
				zianed = null ;
			}
			
			// Liking adds an entry only if none exists, so repeated successes do not duplicate it;
			// unliking removes the entry that was found.
			if (hasIt)
			{
				if (zianed == null)
				{
					zianed = new MsgCommentUp();
					zianed.setMsgReferenceID(shareId);
					zianed.setUID(currentUID);
					zianed.setUNickName(AppContext.currentCompany);
					commentsState.getUpComments().add(zianed);
				}
			}
			else
			{
				commentsState.getUpComments().remove(zianed);
			}
			
			notifyDataSetChanged();
			// Bus listeners receive the share id as timestamp, the new like state as hasMore and
			// the edited holder as comments.
			ShareCommentState ss = new ShareCommentState();
		    ss.timestamp = shareId;
		    ss.hasMore = hasIt;
		    ss.comments = commentsState;
		    
		    BelvatroApplication.getLocalDataStore().getBus().post(ss);	
		}
	}
     
	/** 
	 * 发送点赞请求，成功后更新点赞状态
	 */ 	
	final void sendZanShare(View view, String channel, String userId, String targetId, String action, String op, String userName, String subId)
	{
		// The handler is created here, so this must run on a thread with a Looper, and replies
		// arrive on that thread. The handler parses the targetId argument as the share id.
		Handler mHandler = new ZanSuccessHandler(this, view, targetId);
				
		// The thread puts "share" first, so the server gets "share", userId, targetId, action,
		// op, userName and subId. The channel argument is not passed on.
		ShareZanRequestThread shareRequestThread = new ShareZanRequestThread(this, userId, targetId, action, op, userName, subId, mHandler);
		shareRequestThread.start();
	}
	
	/** 
	 * 发送取消点赞请求，成功后更新点赞状态
	 */ 	
	final void sendZanAction(View view, String channel, String userId, String targetId, String action, String op, String userName, String subId)
	{
		// As in sendZanShare, targetId is the share id used to update the cached state.
		Handler mHandler = new UnzanSuccessHandler(this, view, targetId);
		// Unlike in sendZanShare, the channel argument reaches the server unchanged.
		ActionRequestThread actionRequestThread = new ActionRequestThread(this, channel, userId, targetId, action, op, userName, subId, mHandler);actionRequestThread.start();
	}
	
	/**
	 * Every row uses view type 0.
	 */
	protected int getViewTypeFor(Sharemsg data)
	{
		return 0;
	}
	
    public EntityAdapter<Sharemsg, LongSparseArray<CommentsHolder>> setData(LongSparseArray<CommentsHolder> dataList)
    { 	
		// Invalidate before swapping the map and notify after, so the list rebinds from the new
		// data.
		this.notifyDataSetInvalidated();
    	super.setExtraData(dataList);
		this.notifyDataSetChanged();
		return this;
    }

	public EntityAdapter setData(Object object)
	{
		// A non-LongSparseArray argument makes this cast throw ClassCastException.
		return setData((LongSparseArray<CommentsHolder>)object);
	}

	@Override
	protected ItemRenderer<Sharemsg, LongSparseArray<CommentsHolder>> createHolder(int position)
	{
		return new ShareMsgHolder(this);
	}

	@Override
	protected int getItemType(Object data)
	{
		return getViewTypeFor((Sharemsg)data);
	}
}
