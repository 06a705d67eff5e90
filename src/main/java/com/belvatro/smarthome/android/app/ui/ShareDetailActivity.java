/*
 * Shows one shared post: a header with the post and its action buttons, a list of replies under
 * it, and a paged emoji panel for writing comments. onCreate checks the network, then calls
 * loadShareDetail, initViews, initPager and bindListeners in that order. Each later step relies on
 * fields filled by the earlier ones: shareId and msgCommentWrapper first, then the views. Actions
 * such as collect, like, share and comment each start a background thread with a handler bound to
 * this activity. Most of them first store a progress dialog in progressDialog. The CommentsHolder
 * in msgCommentWrapper is shared with the application config cache, keyed by shareId. updateUpList
 * and the reply adapter both change that holder.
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

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.belvatro.dbgenerate.greendao.MsgCommentUp;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.BelvatroApplication;
import com.belvatro.smarthome.android.app.activity.fragment.CommentsHolder;
import com.belvatro.smarthome.android.app.activity.share.ShareLinkClickListener;
import com.belvatro.smarthome.android.app.adapter.ShareCommentListAdapter;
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
import org.holoeverywhere.app.ProgressDialog;

/**
 * Implements the gesture and share-platform listener interfaces, but every callback here returns
 * false or has an empty body, so no gesture is consumed and share results are ignored.
 */
public class ShareDetailActivity extends Activity
		implements GestureDetector.OnGestureListener, PlatformActionListener
{
	
	
	/**
	 * 表情集合
	 */
	List<String> emotionKeys;
	
	private ImageButton backButton;
	private View headerView;
	ImageDownloader imageLoader;
	private ImageView leftArrow;
	private ImageView rightArrow;
	TextView titleView;
	private JazzyViewPager jazzyPager;
	int loadCount;
	int offset;
	int mode = 1;
	ListView listView;
	Resources resources;
	final String mimeType = "text/html";
	final String encoding = "utf-8";
	boolean isReplying;
	boolean isSending;
	boolean isLoaded;
	int detailId;
	/**
	 * Reply paging starts at page 1.
	 */
	int currentPage = 1;
	int currentEmotionPage;
	/**
	 * Backing list for replyAdapter; onActivityResult appends locally posted replies to it, and
	 * the adapter shows them from this same list.
	 */
	List<Article> replies = new ArrayList<Article>();
	LinearLayout detailContainer;
	LinearLayout replyContainer;
	TextView shareText;
	ImageView shareIcon;
	TextView timeText;
	TextView nameText;
	TextView viewCountText;
	TextView dateText;
	TextView upText;
	TextView downText;
	TextView replyText;
	TextView likeCountText;
	TextView authorText;
	ScrollView scrollView;
	LinearLayout pagerContainer;
	LinearLayout headerLayout;
	InputMethodManager inputMethodManager;
	int pageSize;
	int replyCount;
	ImageButton favoriteButton;
	EditText replyEdit;
	Button submitButton;
	LayoutInflater layoutInflater;
	
	View emptyView;
	PullToRefreshListView pullRefreshList;
	ShareCommentListAdapter replyAdapter;
	boolean isCollected;
	Context activityContext;
	ProgressDialog progressDialog;
	String cacheKey;
	/**
	 * Set in loadShareDetail to the cached holder for this share, or a fresh one; the reply
	 * adapter receives it through setFragment.
	 */
	CommentsHolder msgCommentWrapper = null;
	
	int totalCount;
	/**
	 * Starts empty rather than null, so it can be passed on or compared without a null check.
	 */
	String replyTarget = "";
	String shareTitle, shareContent;
	int shareId;
	TextView sourceText;
	ImageView headImage;
	ShareLinkClickListener shareHelper = new ShareLinkClickListener();
	
	/**
	 * Only request code 88 with RESULT_OK is handled; every other result goes straight to super.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		
		Log.e("dcf==onActivityResult", "requestCode" + requestCode + "resultCode" + resultCode + "data" + data);
		
		switch (requestCode) {
		case 88:
			if (resultCode == Activity.RESULT_OK) {
				try {
					// A null data Intent or a non-numeric "result" extra throws here or at
					// Integer.parseInt below. The catch then prints the trace, and no reply is
					// added because the add comes after the parse.
					Bundle b = data.getExtras();
					String id = b.getString("result");
					String content = b.getString("msgStr");
					
					Article reply = new Article();
					// The body holds the local posting time, formatted as "yyyy-MM-dd HH:mm:ss".
					// The other fields copy the current user's details from AppContext so the row
					// can be drawn before any reload.
					reply.setBody(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
					reply.setLevel(0);
					reply.setPageSize(0);
					reply.setHeader(AppContext.currentRole);
					reply.setNote(AppContext.currentCertifyName);
					reply.setMemo(AppContext.currentMobile);
					reply.setTag(String.valueOf(AppContext.retryCount));
					
					reply.setCode(AppContext.currentCertifyPosition);
					reply.setSubtitle(content);
					reply.setFooter(AppContext.currentCompany);
					reply.setTotal(NumberParser.parseInt(AppContext.currentUserId, 0));
					reply.setCount(Integer.parseInt(id));
					
					// Inserting at index replies.size() appends, so the new reply shows last.
					replies.add(replies.size(), reply);
					// initViews leaves the list with a null adapter, so the first local reply
					// creates one. It uses the "ShareReply" tag and the shareId as text, and hands
					// over the shared comment holder.
					if (replyAdapter == null) {
						replyAdapter = new ShareCommentListAdapter(getApplicationContext(), replies, listView, "ShareReply", shareId + "", this);
						Log.d("Ruiwen", " currentMsgWraper = " + msgCommentWrapper);
						replyAdapter.setFragment(msgCommentWrapper);
						pullRefreshList.setAdapter(replyAdapter);
					}
					replyAdapter.notifyDataSetChanged();
					
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		default:
			break;
		}
		
		// super is called for every request code, handled or not.
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	/**
	 * Builds emoji page i as a 7-column grid with a transparent selector and a cache colour hint
	 * of 0, so taps leave no highlight. Its cells come from EmojiGridAdapter for that page index.
	 */
	private GridView createGridPage(int i) {
		GridView gView = new GridView(this);
		gView.setNumColumns(7);
		gView.setSelector(new ColorDrawable(Color.TRANSPARENT));
		gView.setBackgroundColor(Color.TRANSPARENT);
		gView.setCacheColorHint(0);
		gView.setHorizontalSpacing(1);
		gView.setVerticalSpacing(1);
		gView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		gView.setGravity(Gravity.CENTER);
		gView.setAdapter(new EmojiGridAdapter(this, i));
		gView.setOnTouchListener(createTouchListener());
		gView.setOnItemClickListener(new ShareDetailEmojiItemClickListener(this));
		
		return gView;
	}
	
	private void loadShareDetail() {
		
		// The "shareID" extra defaults to 0 when missing, which then becomes the cache key "0".
		shareId = getIntent().getIntExtra("shareID", 0);
		msgCommentWrapper = BelvatroApplication.getAppConfig().get(CommentsHolder.class, String.valueOf(shareId));
		// Reuses the holder cached for this share, so up and reply lists from an earlier visit are
		// kept; otherwise a new empty holder is made.
		if (msgCommentWrapper != null) {
			if (msgCommentWrapper.getUpComments() != null) {
				Log.d("Ruiwen", "share up size = " + msgCommentWrapper.getUpComments().size());
			}
			if (msgCommentWrapper.getReplayComments() != null) {
				Log.d("Ruiwen", "share replay size = " + msgCommentWrapper.getReplayComments().size());
			}
		} else {
			msgCommentWrapper = new CommentsHolder();
		}
		
		// Both lists are made non-null here, so updateUpList can iterate and add without null
		// checks.
		if (msgCommentWrapper.getUpComments() == null) {
			msgCommentWrapper.setUpComments(new ArrayList<MsgCommentUp>());
		}
		
		if (msgCommentWrapper.getReplayComments() == null) {
			msgCommentWrapper.setReplayComments(new ArrayList());
		}
		// The holder goes back into the config under the same key, so a fresh holder is cached and
		// later visits find it.
		BelvatroApplication.getAppConfig().put(String.valueOf(shareId), msgCommentWrapper);
		System.out.println("shareid+_=============" + shareId);
	}
	
	/**
	 * Shows an indeterminate, cancelable dialog and starts SharePostThread with a
	 * BackgroundResetHandler. progressDialog is shared by all request methods, so a new request
	 * replaces the reference to an earlier dialog.
	 */
	final void cancelCollect(final String channel, final String userName, final String userId, final String shareIdText) {
		final BackgroundResetHandler handler = new BackgroundResetHandler(this);
		progressDialog = ProgressDialog.show(this, null, "正在取消收藏...", true, true);
		new SharePostThread(this, channel, userName, userId, shareIdText, handler).start();
	}
	
	/**
	 * Same pattern as cancelCollect, but starts ShareDetailRequestThread with a
	 * BackgroundSetHandler and the share title.
	 */
	final void collect(final String channel, final String userName, final String userId, final String shareIdText, final String title, final String content) {
		final BackgroundSetHandler handler = new BackgroundSetHandler(this);
		progressDialog = ProgressDialog.show(this, null, "正在收藏...", true, true);
		new ShareDetailRequestThread(this, channel, userName, userId, shareIdText, title, handler).start();
	}
	
	/**
	 * The operation string is given to both the thread and LikeResultHandler, so the handler knows
	 * which action the result belongs to.
	 */
	final void submitLike(final String channel, final String userId, final String shareIdText, final String action, final String operation, final String userName, final String subId) {
		final LikeResultHandler handler = new LikeResultHandler(this, operation);
		progressDialog = ProgressDialog.show(this, null, "正在提交，请稍后...", true, true);
		new FullRequestThread(this, channel, userId, shareIdText, action, operation, userName, subId, handler).start();
		
	}
	
	/**
	 * 更新点赞列表
	 *
	 * @param add_flag 是否加入当前用户
	 */
	void updateUpList(boolean add_flag) {
		
		// The current user id is parsed as a long, with 0L passed as the fallback value.
		long uid = NumberParser.parseLong(AppContext.currentUserId, 0L);
		MsgCommentUp currentUpData = null;
		// The loop does not break, so if the same uid appears more than once the last match is
		// used.
		for (MsgCommentUp msg : msgCommentWrapper.getUpComments()) {
			if (msg.getUID() == uid) {
				currentUpData = msg;
			}
		}
		
		if (add_flag) {
			// An entry is added only when the user has none, so repeated likes do not duplicate
			// it. Its nickname is taken from AppContext.currentCompany.
			if (currentUpData == null) {
				MsgCommentUp commentUp = new MsgCommentUp();
				commentUp.setUID(uid);
				commentUp.setUNickName(AppContext.currentCompany);
				
				msgCommentWrapper.getUpComments().add(commentUp);
			}
			Log.d("Ruiwen", "up with " + uid + " size = " + msgCommentWrapper.getUpComments().size());
		} else {
			// When the user has no entry, currentUpData is null and this remove takes out nothing
			// unless the list holds a null element.
			msgCommentWrapper.getUpComments().remove(currentUpData);
			Log.d("Ruiwen", "down with " + uid + " size = " + msgCommentWrapper.getUpComments().size());
		}
	}
	
	private void initViews() {
		
		// Title, input box, submit button, list, favourite button, arrows and pager come from the
		// activity layout. The share's own fields come from the inflated header view further down.
		backButton = (ImageButton) findViewById(R.id.btn_detail_back);
		backButton.setOnClickListener(new ShareDetailBackListener(this));
		
		titleView = (TextView) findViewById(R.id.tv_article_title);
		titleView.setText("分享详情");
		
		replyEdit = (EditText) findViewById(R.id.et_content);
		submitButton = (Button) findViewById(R.id.btn_submit);
		String url = ServerAddress.of("http://api.example/AppHanlder.aspx?callMethod=EventGetDetails&ID={0}&uKey={uKey}&uid={uid}");
		// {0} becomes detailId and {uKey} becomes the current chat user. String.replace throws a
		// NullPointerException if currentChatUser is null.
		url = url.replace("{0}", String.valueOf(detailId));
		url = url.replace("{uKey}", AppContext.currentChatUser);
		ShareDetailTask task = new ShareDetailTask(this);
		System.out.println(url + "url-此处的地址不是最终的请求地址；；；-为什么");
		// The detail task is run with a single empty-string argument.
		task.execute(new String[] {""});
		
		pullRefreshList = (PullToRefreshListView) findViewById(R.id.plv_comments);
		listView = pullRefreshList.getRefreshableView();
		// MANUAL_REFRESH_ONLY turns off pull gestures; more replies are loaded by the last-item
		// listener set in bindListeners.
		pullRefreshList.setMode(PullToRefreshBase.Mode.MANUAL_REFRESH_ONLY);
		
		favoriteButton = (ImageButton) findViewById(R.id.ib_detail_favorite);
		favoriteButton.setVisibility(View.VISIBLE);
		// Runs CommentPageTask with page 0 and the flag true, right after the favourite button is
		// made visible.
		CommentPageTask favoriteTask = new CommentPageTask(this, 0, true);
		favoriteTask.execute(new String[] {});
		
		headerLayout = (LinearLayout) ((LayoutInflater) getApplication().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.emptylayout, null, false);
		
		headerView = LayoutInflater.from(this).inflate(R.layout.sharedetial_header, null);
		
		scrollView = (ScrollView) headerView.findViewById(R.id.sv_article);
		// The article scroll area in the header starts hidden.
		scrollView.setVisibility(View.GONE);
		detailContainer = (LinearLayout) headerView.findViewById(R.id.ll_article_detail);
		
		leftArrow = (ImageView) findViewById(R.id.iv_left_arrow);
		rightArrow = (ImageView) findViewById(R.id.iv_right_arrow);
		
		pagerContainer = (LinearLayout) findViewById(R.id.ll_pager_container);
		jazzyPager = (JazzyViewPager) findViewById(R.id.jazzy_pager);
		
		// Emoji keys are the key set of the returned map, copied into a list so they can be
		// reached by index. Their order is whatever order that set iterates in.
		final Set<String> keys = AppContext.registerLifecycleCallbacks().recordDeviceDetails().keySet();
		emotionKeys = new ArrayList<String>();
		emotionKeys.addAll(keys);
		
		replyContainer = (LinearLayout) headerView.findViewById(R.id.ll_reply_container);
		
		shareText = (TextView) headerView.findViewById(R.id.tv_share_text);
		
		shareIcon = (ImageView) headerView.findViewById(R.id.iv_avatar);
		
		timeText = (TextView) headerView.findViewById(R.id.tv_time);
		dateText = (TextView) headerView.findViewById(R.id.tv_date);
		viewCountText = (TextView) headerView.findViewById(R.id.tv_source);
		nameText = (TextView) headerView.findViewById(R.id.tv_name);
		likeCountText = (TextView) headerView.findViewById(R.id.tv_like);
		authorText = (TextView) headerView.findViewById(R.id.tv_extra);
		
		upText = (TextView) headerView.findViewById(R.id.tv_up);
		downText = (TextView) headerView.findViewById(R.id.tv_down);
		replyText = (TextView) headerView.findViewById(R.id.tv_reply);
		
		emptyView = headerView.findViewById(R.id.ll_empty);
		sourceText = (TextView) headerView.findViewById(R.id.tv_article_detail);
		headImage = (ImageView) headerView.findViewById(R.id.iv_detail_image);
		
		// The header is added while no adapter is set. On Android releases before 4.4, ListView
		// accepts header views only before setAdapter; onActivityResult attaches the real adapter
		// later.
		pullRefreshList.setAdapter((ListAdapter) null);
		listView.addHeaderView(headerView);
		
	}
	
	/**
	 * Unlike the other request methods, this one shows no progress dialog; it only starts
	 * StringRequestThread with a CommentCountHandler.
	 */
	final void startShareTask(final String userId, final String userName, final String channel, final String shareIdText) {
		
		final CommentCountHandler handler = new CommentCountHandler(this);
		
		new StringRequestThread(this, userId, userName, channel, shareIdText, handler).start();
	}
	
	/**
	 * Sends the mobile number, reason and user key through ExtendedRequestThread and shows the
	 * result through ResultToastHandler.
	 */
	final void submitShare(final String channel, final String mobileNo, final String reason, final String shareIdText, final String userId, final String userKey) {
		final ResultToastHandler handler = new ResultToastHandler(this);
		progressDialog = ProgressDialog.show(this, null, "正在提交，请稍后...", true, true);
		new ExtendedRequestThread(this, channel, mobileNo, reason, shareIdText, userId, userKey, handler).start();
	}
	
	/**
	 * 初始化表情容器
	 */
	private void initPager() {
		
		// 创建多页面数组
		ArrayList<View> pagerViews = new ArrayList<View>();
		// Six emoji pages, indexes 0 to 5, each built by createGridPage.
		for (int i = 0; i < 6; i++) {
			pagerViews.add(createGridPage(i));
		}
		
		JazzyPagerAdapter pagerAdapter = new JazzyPagerAdapter(pagerViews, jazzyPager);
		jazzyPager.setAdapter(pagerAdapter);
		// currentEmotionPage defaults to 0, so the pager opens on the first page unless that field
		// was changed before this call.
		jazzyPager.setCurrentItem(currentEmotionPage);
		jazzyPager.setTransitionEffect(TransitionEffect.Standard);
		
		CirclePageIndicator circle = (CirclePageIndicator) findViewById(R.id.vpi_pager_indicator);
		circle.setViewPager(jazzyPager);
		pagerAdapter.notifyDataSetChanged();
		// The emoji panel starts hidden and has to be shown by a listener.
		pagerContainer.setVisibility(View.GONE);
		
		// The page-change listener is set on the indicator, which has been bound to the pager just
		// above.
		circle.setOnPageChangeListener(new EmojiPageChangeListener(this));
	}
	
	final void sendComment(final String userId, final String userName, final String shareIdText, final String parentId, final String content, final String replyUser) {
		
		// Nothing is sent unless the login check returns true: no dialog and no thread.
		if (UIHandler.checkLoginState(this, this)) {
			// The handler receives the content and reply target so it can act on the posted
			// comment.
			final CommentPostHandler handler = new CommentPostHandler(this, content, replyUser);
			progressDialog = ProgressDialog.show(this, null, "正在评论，请稍后...", true, true);
			new IdRequestThread(this, userId, userName, shareIdText, parentId, content, replyUser, handler).start();
		}
		
	}
	
	@Override
	public void onCancel(Platform platform, int i) {
		
	}
	
	@Override
	public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
		
	}
	
	@Override
	public void onError(Platform platform, int i, Throwable throwable) {
		
	}
	
	/**
	 * If the network check fails, only a toast is shown. None of the init steps run, so the view
	 * fields stay null and no listeners are bound.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		// ShareSDK is set up before any share action can be triggered from this screen.
		ShareSDK.initSDK(this);
		// Android requires window features to be requested before setContentView; requesting one
		// afterwards throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_sharedetail);
		layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		activityContext = this;
		inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imageLoader = new ImageDownloader();
		imageLoader.setCacheDir(SettingsStore.cachePath);
		resources = getResources();
		// This global is reset to 0 each time the screen is created.
		AppContext.pageSizeAlias = 0;
		
		if (!HttpUtils.isNetworkAvailable(getApplicationContext())) {
			Toast.makeText(this, R.string.connect_exception, Toast.LENGTH_LONG).show();
		} else {
			// loadShareDetail must come first because it sets shareId and msgCommentWrapper.
			// bindListeners must come last because it calls methods on views found in initViews
			// and initPager.
			loadShareDetail();
			initViews();
			initPager();
			bindListeners();
		}
		
	}
	
	@Override
	public void onDestroy() {
		// Only logs before handing over to the superclass.
		System.out.println("NewsDetailActivity is onDestory!!!!!!!!!!!!!!");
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
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		return false;
	}
	
	@Override
	public void onShowPress(MotionEvent e) {
		
	}
	
	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}
	
	/**
	 * Each grid page gets its own TouchMoveListener bound to this activity.
	 */
	private View.OnTouchListener createTouchListener() {
		return new TouchMoveListener(this);
	}
	
	/**
	 * Every listener is built with a reference to this activity. This method needs initViews to
	 * have filled headerView, shareText, upText, downText, replyText, replyEdit and the arrows;
	 * otherwise these calls throw a NullPointerException.
	 */
	private void bindListeners() {
		
		// The left arrow opens comment handling, and the right arrow toggles the input panel.
		leftArrow.setOnClickListener(new ShareCommentClickListener(ShareDetailActivity.this));
		
		rightArrow.setOnClickListener(new InputToggleListener(this));
		// Tapping the text box, and focus changes on it, are handled separately.
		replyEdit.setOnClickListener(new CommentPanelHideListener(this));
		favoriteButton.setOnClickListener(new ShareDetailFavoriteClickListener(this));
		replyEdit.setOnFocusChangeListener(new InputFocusListener(this));
		shareText.setOnClickListener(new ShareDetailReportClickListener(this));
		downText.setOnClickListener(new ShareDetailShareClickListener(this));
		replyText.setOnClickListener(new ShareDetailCommentClickListener(this));
		upText.setOnClickListener(new ShareDetailLikeClickListener(this));
		submitButton.setOnClickListener(new ShareDetailCommentSubmitListener(this));
		
		// Reaching the last visible reply triggers loading the next page; scroll and item-click
		// handling are set on the same list.
		pullRefreshList.setOnLastItemVisibleListener(new ShareDetailCommentLoadMoreListener(this));
		pullRefreshList.setOnScrollListener(new CommentScrollListener(this));
		pullRefreshList.setOnItemClickListener(new ShareDetailCommentItemClickListener(this));
		// Tapping the header clears the input state.
		headerView.setOnClickListener(new ShareDetailClearInputClickListener(this));
		
	}
	
}
