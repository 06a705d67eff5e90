/*
 * Shows one news article: the article HTML goes into a WebView inside a header placed above a
 * pull-to-refresh comment list, with a bottom bar for writing comments and a hidden pager of emoji
 * grids. onCreate checks the network, reads the stored uid and ukey, then runs initViews,
 * setupViewPager and bindClickListeners in that order, because the last two use views that
 * initViews looks up. Favoriting, liking, sharing and commenting each start a worker thread paired
 * with a handler that is built with this activity. Every such request except the share request
 * first shows a cancelable progress dialog, which is stored in the shared progressDialog field.
 */
package com.belvatro.smarthome.android.app.ui;

import com.belvatro.smarthome.android.app.app.ServerAddress;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.activity.MainActivity;
import com.belvatro.smarthome.android.app.adapter.NewsCommentListAdapter;
import com.belvatro.smarthome.android.app.adapter.EmojiGridAdapter;
import com.belvatro.smarthome.android.app.adapter.JazzyPagerAdapter;
import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.HttpUtils;
import com.belvatro.smarthome.android.app.common.NumberParser;
import com.belvatro.smarthome.android.app.common.OnWebViewImageListener;
import com.belvatro.smarthome.android.app.common.SettingsStore;
import com.belvatro.smarthome.android.app.common.UIHandler;
import com.belvatro.smarthome.android.app.model.CommentEntity;
import com.belvatro.smarthome.android.app.widget.CirclePageIndicator;
import com.belvatro.smarthome.android.app.widget.JazzyViewPager;
import com.belvatro.smarthome.android.app.widget.TransitionEffect;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.holoeverywhere.app.Activity;
import org.holoeverywhere.app.ProgressDialog;
import org.holoeverywhere.widget.LinearLayout;

public class NewsDetailActivity extends Activity implements
		GestureDetector.OnGestureListener, PlatformActionListener {
	/**
	 * Article id from the "blogId" extra, 0 if absent; it fills the article request URL and is
	 * passed as text to the comment adapter.
	 */
	int blogId;
	/**
	 * Overwritten in initViews by getStringExtra("MyReceiver"), which returns null when the extra
	 * is missing; onKeyDown checks for non-null to decide where the back key leads.
	 */
	String returnTo = "";
	NewsCommentListAdapter commentAdapter;
	PullToRefreshListView commentListView;
	ListView commentList;
	int mode;
	/**
	 * Backing list for commentAdapter; onActivityResult appends new comments at its end.
	 */
	List<CommentEntity> comments = new ArrayList<CommentEntity>();
	int pageNumber = 1;
	LinearLayout footerView;

	String blogTitle;
	EditText commentInput;
	Button sendButton;
	String uid;
	String ukey;
	private View headerView;

	int crtIdx;

	int currentPageIndex = 0;
	int requestType;
	int selectedPosition;
	boolean refreshing = false;
	private ImageView leftArrow;
	private ImageView rightArrow;

	private JazzyViewPager imagePager;

	LinearLayout pagerContainer;
	WebView contentWebView;
	InputMethodManager inputMethodManager;

	/**
	 * Uses the app's asset folder as the base URL, so relative references in the markup resolve
	 * against bundled assets; passing null records no history URL.
	 */
	final void loadHtml(WebView web, String s) {
		web.loadDataWithBaseURL("file:///android_asset/", s, "text/html",
				"utf-8", null);
	}

	// 取消收藏
	final void cancelFavorite(String channel, String currentUserName, String userId, String articleId) {
		// The handler is created before the thread so the thread can be given it; the dialog is
		// cancelable, and because progressDialog is shared, a second request started before this
		// one ends replaces the reference.
		CollectOffHandler collectOffHandler = new CollectOffHandler(this);
		progressDialog = ProgressDialog
				.show(this, null, "正在取消收藏...", true, true);
		new NewsDetailCancelFavoriteThread(this, channel, currentUserName, userId, articleId, collectOffHandler)
				.start();
	}

	// 收藏
	final void addFavorite(String channel, String currentUserName, String userId, String articleId,
			String title, String articleUrl) {
		CollectOnHandler collectOnHandler = new CollectOnHandler(this);
		progressDialog = ProgressDialog
				.show(this, null, "正在收藏...", true, true);
		new NewsDetailFavoriteThread(this, channel, currentUserName, userId, articleId, title,
				collectOnHandler).start();
	}

	final void submitData(String channel, String userId, String articleId, String action,
			String operation, String currentUserName, String subId) {
		// Unlike the favorite handlers, this handler is also given the operation value that is
		// sent with the request.
		NewsDetailLikeHandler likeHandler = new NewsDetailLikeHandler(this, operation);
		progressDialog = ProgressDialog
				.show(this, null, "正在提交，请稍后...", true, true);
		new NewsDetailLikeThread(this, channel, userId, articleId, action, operation, currentUserName,
				subId, likeHandler).start();
	}

	TextView titleView;
	ImageButton shareButton;
	private ImageButton backButton;
	GestureDetector gestureDetector;
	ProgressDialog progressDialog;

	final void requestData(String userId, String currentUserName, String channel, String articleId) {
		// Starts the share request without a progress dialog, unlike the other request methods.
		NewsDetailShareHandler shareHandler = new NewsDetailShareHandler(this);
		new NewsDetailShareThread(this, userId, currentUserName, channel, articleId, shareHandler).start();
	}

	final void postComment(String userId, String currentUserName, String channel, String articleId,
			String parentId, String content) {
		// The handler keeps the submitted comment text together with the request result.
		CommentResultHandler commentRetryHandler = new CommentResultHandler(this,
				content);
		progressDialog = ProgressDialog
				.show(this, null, "正在评论，请稍后...", true, true);

		new CommentSubmitThread(this, userId, currentUserName, channel, articleId, parentId, content,
				commentRetryHandler).start();

	}

	final void postSubmit(String channel, String userId, String articleId,
			String action, String operation, String currentUserName, String subId) {
		// Same dialog-then-thread pattern as submitData, but the result goes to AgreeHandler
		// through CommentRetryThread.
		AgreeHandler agreeHandler = new AgreeHandler(this);
		progressDialog = ProgressDialog
				.show(this, null, "正在提交，请稍后...", true, true);
		new CommentRetryThread(this, channel, userId, articleId, action, operation,
				currentUserName, subId, agreeHandler).start();

	}

	boolean collected = false;
	private int viewCount;

	private int commentCount;

	private String author;

	private String date;

	TextView authorView;

	TextView dateView;

	TextView viewCountView;

	TextView commentCountView;

	String mimeType = "text/html";
	/**
	 * Applied as the WebView's default text encoding in initViews.
	 */
	final String encoding = "utf-8";
	String blogUrl;
	String ukey3 = "";
	String url;
	String url2;
	String url3;
	String summaryText, searchText, userName, userAvatar;
	int dialogType, status;
	boolean pagerShown;
	Resources resources;
	boolean pendingFlag = false;

	TextView sourceView;

	private View.OnTouchListener createTouchListener() {
		// A new instance per call, so each emoji grid gets its own touch listener.
		return new ScrollMoveTouchListener(this);
	}

	/**
	 * Builds one emoji page: a 7-column grid whose adapter receives the page index i, with
	 * transparent selector and background and 1-pixel spacing; a cache colour hint of 0 keeps the
	 * grid transparent while it scrolls.
	 */
	private GridView createGridView(int i) {
		final GridView grid = new GridView(this);
		grid.setNumColumns(7);
		grid.setSelector(new ColorDrawable(Color.TRANSPARENT));
		grid.setBackgroundColor(Color.TRANSPARENT);
		grid.setCacheColorHint(0);
		grid.setHorizontalSpacing(1);
		grid.setVerticalSpacing(1);
		grid.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.FILL_PARENT));
		grid.setGravity(Gravity.CENTER);
		grid.setAdapter(new EmojiGridAdapter(this, i));
		grid.setOnTouchListener(createTouchListener());
		grid.setOnItemClickListener(new NewsDetailEmojiGridClickListener(this));
		return grid;
	}

	/**
	 * Turns emoji pages 0 to 5 into six pager pages, links them to the circle indicator, and hides
	 * pagerContainer so the panel starts closed; imagePager and pagerContainer must already have
	 * been found by initViews.
	 */
	private void setupViewPager() {
		ArrayList<View> views = new ArrayList<View>();
		for (int i = 0; i < 6; i++) {
			views.add(createGridView(i));
		}
		JazzyPagerAdapter adapter = new JazzyPagerAdapter(views, imagePager);
		imagePager.setAdapter(adapter);
		// currentPageIndex starts at 0, so the first emoji page is shown.
		imagePager.setCurrentItem(currentPageIndex);
		imagePager.setTransitionEffect(TransitionEffect.Standard);
		CirclePageIndicator indicator = (CirclePageIndicator) findViewById(R.id.indicator);
		indicator.setViewPager(imagePager);
		adapter.notifyDataSetChanged();
		pagerContainer.setVisibility(View.GONE);
		indicator.setOnPageChangeListener(new NewsDetailPageChangeListener(this));
	}

	/**
	 * Reads the article metadata from the intent, starts the article load task, then finds and
	 * wires the views. Any exception in the first block is turned into an ApiException by classify
	 * and rethrown, which skips all of the view setup below; onCreate catches it and prints it.
	 */
	private void initViews() throws ApiException {
		try {
			blogId = getIntent().getIntExtra("blogId", 0);
			returnTo = getIntent().getStringExtra("MyReceiver");
			blogTitle = getIntent().getStringExtra("blogTitle");
			author = getIntent().getStringExtra("author");
			date = getIntent().getStringExtra("date");
			DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			blogUrl = getIntent().getStringExtra("blogUrl");
			viewCount = getIntent().getIntExtra("view", 0);
			commentCount = getIntent().getIntExtra("comment", 0);

			// Only the {0} placeholder is filled in this method; for example, blogId 42 yields
			// ID=42.
			String uri = ServerAddress.of("http://api.example/AppHanlder.aspx?callMethod=NewsGet&ID={0}&uKey={uKey}&uid={uid}")
					.replace("{0}", String.valueOf(blogId));
			NewsDetailLoadTask task = new NewsDetailLoadTask(this);
			task.execute(uri);

		} catch (Exception e) {
			throw ApiException.classify(e);
		}
		bottomBar = (RelativeLayout) findViewById(R.id.bottomBar);
		bottomBar.setOnTouchListener(new ScrollViewTouchListener(this));
		titleView = (TextView) findViewById(R.id.pagetitle);
		titleView.setText("资讯详情");
		leftArrow = (ImageView) findViewById(R.id.leftArrow);
		rightArrow = (ImageView) findViewById(R.id.rightArrow);
		pagerContainer = (LinearLayout) findViewById(R.id.pagerContainer);
		imagePager = (JazzyViewPager) findViewById(R.id.imagePager);

		// The keys of the map returned through AppContext are copied into keyList in the set's
		// iteration order.
		Set<String> urlSet = AppContext.registerLifecycleCallbacks().recordDeviceDetails().keySet();

		keyList = new ArrayList<String>();
		keyList.addAll(urlSet);

		shareButton = (ImageButton) findViewById(R.id.shareButton);
		// 0 is View.VISIBLE.
		int visibility = 0;
		shareButton.setVisibility(visibility);
		shareButton.setOnClickListener(new NewsDetailFavoriteClickListener(this));
		backButton = (ImageButton) findViewById(R.id.backButton);
		backButton.setOnClickListener(new NewsDetailBackClickListener(this));
		// 头部视图
		headerView = LayoutInflater.from(this).inflate(
				R.layout.newsdetail_webview, null);
		authorView = (TextView) headerView.findViewById(R.id.author);
		dateView = (TextView) headerView.findViewById(R.id.date);
		viewCountView = (TextView) headerView.findViewById(R.id.view);
		commentCountView = (TextView) headerView.findViewById(R.id.comment);
		sourceView = (TextView) headerView.findViewById(R.id.sourceFrom);
		commentInput = (EditText) findViewById(R.id.commentInput);
		sendButton = (Button) findViewById(R.id.sendButton);
		// 资讯评论列表
		commentListView = (PullToRefreshListView) findViewById(R.id.commentListView);
		commentList = commentListView.getRefreshableView();
		commentListView
				.setMode(PullToRefreshBase.Mode.MANUAL_REFRESH_ONLY);
		// The list starts with no adapter; onActivityResult creates one when the first comment
		// arrives.
		commentListView.setAdapter((ListAdapter) null);
		commentList.addHeaderView(headerView, null, false);

		// If configuring the WebView throws, the exception is discarded and setup continues with
		// the gesture detector and the comment list.
		try {
			contentWebView = (WebView) headerView.findViewById(R.id.webview);
			contentWebView.getSettings().setDefaultTextEncodingName(encoding);
			// Makes this activity callable from page JavaScript under the name javatojs, which
			// requires the JavaScript setting enabled below.
			contentWebView.addJavascriptInterface(this, "javatojs");
			contentWebView.setSelected(true);
			// 0 is View.SCROLLBARS_INSIDE_OVERLAY.
			contentWebView.setScrollBarStyle(0);
			new OnWebViewImageListener() {
				@Override
				public void onImageClick(String url) {
					System.out.println("OnWebViewImageListener---");
				}
			}.onImageClick(null);
			contentWebView.setOnClickListener(new NewsDetailImageClickListener(this));
			WebSettings settings = contentWebView.getSettings();
			settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
			settings.setJavaScriptEnabled(true);
			settings.setNeedInitialFocus(false);
			settings.setSupportZoom(true);
			UIHandler.addWebImageBridge(NewsDetailActivity.this, contentWebView);
			settings.setDefaultFontSize(14);
			settings.setCacheMode(WebSettings.LOAD_DEFAULT);
			contentWebView.setOnTouchListener(new WebTouchListener(this));
			contentWebView.setWebViewClient(new NewsDetailWebViewClient(this));
			// enterFullscreen hides bottomBar, which was already found at the start of this
			// method.
			if (isFullscreen) {
				enterFullscreen();
			}
		} catch (Exception e1) {
		}
		// This activity's own gesture callbacks all return false; double taps go to
		// NewsDetailDoubleTapListener.
		gestureDetector = new GestureDetector(this);
		gestureDetector.setIsLongpressEnabled(true);
		gestureDetector.setOnDoubleTapListener(new NewsDetailDoubleTapListener(this));

		NewsListLoadTask loadTask = new NewsListLoadTask(this, 0, true);
		loadTask.execute(new String[0]);

		// Inflated with the application's inflater and not attached to any parent; it is not added
		// to the list here.
		footerView = (LinearLayout) ((LayoutInflater) getApplication()
				.getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(
				R.layout.listview_footer, null, false);
		commentListView.setOnLastItemVisibleListener(new NewsDetailLoadMoreListener(this));
		commentListView.setOnItemClickListener(new NewsDetailItemClickListener(this));
		headerView.setOnClickListener(new NewsDetailClearClickListener(this));
		commentListView.setOnScrollListener(new NewsDetailScrollListener(this));
	}

	/**
	 * Must run after initViews, because all eight views it wires are assigned there; a view still
	 * null would throw NullPointerException.
	 */
	private void bindClickListeners() {
		leftArrow.setOnClickListener(new CommentButtonListener(this));
		rightArrow.setOnClickListener(new ToggleCommentPanelListener(this));
		authorView.setOnClickListener(new LikeClickListener(this));
		dateView.setOnClickListener(new DislikeClickListener(this));
		viewCountView.setOnClickListener(new ShareClickListener(this));
		commentCountView.setOnClickListener(new CommentFocusListener(this));
		sendButton.setOnClickListener(new SubmitCommentListener(this));
		commentInput.setOnClickListener(new HideCommentPanelListener(this));
	}

	RelativeLayout bottomBar;

	boolean isFullscreen = false;

	/**
	 * Sets FLAG_FULLSCREEN on the window and hides bottomBar; exitFullscreen reverses both.
	 */
	private void enterFullscreen() {
		this.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		bottomBar.setVisibility(View.GONE);
	}

	final void exitFullscreen() {
		WindowManager.LayoutParams attrs = getWindow().getAttributes();
		// Clears only the fullscreen bit in the window attributes, then also clears
		// FLAG_LAYOUT_NO_LIMITS.
		attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().setAttributes(attrs);
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
		bottomBar.setVisibility(View.VISIBLE);
	}

	List<String> keyList;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.e("dcf==onActivityResult", "requestCode" + requestCode
				+ "resultCode" + resultCode + "data" + data);
		switch (requestCode) {
		case 88:
			if (resultCode == RESULT_OK) {
				try {
					Bundle extras = data.getExtras();
					String result = extras.getString("result");
					String msgStr = extras.getString("msgStr");
					CommentEntity item = new CommentEntity();
					// The timestamp is the device's current local time in yyyy-MM-dd HH:mm:ss
					// format.
					item.setSubtitle(new SimpleDateFormat(
							"yyyy-MM-dd HH:mm:ss").format(new Date()));
					item.setHeight(0);
					item.setRepeat(0);
					item.setWidth(0);
					item.setCode(AppContext.currentRole);
					item.setTitle(msgStr);
					item.setCapacity(0);
					item.setHost(AppContext.currentCertifyUnit);
					item.setStatus(AppContext.currentMobile);
					item.setDetail(AppContext.currentCertifyName);
					item.setVersion(AppContext.retryCount);
					item.setName(AppContext.currentCompany);
					item.setMaxCount(NumberParser.parseInt(AppContext.currentUserId, 0));
					// Integer.parseInt throws NumberFormatException on a null or non-numeric
					// "result", which sends control to the catch below.
					item.setMinCount(Integer.parseInt(result));
					comments.add(comments.size(), item);
					if (commentAdapter == null) {
						commentAdapter = new NewsCommentListAdapter(
								getApplicationContext(), comments, commentList,
								"art", String.valueOf(blogId),
								this);
						commentListView.setAdapter(commentAdapter);
					}
					commentAdapter.notifyDataSetChanged();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			break;
		}
		super.onActivityResult(requestCode, resultCode, data);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ShareSDK.initSDK(this);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.newsdetail);
		resources = getResources();
		context = this;
		/*
		 * 监测网络情况,并且给出相应的进行下一步
		 */
		try {
			// With no network only a toast is shown; no views are wired and contentWebView stays
			// null.
			if (!HttpUtils.isNetworkAvailable(getApplicationContext())) {
				Toast.makeText(this, R.string.setting_wifi_current, Toast.LENGTH_LONG).show();
			} else {
				inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
				// The user key and id are read from stored settings under "perf_ukey" and
				// "perf_uid".
				ukey = SettingsStore.getInstance(this)
						.getProperty("perf_ukey");
				uid = SettingsStore.getInstance(this).getProperty("perf_uid");
				initViews();
				setupViewPager();
				bindClickListeners();
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	Context context;

	@Override
	public void onDestroy() {
		if (contentWebView != null) {
			contentWebView.destroy();
		}
		System.out.println("NewsDetailActivity is onDestory!!!!!!!!!!!!!!");
		ShareSDK.stopSDK(this);
		super.onDestroy();
	}

	@Override
	public boolean onDown(MotionEvent e) {
		return false;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		return false;
	}

	@Override
	public void onLongPress(MotionEvent e) {
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		return false;
	}

	@Override
	public void onShowPress(MotionEvent e) {
		
	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean flag;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (returnTo != null) {
				Intent intent = new Intent(this, MainActivity.class);
				startActivity(intent);
				finish();
				returnTo = "";
			} else {
				finish();
			}
			flag = true;
		} else {
			flag = super.onKeyDown(keyCode, event);
		}
		return flag;
	}

	@Override
	public void onCancel(Platform platform, int action) {
		
	}

	@Override
	public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
		
	}

	@Override
	public void onError(Platform platform, int action, Throwable throwable) {
		
	}

}
