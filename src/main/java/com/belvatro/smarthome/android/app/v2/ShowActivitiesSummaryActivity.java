/*
 * Shows the summary page for one event. At the top is a header with detail fields, a photo grid
 * and an attachment link. Below it is a comment list with pull-to-refresh, an emoji picker and a
 * comment bar. onCreate reads the stored uid/ukey and the intent extras, then builds and wires the
 * views in a fixed order. It also starts background loads, each of which receives this activity;
 * the package-visible setters fill the header fields. Collect, comment, submit and forward each
 * start a worker thread paired with a result handler. Attachments are fetched through the system
 * DownloadManager.
 */
package com.belvatro.smarthome.android.app.v2;

import com.belvatro.smarthome.android.app.app.ServerAddress;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.activity.MainActivity;
import com.belvatro.smarthome.android.app.adapter.CommentListAdapter;
import com.belvatro.smarthome.android.app.adapter.EmojiGridAdapter;
import com.belvatro.smarthome.android.app.adapter.JazzyPagerAdapter;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.ImageDownloader;
import com.belvatro.smarthome.android.app.common.NumberParser;
import com.belvatro.smarthome.android.app.common.SettingsStore;
import com.belvatro.smarthome.android.app.concurrence.ThreadPoolHelper;
import com.belvatro.smarthome.android.app.model.CommentEntity;
import com.belvatro.smarthome.android.app.widget.CirclePageIndicator;
import com.belvatro.smarthome.android.app.widget.JazzyViewPager;
import com.belvatro.smarthome.android.app.widget.TransitionEffect;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.holoeverywhere.LayoutInflater;
import org.holoeverywhere.app.ProgressDialog;

/**
 * 活动总结详情
 */
public class ShowActivitiesSummaryActivity extends Activity implements GestureDetector.OnGestureListener, PlatformActionListener {
	/**
	 * Holds the six emoji grid pages built in initPager; it is looked up in initViews, so
	 * initViews must run first.
	 */
	private JazzyViewPager viewPager;

	LinearLayout headerLayout;
	Resources resources;
	PullToRefreshListView pullRefreshList;
	ListView listView;
	TextView titleView;
	EditText commentInput;

	ImageDownloader imageLoader;

	ImageButton actionButton;
	private ImageButton menuButton;

	private ImageView shareIcon, collectIcon;
	/**
	 * Backing list shared with commentAdapter. A comment posted from another screen is appended
	 * here in onActivityResult and then the adapter is notified.
	 */
	ArrayList<CommentEntity> commentList = new ArrayList<CommentEntity>();
	private int eventId;
	boolean isRefreshing;
	LinearLayout gridContainer;
	List<String> keyList;

	// 下面这些字段都属于页面元素
	View headerView;
	TextView nameView, dateView, focusView, teacherView, feeView, placeView, timeView,statusView,
			likeCountView, commentCountView, attachmentView,noAttachmentView;
	ImageView coverImage,badgeImage;

	private TextView statLabel1, statLabel2, statLabel3, statLabel4;

	LinearLayout topBar, toolbar, commentBar, commentPanel;
	EditText searchInput;
	Button sendButton, searchButton;

	LinearLayout imageContainer;
	InputMethodManager inputMethodManager;
	DownloadManager downloadManager;
	/**
	 * Id returned by DownloadManager.enqueue for the most recent attachment download; each new
	 * download overwrites it.
	 */
	long downloadId;
	/**
	 * Single dialog shared by collect, comment, submit and cancel-collect; each call replaces the
	 * reference with a new dialog.
	 */
	ProgressDialog progressDialog;
	// 下载CallBack
	String downloadFileName;

	// 活动页面需要从不同的页面跳转过来，这里存放页面来源
	String fromPage = "";

	String eventImageUrl;
	int eventIndex;
	String eventStatus;
	String eventDate;
	String eventAuthor;
	String eventTitle;
	String eventCommentCount;
	String eventCity;
	String eventPlace;
	String eventFee, eventStartTime;

	String signupStatus, signupName, partyType, eventSubtitle;

	final String mimeType = "text/html";
	final String encoding = "utf-8";
	boolean isSubmitting = false;

	int currentPage = 0, pageSize = 1;
	boolean isCollected = false;
	boolean isLoading = false;
	LinearLayout footerBar;
	TextView shareCountView;
	TextView collectCountView;
	private int eventUserId;
	int activityId;
	String userId, userKey;
	CommentListAdapter commentAdapter;
	final Handler handler = new Handler();
	Context context;

	/**
	 * Completion receiver for downloads; it is registered in onResume and unregistered in onPause.
	 */
	ByRecieverExt downloadReceiver = new ByRecieverExt(this);

	/**
	 * Builds one emoji page as a 7-column grid. The page index is passed to EmojiGridAdapter so
	 * each page shows its own slice. The transparent selector and cache hint stop the default
	 * highlight and dark flash while scrolling.
	 */
	private GridView createGridView(int page) {
		GridView gridView = new GridView(this);
		gridView.setNumColumns(7);
		gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
		gridView.setBackgroundColor(Color.TRANSPARENT);
		gridView.setCacheColorHint(0);
		gridView.setHorizontalSpacing(1);
		gridView.setVerticalSpacing(1);
		gridView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
		gridView.setGravity(Gravity.CENTER);
		gridView.setAdapter(new EmojiGridAdapter(this, page));
		gridView.setOnTouchListener(createTouchListener());
		gridView.setOnItemClickListener(new EmojiItemClickListener(this));
		return gridView;
	}

	/**
	 * Missing int extras default to 0 and missing string extras are null. A null "MyReceiver"
	 * extra makes back-key handling just finish instead of opening MainActivity.
	 */
	private void readIntentExtras() {
		eventUserId = getIntent().getIntExtra("eventUid", 0);
		activityId = getIntent().getIntExtra("eventHuoDongID", 0);
		fromPage = getIntent().getStringExtra("MyReceiver");
		eventAuthor = getIntent().getStringExtra("eventAuthor");
		eventCommentCount = getIntent().getStringExtra("eventTaoLunNum");
		eventTitle = getIntent().getStringExtra("eventTitle");

		signupStatus = getIntent().getStringExtra("tvBaomingStatus");
		signupName = getIntent().getStringExtra("tvBaomingName");
		partyType = getIntent().getStringExtra("partyType");
	}

	// 后台发送请求，不显示进度框
	final void recordForward(String uid, String uKey, String chanel, String targetId) {
		// Fire-and-forget: no progress dialog is shown and the paired handler is
		// IgnoreResultHandler.
		IgnoreResultHandler actionHandler = new IgnoreResultHandler(this);
		new RecordForwardThread(this, uid, uKey, chanel, targetId, actionHandler).start();
	}

	// 收藏
	final void collectEvent(String chanel, String uKey, String uid, String targetId, String title) {
		FavoriteResultHandler collectHandler = new FavoriteResultHandler(this);
		// The last two arguments make the dialog indeterminate and cancelable by the user, so it
		// can be dismissed before the thread finishes.
		progressDialog = ProgressDialog.show(this, null, "正在收藏...", true, true);
		new AddFavoriteThread(this, chanel, uKey, uid, targetId, title, collectHandler).start();
	}

	// 评论
	final void commentEvent(String uid, String uKey, String chanel, String targetId, String parentId, String content) {
		// The submitted text is also given to the handler, not only to the thread.
		CommentResultHandler commentHandler = new CommentResultHandler(this, content);
		progressDialog = ProgressDialog.show(this, null, "正在评论，请稍后...", true, true);
		new CommentSubmitThread(this, uid, uKey, chanel, targetId, parentId, content, commentHandler).start();
	}

	// 提交
	final void submitEvent(String chanel, String uid, String targetId, String action, String op, String uKey, String subId) {
		EventSubmitResultHandler submitHandler = new EventSubmitResultHandler(this);
		progressDialog = ProgressDialog.show(this, null, "正在提交，请稍后...", true, true);
		new EventSubmitThread(this, chanel, uid, targetId, action, op, uKey, subId, submitHandler).start();
	}

	private void clearPending() {
	}

	/**
	 * A count of zero or below leaves whatever text the view already shows.
	 */
	void setLikeCount(int likes) {
		if (likes > 0) {
			likeCountView.setText(likes + "");
		}
	}

	// 取消收藏
	final void cancelCollect(String chanel, String uKey, String uid, String targetId) {
		UnfavoriteResultHandler cancelHandler = new UnfavoriteResultHandler(this);
		progressDialog = ProgressDialog.show(this, null, "正在取消收藏...", true, true);
		new CancelFavoriteThread(this, chanel, uKey, uid, targetId, cancelHandler).start();
	}

	// Set header view's reference
	private void initHeaderView() {
		// Inflated without a parent. The fields found here are used by bindClickListeners and the
		// setters, and initViews adds this view as the list header. This method must therefore run
		// before those methods.
		headerView = LayoutInflater.from(this).inflate(R.layout.event_comment_item_summary, null);
		try {
			nameView = (TextView) headerView.findViewById(R.id.content_item_year);
			dateView = (TextView) headerView.findViewById(R.id.user_item_time);
			focusView = (TextView) headerView.findViewById(R.id.content_item_focus);
			teacherView = (TextView) headerView.findViewById(R.id.user_item_unit);
			feeView = (TextView) headerView.findViewById(R.id.user_item_chengben);
			placeView = (TextView) headerView.findViewById(R.id.user_item_place);
			statusView = (TextView) headerView.findViewById(R.id.content_item_title);
			timeView = (TextView) headerView.findViewById(R.id.user_item_stime);
			likeCountView = (TextView) headerView.findViewById(R.id.user_item_praisenum);
			commentCountView = (TextView) headerView.findViewById(R.id.user_item_taolunnum);
			attachmentView = (TextView) headerView.findViewById(R.id.content_item_attachment);
			noAttachmentView = (TextView) headerView.findViewById(R.id.content_no_attachment);
			coverImage = (ImageView) headerView.findViewById(R.id.content_item_image);
			badgeImage = (ImageView) headerView.findViewById(R.id.biaoqian);
			// 容纳活动详情中图片的容器
			imageContainer = (LinearLayout) headerView.findViewById(R.id.my_show_detail_ll_images);

			// Any lookup failure is only printed, which leaves later fields null; later calls on
			// them would then throw.
			commentCountView.setOnClickListener(new DiscussClickListener(this));
		}catch (Exception e){
		  e.printStackTrace();
		}
	}

	void setCommentCount(int comments) {
		if (comments > 0) {
			commentCountView.setText(comments + "");
		}
	}

	/**
	 * Several of these views are looked up again in initViews. footerBar, commentBar and
	 * commentPanel all resolve to the same comment_panel view.
	 */
	private void findViews() {
		topBar = (LinearLayout) findViewById(R.id.title_bar);
		toolbar = (LinearLayout) findViewById(R.id.activity_comment_bottom_bar);

		pullRefreshList = (PullToRefreshListView) findViewById(R.id.right_view_pull_list);
		collectIcon = ((ImageView) findViewById(R.id.share_icon));
		shareIcon = ((ImageView) findViewById(R.id.collect_icon));
		searchInput = (EditText) findViewById(R.id.comment_input);
		searchButton = (Button) findViewById(R.id.send_comment);
		footerBar = (LinearLayout) findViewById(R.id.comment_panel);

		shareCountView = (TextView) findViewById(R.id.stat_label_2);

		collectCountView = (TextView) findViewById(R.id.stat_label_3);

		// MANUAL_REFRESH_ONLY means the list does not start a refresh from a pull gesture.
		listView = pullRefreshList.getRefreshableView();
		pullRefreshList.setMode(Mode.MANUAL_REFRESH_ONLY);
	}

	/**
	 * Only flag 1 shows the badge; no value hides it again.
	 */
	void showBadge(int flag) {
		if (flag == 1) {
			badgeImage.setVisibility(View.VISIBLE);
		}
	}

	private void initViews() {
		collectIcon = (ImageView) findViewById(R.id.share_icon);
		shareIcon = (ImageView) findViewById(R.id.collect_icon);

		// Emoji Views
		gridContainer = (LinearLayout) findViewById(R.id.grid_container);
		viewPager = (JazzyViewPager) findViewById(R.id.emoji_pager);

		// The emoji keys are copied from the key set, so their order follows the set's iteration
		// order.
		Set<String> emojiKeys = AppContext.registerLifecycleCallbacks().recordDeviceDetails().keySet();
		keyList = new ArrayList<String>();
		keyList.addAll(emojiKeys);

		actionButton = (ImageButton) findViewById(R.id.btn_2);
		actionButton.setVisibility(View.VISIBLE);
		actionButton.setOnClickListener(new FavoriteClickListener(this));
		menuButton = (ImageButton) findViewById(R.id.layout_left_btn);
		menuButton.setOnClickListener(new SummaryBackClickListener(this));

		commentBar = (LinearLayout) findViewById(R.id.comment_panel);
		commentPanel = (LinearLayout) findViewById(R.id.comment_panel);
		commentInput = (EditText) findViewById(R.id.comment_input);
		sendButton = (Button) findViewById(R.id.send_comment);
		sendButton.setOnClickListener(new SubmitCommentClickListener(this));
		// Set title
		titleView = (TextView) findViewById(R.id.title);
		titleView.setText("活动总结");

		statLabel1 = (TextView) findViewById(R.id.stat_label_1);
		statLabel2 = (TextView) findViewById(R.id.stat_label_2);
		statLabel3 = (TextView) findViewById(R.id.stat_label_3);
		statLabel4 = (TextView) findViewById(R.id.stat_label_4);

		// Only the {0} and {uKey} placeholders are replaced here. The id comes from the
		// "eventHuoDongID" extra and the key from AppContext.currentChatUser.
		String eventDetailInfoUrl = ServerAddress.of("http://app.example/AppHanlder.aspx?callMethod=EventGetDetails&ID={0}&uKey={uKey}&uid={uid}").replace("{0}", String.valueOf(activityId)).replace(
				"{uKey}", AppContext.currentChatUser);
        System.out.println("url-此处的地址不是最终的请求地址；；；-为什么");
		ActivityDetailLoadTask titleLoader = new ActivityDetailLoadTask(this);
        System.out.println("url-此处的地址不是最终的请求地址；；；-为什么");
		titleLoader.execute(eventDetailInfoUrl);

		pullRefreshList = (PullToRefreshListView) findViewById(R.id.right_view_pull_list);
		listView = pullRefreshList.getRefreshableView();
		pullRefreshList.setMode(Mode.MANUAL_REFRESH_ONLY);

		// Loads the comment summary in the background; this runs in parallel with the detail load
		// started just above.
		new ActivitySummaryLoadTask(this, 0, true).execute();

		LayoutInflater inflater = (LayoutInflater) getApplication().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		headerLayout = (LinearLayout) inflater.inflate(R.layout.activity_laboratory, null, false);

		pullRefreshList.setOnScrollListener(new ListScrollListener(this));
		// Reaching the last visible row triggers the next page through SummaryLoadMoreListener.
		pullRefreshList.setOnLastItemVisibleListener(new SummaryLoadMoreListener(this));
		headerView.setOnClickListener(new HideInputClickListener(this));
		pullRefreshList.setOnItemClickListener(new HideInputItemClickListener(this));

		// The header is added before onCreate sets the adapter; on older Android versions
		// addHeaderView throws if called after setAdapter.
		listView.addHeaderView(headerView);
	}

	/**
	 * Needs viewPager and gridContainer from initViews, so it must run after initViews. The picker
	 * starts hidden, on page currentPage (0), with one indicator dot per page.
	 */
	private void initPager() {
		List<View> views = new ArrayList<View>();

		for (int i = 0; i < 6; i++) {
			GridView gridView = createGridView(i);
			views.add(gridView);
		}
		JazzyPagerAdapter pagerAdapter = new JazzyPagerAdapter(views, viewPager);
		viewPager.setAdapter(pagerAdapter);
		viewPager.setCurrentItem(currentPage);
		viewPager.setTransitionEffect(TransitionEffect.Standard);

		CirclePageIndicator titleIndicator = (CirclePageIndicator) findViewById(R.id.indicator);
		titleIndicator.setViewPager(viewPager);
		pagerAdapter.notifyDataSetChanged();
		gridContainer.setVisibility(View.GONE);

		titleIndicator.setOnPageChangeListener(new PageChangeListener(this));
	}

	private View.OnTouchListener createTouchListener() {
		return new CommentTouchListener(this);
	}

	// 设置标题
	final void setFocusText(String realName) {
		if (!TextUtils.isEmpty(realName)) {
			nameView.setText(realName);
		}
	}

	/**
	 * Relies on likeCountView from initHeaderView and on the views found in initViews. Of the four
	 * stat labels, only labels 2 and 3 remain visible: label 2 shares and label 3 opens the
	 * discussion.
	 */
	private void bindClickListeners() {
		collectIcon.setOnClickListener(new CommentOpenListener(this));
		shareIcon.setOnClickListener(new InputPanelToggleListener(this));
		commentInput.setOnClickListener(new HideEmojiPanelListener(this));

		statLabel1.setVisibility(View.GONE);
		statLabel4.setVisibility(View.GONE);

		statLabel2.setOnClickListener(new SummaryShareClickListener(this));

		statLabel3.setOnClickListener(new DiscussClickListener(this));

		likeCountView.setOnClickListener(new PraiseClickListener(this));
	}

	// This TextView content should be clickable
	final void showAttachment(String content) {
		Log.d("Dev", "attachment ={" + content + "}");
		// The full URL goes into the view's tag for DownloadClickListener, while the text shows
		// only the part after the last slash. For example, ".../files/report.pdf" shows as
		// "report.pdf". A value with no slash makes lastIndexOf return -1, so substring(0) shows
		// the whole string.
		if (TextUtils.isEmpty(content) || content.length() <= 0) {
			noAttachmentView.setVisibility(View.VISIBLE);
			attachmentView.setVisibility(View.GONE);
		} else {
			attachmentView.setTag(content);
			attachmentView.setVisibility(View.VISIBLE);
			noAttachmentView.setVisibility(View.GONE);
			String fileText = content.substring(content.lastIndexOf("/") + 1);
			attachmentView.setText(fileText);
			attachmentView.setOnClickListener(new DownloadClickListener(this));
		}
	}

	// 加载内容
	private void startLoading() {
		// Runs on the shared thread pool rather than the UI thread.
		ThreadPoolHelper.execute(new LoadSummaryRunnable(this));
	}

	// 设置标题
	final void setTitleText(String title) {
		if (!TextUtils.isEmpty(title)) {
			statusView.setText(title);
		}
	}
	// 设置顶部按钮区域
	private void initTopButtons(){
		// The back button listener set here is replaced later: initViews calls setOnClickListener
		// on the same layout_left_btn with SummaryBackClickListener, and that later call wins.
		try {
			ImageButton backBtn = (ImageButton) findViewById(R.id.layout_left_btn);
			backBtn.setOnClickListener(new CloseClickListener(this));
			TextView title = (TextView) findViewById(R.id.title);
			title.setText("活动总结");
		}catch (Exception e){
		  e.printStackTrace();
		}
	}
	// 设置详情中的图片
	final void showImages(String imgUrls) {
		if (!TextUtils.isEmpty(imgUrls) && imgUrls.length() > 0) {
			System.out.println(imgUrls);
			System.out.println("viewHolder.content_container.imageWidth()" + 156);
			imageContainer.removeAllViews();

			System.out.println(imgUrls);
			String[] imgs = imgUrls.split(";");
			// 内容中的图片真实地址
			String pagerUrls = imgUrls.replace("/N/", "/");
			String[] pagerImgs = pagerUrls.split(";");
			System.out.println("viewHolder.content_container.imageWidth()" + 156);

			// Ceiling of count/3. For example, 7 URLs give 6/3+1 = 3 rows holding 3, 3 and 1
			// images; 3 URLs give exactly 1 row.
			int rowCount = (imgs.length - 1) / 3 + 1;

			ImageView imgView;
			String imgUrl = null;

			if (imgs.length > 0 && imgs != null) {

				for (int i = 0; i < rowCount; i++) {
					LinearLayout rowContainer = new LinearLayout(this);
					rowContainer.setOrientation(LinearLayout.HORIZONTAL);
					rowContainer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
							166));
					// 每行3个图片
					for (int j = 0; j < 3; j++) {
						// 当i*3+j等于图片数量时，退出FOR循环
						if (i * 3 + j < imgs.length) {
							if (imgs[i * 3 + j] != null) {
								imgUrl = imgs[i * 3 + j];

								// Any query string is cut off before the thumbnail is loaded.
								if (imgUrl.contains("?")) {
									imgUrl = imgUrl.substring(0, imgUrl.indexOf("?"));

								}
							}
							imgView = new ImageView(this);
							LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(156, 156);
							lp.setMargins(10, 10, 0, 0);
							imgView.setLayoutParams(lp);

							// The tag is the image's position in the flattened list, so the click
							// listener can pick the matching entry in pagerImgs.
							imgView.setTag(i * 3 + j);

							imgView.setOnClickListener(new SummaryImageClickListener(this, pagerImgs));
							imageLoader.displayImage(imgUrl, imgView);
							rowContainer.addView(imgView);
						} else {
							break;
						}
					}
					imageContainer.addView(rowContainer);
					imageContainer.invalidate();

				}
			}
		}
	}

	// Set date
	final void setDateText(String detailDate) {
		// Shows only the text before the last space, so a value of the form "<date> <time>" shows
		// just the date part. A value with no space sets nothing.
		if (!TextUtils.isEmpty(detailDate)) {
			try {
				int spacePos = detailDate.lastIndexOf(' ');
				if (spacePos >= 0) {
					String value = detailDate.substring(0, spacePos);
					timeView.setText(value);
				}
			}catch (Exception e){
			  e.printStackTrace();
			}
		}
	}

	// 展示活动的封面图片
	final void loadCoverImage(String imgUrl) {
		if (!TextUtils.isEmpty(imgUrl)) {
			try {
				imageLoader.displayImage(imgUrl, coverImage);
			} catch (Exception e) {
			    e.printStackTrace();
			}
		}
	}

	// 设置组织单位
	final void setNameText(String orgText) {
		if (!TextUtils.isEmpty(orgText)) {
			dateView.setText(orgText);
		}
	}

	/*
	 * 点击附件，下载附件
	 */
	public void downloadFile(String url) {
		Uri resource = null;
		// Path segments are percent-encoded first so names with spaces or non-ASCII characters
		// form a valid Uri.
		resource = Uri.parse(encodeUrl(url));
		DownloadManager.Request request = new DownloadManager.Request(resource);
		request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI
				| DownloadManager.Request.NETWORK_MOBILE);
		request.setAllowedOverRoaming(false);
		MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
		String mimeString = mimeTypeMap.getMimeTypeFromExtension(MimeTypeMap
				.getFileExtensionFromUrl(url));

		request.setMimeType(mimeString);

		request.setShowRunningNotification(true);

		request.setVisibleInDownloadsUi(true);

		String fileName = url.substring(url.lastIndexOf("/") + 1);

		String prefix = "";

		if (nameView != null) {
			prefix = nameView.getText().toString();
			fileName = prefix + "-" + fileName;

		}

		request.setDestinationInExternalPublicDir("/download/", fileName);
		request.setTitle(fileName);
		downloadFileName = fileName;

		downloadId = downloadManager.enqueue(request);
	}

	public String encodeUrl(String url) {
		String[] parts = url.split("/");

		for (int i = 1; i < parts.length; i++) {
			try {
				// If the charset is unsupported, the segment is appended unencoded.
				parts[i] = URLEncoder.encode(parts[i], "GB2312");
			} catch (UnsupportedEncodingException e) {
			    e.printStackTrace();
			}
			parts[0] = parts[0] + "/" + parts[i];
		}

		parts[0] = parts[0].replaceAll("\\+", "%20");

		return parts[0];
	}

	@Override
	public void onError(Platform platform, int action, Throwable throwable) {
	}

	@Override
	public void onCancel(Platform platform, int action) {
	}

	@Override
	public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
	}

	/*
	 * set 专注
	 */
	public void setFocusLabel(String focusText) {
		// Prefixes the text with the "专注：" label.
		if (!TextUtils.isEmpty(focusText)) {
			focusView.setText("专注：" + focusText);
		}

	}

	/*
	 * 设置讲师
	 */
	public void setStatusText(String lectureText) {
		if (!TextUtils.isEmpty(lectureText)) {
			placeView.setText(lectureText);
		}

	}

	/*
	 * 设置地点
	 */
	public void setPlaceText(String addrsText) {
		if (!TextUtils.isEmpty(addrsText)) {
			teacherView.setText(addrsText);
		}

	}

	/*
	 * 设置费用
	 */
	public void setFeeText(String feeText) {
		if (!TextUtils.isEmpty(feeText)) {
			feeView.setText(feeText);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		Log.e("dev==onActivityResult", "requestCode" + requestCode + "resultCode" + resultCode + "data" + data);

		switch (requestCode) {
			case 88:
				// Builds a CommentEntity from the returned extras and the current AppContext user fields
				// and appends it to the end of the comment list. If data is null or "result" is
				// not an integer, the exception is caught and nothing is added.
				if (resultCode == RESULT_OK) {
					try {
						Bundle bundle = data.getExtras();
						String result = bundle.getString("result");
						String msgStr = bundle.getString("msgStr");
						CommentEntity plan = new CommentEntity();
						plan.setSubtitle(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
						plan.setHeight(0);
						plan.setRepeat(0);
						plan.setWidth(0);
						plan.setCode(AppContext.currentRole);
						plan.setTitle(msgStr);
						plan.setCapacity(0);
						plan.setHost(AppContext.currentCertifyUnit);
						plan.setStatus(AppContext.currentMobile);
						plan.setDetail(AppContext.currentCertifyName);
						plan.setVersion(AppContext.retryCount);
						plan.setName(AppContext.currentCompany);
						plan.setMaxCount(NumberParser.parseInt((AppContext.currentUserId), 0));
						plan.setMinCount(Integer.parseInt(result));
						this.commentList.add(this.commentList.size(), plan);
						this.commentAdapter.notifyDataSetChanged();
					}catch (Exception e){
					   e.printStackTrace();
					}

				}
				break;
			default:
				break;
		}
		// Called for every request code, including 88 after the list has been updated.
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 初始化ShareSDK
		ShareSDK.initSDK(this);
		// This must come before setContentView, or Android throws when the window feature is
		// requested.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_show_activities_summary);
		resources = getResources();
		context = this;
		inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);

		imageLoader = new ImageDownloader();
		imageLoader.setCacheDir(SettingsStore.cachePath);

		// Resets the shared AppContext counter each time this screen is created.
		AppContext.syncCount = 0;

		try {
			// If reading the settings fails, both values remain null.
			userId = SettingsStore.getInstance(this).getProperty("perf_uid");
			userKey = SettingsStore.getInstance(this).getProperty("perf_ukey");
		} catch (Exception e) {
		    e.printStackTrace();
		}
		// The order matters. The header must exist before initViews adds it and bindClickListeners
		// uses likeCountView. initViews must precede initPager, and the adapter is set last, after
		// the header has been added.
		readIntentExtras();
		initHeaderView();
		initTopButtons();
		findViews();
		clearPending();
		startLoading();
		initViews();
		initPager();
		bindClickListeners();

		commentAdapter = new CommentListAdapter(getApplicationContext(), commentList, listView, "event", activityId
				+ "", this);
		pullRefreshList.setAdapter(commentAdapter);
	}

	@Override
	public void onDestroy() {
		System.out.println("NewsDetailActivity is onDestory!!!!!!!!!!!!!!");
		super.onDestroy();
	}

	@Override
	public boolean onDown(MotionEvent event) {
		return false;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		return false;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if ((keyCode == KeyEvent.KEYCODE_BACK)) {
			// Any non-null source, including an empty string, returns to MainActivity. Only a
			// missing "MyReceiver" extra finishes straight back.
			if (fromPage != null) {
				Intent intent = new Intent(this, MainActivity.class);
				startActivity(intent);
				// 销毁当前page
				fromPage = "";
				finish();
			} else {
				// 销毁当前page
				finish();
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onLongPress(MotionEvent event) {

	}

	@Override
	protected void onPause() {

		// Pairs with the registration in onResume, so download-complete broadcasts are only
		// handled while the screen is in the foreground.
		if (downloadReceiver != null) {
			unregisterReceiver(downloadReceiver);
		}
		super.onPause();
	}

	@Override
	protected void onResume() {

		registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
		super.onResume();
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		return false;
	}

	@Override
	public void onShowPress(MotionEvent event) {

	}

	@Override
	public boolean onSingleTapUp(MotionEvent event) {
		return false;
	}
}
