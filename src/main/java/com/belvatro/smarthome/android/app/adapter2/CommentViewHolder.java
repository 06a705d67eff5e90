/*
 * Renders one comment row: avatar, certification badge, nickname, emoticon message, nested
 * replies, a focus line and the time. Each holder builds its own reply adapter and three click
 * listeners once in the constructor and re-targets them on every bindView, so a recycled row never
 * acts on the previous comment. Taps on the reply button or on a reply go to the owning adapter's
 * ReplyCallback. Taps on the avatar or nickname open that user's page.
 */
package com.belvatro.smarthome.android.app.adapter2;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.belvatro.generate.Account.commentList.Datum;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.adapter.ItemRenderer;
import com.belvatro.smarthome.android.app.common.DateUtils;
import com.belvatro.smarthome.android.app.common.ImageDownloader;
import com.belvatro.smarthome.android.app.common.NumberParser;
import com.belvatro.smarthome.android.app.common.UIHandler;

import java.util.Map;

/**
 * 评论列表项的holder
 */
public class CommentViewHolder implements ItemRenderer<Datum, Object> {
	ImageView avatar;
	TextView nickname;
	TextView message;
	View certifyBadge;
	
	TextView goodAt;
	
	TextView addTime;
	
	ListView replies;
	TextView replyButton;

	final CommentListAdapter owner;
	
	ReplyItemClickListener replyItemListener;
	ReplyClickListener replyClickListener;
	
	UserClickListener userClickListener;
	
	ReplyListAdapter replyAdapter;
	
	public CommentViewHolder(CommentListAdapter owner) {
		this.owner = owner;
		replyItemListener = new ReplyItemClickListener(this);
		replyClickListener = new ReplyClickListener(this);
		userClickListener = new UserClickListener(this);
		// One reply adapter per holder, reused by every comment this row shows; bindView only
		// swaps its items.
		replyAdapter = new ReplyListAdapter(owner.context);
	}

	@Override
	public int getViewType() {
		return 0;
	}

	@Override
	public View createView(LayoutInflater factory, int viewType) {
		// createView must run before bindView, because it fills the view fields that bindView
		// writes to.
		View result = factory.inflate(R.layout.item_comment, null);
		avatar = (ImageView) result.findViewById(R.id.avatar);
		
		replyButton = (TextView) result.findViewById(R.id.reply);
		nickname = (TextView) result.findViewById(R.id.user_nickname);
		message = (TextView) result.findViewById(R.id.message);
		certifyBadge = result.findViewById(R.id.certify_badge);
		
		replies = (ListView) result.findViewById(R.id.replies);
		addTime = (TextView) result.findViewById(R.id.comment_add_time);
		
		goodAt = (TextView) result.findViewById(R.id.good_at);
		
		return result;
	}

	@Override
	public void bindView(Context context, LayoutInflater factory, Object viewType,
			Datum comment, ImageDownloader imageLoader) {
		if (comment.UImg != null && comment.UImg.length() > 0) {
			imageLoader.displayImage(comment.UImg, avatar);
		}else {
			// Set explicitly so a recycled row does not keep the previous comment's avatar.
			avatar.setImageResource(R.drawable.default_icon);
		}

		// IsCertify is parsed with fallback 0, and only the value 1 shows the badge: "1" shows it,
		// "0" hides it.
		if (NumberParser.parseInt(comment.IsCertify, 0) == 1) {
			certifyBadge.setVisibility(View.VISIBLE);
		} else {
			certifyBadge.setVisibility(View.GONE);
		}

		nickname.setText(comment.UNickName);

		message.setText(UIHandler.buildEmoticonText(owner.context,
				comment.Msg, (Map) null));
		// LinkMovementMethod lets links inside the message text respond to taps.
		message.setMovementMethod(LinkMovementMethod.getInstance());

		replies.setAdapter(replyAdapter);
		replyAdapter.setItems(comment.data);
		// The comment ID is parsed as a long with fallback 0, so "57" gives 57; the reply button
		// then targets this comment.
		replyClickListener.setReplyTarget(owner.currentUserId,comment.UID, comment.UNickName,
				NumberParser.parseLong(comment.ID, 0L), replyAdapter, replies);
		replyButton.setOnClickListener(replyClickListener);
		// comment.ID fills the ownerName parameter. A reply-item tap therefore reports the comment
		// ID to onReplyListChanged, as the reply button does with String.valueOf of the parsed ID.
		replyItemListener.bindTarget(owner.currentUserId, comment.UID, comment.ID, replies);
		replyButton.setVisibility(View.VISIBLE);
		replies.setOnItemClickListener(replyItemListener);
		
		// Cleared when empty so a recycled row does not show a stale value; the time below works
		// the same way.
		if(comment.uGoodAt!=null && comment.uGoodAt.length() > 0){
			goodAt.setText("专注:"+ comment.uGoodAt);
		}else{
			goodAt.setText("");
		}

		if (comment.AddTime != null && comment.AddTime.length() > 0) {
			addTime.setText(DateUtils.formatDateTimeFull(comment.AddTime));
		} else {
			addTime.setText("");
		}
		
		// One listener serves both the avatar and the nickname.
		userClickListener.setUserId(comment.UID);
		avatar.setOnClickListener(userClickListener);
		nickname.setOnClickListener(userClickListener);
	}

}
