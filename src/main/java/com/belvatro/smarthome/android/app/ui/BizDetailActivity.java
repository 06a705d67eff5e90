/*
 * Shows the detail page for one business post, with its comments, an emoji picker and action
 * buttons. onCreate calls initData, then setupPager, then bindClickListeners; that order matters
 * because the views the later two use are only looked up in initData. initData reads the launch
 * intent, starts the detail load, and builds a header (cover, text fields, WebView) that goes on
 * top of a pull-to-refresh comment list. The action methods (favorite, like, report, comment and
 * others) each start a background thread with a handler built around this activity, and most of
 * them first show a progress dialog kept in progressDialog. onResume reloads the first comment
 * page.
 */
package com.belvatro.smarthome.android.app.ui;

import com.belvatro.smarthome.android.app.app.ServerAddress;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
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
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.activity.MainActivity;
import com.belvatro.smarthome.android.app.adapter.NewsCommentListAdapter;
import com.belvatro.smarthome.android.app.adapter.EmojiGridAdapter;
import com.belvatro.smarthome.android.app.adapter.JazzyPagerAdapter;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.ImageDownloader;
import com.belvatro.smarthome.android.app.common.NumberParser;
import com.belvatro.smarthome.android.app.common.SettingsStore;
import com.belvatro.smarthome.android.app.model.CommentEntity;
import com.belvatro.smarthome.android.app.widget.CirclePageIndicator;
import com.belvatro.smarthome.android.app.widget.JazzyViewPager;
import com.belvatro.smarthome.android.app.widget.TransitionEffect;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.holoeverywhere.app.Activity;

public class BizDetailActivity extends Activity implements
GestureDetector.OnGestureListener, PlatformActionListener {
    ImageButton shareButton;
    LinearLayout footerLayout;
    ImageDownloader imageDownloader;
    /**
     * Weak reference to this activity, set in onCreate.
     */
    WeakReference<Activity> activityRef;
    Resources resources;
    private int viewCount;
    private int commentCount;
    LinearLayout pagerContainer;

    /**
     * MIME type and encoding passed to loadHtml; the encoding is also the WebView's default text
     * encoding.
     */
    final String contentType = "text/html";
    final String encoding = "utf-8";

    private View headerView;
    ImageView coverImage;
    private ImageView collectIcon;
    private ImageView shareIcon;
    private ImageButton backButton;
    TextView titleView;

    private JazzyViewPager pager;
    List<String> pageKeys;

    String bizDomain = "";
    boolean isFullscreen = false;
    boolean isLoading = false;
    boolean hasMore = false;
    int blogId;
    String blogTitle;
    String authorName;
    String publishDate;
    String blogUrl;
    String bizImageUrl;
    String replyText;
    String bizTitleText;
    /**
     * getStringExtra in initData replaces this "" with null when the launch intent has no
     * "MyReceiver" extra. onKeyDown uses that null to decide whether to return to MainActivity.
     */
    String myReceiverExtra = "";
    String bizDescription;
    int scrollState;

    GestureDetector gestureDetector;
    private String uSign;
    private String tvAddress;

    /**
     * The same list object is handed to the comment adapter, so appending here and then calling
     * notifyDataSetChanged is what shows a new comment.
     */
    List<CommentEntity> commentList = new ArrayList<CommentEntity>();
    int page;
    int total;
    int pageIndex;
    int pageSize;
    int initialPage = 0;
    ListView listView;
    int loadCount;
    PullToRefreshListView refreshListView;
    /**
     * Reset to 1 in onResume whenever the first page is reloaded.
     */
    int nextPage = 1;
    boolean isRefreshing = false;

    TextView authorView;
    TextView viewCountView;
    TextView sourceView;
    TextView contentView;
    TextView introView;
    TextView favoriteCountView;
    TextView replyCountView;
    TextView praiseView;
    TextView dateView;
    EditText commentEditText;
    NewsCommentListAdapter commentAdapter;
    Button sendButton;
    LinearLayout bottomLayout;
    Button commentButton;
    String uid;
    String ukey;
    InputMethodManager inputMethodManager;
    RelativeLayout fullscreenLayout;
    Context context;
    WebView webView;
    /**
     * One field shared by every action method; each call overwrites the reference with its newly
     * shown dialog.
     */
    org.holoeverywhere.app.ProgressDialog progressDialog;

    /**
     * Builds one emoji page: a 7-column grid whose EmojiGridAdapter is given pageIndex. Colour 0
     * is fully transparent, so the selector, background and cache hint add no colour, and 1px
     * spacing separates the cells. Each grid gets its own touch listener from createTouchListener.
     */
    private GridView createPageGrid(int pageIndex) {
        GridView grid = new GridView(this);
        grid.setNumColumns(7);
        grid.setSelector(new ColorDrawable(0));
        grid.setBackgroundColor(0);
        grid.setCacheColorHint(0);
        grid.setHorizontalSpacing(1);
        grid.setVerticalSpacing(1);
        grid.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.FILL_PARENT));
        grid.setGravity(Gravity.CENTER);
        grid.setAdapter(new EmojiGridAdapter(this, pageIndex));
        grid.setOnTouchListener(createTouchListener());
        grid.setOnItemClickListener(new EmojiItemClickListener(this));
        return grid;
    }
    /**
     * Fills the emoji pager with six grids (page indices 0 to 5) and starts on initialPage (0). It
     * binds the circle indicator and hides the container by default. pager and pagerContainer must
     * already be assigned by initData, or this throws NullPointerException.
     */
    private void setupPager() {
        List<View> page = new ArrayList<View>();
        View grid;
        for (int i = 0; i < 6; i++) {
            grid = (View) createPageGrid(i);
            page.add(grid);
        }
        // 设置Adapter
        JazzyPagerAdapter jazzyPagerAdapter = new JazzyPagerAdapter(page,
                pager);
        pager.setAdapter(jazzyPagerAdapter);
        pager.setCurrentItem(initialPage);
        // 设置动画效果的样式
        pager.setTransitionEffect(TransitionEffect.Standard);

        CirclePageIndicator indicator = (CirclePageIndicator) findViewById(R.id.indicator);//绑定ViewPager
        indicator.setViewPager(pager);
        // Refreshed after the indicator is bound, so the indicator sees all six pages.
        jazzyPagerAdapter.notifyDataSetChanged();
        pagerContainer.setVisibility(View.GONE);//默认隐藏

        // The page-change listener is registered on the indicator, which was bound to the pager
        // just above.
        indicator.setOnPageChangeListener(new BizDetailPageChangeListener(this));
    }

    @SuppressLint("ClickableViewAccessibility")
    private View.OnTouchListener createTouchListener() {
        return new MoveTouchListener(this);
    }
    /**
     * Every view used here is looked up in initData; calling this first would hit null views.
     */
    private void bindClickListeners() {
        commentButton.setOnClickListener(new ContactInfoClickListener(this));
        commentEditText.setOnClickListener(new HideViewClickListener(this));

        shareIcon.setOnClickListener(new ToggleInputClickListener(this));
        collectIcon.setOnClickListener(new BizDetailCommentClickListener(this));
        dateView.setOnClickListener(new ReportClickListener(this));
        introView.setOnClickListener(new BizDetailLikeClickListener(this));
        favoriteCountView.setOnClickListener(new BizActionClickListener(this));
        replyCountView.setOnClickListener(new BizShareClickListener(this));
        praiseView.setOnClickListener(new CommentClickListener(this));
        sendButton.setOnClickListener(new SubmitCommentClickListener(this));
    }

    /**
     * requestWindowFeature must come before setContentView, or Android throws; ShareSDK is started
     * here and stopped in onDestroy.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ShareSDK.initSDK(this);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);// 隐藏标题栏
        this.setContentView(R.layout.activity_biz_lite);

        resources = this.getResources();
        this.context = this;
        activityRef = new WeakReference<Activity>(this);
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        imageDownloader=new ImageDownloader();
        imageDownloader.setCacheDir(SettingsStore.cachePath);
        // If the settings read fails, the stack trace is printed and uid/ukey stay null; the rest
        // of setup still runs.
        try {
            uid = SettingsStore.getInstance(this).getProperty("perf_uid");
            ukey = SettingsStore.getInstance(this).getProperty("perf_ukey");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The shared sync counter is reset each time a detail page is created.
        AppContext.syncCount = 0;
        this.initData();
        setupPager();
        this.bindClickListeners();
    }

    /**
     * Reads the intent extras, starts the detail load, and finds every view the rest of the class
     * relies on. Missing int extras default to 0; missing string extras become null.
     */
    private void initData() {
        // 获取上一个Activity传进来的intent参数
        blogId = this.getIntent().getIntExtra("blogId", 0);
        myReceiverExtra = this.getIntent().getStringExtra("MyReceiver");
        System.out.println("传递过来的bizcontent的id是" + blogId);
        blogTitle = this.getIntent().getStringExtra("blogTitle");
        blogUrl = this.getIntent().getStringExtra("blogUrl");
        uSign = this.getIntent().getStringExtra("uSign");
        tvAddress = this.getIntent().getStringExtra("tvAddress");
        viewCount = this.getIntent().getIntExtra("view", 0);
        commentCount = this.getIntent().getIntExtra("comment", 0);

        fullscreenLayout = (RelativeLayout) findViewById(R.id.item_layout);
        // Touches on the outer layout go to BizTouchForwarder.
        fullscreenLayout.setOnTouchListener(new BizTouchForwarder(this));

        // The header is inflated without a parent and only attached as the list header at the end
        // of this method.
        headerView = LayoutInflater.from(this).inflate(R.layout.layout_biz_detail_header, null);
        commentButton = (Button) headerView.findViewById(R.id.bizdetail_contact);
        authorView = (TextView) headerView
                .findViewById(R.id.txt_biz_detail_author);
        viewCountView = (TextView) headerView
                .findViewById(R.id.txt_biz_detail_viewcount);
        contentView = (TextView) headerView.findViewById(R.id.txt_content);
        bottomLayout = (LinearLayout) headerView.findViewById(R.id.bottom_layout);
        sourceView = (TextView) headerView
                .findViewById(R.id.txt_biz_detail_tag);
        TextView address = (TextView) headerView.findViewById(R.id.txt_biz_detail_address);
        // A missing "tvAddress" extra gives null, which TextView shows as empty text.
        address.setText(tvAddress);
        //获取详情页的数据
        String bizDetailUrl =ServerAddress.of("http://api.example/AppHanlder.aspx?callMethod=BizGet&ID={0}&uKey={uKey}&uid={uid}")
                .replace("{0}", String.valueOf(blogId))
                .replace("{uKey}", AppContext.currentChatUser);
        BizDetailLoadTask task = new BizDetailLoadTask(this);
        System.out.println(bizDetailUrl+"url-------------------------为什么");
        task.execute(bizDetailUrl);

        coverImage = (ImageView) headerView.findViewById(R.id.biz_detail_cover);
        coverImage.setOnClickListener(new BizUserOpenListener(this));

        collectIcon = (ImageView) this.findViewById(R.id.btn_collect);
        shareIcon = (ImageView) this.findViewById(R.id.btn_action_share);
        pagerContainer = (LinearLayout) this.findViewById(R.id.pager_container);
        pager = (JazzyViewPager) this.findViewById(R.id.pager);

        // The keys of the map returned by recordDeviceDetails are copied into a list; their order
        // follows that map's key-set iteration.
        Set<String> keys = AppContext.registerLifecycleCallbacks()
                .recordDeviceDetails().keySet();
        pageKeys = new ArrayList<String>();
        pageKeys.addAll(keys);


        shareButton = (ImageButton) findViewById(R.id.action_share);
        shareButton.setVisibility(View.VISIBLE);
        shareButton.setOnClickListener(new FavoriteClickListener(this));

        backButton = (ImageButton) this.findViewById(R.id.action_back);
        backButton.setOnClickListener(new BackClickListener(this));


        titleView = (TextView) findViewById(R.id.txt_newsdetail_title);
        titleView.setText("商情详情");

        introView = (TextView) headerView
                .findViewById(R.id.txt_newsdetail_from);
        favoriteCountView = (TextView) headerView
                .findViewById(R.id.txt_newsdetail_typeName);
        replyCountView = (TextView) headerView
                .findViewById(R.id.txt_newsdetail_entityId);
        praiseView = (TextView) headerView
                .findViewById(R.id.txt_newsdetail_courseid);
        dateView = (TextView) headerView
                .findViewById(R.id.txt_newsdetail_date);
        commentEditText = (EditText) this.findViewById(R.id.edit_comment);
        sendButton = (Button) this.findViewById(R.id.btn_send);


        refreshListView = (PullToRefreshListView) findViewById(R.id.pull_refresh_list);
        // 获取原生的ListView实例
        listView = refreshListView.getRefreshableView();
        // MANUAL_REFRESH_ONLY turns off the pull gesture, so refreshing happens only when
        // triggered from code.
        refreshListView.setMode(PullToRefreshBase.Mode.MANUAL_REFRESH_ONLY);
        // Any exception while configuring the WebView shows the R.string.no_state_load toast; the
        // rest of initData continues.
        try {
            webView = (WebView) headerView.findViewById(R.id.item_newsdetail);
            // 初始化WebSettings
            webView.getSettings().setDefaultTextEncodingName(encoding);
            // Page scripts can call this activity's public methods through the name "javatojs".
            webView.addJavascriptInterface(this, "javatojs");

            webView.setSelected(true);
            webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);

            settings.setNeedInitialFocus(false);

            settings.setSupportZoom(true);

            // 设置字体
            settings.setDefaultFontSize(14);
            // 设置可以缓存
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);

            // Touches on the WebView go to ListTouchForwarder.
            webView.setOnTouchListener(new ListTouchForwarder(this));

            webView.setWebViewClient(new BizWebViewClient(this));

            if (isFullscreen) {
                this.enterFullscreen();
            }
        } catch (Exception e) {
            Toast.makeText(this.getApplicationContext(), R.string.no_state_load, Toast.LENGTH_SHORT).show();
        }

        // This activity is the detector's gesture listener; its own gesture callbacks below all
        // return false or do nothing, so double taps are handled only by DoubleTapListener.
        gestureDetector = new GestureDetector(this);
        // 允许触发长按手势
        gestureDetector.setIsLongpressEnabled(true);
        gestureDetector.setOnDoubleTapListener(new DoubleTapListener(this));

        // Starts loading comment page 0; onResume starts the same load again.
        new PageLoadTask(this, 0, true).execute(new String[0]);
        // 尾部视图
        LayoutInflater inflater = (LayoutInflater) this.getApplication()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        footerLayout = (LinearLayout) inflater.inflate(R.layout.listview_footer,
                null, false);

        // Reaching the last visible item triggers LoadMoreListener, which is given this activity.
        refreshListView.setOnLastItemVisibleListener(new LoadMoreListener(this));
        refreshListView.setOnScrollListener(new ScrollKeyboardHideListener(this));
        refreshListView.setOnItemClickListener(new ItemClickHideKeyboardListener(this));
        headerView.setOnClickListener(new ClearInputClickListener(this));

        // The list has no adapter when the header is added. The comment adapter is attached later
        // in onActivityResult, and the ListView then shows it under this header.
        refreshListView.setAdapter((ListAdapter) null);
        listView.addHeaderView(headerView);
    }

    /**
     * Hides the system status bar through FLAG_FULLSCREEN and hides the main layout.
     */
    private void enterFullscreen() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        fullscreenLayout.setVisibility(View.GONE);
    }

    /**
     * Undoes enterFullscreen. It also clears FLAG_LAYOUT_NO_LIMITS and makes the main layout
     * visible again.
     */
    final void exitFullscreen() {
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        // The AND with the inverted flag clears only the fullscreen bit and leaves every other
        // window flag as it was.
        attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(attrs);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        fullscreenLayout.setVisibility(View.VISIBLE);
    }

    final void loadHtml(WebView view, String html) {
        // With the asset base URL, relative links in the HTML resolve against the app's assets
        // folder; the null history URL leaves nothing extra in back history.
        view.loadDataWithBaseURL("file:///android_asset/", html, contentType, encoding, null);
    }

    /**
     * Unlike the other action methods, this one shows no progress dialog; the result goes to
     * CountdownHandler.
     */
    final void sendAction(String userId, String userName, String channel, String bizId) {
        CountdownHandler handler = new CountdownHandler(this);
        new ActivityActionThread(this, userId, userName, channel, bizId, handler).start();
    }

    /**
     * Each method in this group shows an indeterminate, cancelable dialog and then starts its
     * thread. The argument order differs between methods (here channel comes first, in sendAction
     * userId does), so callers must match each signature.
     */
    final void addFavorite(String channel, String userName, String userId, String bizId, String title) {
        FavoriteResultHandler handler = new FavoriteResultHandler(this);
        progressDialog = org.holoeverywhere.app.ProgressDialog.show(this, null, "正在收藏...", true, true);
        new ActivityRegisterThread(this, channel, userName, userId, bizId, title, handler).start();
    }

    final void submitInfo(String channel, String mobileNo, String reason, String bizId, String userId,
                          String userKey) {
        ToastHandler handler = new ToastHandler(this);
        progressDialog = org.holoeverywhere.app.ProgressDialog.show(this, null, "正在提交，请稍后...", true, true);
        new BizDetailSubmitThread(this, channel, mobileNo, reason, bizId, userId, userKey, handler).start();
    }

    final void cancelFavorite(String channel, String userName, String userId, String bizId) {
        UnfavoriteResultHandler handler = new UnfavoriteResultHandler(this);
        progressDialog = org.holoeverywhere.app.ProgressDialog.show(this, null, "正在取消收藏...", true, true);
        new BizStatusThread(this, channel, userName, userId, bizId, handler).start();
    }

    final void submitLike(String channel, String userId, String bizId, String action, String operation,
                           String userName, String subId) {
        ToastResultHandler handler = new ToastResultHandler(this);
        progressDialog = org.holoeverywhere.app.ProgressDialog.show(this, null, "正在提交，请稍后...", true, true);
        new StatusRequestThread(this, channel, userId, bizId, action, operation, userName, subId, handler).start();
    }

    final void submitReport(String channel, String userId, String bizId, String action, String operation,
                            String userName, String subId) {
        CountUpdateHandler handler = new CountUpdateHandler(this);
        progressDialog = org.holoeverywhere.app.ProgressDialog.show(this, null, "正在提交，请稍后...", true, true);
        new StatusRetryThread(this, channel, userId, bizId, action, operation, userName, subId, handler).start();
    }

    public void postComment(String userId, String userName, String channel, String bizId, String parentId,
                            String content, String replyUser) {
        // The handler keeps the comment text along with the activity.
        CommentAddedHandler handler = new CommentAddedHandler(this, content);
        progressDialog = org.holoeverywhere.app.ProgressDialog.show(this, null, "正在评论，请稍后...", true, true);
        new CommentIdThread(this, userId, userName, channel, bizId, parentId, content, replyUser, handler).start();
    }

    @Override  
    public void onDestroy() {
        // The WebView is destroyed before super.onDestroy; ShareSDK.stopSDK balances the initSDK
        // call in onCreate.
        webView.destroy();
        System.out.println("NewsDetailActivity is onDestory!!!!!!!!!!!!!!");
        ShareSDK.stopSDK(this);
        super.onDestroy();
    }


    /**
     * Share results from ShareSDK are ignored: cancel, complete and error callbacks all do
     * nothing.
     */
    @Override
    public void onCancel(Platform platform, int action) {

    }

    @Override
    public void onComplete(Platform platform, int action,
                           HashMap<String, Object> result) {

    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {

    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.e("dcf==onActivityResult", "requestCode" + requestCode + "resultCode" +    resultCode + "data" +data);

        // Only request code 88 is handled; every result, handled or not, then reaches
        // super.onActivityResult.
        switch (requestCode) {
            case 88:

                try {
                    // On RESULT_OK, the new comment is built locally from the returned "result" id
                    // and "msgStr" text plus the current user's fields in AppContext, and appended
                    // to the list. A null data Intent, or a "result" that is not an integer,
                    // throws; the exception is caught and printed, and nothing is added.
                    if (resultCode == RESULT_OK ) {

                        Bundle bundle = data.getExtras();

                        String id = bundle.getString("result");

                        String comment_text = bundle.getString("msgStr");
                        CommentEntity   comment_reply = new CommentEntity();

                        // The timestamp uses the pattern yyyy-MM-dd HH:mm:ss in the device's
                        // default time zone.
                        comment_reply.setSubtitle(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                        comment_reply.setHeight(0);
                        comment_reply.setRepeat(0);
                        comment_reply.setWidth(0);
                        comment_reply.setCode(AppContext.currentRole);
                        comment_reply.setTitle(comment_text);
                        comment_reply.setCapacity(0);
                        comment_reply.setHost(AppContext.currentCertifyUnit);
                        comment_reply.setStatus(AppContext.currentMobile);
                        comment_reply.setDetail(AppContext.currentCertifyName);
                        comment_reply.setVersion(AppContext.retryCount);
                        comment_reply.setName(AppContext.currentCompany);
                        // NumberParser.parseInt is given 0 as its second argument.
                        comment_reply.setMaxCount(NumberParser.parseInt(AppContext.currentUserId, 0));
                        // This parse runs before the add below, so a non-numeric id leaves
                        // commentList unchanged.
                        comment_reply.setMinCount(Integer.parseInt(id));
                        // Inserting at index size() appends to the end of the list.
                        commentList.add((commentList.size()), comment_reply);
                        // The adapter is created on the first added comment and reused afterwards,
                        // because it holds the same commentList.
                        if (commentAdapter == null) {
                            commentAdapter = new NewsCommentListAdapter(
                                    this.getApplicationContext(), commentList,
                                    listView, "biz",String.valueOf(blogId),this);
                            System.out.println(commentAdapter.getCount() + "====================PageTask========.getCount()---------------------------");
                            refreshListView.setAdapter(commentAdapter);
                        }

                        commentAdapter.notifyDataSetChanged();


                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;


        }
        super.onActivityResult(requestCode, resultCode, data);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed. When the activity was launched with a "MyReceiver" extra (any
        // value, even empty), MainActivity is started before finishing; otherwise the activity
        // just finishes. Other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (myReceiverExtra != null) {
                Intent intent = new Intent(BizDetailActivity.this,
                        MainActivity.class);
                startActivity(intent);
                myReceiverExtra = "";
                finish();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }

    /**
     * Every OnGestureListener callback reports the event as not consumed.
     */
    @Override
    public boolean onDown(MotionEvent event) {
        return false;
    }

    @Override
    public boolean onFling(MotionEvent start, MotionEvent end, float velocityX,
                           float velocityY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent event) {
    }

    @Override
    public boolean onScroll(MotionEvent start, MotionEvent end,
                            float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent event) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        return false;
    }
    @Override
    protected void onResume() {

        // Reloads comment page 0 and resets nextPage to 1 so later loads continue from the second
        // page; on first launch this follows the same load started in initData.
        new PageLoadTask(this, 0, true).execute(new String[0]);
        nextPage = 1;
        super.onResume();
    }
}
