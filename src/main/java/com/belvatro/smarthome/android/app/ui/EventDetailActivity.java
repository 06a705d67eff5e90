/*
 * Shows one event's detail screen. onCreate reads the signed-in user's uid and key from
 * SettingsStore and the event id and text extras from the launching intent, then builds the views,
 * the emoji pager and the click handlers, and finally attaches the comment adapter. initViews
 * inflates a header that becomes the comment list's list header, and starts an EventDetailTask for
 * the detail address and an EventDetailCommentLoadTask for the comments. The collect,
 * cancel-collect, comment and forward-record actions each start a worker thread with its own
 * handler; all but the forward record first show a cancelable dialog kept in progressDialog. Most
 * fields are package-private so the listener, handler and task classes built with this activity
 * can read and change them.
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
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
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

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.activity.MainActivity;
import com.belvatro.smarthome.android.app.adapter.CommentListAdapter;
import com.belvatro.smarthome.android.app.adapter.EmojiGridAdapter;
import com.belvatro.smarthome.android.app.adapter.JazzyPagerAdapter;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.chat.activity.BaiduMapActivity;
import com.belvatro.smarthome.android.app.common.ImageDownloader;
import com.belvatro.smarthome.android.app.common.SettingsStore;
import com.belvatro.smarthome.android.app.model.CommentEntity;
import com.belvatro.smarthome.android.app.v2.ActivitiesCommunicationActivity;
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

/**
 * The gesture callbacks below all return false or do nothing, so this activity consumes no touch
 * events through them.
 */
public class EventDetailActivity extends Activity implements
		GestureDetector.OnGestureListener, PlatformActionListener {
	TextView  headerName, headerTime, headerSignup,
			headerDiscuss, addressLink, headerNameText, detailTitleText;
	ImageView headerAvatar;
	PullToRefreshListView commentList;

	TextView startTimeText, endTimeText, eventTimeText, authorText;
	EditText commentInput;
	Button sendButton;

	String signupStatus, signupName, eventTitle;

	TextView signupCountLabel, addressText;
	TextView titleText2;
	WebView detailWebView;

	ImageView coverImage;
	TextView nameText, signupNumText, infoText, discussNumText;

	ImageView avatarImage;
	TextView timeText;

	LinearLayout bottomBar,commentBar;
	int organizerUid;// 活动发起人uid
	int activityId;// 活动id
	String userUid;
	String userKey, partyType, eventAuthorName;

	String signupNum, discussNum;
	String eventAddress, eventStartTime, eventEndTime;

	private TextView shareTextButton;

	private TextView moreButton;

	TextView collectButton;
	LinearLayout headerBar;

    private View headerView;
    private ImageView emojiAddIcon;
    private ImageView emojiIcon;

    private JazzyViewPager emojiPager;
    LinearLayout emojiPagerLayout;

    TextView titleText;
	ImageButton menuButton;

    /**
     * Builds one page of the emoji picker as a 7-column grid. initPager passes the page index (0
     * to 5) as backgroundResId, and EmojiGridAdapter receives it unchanged. Each grid gets its own
     * EventDetailTouchListener and emoji click listener.
     */
    private GridView createGridView(int backgroundResId){
        GridView gridView = new GridView(this);
        gridView.setNumColumns(7);
        gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        gridView.setBackgroundColor(Color.TRANSPARENT);
        // A cache color hint of 0 keeps the grid from painting a solid background while it scrolls
        // over the transparent page.
        gridView.setCacheColorHint(0);
        gridView.setHorizontalSpacing(1);
        gridView.setVerticalSpacing(1);
        gridView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        gridView.setGravity(Gravity.CENTER);
        gridView.setAdapter(new EmojiGridAdapter(this,backgroundResId));
        gridView.setOnTouchListener(createTouchListener());
        gridView.setOnItemClickListener(new EventDetailEmojiClickListener(this));
        return gridView;
    }

	ImageDownloader configHelper;

	LinearLayout emptyView;
	InputMethodManager inputMethodManager;

	private void readIntentExtras(){
        // eventId and activityId always hold the same value; a missing extra gives 0 to both, and
        // 0 then goes into the detail address and the comment adapter.
        eventId = activityId = getIntent().getIntExtra("eventHuoDongID", 0);
        organizerUid = getIntent().getIntExtra("eventUid", 0);
        // getStringExtra returns null when "MyReceiver" is absent, which replaces the "" default;
        // onKeyDown checks this value against null.
        returnTarget = getIntent().getStringExtra("MyReceiver");
        eventAuthorName = getIntent().getStringExtra("eventAuthor");
        discussNum = getIntent().getStringExtra("eventTaoLunNum");
        eventTitle = getIntent().getStringExtra("eventTitle");
        signupStatus = getIntent().getStringExtra("tvBaomingStatus");
        signupName = getIntent().getStringExtra("tvBaomingName");
        partyType = getIntent().getStringExtra("partyType");
    }
	
	/**
	 * Only the null or non-null state matters to onKeyDown: "" and any other text both send the
	 * back key to MainActivity.
	 */
	String returnTarget = "";

	public EventDetailActivity() {
	}

	final String mimeType = "text/html";
	final String encoding = "utf-8";

	/**
	 * The asset base URL lets relative links and images inside the HTML load from the app's
	 * assets; no history URL is recorded.
	 */
	final void loadHtml(WebView webView, String html) {
		webView.loadDataWithBaseURL("file:///android_asset/", html, mimeType,
				encoding, null);
	}

	boolean isLoaded = false;
	boolean isSigning = false, isAttending = false, isCollecting = false;

	/**
	 * Filled together with activityId in readIntentExtras.
	 */
	int eventId;

	String signupNum2;
	boolean isCollected,isLoading;
	String eventTag, tag;
	String eventType;
	String replyFlag = "no";
	String replyTarget = "";
	private ImageButton closeButton;
	String eventDetail;

	Context context;
	Resources resources;


	/**
	 * Takes the user name before the user id, unlike postComment and recordForward. Shows a
	 * cancelable progress dialog and reports the outcome through ApplyResultHandler.
	 */
	final void collectEvent(String channel, String userName, String userId, String eventIdText,
			String title) {
		// Collect results go to ApplyResultHandler, while cancelCollect uses SignUpResultHandler.
		ApplyResultHandler collectionHandler = new ApplyResultHandler(this);
		progressDialog = org.holoeverywhere.app.ProgressDialog
				.show(this, null, "正在收藏...", true, true);

		EventDetailFavoriteThread thread = new EventDetailFavoriteThread(this, channel, userName,
				userId, eventIdText, title, collectionHandler);
		thread.start();
	}

	final void postComment(String userId, String userName, String channel,
			String eventIdText, String parentId, String content) {
		// The comment text goes both to the handler and to the worker thread, so the handler has
		// the exact text that was sent.
		EventDetailCommentHandler commentHandler = new EventDetailCommentHandler(this, content);
		progressDialog = org.holoeverywhere.app.ProgressDialog
				.show(this, null, "正在评论，请稍后...", true, true);

		EventDetailRequestThread locationRequestThread = new EventDetailRequestThread(
				this, userId, userName, channel, eventIdText, parentId, content, commentHandler);
		locationRequestThread.start();
	}

	/**
	 * Forwards the event id and organizer uid under the same extra keys that readIntentExtras
	 * reads here.
	 */
	final void openCommunication() {
			Intent commIntent = new Intent();
			commIntent.setClass(this, ActivitiesCommunicationActivity.class);
	        commIntent.putExtra("eventHuoDongID", activityId);
	        commIntent.putExtra("eventUid", organizerUid);
	        startActivity(commIntent); 
	}
	
	

	/**
	 * Uses the same user-name-then-user-id order as collectEvent. Each call overwrites
	 * progressDialog, so only the latest dialog stays reachable from here.
	 */
	final void cancelCollect(String channel, String userName, String userId, String eventIdText) {
		SignUpResultHandler collectionHandler = new SignUpResultHandler(this);
		progressDialog = org.holoeverywhere.app.ProgressDialog
				.show(this, null, "正在取消收藏...", true, true);
		EventDetailCancelFavoriteThread thread = new EventDetailCancelFavoriteThread(this, channel, userName,
				userId, eventIdText, collectionHandler);
		thread.start();
	}

	ListView commentListView;
	/**
	 * Backs commentAdapter; onActivityResult appends to it and then tells the adapter to redraw.
	 */
	ArrayList<CommentEntity> commentItems = new ArrayList<CommentEntity>();
    CommentListAdapter commentAdapter;
	
	boolean hasMore = false, isRefreshing = false;
	/**
	 * Also the emoji pager's starting page in initPager, so with the default 0 the picker opens on
	 * its first grid.
	 */
	int pageIndex = 0;
	int startPage = 1;

	private View.OnTouchListener createTouchListener() {
		return new EventDetailTouchListener(this);
	}


    /**
     * The header is inflated with no parent, so its children must be found through
     * headerView.findViewById, while the title, bars, input and buttons come from the activity
     * layout. Clicks are wired only after each view is found.
     */
    private void initViews() {
        headerView = LayoutInflater.from(this).inflate(R.layout.event_detail_header, null);
        // A failed lookup here is only logged, and the method goes on with whatever fields were
        // set.
        try {
            headerName = (TextView) headerView.findViewById(R.id.event_detail_orgname);
            headerTime = (TextView) headerView.findViewById(R.id.event_detail_time);
            headerSignup = (TextView) headerView.findViewById(R.id.event_detail_signup_count);
            headerDiscuss = (TextView) headerView.findViewById(R.id.event_detail_discuss_count);
            addressLink = (TextView) headerView.findViewById(R.id.event_detail_address_text);
            headerAvatar = (ImageView) headerView.findViewById(R.id.event_detail_avatar);
            headerNameText = (TextView) headerView.findViewById(R.id.event_detail_orgname2);
            // This view is looked up in the activity layout, not in the header.
            detailTitleText = (TextView) findViewById(R.id.event_detail_title);

        } catch (Exception e) {
            e.printStackTrace();
        }

        emojiAddIcon = (ImageView) findViewById(R.id.event_detail_emoji_addicon);
        emojiIcon = (ImageView) findViewById(R.id.event_detail_emoji_icon);
        emojiPagerLayout = (LinearLayout) findViewById(R.id.emoticons_pager_layout);
        emojiPager = (JazzyViewPager) findViewById(R.id.emoticons_pager);

        // The keys are copied into a list so that they can be reached by position; their order
        // follows the set's iteration order.
        Set<String> datakey= AppContext.registerLifecycleCallbacks().recordDeviceDetails().keySet();
        emojiKeys = new ArrayList<String>();
        emojiKeys.addAll(datakey);

        // addressLink and addressText are the same header view (event_detail_address_text);
        // openMap reads its text.
        addressLink.setOnClickListener(new EventDetailRefreshListener(this));

        menuButton = (ImageButton) findViewById(R.id.afa_menu);
        menuButton.setVisibility(View.VISIBLE);
        menuButton.setOnClickListener(new EventDetailFavoriteListener(this));

        closeButton = (ImageButton) findViewById(R.id.afa_close);
        closeButton.setOnClickListener(new EventDetailBackClickListener(this));

        commentBar = (LinearLayout) findViewById(R.id.bar_bottom);
        bottomBar = (LinearLayout) findViewById(R.id.bar_detail);

        startTimeText = (TextView) headerView.findViewById(R.id.event_detail_start_time);
        endTimeText = (TextView) headerView.findViewById(R.id.event_detail_end_time);
        eventTimeText = (TextView) headerView.findViewById(R.id.event_detail_current_signup_count);
        authorText = (TextView) headerView.findViewById(R.id.event_detail_scanner);

        commentInput = (EditText) findViewById(R.id.afcc_et_content_box);
        sendButton = (Button) findViewById(R.id.afcc_btn_send_out);
        sendButton.setOnClickListener(new CommentSubmitListener(this));

        titleText = (TextView) findViewById(R.id.title);
        titleText.setText("活动详情");

        collectButton = (TextView) findViewById(R.id.bar_b_button1);
        shareTextButton = (TextView) findViewById(R.id.bar_b_button2);
        moreButton = (TextView) findViewById(R.id.bar_b_button3);
        headerBar = (LinearLayout) headerView.findViewById(R.id.event_detail_header_bar);
        favoriteButton = (ImageButton) headerView.findViewById(R.id.favButton);
        favoriteIcon = (ImageView) headerView.findViewById(R.id.favIcon);
        infoText = (TextView) headerView.findViewById(R.id.infoText);
        coverImage = (ImageView) headerView.findViewById(R.id.coverImage);
        nameText = (TextView) headerView.findViewById(R.id.nameText);
        discussNumText = (TextView) headerView.findViewById(R.id.talkCount);
        signupCountLabel = (TextView) headerView.findViewById(R.id.signCount);
        addressText = (TextView) headerView.findViewById(R.id.event_detail_address_text);
        avatarImage = (ImageView) headerView.findViewById(R.id.logo);
        timeText = (TextView) headerView.findViewById(R.id.timeText);
        signupNumText = (TextView) headerView.findViewById(R.id.signUpedCount);
        titleText2 = (TextView) headerView.findViewById(R.id.titleText);
        detailWebView = (WebView) headerView.findViewById(R.id.detailWebView);

        final WebSettings settings = detailWebView.getSettings();
        settings.setDefaultTextEncodingName("utf-8");
        detailWebView.setSelected(true);
        // Style 0 is SCROLLBARS_INSIDE_OVERLAY, so scroll bars are drawn over the content without
        // taking width.
        detailWebView.setScrollBarStyle(0);
        // SINGLE_COLUMN reflows the detail HTML to the view's width.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setJavaScriptEnabled(true);
        settings.setNeedInitialFocus(false);
        settings.setSupportZoom(true);
        settings.setDefaultFontSize(14);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        detailWebView.setWebViewClient(new EventDetailWebViewClient(this));
        // {0} takes eventId, {uid} takes userUid and {uKey} takes AppContext.currentChatUser. The
        // task receives the address only after all three are filled.
        String strUrl = ServerAddress.of("http://service.example/AppHanlder.aspx?callMethod=EventGetDetails&ID={0}&uKey={uKey}&uid={uid}");
        // With the default id this becomes ID=0.
        strUrl = strUrl.replace("{0}", eventId + "");
        // String concatenation turns a null uid (a failed SettingsStore read) into the text
        // "null".
        strUrl = strUrl.replace("{uid}", userUid + "");
        // the user key is left out of the logged address
        String logUrl = strUrl;
        strUrl = strUrl.replace("{uKey}", AppContext.currentChatUser);

        // This printed address still holds the {uKey} placeholder.
        System.out.println(logUrl + "url-此处的地址不是最终的请求地址；；；-为什么");
        EventDetailTask ActivitiesDetailAsyncTask = new EventDetailTask(this);
        System.out.println(logUrl + "url-此处的地址不是最终的请求地址；；；-为什么");
        // The fully filled address is the task's only argument.
        ActivitiesDetailAsyncTask.execute(strUrl);


        commentList = (PullToRefreshListView) findViewById(R.id.comment_list);
        commentListView = commentList.getRefreshableView();
        // MANUAL_REFRESH_ONLY turns off the pull gesture, so a refresh happens only when code
        // starts one; paging is handled by the last-item listener below.
        commentList.setMode(com.handmark.pulltorefresh.library.PullToRefreshBase.Mode.MANUAL_REFRESH_ONLY);
        EventDetailCommentLoadTask load = new EventDetailCommentLoadTask(this, 0, true);
        load.execute();
        LayoutInflater inflater = (LayoutInflater) getApplication()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent so that it can be added to a list later with the list's own
        // layout params.
        emptyView = (LinearLayout) inflater.inflate(
                R.layout.cstmw_news_detail_emptybar, null, false);


        commentList.setOnScrollListener(new ListScrollListener(this));

        detailTitleText.setOnClickListener(new EventDetailSignUpClickListener(this));

        commentList.setOnLastItemVisibleListener(new PullUpListener(this));
        headerView.setOnClickListener(new CommentCancelListener(this));
        commentList.setOnItemClickListener(new EventDetailItemClickListener(this));
        // initViews runs before onCreate sets the adapter, and on older Android releases adding a
        // header after setAdapter throws.
        commentListView.addHeaderView(headerView);
    }
	
	/**
	 * Opens BaiduMapActivity with the address view's text; if addressText is null, the "address"
	 * extra is null. Any failure while starting is logged and the screen stays put.
	 */
	final void openMap(){
        String address=null;
        try {
            if (addressText!=null)
                address=addressText.getText().toString();
            Intent detailIntent = new Intent();
            detailIntent.setClass(this, BaiduMapActivity.class);
            detailIntent.putExtra("address", address);
            startActivity(detailIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
	}

    List<String> emojiKeys;
    /**
     * Builds six emoji grid pages, binds the circle indicator to the pager, and hides the whole
     * pager layout, so the picker is closed until a listener shows it.
     */
    private void initPager(){

        List<View> views = new ArrayList<View>();
        for (int i=0;i<6;i++)
        {
            views.add(createGridView(i));
        }

        final JazzyPagerAdapter adapter = new JazzyPagerAdapter(views, emojiPager);
        emojiPager.setAdapter(adapter);

        emojiPager.setCurrentItem(pageIndex);
        emojiPager.setTransitionEffect(TransitionEffect.Standard);

        CirclePageIndicator titleIndicator = (CirclePageIndicator) this
                .findViewById(R.id.emoticons_indicator);
        titleIndicator.setViewPager(emojiPager);

        adapter.notifyDataSetChanged();
        emojiPagerLayout.setVisibility(View.GONE);

        titleIndicator.setOnPageChangeListener(new EventDetailPageChangeListener(this));
    }

    /**
     * Must run after initViews, which finds every view used here; favoriteButton belongs to the
     * header view.
     */
    private void bindClickListeners(){
        emojiAddIcon.setOnClickListener(new EventDetailCommentClickListener(this));
        emojiIcon.setOnClickListener(new EventDetailEmojiToggleListener(this));
        commentInput.setOnClickListener(new EventDetailEmojiHideListener(this));
        collectButton.setOnClickListener(new ForumAccessListener(this));
        shareTextButton.setOnClickListener(new EventShareListener(this));
        moreButton.setOnClickListener(new EventDetailCommentBarClickListener(this));
        favoriteButton.setOnClickListener(new EventMemberClickListener(this));
    }

	/**
	 * Request code 88 with RESULT_OK adds a comment locally. "msgStr" becomes the title, "result"
	 * parsed as an int becomes the min count, the current time becomes the subtitle, and the other
	 * fields come from AppContext's current user values. The entity is appended to the end of the
	 * list.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.e("dev==onActivityResult", "requestCode" + requestCode + "resultCode" + resultCode + "data" + data);
		switch (requestCode) {
		case 88:
			if (resultCode == RESULT_OK) {
				try {
                    // A null data intent or extras throws here; the catch below logs it and
                    // nothing is added.
                    Bundle b = data.getExtras();
					String ilink = b.getString("result");
                    String msg = b.getString("msgStr");
					CommentEntity commentPlan = new CommentEntity();
					// The subtitle uses the form "yyyy-MM-dd HH:mm:ss", so for example 2:05:09 pm
					// gives "... 14:05:09".
					commentPlan.setSubtitle(new SimpleDateFormat(
							"yyyy-MM-dd HH:mm:ss").format(new Date()));
					commentPlan.setHeight(0);
					commentPlan.setRepeat(0);
					commentPlan.setWidth(0);

					commentPlan.setCode(AppContext.currentRole);
					commentPlan.setTitle(msg);
                    commentPlan.setCapacity(0);
					commentPlan.setHost(AppContext.currentCertifyUnit);
					commentPlan.setStatus(AppContext.currentMobile);
					commentPlan.setDetail(AppContext.currentCertifyName);
					commentPlan.setVersion(AppContext.retryCount);
					commentPlan.setName(AppContext.currentCompany);
					commentPlan.setMaxCount(com.belvatro.smarthome.android.app.common.NumberParser.parseInt(AppContext.currentUserId, 0));
					// A non-numeric or null "result" throws NumberFormatException, the comment is
					// dropped, and the list stays unchanged.
					commentPlan.setMinCount(Integer.parseInt(ilink));
					commentItems.add(commentItems.size(), commentPlan);
					commentAdapter.notifyDataSetChanged();

				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
			break;
		default:
			break;
		}
		// The superclass sees every result, including code 88.
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onCreate(Bundle icicle) {
		super.onCreate(icicle);


        // ShareSDK is set up before any view exists, so the share listeners can use it.
        ShareSDK.initSDK(this);
		// Android accepts requestWindowFeature only before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.actvity_event_detail);
		resources = getResources();
		context = this;

		inputMethodManager = (InputMethodManager)this.getSystemService(Context.INPUT_METHOD_SERVICE);
		configHelper = new ImageDownloader();
		configHelper.setCacheDir(SettingsStore.cachePath);
		// Resets a count shared through AppContext each time this screen is created.
		AppContext.syncCount = 0;
		// If reading settings fails, userUid and userKey stay null.
		try {
			userUid = SettingsStore.getInstance(this).getProperty("perf_uid");
			userKey = SettingsStore.getInstance(this).getProperty("perf_ukey");
		} catch (Exception e) {
			e.printStackTrace();
		}
        // Must come before initViews, which builds the detail address from eventId.
        readIntentExtras();

        initViews();

        initPager();

        bindClickListeners();

        // The adapter receives the list view, the "event" kind and the event id as text, so each
        // row can act on this event.
        commentAdapter = new CommentListAdapter(getApplicationContext(), commentItems,commentListView,"event",activityId+"",this);
        commentList.setAdapter(commentAdapter);
	}
	
	@Override
	public void onDestroy() {
		System.out.println("NewsDetailActivity is onDestory!!!!!!!!!!!!!!");
        super.onDestroy();
    }

    /**
     * Shared by collectEvent, postComment and cancelCollect; it is not dismissed in this class's
     * onDestroy.
     */
    org.holoeverywhere.app.ProgressDialog progressDialog;
    @Override
	public boolean onDown(MotionEvent e) {

		return false;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {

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

	/**
	 * Back is always consumed. With a non-null returnTarget, MainActivity is started before this
	 * screen finishes; otherwise the screen just finishes. Opening from EventSearchActivity puts
	 * no "MyReceiver" extra, so back there only finishes.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (returnTarget!=null ){
                Intent mainIntent = new Intent(this, MainActivity.class);
                startActivity(mainIntent);
                returnTarget = "";
                finish();
            }else{
                finish();
            }
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}


	/**
	 * Records the event's forward (UZhuanFaRec). Unlike the other requests, no progress dialog is
	 * shown.
	 */
	final void recordForward(String userId, String userName, String channel, String eventIdText){
	    // Results go to EventDetailHandler, and no dialog has to be closed afterwards.
	    EventDetailHandler detailHandler = new EventDetailHandler(this);
	    EventDetailRecordForwardThread thread = new EventDetailRecordForwardThread(this, userId, userName, channel, eventIdText, detailHandler);
	    thread.start();
	}

	@Override
	public void onCancel(Platform platform, int action) {

	}

	@Override
	public void onComplete(Platform platform, int action, HashMap<String, Object> result) {

	}

	@Override
	public void onError(Platform platform, int action, Throwable t) {

	}

    /**
     * Both are found in the header view; favoriteButton's click goes to EventMemberClickListener.
     */
    ImageView favoriteIcon;
    ImageButton favoriteButton;
}
