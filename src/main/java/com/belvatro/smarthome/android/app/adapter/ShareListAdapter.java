/*
 * Binds a caller-owned list of Project entries to list rows, choosing one of two row layouts by
 * whether getCount() is 1. getItemViewType reports the same choice, so recycled rows keep their
 * layout. getView caches row widgets in a ShareListViewHolder stored as the row's tag. On every
 * bind it rebuilds the share card, a grid of content images three per row, the like state and
 * liker names, and the reply list. Tap listeners created here call back into startLikeRequest,
 * startUnlikeRequest and startReportRequest, each of which starts a new worker thread paired with
 * a Handler for the tapped view; ShareLikeClickListener reads the package-visible activity field
 * for its login check.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.common.DateUtils;
import com.belvatro.smarthome.android.app.common.DensityUtils;
import com.belvatro.smarthome.android.app.common.ImageDownloader;
import com.belvatro.smarthome.android.app.common.UIHandler;
import com.belvatro.smarthome.android.app.model.Comment2;
import com.belvatro.smarthome.android.app.model.Photo;
import com.belvatro.smarthome.android.app.model.Project;

import java.util.List;

public class ShareListAdapter extends BaseAdapter {
	Context context;
	/**
	 * Held by reference, not copied: prependItems and appendItems change the caller's list, and
	 * getItems returns it.
	 */
	private List<Project> items;
	private LayoutInflater inflater;
	Activity activity;
	Resources resources;
	private LinearLayout praiseLayout;
	private ListView listView;
	/**
	 * Side length in pixels of each square content image, and the gap between images; both are
	 * fixed in the constructor.
	 */
	int imageWidth, imageMargin;// 图片宽、间隔
	/**
	 * Set true in the constructor and not changed in this class; it gates only the grid images,
	 * not the avatar or the share-card picture.
	 */
	private boolean imageLoadEnabled;
	/**
	 * One downloader serves every row, caching under the directory set in the constructor.
	 */
	private ImageDownloader imageLoader;
	/**
	 * Written from getMaxValue() near the end of each bind of either row type, so its value
	 * carries over from one bound row to the next.
	 */
	int commentCount;// 存放当前comment_count 的值：

	/**
	 * Needs a non-null activity, whose resources are kept for the like-state drawables. The image
	 * width splits the screen width, less 80 dp, into three: with a 1080 px screen and
	 * dip2px(context, 80) returning 240, each image is (1080 - 240) / 3 = 280 px, and integer
	 * division drops any remainder.
	 */
	public ShareListAdapter(Context context, List<Project> list,
			ListView listView, Activity activity) {
		this.context = context;
		this.listView = listView;
		this.items = list;
		this.activity = activity;
		resources = activity.getResources();
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// 算出内容图片框的宽度、间隔
		imageWidth = (context.getResources().getDisplayMetrics().widthPixels - DensityUtils
				.dip2px(context, 40 * 2)) / 3;
		// A 6 dp gap, used as the right margin of each image and the bottom margin of each image
		// row.
		imageMargin = DensityUtils.dip2px(context, 2 * 3);
		imageLoadEnabled = true;
		// 初始化图片下载类
		imageLoader = new ImageDownloader();
		// The image cache goes on external storage under belvaTro/image_Cache.
		imageLoader.setCacheDir(Environment.getExternalStorageDirectory()
				.getAbsolutePath() + "/belvaTro/image_Cache");
	}

	/**
	 * Starts an un-like request on a new thread; unlike startLikeRequest, it passes channel on to
	 * CommentRequestThread. Every call starts a fresh thread, so repeated taps send repeated
	 * requests.
	 */
	final void startUnlikeRequest(View view, String channel, String userId,
			String targetId, String action, String op,
			String userName, String subId) {
		UnzanHandler handler = new UnzanHandler(this, view);
		CommentRequestThread thread = new CommentRequestThread(this, view,
				channel, userId, targetId, action, op, userName, subId,
				handler);
		thread.start();
	}

	// 在新线程中发送点赞请求（第一个参数不传给线程）
	final void startLikeRequest(View view, String channel, String userId,
			String targetId, String action, String op,
			String userName, String subId) {
		// The handler is created on the calling thread and given the tapped view; the thread gets
		// every argument except channel.
		ZanIncrementHandler handler = new ZanIncrementHandler(this, view);
		ShareLikeRequestThread thread = new ShareLikeRequestThread(this, view, userId,
				targetId, action, op, userName, subId, handler);
		thread.start();
	}

	/**
	 * Sends the share report (SubmitReport) on a new thread. ToastHandler shows the server's
	 * message when it returns.
	 */
	final void startReportRequest(View view, String channel, String mobileNo,
			String reason, String shareId, String userId,
			String userKey) {
		// ToastHandler uses the no-argument Handler constructor. Created here from a click, it
		// therefore handles the worker's message on the UI thread's Looper, where showing a Toast
		// is allowed.
		ToastHandler handler = new ToastHandler(this, view);
		ShareReportThread thread = new ShareReportThread(this, view, channel,
				mobileNo, reason, shareId, userId, userKey, handler);
		thread.start();
	}

	/**
	 * Returns the live list, so callers that change it must call notifyDataSetChanged themselves.
	 */
	public List<Project> getItems() {
		return this.items;
	}

	/**
	 * Inserts the batch at the front, keeping its own order, then refreshes the list.
	 */
	public void prependItems(List<Project> items) {
		this.items.addAll(0, items);
		notifyDataSetChanged();
	}

	public void appendItems(List<Project> items) {
		this.items.addAll(items);
		notifyDataSetChanged();
	}

	public int getCount() {
		return items.size();
	}

	public Object getItem(int position) {
		return items.get(position);
	}

	/**
	 * Ids are positions, so after prependItems an existing item's id changes.
	 */
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Two layouts: type 0 for getCount() == 1 (comment_me_listitem1) and type 1 for every other
	 * count (comment_me_listitem).
	 */
	@Override
	public int getViewTypeCount() {
		return 2;
	}

	/**
	 * Must match the branch test in getView. Otherwise a recycled row of the other layout could be
	 * passed in, and its holder would lack fields such as expertInfoText.
	 */
	@Override
	public int getItemViewType(int position) {
		return items.get(position).getCount() == 1 ? 0 : 1;
	}

	/**
	 * Reuses the holder from a recycled convertView's tag, or inflates the layout and looks up its
	 * widgets once. Either way, every data-dependent widget is then rewritten, because a recycled
	 * row still shows the previous entity.
	 */
	public View getView(int position, View convertView, ViewGroup parent) {
		ShareListViewHolder viewHolder;
		Project entity = items.get(position);// 得到当前的item所对应的实体，里面包含相应的数据
		if (entity.getCount() == 1) {
			if (convertView != null) {
				viewHolder = (ShareListViewHolder) convertView.getTag();
			} else {
				viewHolder = new ShareListViewHolder(this);
				convertView = inflater.inflate(
						R.layout.comment_me_listitem1, null);
				viewHolder.statusText = (TextView) convertView
						.findViewById(R.id.comment_listitem_status);
				viewHolder.nickText = (TextView) convertView
						.findViewById(R.id.comment_listitem_usernick);
				viewHolder.contentText = (TextView) convertView
						.findViewById(R.id.comment_listitem_userable);
				viewHolder.userFace = (ImageView) convertView
						.findViewById(R.id.comment_listitem_userface);
				viewHolder.likeButton = (TextView) convertView
						.findViewById(R.id.comment_listitem_like);
				viewHolder.reportButton = (TextView) convertView
						.findViewById(R.id.comment_listitem_report);
				viewHolder.likeNamesText = (TextView) convertView
						.findViewById(R.id.comment_listitem_likename);
				viewHolder.attentionText = (TextView) convertView
						.findViewById(R.id.comment_listitem_attention);
				viewHolder.replyButton = (TextView) convertView
						.findViewById(R.id.comment_listitem_reply);
				viewHolder.timeText = (TextView) convertView
						.findViewById(R.id.comment_listitem_time);
				viewHolder.contentContainer = (LinearLayout) convertView
						.findViewById(R.id.comment_listitem_content_large);
				viewHolder.likeLayout = (LinearLayout) convertView
						.findViewById(R.id.comment_listitem_like_layout);
				viewHolder.repliesLayout = (LinearLayout) convertView
						.findViewById(R.id.comment_listitem_relies);
				praiseLayout = (LinearLayout) convertView
						.findViewById(R.id.threadlist_item_userinfo_praise_user_layout);
				// Listeners and the report button's tag are set only when the row is inflated; the
				// like button's tags, which the like listener reads on each tap, are rewritten on
				// every bind.
				viewHolder.likeButton.setOnClickListener(new ShareLikeClickListener(this));
				viewHolder.reportButton.setTag(entity.getStatus() + "");
				viewHolder.reportButton
						.setOnClickListener(new ShareReportClickListener(this));
			}

			// This row type always shows the default avatar.
			viewHolder.userFace.setImageResource(R.drawable.avatar_default);

			if (entity.getExtraText2() != null
					&& entity.getExtraText2().length() != 0
					&& !entity.getExtraText2().equals("")) {
				String user_logo = entity.getExtraText2();
				if (user_logo.contains("?")) {
					user_logo = user_logo.substring(0, user_logo.indexOf("?"));
				}
			}

			System.out.println("entity.getPicPath()=====" + entity.getCategory());
			System.out.println("entity.getShareSPicPath()====="
					+ entity.getImage());
			// Clears the card, the image rows and the card click handler left by the previous
			// entity before rebuilding.
			viewHolder.contentContainer.removeAllViews();
			viewHolder.contentContainer.setOnClickListener(null);
			viewHolder.contentContainer.setClickable(false);

			// A non-empty getImage() adds a share card showing the author as name, the trimmed URL
			// as title and getImage() as picture; getImage() and getUrl() must not be null here.
			if (entity.getImage().length() != 0) {
				System.out
						.println("entity.getShareSPicPath() 走了if语句，他的值是："
								+ entity.getImage());

				View view = null;
				TextView sharecard_listitem_originname = null;
				ImageView sharecard_listitem_originsplash = null;
				TextView sharecard_listitem_origintitle = null;
				view = inflater.inflate(R.layout.sharecard_listitem, null);

				sharecard_listitem_originname = (TextView) view
						.findViewById(R.id.sharecard_listitem_originname);
				sharecard_listitem_originsplash = (ImageView) view
						.findViewById(R.id.sharecard_listitem_originsplash);
				sharecard_listitem_origintitle = (TextView) view
						.findViewById(R.id.sharecard_listitem_origintitle);

				sharecard_listitem_originname.setText(entity.getAuthor());
				sharecard_listitem_origintitle
						.setText(entity.getUrl().trim());

				imageLoader.displayImage(entity.getImage(), sharecard_listitem_originsplash);

				viewHolder.contentContainer.addView(view);
				// Tapping the card passes the author string to ShareCardClickListener.
				final String imageCard = entity.getAuthor();
				// 点击卡片事件
				viewHolder.contentContainer.setOnClickListener(new ShareCardClickListener(this, imageCard));
			}

			// getCategory() holds the content image URLs separated by ';'. An empty or null value
			// hides the container unless it holds the share card.
			if (entity.getCategory() != null && entity.getCategory().length() != 0) {
				viewHolder.contentContainer.setVisibility(View.VISIBLE);

				// 内容图片加载，每行三张
				String pic = entity.getCategory();

				System.out.println(pic);
				// String.split drops trailing empty entries, so "a;b;" gives two URLs. bigUrls is
				// the same list with each "/N/" replaced by "/"; no separators change, so its
				// indices line up with urls.
				final String[] urls = pic.split(";");
				final String[] bigUrls = pic.replace("/N/", "/").split(";");
				// The measured width is only logged; sizes come from imageWidth.
				int wi = viewHolder.contentContainer.getWidth();
				System.out.println("viewHolder.content_container.getWidth()" + wi);
				System.out.println("viewHolder.content_container.imageWidth()"+ imageWidth);

				int len = urls.length;
				// Rows needed at three images each: 5 URLs give (5 - 1) / 3 + 1 = 2 rows, holding
				// indices 0-2 and 3-4.
				int totalLayout = (len - 1) / 3 + 1;
				String url = null;
				// This check matters because for zero URLs, as with a category of only ";",
				// integer division still gives (0 - 1) / 3 + 1 = 1 row.
				if (urls.length > 0 && urls != null) {
					for (int i = 0; i < totalLayout; i++) {
						LinearLayout linearLayout = new LinearLayout(context);
						linearLayout.setOrientation(LinearLayout.HORIZONTAL);

						// Each row spans the container's width, is one image high and has
						// imageMargin below it.
						LinearLayout.LayoutParams ly = new LinearLayout.LayoutParams(
								LinearLayout.LayoutParams.FILL_PARENT, imageWidth);
						ly.bottomMargin = imageMargin;
						linearLayout.setLayoutParams(ly);
						// The index check ends the last row early when fewer than three URLs
						// remain.
						for (int j = 0; j < 3 && (i * 3 + j) < urls.length; j++) {
							if (urls[i * 3 + j] != null) {
								url = urls[i * 3 + j];
								// Query strings are stripped before loading, so "x.jpg?w=1" loads
								// "x.jpg".
								if (url.contains("?")) {
									url = url.substring(0, url.indexOf("?"));
								}
							}
							ImageView imageView = new ImageView(context);
							imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
							LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(imageWidth,imageWidth);
						
							lp.setMargins(0, 0, imageMargin, 0);
							imageView.setLayoutParams(lp);

							// 设置点击事件
							imageView.setTag(i * 3 + j);
							// The tag set just above is the image's index in urls. Every image
							// shares one bigUrls array, so the index and the array together
							// identify the tapped image.
							imageView.setOnClickListener(new ShareImageClickListener(this, bigUrls));
							Log.i("info", "loadImage:" + imageLoadEnabled);
							// Downloads only while imageLoadEnabled is true; the view is still
							// added, so the grid keeps its shape.
							if (imageLoadEnabled) {
								imageLoader.displayImage(url, imageView);
							}
							linearLayout.addView(imageView);
						}
						viewHolder.contentContainer.addView(linearLayout);
					}
				}
			}

			else if (entity.getCategory() == null || entity.getCategory() == "" || entity.getCategory().equals("") ) {
				// Reached when the category is null or empty; the container stays visible only if
				// the share card above was added.
				viewHolder.contentContainer.setVisibility(entity.getImage().length() != 0 ? View.VISIBLE : View.GONE);
				System.out.println("entity.getPicPath() 为空的情况："+ entity.getCategory());
			}
			// 点赞状态
			if (entity.getRank() == 1) {
				// The like state "1" or "0" is stored under key R.id.tag_flag_param. ShareLikeClickListener
				// reads it to choose between like and un-like.
				viewHolder.likeButton.setTag(R.id.tag_flag_param, entity.getRank() + "");// 表示以顶过
				viewHolder.likeButton.setText("(" + commentCount + ")");
				// setCompoundDrawables draws with the drawable's own bounds, so they are set to
				// its minimum size first, or the icon would not show.
				Drawable drawable = resources
						.getDrawable(R.drawable.ic_menu_rating);
				drawable.setBounds(0, 0, drawable.getMinimumWidth(),
						drawable.getMinimumHeight());
				viewHolder.likeButton.setCompoundDrawables(drawable, null, null, null);
			} else {
				// Any rank other than 1 counts as not liked and stores "0".
				viewHolder.likeButton.setTag(R.id.tag_flag_param, "0");
				viewHolder.likeButton.setText("(" + commentCount + ")");
				Drawable drawable = resources
						.getDrawable(R.drawable.unlike);
				drawable.setBounds(0, 0, drawable.getMinimumWidth(),
						drawable.getMinimumHeight());
				viewHolder.likeButton.setCompoundDrawables(drawable, null, null, null);
			}

			// In this row type, attentionText is cleared when the content is non-empty and left
			// unchanged otherwise; getContent() must not be null.
			if (entity.getContent() != ""
					&& !entity.getContent().equals("")) {
				viewHolder.attentionText.setText("");
			}
			// This row type shows a fixed anonymous name instead of the entity's.
			viewHolder.nickText.setText("匿名");
			// The body comes from getOwner(), run through UIHandler.buildEmoticonText and set as
			// spannable text.
			viewHolder.contentText.setText(UIHandler.buildEmoticonText(context,entity.getOwner(), null), TextView.BufferType.SPANNABLE);
			// The count from getMaxValue() replaces the like text set in the like-state branch
			// above.
			viewHolder.likeButton.setText("(" + entity.getMaxValue() + ")");
			commentCount = entity.getMaxValue();

			// The plain tag holds the status, which ShareLikeClickListener sends as the request's
			// targetId argument.
			viewHolder.likeButton.setTag(entity.getStatus() + "");
			// A zero count hides the liker names. Otherwise captions from getPhotos() are joined
			// with "、" and the trailing separator is dropped, so captions "A" and "B" give "A、B".
			if (entity.getMaxValue() == 0) {
				viewHolder.likeLayout.setVisibility(View.GONE);
			} else {
				viewHolder.likeLayout.setVisibility(View.VISIBLE);
				StringBuffer strName = new StringBuffer("");
				if (entity.getPhotos().size() > 0) {
					for (int i = 0; i < entity.getPhotos().size(); i++) {
						strName.append(entity.getPhotos().get(i).caption);
						strName.append("、");
					}
				}
				String strOkName = strName
						.substring(0, strName.length() - 1).toString();// 所有人的名字
				viewHolder.likeNamesText.setText(strOkName + "觉得很赞！");
			}
			// The reply count comes from getPriority(), and the relative time from getTag() via
			// DateUtils.friendlyTime.
			viewHolder.replyButton.setText("回复("+ entity.getPriority() + ")");
			viewHolder.timeText.setText(DateUtils.friendlyTime(entity.getTag()));// 设置时间
			viewHolder.statusText.setText(entity.getStatus() + "");

			System.out
					.println("viewHolder.comment_listitem_relies"
							+ String.valueOf(viewHolder.repliesLayout));
			// Reply views from the previous entity are removed before one view per Comment2 is
			// added.
			viewHolder.repliesLayout.removeAllViews();
			List<Comment2> replyLists = entity.getComments();
			System.out.println(replyLists.size() + "size()");
			StringBuffer strReplyMsg = new StringBuffer("");
			if (replyLists.size() > 0) {
				for (int i = 0; i < replyLists.size(); i++) {
					Comment2 u = replyLists.get(i);
					System.out.println("u.author：" + u.author + "当前i的值是："+ i);
					System.out.println("u.body：" + u.body + "当前i的值是：" + i);
					System.out.println("u.createTime ：" + u.createTime + "当前i的值是："+ i);

					strReplyMsg.append(replyLists.get(i).createTime);
					strReplyMsg.append("、");

					// Uses createTime as the trailing text; a value longer than 15 characters is
					// cut to its first 14, so a 19-character value keeps 14 while a 15-character
					// one is kept whole.
					String replyMsg1 = u.createTime;
					if (replyMsg1.length() > 15) {
						replyMsg1 = replyMsg1.substring(0, 14);
					}
					TextView reply = null;
					View replyItemView = inflater.inflate(R.layout.comment_one_replyitem, null);
					reply = (TextView) replyItemView.findViewById(R.id.comment_one_reply);
					// Shows the author and body in #007FFF, joined by 回复 and followed by a colon
					// and the shortened text, all parsed as HTML.
					reply.setText(Html.fromHtml("<font color='"
							+ "#007FFF" + "'>" + u.author + "</font>"
							+ "回复" + "<font color='" + "#007FFF"
							+ "'>" + u.body + "</font>"
							+ ":" + replyMsg1));
					viewHolder.repliesLayout.addView(replyItemView);
				}
			}
		}else {
			if (convertView != null) {
				viewHolder = (ShareListViewHolder) convertView.getTag();
			} else {
				viewHolder = new ShareListViewHolder(this);
				convertView = inflater.inflate(R.layout.comment_me_listitem, null);
				viewHolder.statusText = (TextView) convertView.findViewById(R.id.comment_listitem_status);
				viewHolder.nickText = (TextView) convertView.findViewById(R.id.comment_listitem_usernick);
				viewHolder.contentText = (TextView) convertView.findViewById(R.id.comment_listitem_userable);
				viewHolder.userFace = (ImageView) convertView.findViewById(R.id.comment_listitem_userface);
				viewHolder.likeButton = (TextView) convertView.findViewById(R.id.comment_listitem_like);
				viewHolder.reportButton = (TextView) convertView.findViewById(R.id.comment_listitem_report);
				viewHolder.likeNamesText = (TextView) convertView.findViewById(R.id.comment_listitem_likename);
				viewHolder.attentionText = (TextView) convertView.findViewById(R.id.comment_listitem_attention);
				viewHolder.replyButton = (TextView) convertView.findViewById(R.id.comment_listitem_reply);
				viewHolder.timeText = (TextView) convertView.findViewById(R.id.comment_listitem_time);
				viewHolder.contentContainer = (LinearLayout) convertView.findViewById(R.id.comment_listitem_content_large);
				viewHolder.likeLayout = (LinearLayout) convertView.findViewById(R.id.comment_listitem_like_layout);
				viewHolder.repliesLayout = (LinearLayout) convertView.findViewById(R.id.comment_listitem_relies);
				praiseLayout = (LinearLayout) convertView.findViewById(R.id.threadlist_item_userinfo_praise_user_layout);		
				viewHolder.expertInfoText = (TextView) convertView.findViewById(R.id.sharecard_listitem_origintitle2);// 专家的名字字号
				viewHolder.likeButton.setOnClickListener(new ShareLikeClickListener(this));
				viewHolder.reportButton.setTag(entity.getStatus() + "");
				viewHolder.reportButton.setOnClickListener(new CommentReportClickListener(this));
			}
			// Loads the avatar from getExtraText2() with any query string removed, or shows the
			// default when that value is null or empty.
			if (entity.getExtraText2() == null
					|| entity.getExtraText2().length() == 0
					|| entity.getExtraText2().equals("")) {
				viewHolder.userFace.setImageResource(R.drawable.avatar_default);// 头像
			} else {
				String picPath = entity.getExtraText2();
				if (picPath.contains("?")) {
					picPath = picPath.substring(0, picPath.indexOf("?"));
				}
				// This tag is replaced by getType() further down, where the profile click listener
				// is attached.
				viewHolder.userFace.setTag(picPath);
				imageLoader.displayImage(picPath, viewHolder.userFace);
			}
			
			System.out.println("entity.getPicPath()=====" + entity.getCategory());
			System.out.println("entity.getShareSPicPath()=====" + entity.getImage());
			viewHolder.contentContainer.removeAllViews();
			viewHolder.contentContainer.setOnClickListener(null);
			viewHolder.contentContainer.setClickable(false);
			if (entity.getImage().length() != 0) {
				System.out.println("entity.getShareSPicPath() 走了if语句，他的值是：" + entity.getImage());
				View view = null;
				TextView sharecard_listitem_originname = null;
				ImageView sharecard_listitem_originsplash = null;
				TextView sharecard_listitem_origintitle = null;

				view = inflater.inflate(R.layout.sharecard_listitem, null);

				sharecard_listitem_originname = (TextView) view.findViewById(R.id.sharecard_listitem_originname); 
				sharecard_listitem_originsplash = (ImageView) view.findViewById(R.id.sharecard_listitem_originsplash);
				sharecard_listitem_origintitle = (TextView) view.findViewById(R.id.sharecard_listitem_origintitle);

				sharecard_listitem_originname.setText(entity.getAuthor());
				sharecard_listitem_origintitle.setText(entity.getUrl().trim());

				imageLoader.displayImage(entity.getImage(),sharecard_listitem_originsplash);

				viewHolder.contentContainer.addView(view);
				final String imageCard = entity.getAuthor();
				// 点击卡片事件
				viewHolder.contentContainer.setOnClickListener(new ShareCardClickListener(this, imageCard));
			}

			if (entity.getCategory() != null && entity.getCategory().length() != 0) {
				viewHolder.contentContainer.setVisibility(View.VISIBLE);

				// 内容图片加载，每行三张
				String pic = entity.getCategory();
				System.out.println(pic);
				final String[] urls = pic.split(";");
				final String[] bigUrls = pic.replace("/N/", "/").split(";");
				int wi = viewHolder.contentContainer.getWidth();
				System.out.println("viewHolder.content_container.getWidth()"+ wi);
				System.out.println("viewHolder.content_container.imageWidth()"+ imageWidth);

				int len = urls.length;
				int totalLayout = (len - 1) / 3 + 1;
				String url = null;
				if (urls.length > 0 && urls != null) {
					for (int i = 0; i < totalLayout; i++) {
						LinearLayout linearLayout = new LinearLayout(context);
						linearLayout.setOrientation(LinearLayout.HORIZONTAL);

						LinearLayout.LayoutParams ly = new LinearLayout.LayoutParams(
								LinearLayout.LayoutParams.FILL_PARENT, imageWidth);
						ly.bottomMargin = imageMargin;
						linearLayout.setLayoutParams(ly);
						for (int j = 0; j < 3 && (i * 3 + j) < urls.length; j++) {
							if (urls[i * 3 + j] != null) {
								url = urls[i * 3 + j];
								if (url.contains("?")) {
									url = url.substring(0,url.indexOf("?"));
								}
							}
							ImageView imageView = new ImageView(context);
							imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
							LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(imageWidth, imageWidth);
							lp.setMargins(0, 0, imageMargin, 0);
							imageView.setLayoutParams(lp);

							// 设置点击事件
							imageView.setTag(i * 3 + j);
							// Same grid as type 0 rows, but image taps go to
							// CommentImageClickListener.
							imageView.setOnClickListener(new CommentImageClickListener(this, bigUrls));
							Log.i("info", "loadImage:" + imageLoadEnabled);
							if (imageLoadEnabled) {
								imageLoader.displayImage(url, imageView);
							}
							linearLayout.addView(imageView);
						}
						viewHolder.contentContainer.addView(linearLayout);
					}
				}
			}

			else if (entity.getCategory() == null
					|| entity.getCategory() == ""
					|| entity.getCategory().equals("")) {
				viewHolder.contentContainer.setVisibility(entity.getImage().length() != 0 ? View.VISIBLE : View.GONE);
				System.out.println("entity.getPicPath() 为空的情况："
						+ entity.getCategory());
			}
			// Only this row type opens a profile from the avatar, with getType() as the avatar's
			// tag.
			viewHolder.userFace.setTag(entity.getType());
			viewHolder.userFace.setOnClickListener(new ShareUserProfileClickListener(this));
			// 点赞状态
			if (entity.getRank() == 1) {
				viewHolder.likeButton.setTag(R.id.tag_flag_param, entity.getRank() + "");// 表示以顶过
				viewHolder.likeButton.setText("(" + commentCount + ")");
				Drawable drawable = resources
						.getDrawable(R.drawable.ic_menu_rating);
				drawable.setBounds(0, 0, drawable.getMinimumWidth(),
						drawable.getMinimumHeight());
				viewHolder.likeButton.setCompoundDrawables(drawable, null, null, null);
			} else {
				viewHolder.likeButton.setTag(R.id.tag_flag_param, "0");
				viewHolder.likeButton.setText("(" + commentCount + ")");
				Drawable drawable = resources
						.getDrawable(R.drawable.unlike);
				drawable.setBounds(0, 0, drawable.getMinimumWidth(),
						drawable.getMinimumHeight());
				viewHolder.likeButton.setCompoundDrawables(drawable, null, null, null);
			}

			// Shows 专注： plus the content when there is any, and clears the field otherwise, so a
			// recycled row drops the old text.
			if (entity.getContent() == ""
					|| entity.getContent().equals("")) {
				viewHolder.attentionText.setText("");
			} else {
				viewHolder.attentionText.setText("专注：" + entity.getContent());
			}
			// 判断是不是专家
			if (entity.getTitle().equals("1")) {
				viewHolder.nickText.setText(entity.getExtraText());
				// 专家标识
				Drawable professional = resources
						.getDrawable(R.drawable.professional);
				professional.setBounds(0, 0,
						professional.getMinimumWidth(),
						professional.getMinimumHeight());
				viewHolder.expertInfoText.setText(entity.getCode() + "   "
						+ entity.getLabel());
				viewHolder.nickText.setCompoundDrawables(null, null,
						professional, null);
			} else {
				viewHolder.nickText.setText(entity.getExtraText());
				viewHolder.expertInfoText.setText("");
				viewHolder.nickText.setCompoundDrawables(null, null, null, null);
			}

			viewHolder.contentText.setText(UIHandler.buildEmoticonText(context,entity.getOwner(), null), TextView.BufferType.SPANNABLE);
			viewHolder.likeButton.setText("(" + entity.getMaxValue() + ")");
			// Keeps this row's count in commentCount, which the next bind reads in its like-state
			// branch.
			commentCount = entity.getMaxValue();

			viewHolder.likeButton.setTag(entity.getStatus() + "");
			if (entity.getMaxValue() == 0) {
				viewHolder.likeLayout.setVisibility(View.GONE);
			} else {
				viewHolder.likeLayout.setVisibility(View.VISIBLE);
				StringBuffer strName = new StringBuffer("");
				if (entity.getPhotos().size() > 0) {
					for (int i = 0; i < entity.getPhotos().size(); i++) {
						strName.append(entity.getPhotos().get(i).caption);
						strName.append("、");
					}
				}
				String strOkName = strName
						.substring(0, strName.length() - 1).toString();// 所有人的名字
				viewHolder.likeNamesText.setText(strOkName + "觉得很赞！");
			}
			// Reply count, time, status and reply list are bound the same way as in type 0 rows.
			viewHolder.replyButton.setText("回复(" + entity.getPriority() + ")");
			viewHolder.timeText.setText(DateUtils.friendlyTime(entity.getTag()));// 设置时间
			viewHolder.statusText.setText(entity.getStatus() + "");

			System.out.println("viewHolder.comment_listitem_relies"
					+ String.valueOf(viewHolder.repliesLayout));
			viewHolder.repliesLayout.removeAllViews();
			List<Comment2> replyLists = entity.getComments();
			System.out.println(replyLists.size() + "size()");
			StringBuffer strReplyMsg = new StringBuffer("");
			if (replyLists.size() > 0) {
				for (int i = 0; i < replyLists.size(); i++) {
					Comment2 u = replyLists.get(i);
					System.out.println("u.author：" + u.author + "当前i的值是："
							+ i);
					System.out.println("u.body：" + u.body + "当前i的值是："
							+ i);
					System.out.println("u.createTime ：" + u.createTime + "当前i的值是："
							+ i);

					strReplyMsg.append(replyLists.get(i).createTime);
					strReplyMsg.append("、");

					String replyMsg1 = u.createTime;
					if (replyMsg1.length() > 15) {
						replyMsg1 = replyMsg1.substring(0, 14);
					}

					TextView reply = null;
					View replyItemView = inflater.inflate(R.layout.comment_one_replyitem, null);
					reply = (TextView) replyItemView.findViewById(R.id.comment_one_reply);
					reply.setText(Html.fromHtml("<font color='"
							+ "#007FFF" + "'>" + u.author + "</font>" + "回复"
							+ "<font color='" + "#007FFF" + "'>" + u.body + "</font>"
							+ ":" + replyMsg1));
					viewHolder.repliesLayout.addView(replyItemView);
				}
			}
		}
		// Stores the holder on every return from either branch, so the next recycle of this view
		// finds it.
		convertView.setTag(viewHolder);
		return convertView;
	}
}
