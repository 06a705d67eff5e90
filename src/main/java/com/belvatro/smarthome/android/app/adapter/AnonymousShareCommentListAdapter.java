/*
 * Binds a list of Article comments into ListView rows, each with an avatar, author details,
 * emoji-rendered text, time, counts and an inline list of replies. getView attaches click
 * listeners for the toggle, the reply button, the avatar and each reply row. Those listeners reach
 * back into this adapter's package-level fields: replyToId, targetId, inputMethodManager and the
 * activity references. startRequest, startAsyncRequest and sendRequest each start a worker thread
 * whose result comes back through a Handler built around the clicked view. The comment list is
 * held by reference, so prepend and append change the caller's list and then refresh the view.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TextView.BufferType;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.activity.fragment.CommentsHolder;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.DateUtils;
import com.belvatro.smarthome.android.app.common.ImageDownloader;
import com.belvatro.smarthome.android.app.common.NumberParser;
import com.belvatro.smarthome.android.app.model.Article;
import com.belvatro.smarthome.android.app.model.CommentReply;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AnonymousShareCommentListAdapter extends BaseAdapter {

	/**
	 * Matches the shortest bracketed run without whitespace, e.g. "[smile]" in "hi[smile]!".
	 * parseEmojis then replaces known matches with images.
	 */
	public static final Pattern emojiPattern = Pattern.compile("\\[(\\S+?)\\]");

	Context context;
	private LayoutInflater inflater;
	/**
	 * Both weak references point at the activity passed to the constructor, so holding them does
	 * not by itself keep that activity alive.
	 */
	WeakReference<Activity> activityRef;
	WeakReference<Activity> replyActivityRef;
	Resources resources;

	List<Article> comments;
	private ListView listView;
	private String sourceId;
	String targetId;
	/**
	 * Target id of the top-level reply being composed. AnonymousReplyClickListener sets it and
	 * ReplySubmitClickListener reads it.
	 */
	String replyToId;
	String pendingText = "";
	InputMethodManager inputMethodManager;
	/**
	 * Overwritten for each reply while getView builds a row. After binding it holds the last reply
	 * of the last row that had replies.
	 */
	CommentReply currentReply = null;
	private ImageDownloader imageLoader;
	CommentsHolder fragment = null;

	Activity activity;

	/**
	 * The inflater comes from context. Resources, the keyboard service and the weak references all
	 * come from activity.
	 */
	public AnonymousShareCommentListAdapter(Context context, List<Article> comments,
			ListView listView, String sourceId, String targetId,
			Activity activity) {
		super();
		this.context = context;
		this.listView = listView;
		this.comments = comments;
		this.inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.sourceId = sourceId;
		this.targetId = targetId;

		this.activity = activity;
		this.resources = activity.getResources();
		inputMethodManager = (InputMethodManager) activity
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		activityRef = new WeakReference<Activity>(activity);
		replyActivityRef = new WeakReference<Activity>(activity);
		imageLoader = new ImageDownloader();
		// Avatar images are cached under belvaTro/image_Cache at the external storage root.
		imageLoader.setCacheDir(Environment.getExternalStorageDirectory()
				.getAbsolutePath() + "/belvaTro/image_Cache");
	}

	/**
	 * Returns the content as a SpannableString. Each bracketed token shorter than 8 characters
	 * that the AppContext emoji map contains is replaced by an ImageSpan of the mapped drawable.
	 * For example "[ok]" spans 4 characters and is replaced if mapped, while "[welcome]" spans 9
	 * and stays as text.
	 */
	private CharSequence parseEmojis(String content) {
		// When the whole content is wrapped in brackets, a trailing space is added before
		// matching, so "[ok]" becomes "[ok] ".
		if (content.startsWith("[") && content.endsWith("]")) {
			content += " ";
		}
		SpannableString sp = SpannableString.valueOf(content);
		Matcher m = emojiPattern.matcher(sp);
		while (m.find()) {
			String text = m.group(0);
			int start = m.start();
			int end = m.end();

			if (end - start < 8
					&& AppContext.registerLifecycleCallbacks().recordDeviceDetails()
							.containsKey(text)) {
				int resId = AppContext.registerLifecycleCallbacks()
						.recordDeviceDetails().get(text); // 通过上面匹配得到的字符串来生成图片资源id

				Bitmap bitmap = BitmapFactory.decodeResource(
						context.getResources(), resId);
				// If the resource does not decode to a bitmap, no span is set and the token stays
				// as plain text.
				if (null != bitmap) {
					sp.setSpan(
							new ImageSpan(context, bitmap,
									DynamicDrawableSpan.ALIGN_BASELINE), start,
							end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // 用ImageSpan替换掉当前的text内容
				}
			}
		}

		return sp;
	}

	/**
	 * Posts a reply on a new thread. The CommentReplyHandler is built from the same reply user,
	 * parent id, position, text and view, so it can update the right row when the result arrives.
	 */
	void startRequest(View view, String userId, String token, String fid,
			String parentId, String content, String replyUser, int position) {
		CommentReplyHandler callback = new CommentReplyHandler(this, replyUser,
				parentId, position, content, view);
		AnonymousCommentPostThread t = new AnonymousCommentPostThread(this, view, userId, token,
				fid, parentId, content, replyUser, callback);
		t.start();
	}

	/**
	 * Add path of the toggle. AnonymousLikeClickListener passes op "1" here, and the ZanAddHandler
	 * tied to the clicked view receives the thread's result.
	 */
	void startAsyncRequest(View view, String channel, String userId,
			String fid, String action, String op, String userName,
			String subId) {
		ZanAddHandler ZanAddHandlercallback = new ZanAddHandler(this, view);
		AnonymousZanRequestThread t = new AnonymousZanRequestThread(this, view, channel, userId,
				fid, action, op, userName, subId,
				ZanAddHandlercallback);
		t.start();
	}

	/**
	 * Cancel path of the toggle. ShareRequestThread posts what 1, 0 or -1 to the ZanCancelHandler
	 * tied to the clicked view.
	 */
	final void sendRequest(View view, String channel, String userId,
			String fid, String action, String op, String userName,
			String subId) {
		ZanCancelHandler callback = new ZanCancelHandler(this, view);
		ShareRequestThread t = new ShareRequestThread(this, view, channel,
				userId, fid, action, op, userName, subId,
				callback);
		t.start();
	}

	public List<Article> getComments() {
		return comments;
	}

	public void setFragment(CommentsHolder fragment) {
		this.fragment = fragment;
	}

	/**
	 * The new items go before the existing ones, keeping their own order, and the list is then
	 * redrawn.
	 */
	public void prependComments(List<Article> comments) {
		this.comments.addAll(0, comments);
		notifyDataSetChanged();
	}

	public void appendComments(List<Article> comments) {
		this.comments.addAll(comments);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return comments.size();
	}

	@Override
	public Object getItem(int position) {
		return comments.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids shift when comments are prepended.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CommentItemHolder viewHolder = null;
		Article entity = comments.get(position);

		// Recycled rows carry their CommentItemHolder as the tag, set at the end of this method,
		// so findViewById runs only for newly inflated rows.
		if (convertView != null) {
			viewHolder = (CommentItemHolder) convertView.getTag();
		} else {
			viewHolder = new CommentItemHolder(this);
			convertView = inflater.inflate(R.layout.msg_comment_item, null);


			viewHolder.nameView = (TextView) convertView
					.findViewById(R.id.name_view);
			viewHolder.contentView = (TextView) convertView
					.findViewById(R.id.comment_content_text);
			viewHolder.focusView = (TextView) convertView
					.findViewById(R.id.focust_content_text);
			viewHolder.timeView = (TextView) convertView
					.findViewById(R.id.time_view);
			viewHolder.commentCountView = (TextView) convertView
					.findViewById(R.id.favorite_number);
			viewHolder.idView = (TextView) convertView
					.findViewById(R.id.add_button);
			viewHolder.subtitleView = (TextView) convertView
					.findViewById(R.id.query_subtitle_text);
			viewHolder.detailView = (TextView) convertView
					.findViewById(R.id.query_content_text);
			viewHolder.noticeView = (TextView) convertView
					.findViewById(R.id.birdsEyes_text);
			viewHolder.extraView = (TextView) convertView
					.findViewById(R.id.add_text);

			viewHolder.avatarView = (ImageView) convertView
					.findViewById(R.id.focusRum_head_img);
			viewHolder.replyToggleView = (TextView) convertView
					.findViewById(R.id.crowd_item_like_button);

			viewHolder.footerLayout = (LinearLayout) convertView
					.findViewById(R.id.content_footer);
			viewHolder.focusLayout = (LinearLayout) convertView
					.findViewById(R.id.focust_content_layout);
			viewHolder.repliesContainer = (LinearLayout) convertView
					.findViewById(R.id.add_content_layout);
			viewHolder.repliesCountView = (TextView) convertView
					.findViewById(R.id.reply_toggle_button);

		}
			// This block runs on every bind, so the toggle's tags, text and
			// listener reflect the item currently bound to the view.
			if (entity.getLevel() == 1) {
				// Level 1 shows the folger drawable and any other level shows expend. The number
				// in brackets is the page size.
				viewHolder.replyToggleView.setTag(R.id.tag_flag_param,
						entity.getLevel() + "");
				viewHolder.replyToggleView.setText("(" + entity.getPageSize()
						+ ")");
				Drawable up = resources.getDrawable(R.drawable.folger);
				up.setBounds(0, 0, up.getMinimumWidth(), up.getMinimumHeight());
				viewHolder.replyToggleView.setCompoundDrawables(up, null, null,
						null);
			} else {

				viewHolder.replyToggleView.setTag(R.id.tag_flag_param, "0");
				viewHolder.replyToggleView.setText("(" + entity.getPageSize()
						+ ")");
				Drawable up = resources.getDrawable(R.drawable.expend);
				up.setBounds(0, 0, up.getMinimumWidth(), up.getMinimumHeight());
				viewHolder.replyToggleView.setCompoundDrawables(up, null, null,
						null);
			}
			// This overwrites the flag set in either branch with the level itself. A level of 2
			// therefore leaves "2" rather than "0", and AnonymousLikeClickListener sends every
			// level except 1 down the add path.
			viewHolder.replyToggleView.setTag(R.id.tag_flag_param,
					entity.getLevel() + "");
			// The plain tag carries the comment count as a string. AnonymousLikeClickListener sends it as
			// the fid argument.
			viewHolder.replyToggleView.setTag(entity.getCount() + "");
			viewHolder.replyToggleView
					.setOnClickListener(new AnonymousLikeClickListener(this));

		// A count of 0 hides the row and skips the rest of the binding. The view is still returned
		// and tagged.
		if (entity.getCount() == 0) {
			convertView.setVisibility(View.GONE);
		} else {
			convertView.setVisibility(View.VISIBLE);

			// The query string is cut from the avatar URL, so ".../a.jpg?v=3" loads ".../a.jpg".
			// An empty header shows the default head image instead.
			if (entity.getHeader().length() > 0
					&& !entity.getHeader().equals("")) {
				String imgUrl = entity.getHeader();
				if (imgUrl.contains("?")) {
					imgUrl = imgUrl.substring(0, imgUrl.indexOf("?"));
				}
				viewHolder.avatarView.setTag(imgUrl);
				imageLoader.displayImage(imgUrl, viewHolder.avatarView);
			} else {
				viewHolder.avatarView.setImageResource(R.drawable.head2);
			}
			// The URL tag is replaced by getTotal(), which AnonymousUserProfileClickListener parses as the
			// user id.
			viewHolder.avatarView.setTag(entity.getTotal());
			viewHolder.avatarView.setOnClickListener(new AnonymousUserProfileClickListener(
					this));

			String disStr = entity.getHint();

			// A null hint logs and clears the notice, name and focus views so a reused row shows
			// nothing from the previous item.
			if(disStr==null){
				System.out.println("DisRumour"+"  is   null===" + disStr);
				viewHolder.noticeView.setText("");
				viewHolder.focusLayout.setVisibility(View.GONE);
				viewHolder.focusView.setText("");
				viewHolder.nameView.setText("");
				viewHolder.nameView.setCompoundDrawables(null, null, null, null);
				viewHolder.subtitleView.setText("");
				viewHolder.detailView.setText("");
			}else{
			// The hint is read as a number. Above 0, the row shows the real-name notice, focus
			// text and author name. At 0 or below, it shows the default avatar, makes the avatar
			// unclickable and shows the label as the notice.
			if (Integer.parseInt(disStr) > 0) {
				viewHolder.noticeView.setText("本条信息由以下用户实名发布");
				viewHolder.focusLayout.setVisibility(View.VISIBLE);

				if (entity.getCode().length() != 0) {
					viewHolder.focusView.setText("专注：" + entity.getCode());
				} else {
					viewHolder.focusView.setText("");
				}

				// Tag "1" adds the eagleeyes icon after the name and fills the subtitle and detail
				// with note and memo. Any other tag shows only the name and clears both.
				if (entity.getTag().equals("1")) {
					viewHolder.nameView.setText(entity.getFooter());
					Drawable up = resources.getDrawable(R.drawable.eagleeyes);
					up.setBounds(0, 0, up.getMinimumWidth(),
							up.getMinimumHeight());
					viewHolder.nameView.setCompoundDrawables(null, null, up,
							null);
					viewHolder.subtitleView.setText(entity.getNote());
					viewHolder.detailView.setText(entity.getMemo());
				} else {

					viewHolder.nameView.setText(entity.getFooter());
					viewHolder.nameView.setCompoundDrawables(null, null, null,
							null);
					viewHolder.subtitleView.setText("");
					viewHolder.detailView.setText("");

				}
			} else {
				// 如果是0
				viewHolder.avatarView.setVisibility(View.VISIBLE);
				Log.d("dcf",
						"0   " + "花名评论-viewHolder.imageIcon"
								+ viewHolder.avatarView);
				// Anonymous rows show the default head image with no focus section.
				viewHolder.avatarView.setImageResource(R.drawable.head2);
				viewHolder.avatarView.setClickable(false);
				viewHolder.focusLayout.setVisibility(View.GONE);
				viewHolder.noticeView.setText(entity.getLabel());

			}
			}

			viewHolder.commentCountView.setText(String.valueOf(entity
					.getCount()));
			viewHolder.contentView.setText(parseEmojis(entity.getSubtitle()),
					BufferType.SPANNABLE);
			System.out.println(entity.getSubtitle()
					+ "getMsg()------------在commentlistAdapter中的getmsg方法的值，要是在这里都弄错了的话不知道怎么处理好了-----");
			// The body string is the timestamp that DateUtils.friendlyTime formats for time_view.
			viewHolder.timeView.setText(DateUtils.friendlyTime(entity.getBody()));
			viewHolder.idView.setText(entity.getTotal() + "");
			viewHolder.replyToggleView.setText("(" + entity.getPageSize() + ")");
			// The toggle shows the page size, while the reply button shows the number of reply
			// entries actually attached.
			viewHolder.repliesCountView.setText("(" + entity.getEntries().size()
					+ ")"); // 回复列表
			if (entity.getCount() == 0) {
				System.out.println("entity.getId()他的值为o的时候就表示没有记录"+entity.getCount());
				viewHolder.footerLayout.setVisibility(View.GONE);
			}
			// AnonymousReplyClickListener casts this tag to String and uses it as the reply target id.
			viewHolder.repliesCountView.setTag(entity.getCount() + "");
			viewHolder.repliesCountView.setTag(R.id.tag_first,
					entity.getCount() + "");
			// Sets the name used in the reply hint: the footer for rows with a positive hint,
			// otherwise the label. NumberParser is given 0 as its fallback value.
			if (NumberParser.parseInt(disStr, 0) > 0)
				viewHolder.repliesCountView.setTag(R.id.tag_second, entity.getFooter()); // 被回复人的名字
			else
				viewHolder.repliesCountView.setTag(R.id.tag_second, entity.getLabel());
			viewHolder.repliesCountView
					.setOnClickListener(new AnonymousReplyClickListener(this, position));

			// Reply rows from the previous item bound to this view are removed before the current
			// replies are inflated.
			viewHolder.repliesContainer.removeAllViews();

			List<CommentReply> replies = entity.getEntries();
			System.out.println(replies.size() + "size()");
			// The container is only made visible here. An empty reply list leaves its visibility
			// as it was from the previous binding.
			if (replies.size() > 0) {
				for (int i = 0; i < replies.size(); i++) {
					viewHolder.repliesContainer.setVisibility(View.VISIBLE);
					CommentReply reply = replies.get(i);
					currentReply = reply;
					View replyView = inflater.inflate(R.layout.msg_reply_item,
							null);
					((TextView) replyView.findViewById(R.id.reply_content))
							.setText(parseEmojis(reply.msg),
									BufferType.SPANNABLE);
					TextView nameView = (TextView) replyView
							.findViewById(R.id.reply_action);
					String userName2 = reply.reUser;
					// Both names are HTML-escaped before being placed in the markup, so a name
					// containing "<" shows as text. String.valueOf turns a null name into "null".
					nameView.setText(Html.fromHtml("<font color='#007FFF'>"
							+ TextUtils.htmlEncode(String.valueOf(reply.uNickName)) + "</font>" + "回复"
							+ "<font color='#007FFF'>" + TextUtils.htmlEncode(String.valueOf(userName2)) + "</font>"
							+ ":"));
					// LoginReplyClickListener reads tag_first as an Integer user id and tag_second
					// as the name for its hint.
					replyView.setTag(R.id.tag_first, reply.uid);
					System.out.println("reply.sID============="+reply.id);
					replyView.setTag(R.id.tag_second, reply.uNickName);
					viewHolder.repliesContainer.addView(replyView);
					viewHolder.repliesContainer.invalidate();
					// Each reply row gets its own listener carrying the parent row's position.
					replyView.setOnClickListener(new LoginReplyClickListener(
							this, position));
				}
			}else{
				
				System.out.println("回复这里为空");
			}
		
	}
		// Set on every bind, including hidden rows, so any recycled view carries its holder.
		convertView.setTag(viewHolder);

		return convertView;
	}

}
