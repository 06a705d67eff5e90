/*
 * Binds a list of Article comments to ListView rows, showing author, avatar, text, time, like and
 * reply counts, and nested replies under each comment. getView inflates item_list_article only for
 * new views and attaches LikeClickListener and InputTextWatcher, which call back into this
 * adapter. startZanRequest, startReplyRequest and startCommentRequest each start a background
 * thread paired with a Handler that is given the tapped view. Binding and input also write shared
 * fields: userIdMap from the row bound last, inputText from the field edited last, and
 * currentReply from the reply inflated last.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.activity.fragment.CommentsHolder;
import com.belvatro.smarthome.android.app.common.DateUtils;
import com.belvatro.smarthome.android.app.common.ImageDownloader;
import com.belvatro.smarthome.android.app.common.UIHandler;
import com.belvatro.smarthome.android.app.model.Article;
import com.belvatro.smarthome.android.app.model.CommentReply;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public class ShareCommentListAdapter extends BaseAdapter {

	

	/**
	 * Lazy match of a bracketed run of non-space characters, so "[a][b]" yields two matches "a"
	 * and "b" rather than one spanning both.
	 */
	public static final Pattern tagPattern = Pattern.compile("\\[(\\S+?)\\]");

	/**
	 * Rebuilt on each bind of a row whose count is not 0, from the JSON in entity.getName(). It
	 * maps each "u" to its "uid" and is passed to UIHandler.buildEmoticonText, so it reflects only
	 * the row bound last.
	 */
	Map<String, String> userIdMap;	
	String tagId;
	/**
	 * Starts empty and is overwritten by InputTextWatcher on each edit of any row's input field.
	 */
	String inputText = "";
	
	/**
	 * Set to each reply while reply views are built, so after getView it points at the last reply
	 * of the last row bound that had replies.
	 */
	CommentReply currentReply = null;
	CommentsHolder fragment = null;
	Context context;

	private LayoutInflater inflater;
	List<Article> comments;
	private LinearLayout headerLayout;
	private ListView listView;

	private String currentUser;
	String userId;
	
	Activity activity;
	Resources resources;
	InputMethodManager inputMethodManager;
	/**
	 * Both weak references point at the same activity given to the constructor.
	 */
	WeakReference<Activity> contextRef;
	WeakReference<Activity> hostRef;
	private ImageDownloader imageLoader;

	/**
	 * The activity supplies the resources and the input method service, so it must not be null.
	 * Avatar images are cached in a folder under the external storage directory.
	 */
	public ShareCommentListAdapter(final Context context,	
			List<Article> comments, ListView listView,
			String currentUser, String userId, Activity activity) {
		this.context = context;		
		this.listView = listView;
		this.comments = comments;

		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.currentUser = currentUser;
		this.userId = userId;
		this.activity = activity;
		this.resources = activity.getResources();
		inputMethodManager = (InputMethodManager) activity
				.getSystemService(Activity.INPUT_METHOD_SERVICE);
		contextRef = new WeakReference<Activity>(activity);
		hostRef = new WeakReference<Activity>(activity);
		imageLoader = new ImageDownloader();
		imageLoader.setCacheDir(Environment.getExternalStorageDirectory().getAbsolutePath() + "/acmeapp/image_Cache");
	}
	
	/**
	 * Pairs a ShareReplyHandler, built with the content, row index and names, with a
	 * ShareReplyThread that gets the same request arguments; the thread starts at once.
	 */
	void startCommentRequest(View v, String cmd,String cmdParam, String userId, String content, String aliasName, String name, int index){
		ShareReplyHandler resultHandler = new ShareReplyHandler(this, content, index, aliasName, name, v);
		(new ShareReplyThread(this, v, cmd, cmdParam, userId, content, aliasName, name, resultHandler)).start();
	}
	
	 /**
	  * Called from LikeClickListener when the row is not yet liked. A PraiseThread runs the
	  * request with a PraiseHandler built for view v.
	  */
	 void startReplyRequest(View v, String channel, String userId, String targetId, String action, String op, String userName, String subId)
	  {
	    PraiseHandler praiseHandler = new PraiseHandler(this, v);
	    (new PraiseThread(this, v, channel, userId, targetId, action, op, userName, subId, praiseHandler)).start();
	  }
	  /**
	   * Used when the row is already liked. On success, ShareCommentZanHandler lowers the shown count by one
	   * and marks the row unliked.
	   */
	  final void startZanRequest(View v, String channel, String userId, String targetId, String action, String op, String userName, String subId)
	  {
	   // 想要收回点的方法请求网络
		  ShareCommentZanHandler zanHandler = new ShareCommentZanHandler(this, v);
	    (new ShareCommentZanThread(this, v, channel, userId, targetId, action, op, userName, subId,  zanHandler)).start();
	  }

	public List<Article> getComments() {
		return comments;
	}

	public void setFragment(CommentsHolder fragment) {
		this.fragment = fragment;
	}

	/**
	 * Inserts at index 0 and keeps the given order, so adding [c1, c2] before [a] gives [c1, c2,
	 * a].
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
		// The position doubles as the id, so ids shift whenever prependComments inserts rows.
		return position;
	}


	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		final Article entity = comments.get(position);

		CommentViewHolder holder = null;

		// Both listeners are set only when a row is inflated; the like state and the like-button
		// tags are set on every bind.
		if (convertView!=null) {
			
			holder = (CommentViewHolder) convertView.getTag();
		} else {
			holder = new CommentViewHolder(this);
			convertView = inflater.inflate(R.layout.item_list_article, null);
			
			headerLayout = (LinearLayout) convertView.findViewById(R.id.comment_header_layout);
			
			holder.userNameView = (TextView) convertView
					.findViewById(R.id.tv_username);
			holder.commentView = (TextView) convertView
					.findViewById(R.id.tv_comment);
			holder.tokenView = (TextView) convertView.findViewById(R.id.token);
			holder.timeView = (TextView) convertView
					.findViewById(R.id.tv_time);
			holder.idView = (TextView) convertView
					.findViewById(R.id.blog_id);
			holder.zanNumView = (TextView) convertView
					.findViewById(R.id.zan_num);
			holder.replyDesView = (TextView) convertView
					.findViewById(R.id.reply_des);	
			holder.scheduleView = (TextView) convertView.findViewById(R.id.tv_schedule);
			
			holder.avatarView = (ImageView) convertView
					.findViewById(R.id.iv_avatar);
			holder.zanButton = (TextView) convertView
					.findViewById(R.id.zan_button);
			holder.replyLayout = (LinearLayout) convertView
					.findViewById(R.id.reply_layout);				
			holder.commentReplyLayout = (LinearLayout) convertView
					.findViewById(R.id.comment_reply_layout);
			holder.replyCountView = (TextView) convertView
					.findViewById(R.id.tv_reply_count);
			holder.replyButton = (TextView) convertView
					.findViewById(R.id.reply_button);			
			holder.replyButtonBorder = convertView
					.findViewById(R.id.reply_button_border);
			holder.inputEditText = (EditText) convertView
					.findViewById(R.id.et_input_text);
			holder.zanButton.setOnClickListener(new LikeClickListener(this));
			holder.inputEditText.addTextChangedListener(new InputTextWatcher(this));
		}
			
			// Level 1 marks a comment the user already liked and shows the red icon; other levels
			// show the plain icon. In both cases the count text is pageSize in brackets, so 5
			// gives "(5)".
			if (entity.getLevel() == 1) {
				holder.zanButton.setTag(R.id.tag1, entity.getLevel() + "");
				holder.zanButton.setText("(" + entity.getPageSize() + ")");
				
				Drawable drawable2 = resources.getDrawable(R.drawable.dianzanred);
				drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
				holder.zanButton.setCompoundDrawables(drawable2, null, null, null);
			}else{
				holder.zanButton.setTag(R.id.tag1, "0");
				holder.zanButton.setText("(" + entity.getPageSize() + ")");										
				Drawable drawable2 = resources.getDrawable(R.drawable.dianzan);
				drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
				holder.zanButton.setCompoundDrawables(drawable2, null, null, null);
			}
			// This runs after the branch, so tag1 ends up as the level text in both cases (level 3
			// gives "3"). LikeClickListener treats only "1" as liked.
			holder.zanButton.setTag(R.id.tag1, entity.getLevel() + "");
			// The untagged slot holds getCount, which serves as the comment id here.
			// LikeClickListener sends it as the target id.
			holder.zanButton.setTag(entity.getCount() + "");
		// A count of 0 hides the row but keeps it in the list, so getCount still includes it.
		if(entity.getCount()==0){
			convertView.setVisibility(View.GONE);
		}else {
			convertView.setVisibility(View.VISIBLE);
			// Any non-empty header is used as the avatar URL with its query part cut off, so
			// "pic.jpg?s=1" becomes "pic.jpg".
			if (entity.getHeader().length() > 0 || !entity.getHeader().equals("")) {
				String userImg = entity.getHeader();
				
				if (userImg.contains("?")) {
					userImg = userImg.substring(0, userImg.indexOf("?"));
				}
				holder.avatarView.setTag(userImg);
				imageLoader.displayImage(userImg, holder.avatarView);
			} else {
				holder.avatarView.setImageResource(R.drawable.default_avatar);
			}
			try {
				Log.e("dcg", entity.getName());
				// A fresh map is built on each bind. name holds a JSON array of object strings
				// with "u" and "uid", and a duplicate "u" keeps the later uid. On a parse error
				// the entries read so far stay, and the exception is only printed.
				userIdMap = new HashMap<String, String>();
				String obtain = entity.getName();
				if (obtain.length() > 0) {
					JSONArray arr = new JSONArray(obtain);
					for (int i = 0; i < arr.length(); i++) {
						JSONObject juser = new JSONObject(arr.getString(i));
						userIdMap.put(juser.getString("u"),
								juser.getString("uid"));
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Replaces the URL tag set above with getTotal. That value is on the avatar when
			// ShareCommentUserClickListener gets the tap.
			holder.avatarView.setTag(entity.getTotal());
			holder.avatarView.setOnClickListener(new ShareCommentUserClickListener(this));
			// An empty code clears the text so that a recycled row does not keep the previous
			// row's value.
			if (entity.getCode().length() != 0) {
				holder.tokenView.setText("专注：" + entity.getCode() + "");
			} else {
				holder.tokenView.setText("");
			}
			
			// Tag "1" shows the certification icon to the right of the name and fills replyDesView
			// with note and memo. Otherwise both are cleared, again for recycled rows.
			if (entity.getTag().equals("1")) {
				holder.userNameView.setText(entity.getFooter());

				Drawable drawable = resources.getDrawable(R.drawable.renz);

				// 这一步必须要做,否则不会显示.
				drawable.setBounds(0, 0, drawable.getMinimumWidth(),
						drawable.getMinimumHeight());

				holder.userNameView.setCompoundDrawables(null, null,
						drawable, null);
				holder.replyDesView.setText(entity.getNote() + "     " + entity.getMemo());
			} else {
				holder.userNameView.setCompoundDrawables(null, null, null, null);
				holder.userNameView.setText(entity.getFooter());
				holder.replyDesView.setText("");
			}
			holder.idView.setText(String.valueOf(entity.getCount()));
			// 通过将url设置为TextView的movementMethod属性使其有效
			holder.commentView.setMovementMethod(LinkMovementMethod.getInstance());
			// The subtitle is built with the userIdMap just filled from this row's name JSON.
			holder.commentView.setText(
					UIHandler.buildEmoticonText(context, entity.getSubtitle(), userIdMap));

			System.out.println(entity.getSubtitle()+"getMsg()------------在commentlistAdapter中的getmsg方法的值，要是在这里都弄错了的话不知道怎么处理好了-----");
			holder.timeView.setText(DateUtils.friendlyTime(entity.getBody()));
			holder.zanNumView.setText(entity.getTotal() + "");
			holder.zanButton.setText("(" + entity.getPageSize() + ")");
			// The reply count shown is the size of entries, so three replies give "(3)".
			holder.replyButton.setText("(" + entity.getEntries().size() + ")");
			if (entity.getCount() == 0) {				
				System.out.println("entity.getId()他的值为o的时候就表示没有记录"+entity.getCount());
				holder.replyLayout.setVisibility(View.GONE);
			}
			// The default tag and tag2 both hold the comment id and tag3 the author name.
			// ShareReplyClickListener also gets the row position.
			holder.replyButton.setTag(entity.getCount() + "");
			holder.replyButton.setTag(R.id.tag2, entity.getCount() + "");
			holder.replyButton.setTag(R.id.tag3, entity.getFooter());
			holder.replyButton.setOnClickListener(new ShareReplyClickListener(this,	position));
			// Removes reply views left over from the row this view showed before; without it,
			// replies from recycled rows would pile up, since the loop adds a fresh view per
			// reply.
			holder.commentReplyLayout.removeAllViews();

			List<CommentReply> replies = entity.getEntries();
			System.out.println(replies.size()+"size()");
			if (replies.size() > 0) {
				for (int i = 0; i < replies.size(); i++) {
					View convertReplyView = null;
					holder.commentReplyLayout.setVisibility(View.VISIBLE);
					currentReply = replies.get(i);
					convertReplyView = inflater.inflate(
							R.layout.item_reply_comment_article, null);
					TextView textView = (TextView) convertReplyView
							.findViewById(R.id.comment_text);
					TextView mArticleDetailView = (TextView) convertReplyView
							.findViewById(R.id.comment_text_surplus);

					// Builds each reply as HTML: nickname, "回复", target user, then the message.
					// All three pass through htmlText, so angle brackets and ampersands in user
					// text show as plain characters.
					mArticleDetailView
							.setText(Html.fromHtml("<font color='#007FFF'>"
									+ htmlText(currentReply.uNickName)
									+ "</font>回复<font color='#007FFF'>"
									+ htmlText(currentReply.reUser)
									+ "</font>:" + htmlText(currentReply.msg)));
					// tag2 holds the reply's pid and tag3 its author nickname, both set on the
					// view that gets ShareCommentReplyClickListener.
					convertReplyView.setTag(R.id.tag2,
							currentReply.pid);
					System.out.println("reply.sID============="+currentReply.id);
					convertReplyView.setTag(R.id.tag3,
							currentReply.uNickName);
					holder.commentReplyLayout.addView(convertReplyView);
					holder.commentReplyLayout.invalidate();
					convertReplyView.setOnClickListener(new ShareCommentReplyClickListener(this, position));
				}
			} else {
				System.out.println("回复这里为空");
			}
		}
		// The holder is stored on every bind so that the recycled path at the top finds it.
		convertView.setTag(holder);

		return convertView;
	}

	/**
	 * String.valueOf turns a null field into the text "null" before encoding, so a missing name
	 * shows as that word instead of throwing.
	 */
	private static String htmlText(String text) {
		return TextUtils.htmlEncode(String.valueOf(text));
	}
}
