/*
 * Shows one shared post in anonymous form, with its comment list, a six-page emoji panel and the
 * actions on it (like, collect, report, forward, comment). onCreate runs loadShareData, initViews,
 * setupViewPager and bindListeners in that order, and only when the network is up; each step uses
 * fields the earlier one assigned. The per-share CommentsHolder in msgWrapper is cached in the
 * application config under the share ID, and commentItems backs the reply adapter. Each network
 * action shows a dialog held in the shared progressDialog field, then starts a worker thread that
 * hands its result to a handler bound to this activity.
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
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.belvatro.dbgenerate.greendao.MsgCommentUp;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.BelvatroApplication;
import com.belvatro.smarthome.android.app.activity.fragment.CommentsHolder;
import com.belvatro.smarthome.android.app.activity.share.ShareLinkClickListener;
import com.belvatro.smarthome.android.app.adapter.AnonymousShareCommentListAdapter;
import com.belvatro.smarthome.android.app.adapter.EmojiGridAdapter;
import com.belvatro.smarthome.android.app.adapter.JazzyPagerAdapter;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.HttpUtils;
import com.belvatro.smarthome.android.app.common.ImageDownloader;
import com.belvatro.smarthome.android.app.common.NumberParser;
import com.belvatro.smarthome.android.app.common.SettingsStore;
import com.belvatro.smarthome.android.app.common.UIHandler;
import com.belvatro.smarthome.android.app.model.Article;
import com.belvatro.smarthome.android.app.widget.CirclePageIndicator;
import com.belvatro.smarthome.android.app.widget.JazzyViewPager;
import com.belvatro.smarthome.android.app.widget.TransitionEffect;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.holoeverywhere.app.Activity;

public class ShareDetailNiMingActivity extends Activity implements
	GestureDetector.OnGestureListener,PlatformActionListener
{

	ScrollView headerScroll;
	private LinearLayout headerBody;
	org.holoeverywhere.app.ProgressDialog progressDialog;
	/**
	 * shareID is read from the launching intent in loadShareData; shareId is the value substituted
	 * into the detail URL in initViews.
	 */
	int shareId;
	int shareID;
	private View headerView;
	String titleText, contentText;

	ImageView avatarView, headerAvatar;
	TextView timeView, sourceView, tagView1, tagView2, infoView;
	TextView likeView, collectView, shareView, upView, nameView, titleView;
	TextView headerNameView;
	LinearLayout headerContainer, footerContainer;
	LinearLayout pagerContainer;
	private ImageView leftArrow, rightArrow;
	Context context;
	/** The view pager. */
	private JazzyViewPager viewPager;
	ListView commentListView;
	AnonymousShareCommentListAdapter replyAdapter;
	PullToRefreshListView commentList;
	EditText commentEdit;
	ImageButton shareButton;
	InputMethodManager inputMethodManager;
	Button submitButton;
	View emptyView;
	String pendingText;
	/**
	 * Filled in initViews with the key set of the map from
	 * AppContext.registerLifecycleCallbacks().recordDeviceDetails(), in whatever order that set
	 * iterates.
	 */
	List<String> userNames;
	int replyCount;
	Resources resources;
	private ImageButton backButton;
	LayoutInflater inflater;
	ImageDownloader imageLoader;
	int countA, countB, countC, countD;
	final String contentType = "text/html";
	final String charset = "utf-8";

	boolean isCollected = false;
	boolean isLiked = false;
	boolean isFavorite = false;
	int pageIndex = 1;
	boolean isLoading = false;

	/* 当前页 0~5. */
	int currentPage = 0;
	/**
	 * Backs the reply adapter; onActivityResult appends to this same list, so new rows appear
	 * after notifyDataSetChanged without rebuilding the adapter.
	 */
	List<Article> commentItems = new ArrayList<Article>();
	/**
	 * Set in loadShareData and never null after it, with both of its comment lists non-null.
	 */
	CommentsHolder msgWrapper = null;

	public ShareDetailNiMingActivity()
	{
		super();
	}

	/**
	 * create the emojicon grid view.
	 * 
	 * @param categoryIndex
	 * @return the grid view
	 */
	private GridView createGrid(int categoryIndex)
	{
		// 构造表情页面.
		GridView grid = new GridView(this);
		// Seven columns with a transparent selector, background and cache hint, so only the emoji
		// cells are drawn; categoryIndex is passed straight to EmojiGridAdapter to choose the
		// page's icons.
		grid.setNumColumns(7);
		grid.setSelector(new ColorDrawable(Color.TRANSPARENT));
		grid.setBackgroundColor(Color.TRANSPARENT);
		grid.setCacheColorHint(Color.TRANSPARENT);
		grid.setHorizontalSpacing(1);
		grid.setVerticalSpacing(1);
		grid.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		grid.setGravity(Gravity.CENTER);
		EmojiGridAdapter adapter = new EmojiGridAdapter(this,
				categoryIndex);
		grid.setAdapter(adapter);
		// Each grid gets its own touch and item-click listener, both bound to this activity.
		grid.setOnTouchListener(createTouchListener());
		grid.setOnItemClickListener(new AnonymousShareEmojiItemClickListener(this));
		return grid;
	}

	/** The share session. */
	ShareLinkClickListener shareSession = new ShareLinkClickListener();

	/* 读取或创建当前分享的评论缓存. */
	private void loadShareData()
	{
		Intent intent = getIntent();
		// A missing extra gives 0, so such an activity reads and writes the cache entry under the
		// key "0".
		shareID = intent.getIntExtra("shareID", 0);
		msgWrapper = BelvatroApplication
				.getAppConfig().get(CommentsHolder.class,
						String.valueOf(shareID));
		if (msgWrapper != null)
		{
			if (msgWrapper.getUpComments() != null)
				Log.d("DevTrace",
						"share up size = "
								+ msgWrapper.getUpComments().size());
			if (msgWrapper.getReplayComments() != null)
				Log.d("DevTrace",
						"share replay size = "
								+ msgWrapper.getReplayComments().size());
		}
		else
		{
			msgWrapper = new CommentsHolder();
		}
		// After these checks both lists exist, whether the holder came from the cache or was just
		// created, so updateUpList and the adapter can use them without null checks.
		if (msgWrapper.getUpComments() == null)
		{
			msgWrapper.setUpComments(new ArrayList<MsgCommentUp>());
		}
		if (msgWrapper.getReplayComments() == null)
		{
			msgWrapper
					.setReplayComments(new ArrayList());
		}
		// Stores the holder back under the same key, so a newly created one is found the next time
		// this share is opened.
		BelvatroApplication.getAppConfig().put(
				String.valueOf(shareID), msgWrapper);
		System.out.println("shareid+_============="+shareID);
	}

	/* 按当前用户添加或移除点赞记录. */
	void updateUpList(boolean up)
	{
		// A missing or unparsable user ID becomes 0.
		long userId = NumberParser.parseLong(AppContext.currentUserId, 0L);
		MsgCommentUp current = null;
		// The loop does not stop at a match, so if the list holds several entries for this user,
		// current ends up as the last one.
		for (MsgCommentUp item : msgWrapper.getUpComments())
		{
			if (item.getUID().longValue() == userId)
			{
				current = item;
			}
		}
		if (up)
		{
			// Adds an entry only when the user has none, so calling up twice still leaves one
			// entry for the user.
			if (current == null)
			{
				MsgCommentUp newUp = new MsgCommentUp();
				newUp.setUID(userId);
				newUp.setUNickName(AppContext.currentCompany);
				msgWrapper.getUpComments().add(newUp);
			}
			Log.d("DevTrace", "up with " + userId + " size = "
					+ msgWrapper.getUpComments().size());
		}
		else
		{
			// When the user has no entry, current is null, and the list is left unchanged as long
			// as it holds no null element.
			msgWrapper.getUpComments().remove(current);
			Log.d("DevTrace", "down with " + userId + " size = "
					+ msgWrapper.getUpComments().size());
		}
	}

	/**
	 * 分享数据绑定
	 */
	private void initViews()
	{
		backButton = (ImageButton) findViewById(R.id.btn_back);
		backButton.setOnClickListener(new AnonymousShareCloseClickListener(this));
		titleView = (TextView) findViewById(R.id.layout_title);
		titleView.setText("分享详情");
		commentEdit = (EditText) findViewById(R.id.edt_note);
		submitButton = (Button) findViewById(R.id.btn_menu_submit);
		// {0} is replaced by shareId and {uKey} by AppContext.currentChatUser in the next two
		// lines.
		String strDetailURL = ServerAddress.of("http://jj.smarthome.example/AppHanlder.aspx?callMethod=EventGetDetails&ID={0}&uKey={uKey}&uid={uid}");
		strDetailURL = strDetailURL.replace("{0}", String.valueOf(shareId));
		strDetailURL = strDetailURL.replace("{uKey}", AppContext.currentChatUser);
		AnonymousShareDetailTask detailTask = new AnonymousShareDetailTask(
				this);
		System.out.println(strDetailURL+"url-此处的地址不是最终的请求地址；；；-为什么");
		detailTask.execute("");

		commentList = (PullToRefreshListView) findViewById(R.id.event_detail_list);
		commentListView = commentList.getRefreshableView();
		// Pull gestures do not start a refresh in this mode; more comments are requested through
		// the last-item listener set in bindListeners.
		commentList.setMode(com.handmark.pulltorefresh.library.PullToRefreshBase.Mode.MANUAL_REFRESH_ONLY);
		shareButton = (ImageButton) findViewById(R.id.btn_share_menu_submit);
		shareButton.setVisibility(View.VISIBLE);
		AnonymousShareCommentLoadTask commentLoadTask = new AnonymousShareCommentLoadTask(
				this, 0, true);
		commentLoadTask.execute();
		LayoutInflater inflater = (LayoutInflater) getApplication()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		footerContainer = (LinearLayout) inflater.inflate(
				R.layout.layout_msg_footer, null, false);
		// The header is inflated with no parent and added to the list at the end of this method;
		// the header widgets below are looked up inside it, not in the activity layout.
		headerView = LayoutInflater.from(this).inflate(R.layout.share_detail, null); 
		upView = (TextView) headerView.findViewById(R.id.tv_up);
		upView.setVisibility(View.VISIBLE);
		headerScroll = (ScrollView) headerView.findViewById(R.id.header_scroll);
		headerScroll.setVisibility(View.GONE);
		headerBody = (LinearLayout) headerView.findViewById(R.id.header_body);	
		// The arrows, the pager container and the pager belong to the activity layout, so they are
		// found on the activity itself.
		leftArrow = (ImageView) findViewById(R.id.left_arrow_imgview);
		rightArrow = (ImageView) findViewById(R.id.right_arrow_imgview);
		pagerContainer = (LinearLayout) findViewById(R.id.pager_contaner);
		// 创建表情面板.
		viewPager = (JazzyViewPager) findViewById(R.id.evpEventPannel);
		Set<String> list = AppContext.registerLifecycleCallbacks().recordDeviceDetails().keySet();
		userNames = new ArrayList<String>();
		userNames.addAll(list);
		/* 数据绑定. */
		View tempview = headerView.findViewById(R.id.header_container);
		headerContainer = (LinearLayout) tempview;
		nameView = (TextView) headerView.findViewById(R.id.name);
		avatarView = (ImageView) headerView.findViewById(R.id.img_head);
		timeView = (TextView) headerView.findViewById(R.id.time);
		sourceView = (TextView) headerView.findViewById(R.id.tv_source);
		tagView1 = (TextView) headerView.findViewById(R.id.tv_tag1);
		tagView2 = (TextView) headerView.findViewById(R.id.tv_tag2);
		infoView = (TextView) headerView.findViewById(R.id.info);

		likeView = (TextView) headerView.findViewById(R.id.like);
		collectView = (TextView) headerView.findViewById(R.id.collect);
		shareView = (TextView) headerView.findViewById(R.id.share);
		emptyView = headerView.findViewById(R.id.empty_view);
		headerNameView = (TextView) headerView.findViewById(R.id.share_from);
		headerAvatar = (ImageView) headerView.findViewById(R.id.avatar);
		// The adapter is cleared before the header is added, because older ListView versions
		// reject addHeaderView once a plain adapter is set; the reply adapter is attached later,
		// in onActivityResult.
		commentList.setAdapter((ListAdapter)null);
		commentListView.addHeaderView(headerView);
	}

	/**
	 * 表情面板
	 */
	private void setupViewPager()
	{
		List<View> pages = new ArrayList<View>();
		// One grid per emoji category, indexes 0 to 5, which matches the 0~5 range of currentPage.
		for (int i = 0; i < 6; i++)
		{
			pages.add(createGrid(i));
		}
		JazzyPagerAdapter pagerAdapter = new JazzyPagerAdapter(pages, viewPager);
		viewPager.setAdapter(pagerAdapter);
		viewPager.setCurrentItem(currentPage);
		viewPager.setTransitionEffect(TransitionEffect.Standard);
		CirclePageIndicator indicator = (CirclePageIndicator) findViewById(R.id.indicator);
		indicator.setViewPager(viewPager);
		pagerAdapter.notifyDataSetChanged();
		// The emoji panel starts hidden once it has been built.
		pagerContainer.setVisibility(View.GONE);
		// The page-change listener goes on the indicator after setViewPager has bound the
		// indicator to the pager.
		indicator.setOnPageChangeListener(new AnonymousSharePageChangeListener(this));
	}

	private View.OnTouchListener createTouchListener()
	{
		return new AnonymousShareMoveTouchListener(this);
	}

	/**
	 * 事件绑定
	 */
	private void bindListeners()
	{
		// Every view used here is assigned in initViews, so this has to run after it; when
		// onCreate skips setup for lack of network, none of these listeners are attached.
		upView.setOnClickListener(new RealNameClickListener(this));
		leftArrow.setOnClickListener(new AnonymousCommentClickListener(this));
		rightArrow.setOnClickListener(new AnonymousShareToggleInputClickListener(this));
		commentEdit.setOnClickListener(new AnonymousShareHidePanelClickListener(this));	
		shareButton.setOnClickListener(new AnonymousShareFavoriteClickListener(this));
		commentEdit.setOnFocusChangeListener(new AnonymousShareInputFocusListener(this));
		nameView.setOnClickListener(new AnonymousShareReportClickListener(this));
		collectView.setOnClickListener(new AnonymousShareClickListener(this));
		shareView.setOnClickListener(new AnonymousShareCommentClickListener(this));	
		likeView.setOnClickListener(new AnonymousShareLikeClickListener(this));
		submitButton.setOnClickListener(new AnonymousShareSubmitCommentClickListener(this));
		commentList.setOnLastItemVisibleListener(new AnonymousShareLoadMoreListener(this));
		commentList.setOnScrollListener(new ScrollStateListener(this));
		commentList.setOnItemClickListener(new ListItemClickListener(this));
		headerView.setOnClickListener(new AnonymousShareClearInputClickListener(this));
	}

	/* 记录分享的转发. */
	final void recordForward(String userId, String userName, String channel,
			String shareIdText)
	{
		/**
		 * 处理数据到达的处理类.
		 */
		AnonymousShareCountUpdateHandler handler = new AnonymousShareCountUpdateHandler(
				this);
		// Unlike the other request methods, this one shows no progress dialog; the handler
		// receives the thread's result.
		AnonymousShareStatusRequestThread registerAction = new AnonymousShareStatusRequestThread(
				this, userId, userName, channel, shareIdText, handler);
		registerAction.start();
	}

	/**
	 * 提交评论
	 */
	final void postComment(String userId,String userName, String shareIdText, String parentId,
			String content, String replyUser)
	{
		// When the login check fails, the method returns before any dialog or thread is created.
		if (!UIHandler.checkLoginState(this, this))
		{
			return;
		}
		CommentReplyHandler handler = new CommentReplyHandler(
				this, content, replyUser);
		// Each request method overwrites this shared field, so only the most recent dialog stays
		// reachable through it.
		progressDialog = org.holoeverywhere.app.ProgressDialog
				.show(this, null, "正在评论，请稍后...", true, true);
		SendCommentThread registerAction = new SendCommentThread(
				this, userId,userName, shareIdText, parentId, content, replyUser, handler);
		registerAction.start();
	}

	/**
	 * 举报违规
	 */
	final void submitReport(String channel,String mobileNo, String reason, String shareIdText,
			String userId, String userKey)
	{
		// The thread receives the channel, phone number, reason, share, user and key, and the
		// handler receives the result.
		AnonymousShareResultToastHandler handler = new AnonymousShareResultToastHandler(
				this);
		progressDialog = org.holoeverywhere.app.ProgressDialog
				.show(this, null, "正在提交，请稍后...", true, true);
		KeyedRequestThread registerAction = new KeyedRequestThread(
				this, channel,mobileNo, reason, shareIdText, userId, userKey,
				handler);
		registerAction.start();
	}

	final void submitComment(String channel,String userId, String shareIdText, String action,
			String operation, String userName, String subId)
	{
		// The operation string goes to both the handler and the thread, so the handler knows which
		// action it got the result for.
		ReplyResultHandler handler = new ReplyResultHandler(
				this, operation);
		progressDialog = org.holoeverywhere.app.ProgressDialog
				.show(this, null, "正在提交，请稍后...", true, true);
		AnonymousShareExtendedRequestThread registerAction = new AnonymousShareExtendedRequestThread(
				this, channel,userId, shareIdText, action, operation, userName,
				subId, handler);
		registerAction.start();
	}

	final void collectShare(String channel,String userName, String userId, String shareIdText,
			String title, String content)
	{
		ButtonEnableHandler handler = new ButtonEnableHandler(
				this);
		progressDialog = org.holoeverywhere.app.ProgressDialog
				.show(this, null, "正在收藏...", true, true);
		// The share title goes to the thread along with the user and share identifiers.
		RegisterThread registerAction = new RegisterThread(
				this, channel,userName, userId, shareIdText, title, handler);
		registerAction.start();
	}

	final void cancelCollect(String channel,String userName, String userId, String shareIdText)
	{
		ButtonDisableHandler handler = new ButtonDisableHandler(
				this);
		progressDialog = org.holoeverywhere.app.ProgressDialog
				.show(this, null, "正在取消收藏...", true, true);
		// Mirrors collectShare with its own thread and handler, and sends no title.
		SubmitThread registerAction = new SubmitThread(this,
				channel,userName, userId, shareIdText, handler);
		registerAction.start();
	}

	/**
	 * onActivityResult handles only results that come back with this request code.
	 */
	private static final int REQUEST_CODE_FOR_RESULT = 88;
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.e("dcf==onActivityResult", "requestCode"+requestCode+"resultCode"+resultCode+"data"+data);
		switch (requestCode) {

		case REQUEST_CODE_FOR_RESULT:
			// Any other result code, or a missing extra or number in the data, adds nothing: the
			// parse and null errors land in the catch below and are only printed.
			if(resultCode == RESULT_OK){
				try {
					Bundle extras = data.getExtras();
					String ID = extras.getString("result");
					String body = extras.getString("msgStr");
					String COUNT = extras.getString("DisRumour");
					// Example: DisRumour "2" gives a row with hint "1" and the company as its
					// footer, while "0" gives hint "0" with the device ID as label and footer;
					// both rows take their count from the "result" extra.
					if(Integer.parseInt(COUNT)>0){
						/* 更新列表项. */
						Article article = new Article();
						// The row's time is the local time at arrival, not a time from the server;
						// the message text goes into the subtitle.
						article.setBody(new SimpleDateFormat(
								"yyyy-MM-dd HH:mm:ss").format(new Date()));
						article.setLevel(0);
						article.setPageSize((0));
						article.setCode(AppContext.currentCertifyUnit);
						article.setMemo(AppContext.currentMobile);
						article.setNote(AppContext.currentCertifyName);
						article.setTag(String
								.valueOf(AppContext.retryCount));
						article.setHint("1");
						article.setHeader(AppContext.currentRole);
						article.setSubtitle(body);
						article.setFooter(AppContext.currentCompany);
						article.setTotal((NumberParser.parseInt(
								AppContext.currentUserId, 0)));
						article.setCount((Integer.parseInt(ID)));
						// Inserting at size() appends, so new comments go to the bottom of the
						// list.
						commentItems.add(commentItems.size(), article);

						// The adapter is created the first time a result arrives, tied to
						// msgWrapper, and set on the list; later results only notify it.
						if (replyAdapter == null){
							replyAdapter = new AnonymousShareCommentListAdapter(
									getApplicationContext(), commentItems,
									commentListView, "ShareReply",
									shareID + "",
									ShareDetailNiMingActivity.this);
							Log.d("DevTrace", " currentMsgWraper = "
									+ msgWrapper);
							replyAdapter.setFragment(msgWrapper);
							commentList.setAdapter(replyAdapter);
						}
						replyAdapter.notifyDataSetChanged();
					}else{

						/* 更新列表项. */
						Article article = new Article();
						article.setBody(new SimpleDateFormat(
								"yyyy-MM-dd HH:mm:ss").format(new Date()));

						article.setLevel(0);
						article.setPageSize((0));
						article.setHint("0");
						article.setCode(AppContext.currentCertifyUnit);
						article.setMemo(AppContext.currentMobile);
						article.setNote(AppContext.currentCertifyName);
						article.setTag(String
								.valueOf(AppContext.retryCount));
						article.setLabel(AppContext.deviceId);
						article.setHeader(AppContext.currentRole);
						article.setSubtitle(body);
						article.setFooter(AppContext.deviceId);
						article.setTotal((NumberParser.parseInt(
								AppContext.currentUserId, 0)));
						article.setCount((Integer.parseInt(ID)));
						commentItems.add(commentItems.size(), article);

						if (replyAdapter == null){
							replyAdapter = new AnonymousShareCommentListAdapter(
									getApplicationContext(), commentItems,
									commentListView, "ShareReply",
									shareID + "",
									ShareDetailNiMingActivity.this);
							Log.d("DevTrace", " currentMsgWraper = "
									+ msgWrapper);
							replyAdapter.setFragment(msgWrapper);
							commentList.setAdapter(replyAdapter);
						}
						replyAdapter.notifyDataSetChanged();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			break;
		default:
			break;
		}
		
		// super runs for every request code, after this method's own handling.
		super.onActivityResult(requestCode, resultCode, data);
	}
	/* 初始化. */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// 分享的SDK初始化设置
		ShareSDK.initSDK(this);
		// The no-title feature has to be requested before setContentView, or Android throws.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.event_detail_base);	
		inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		context = this;
		inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

		this.imageLoader = new ImageDownloader();
		imageLoader.setCacheDir(SettingsStore.cachePath);
		resources = this.getResources();

		// Reset each time this screen is created.
		AppContext.syncCount = 0;
		// Without a network only the toast is shown; no views are bound and no listeners are set,
		// so the fields stay null.
		if (!HttpUtils.isNetworkAvailable(
				getApplicationContext()))
		{
			Toast.makeText(this, R.string.message_no_network,
					Toast.LENGTH_LONG).show();
		}
		else
		{
			loadShareData();
			initViews();
			setupViewPager();
			bindListeners();
		}
	}

	/* 销毁. */
	@Override
	public void onDestroy()
	{
		System.out.println("NewsDetailActivity is onDestory!!!!!!!!!!!!!!");
		super.onDestroy();

	}

	/**
	 * The activity implements the gesture interface, but every callback returns false or does
	 * nothing, so no gesture is consumed here.
	 */
	@Override
	public boolean onSingleTapUp(MotionEvent arg0)
	{
		return false;
	}

	@Override
	public void onShowPress(MotionEvent arg0)
	{
	}

	@Override
	public boolean onScroll(MotionEvent arg0, MotionEvent arg1, float arg2,
			float arg3)
	{
		return false;
	}

	@Override
	public void onLongPress(MotionEvent arg0)
	{
	}

	@Override
	public boolean onFling(MotionEvent arg0, MotionEvent arg1, float arg2,
			float arg3)
	{
		return false;
	}

	@Override
	public boolean onDown(MotionEvent arg0)
	{
		return false;
	}

	/**
	 * The share-platform callbacks are empty, so a share's result does not change this screen.
	 */
	@Override
	public void onCancel(Platform platform, int progress)
	{
	}

	@Override
	public void onComplete(Platform platform, int progress,
			HashMap<String, Object> map1)
	{
	}

	@Override
	public void onError(Platform platform, int progress, Throwable throwable)
	{
	}

}
