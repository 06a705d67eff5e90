/*
 * Discussion screen for an event's signed-up users: a pull-to-refresh comment list with an event
 * header, a comment bar, and a six-page emoticon pager. onCreate reads the event id and owner uid
 * from the intent, starts a background fetch, looks up views, creates the list adapter, requests
 * the first comment page and schedules a runnable one second later. Listeners, threads and
 * handlers call back through loadComments, sendComment, setMuted and the getters. Comment JSON
 * goes through parseComments and parseComment, header JSON through addHeader, and muted-user JSON
 * into mutedUserIds, which decides whether the comment bar is disabled.
 */
package com.belvatro.smarthome.android.app.v2;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.adapter.DiscussionCommentListAdapter;
import com.belvatro.smarthome.android.app.adapter.EmojiGridAdapter;
import com.belvatro.smarthome.android.app.adapter.JazzyPagerAdapter;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.NumberParser;
import com.belvatro.smarthome.android.app.concurrence.ThreadPoolHelper;
import com.belvatro.smarthome.android.app.model.CommentEntity;
import com.belvatro.smarthome.android.app.model.ReplyEntity;
import com.belvatro.smarthome.android.app.widget.CirclePageIndicator;
import com.belvatro.smarthome.android.app.widget.JazzyViewPager;
import com.belvatro.smarthome.android.app.widget.TransitionEffect;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 报名用户组集体讨论区
 */
public class ActivitiesCommunicationActivity extends Activity {
    DiscussionCommentListAdapter commentAdapter;
    View commentBar;
    EditText commentInput; 
    Button submitButton;
    PullToRefreshListView refreshList;
    ListView listView;
    /**
     * Filled in findViews from the key set of AppContext's device details, copied into a list in
     * the set's iteration order.
     */
    List<String> keys;
    TextView titleView;
    ImageView avatarView;
    private ImageView atButton, faceButton;
    TextView nicknameView, introView, specialtyView, idView, likeCountView,
            followCountView, adminTagView, badgeView, companyView;
    Resources resources;
    LinearLayout loadingLayout;
    private JazzyViewPager viewPager;
    /**
     * Starts at 1, the same page index onCreate requests first.
     */
    int currentPage = 1;
    // 当前活动的头信息
    String headerJson = null;
    // 当前活动的id
    int eventId = 0;
    // 当前活动的发起人
    int ownerUid = 0;
    boolean headerLoaded = false;
    /**
     * Initial item of the emoticon pager; 0 is the first of the six face pages.
     */
    int startPage = 0;
    public AppContext appContext;
    /**
     * Muted user ids are kept as strings and compared against AppContext.currentUserId in applyMuteState.
     * Duplicates collapse in the set.
     */
    private HashSet<String> mutedUserIds = new HashSet<String>();
    // "发表评论" Click事件监听器
    View.OnClickListener commentClickListener = new CommentSubmitListener(this);
    // 当前活动的评论（回复）
    List<CommentEntity> comments = new ArrayList<CommentEntity>();

    /**
     * Builds one face page as a 7-column transparent GridView showing the emoji for page `page`.
     * Each page gets a fresh touch listener and a fresh item click listener.
     */
    private GridView createFacePage(final int page) {
        GridView view = new GridView(this);
        view.setNumColumns(7);
        view.setSelector(new ColorDrawable(Color.TRANSPARENT));
        view.setBackgroundColor(Color.TRANSPARENT);
        view.setCacheColorHint(Color.TRANSPARENT);
        view.setHorizontalSpacing(1);
        view.setVerticalSpacing(1);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        view.setLayoutParams(params);
        view.setGravity(Gravity.CENTER);
        // 给GridView设置表情图片
        view.setAdapter(new EmojiGridAdapter(this, page));
        view.setOnTouchListener(createPageTouchListener());
        view.setOnItemClickListener(new EmoticonClickListener(this));
        return view;
    }

    /**
     * Maps one comment and its nested "data" replies into a CommentEntity. A missing key or a wrong type
     * anywhere returns null, and parseComments then drops the whole comment.
     */
    private CommentEntity parseComment(JSONObject data) {

        try {
            CommentEntity result = new CommentEntity();// 保存报名用户的信息
            // JSON keys land in generic setters: ID→minCount, UID→maxCount, Msg→title,
            // AddTime→subtitle, ZanNum→width, CaiNum→height, UNickName→name, UImg→code,
            // uGoodAt→host, IsCertify→version, cName→detail, UTitle→status. onActivityResult fills
            // the same setters for a local comment, so the two must stay in step.
            result.setMinCount(data.getInt("ID"));
            result.setMaxCount(data.getInt("UID"));
            result.setTitle(data.getString("Msg"));
            result.setSubtitle(data.getString("AddTime"));
            result.setNote(data.getString("AtUNames"));
            result.setWidth(data.getInt("ZanNum"));
            result.setHeight(data.getInt("CaiNum"));
            result.setSpeed(data.getInt("UseFullNum"));
            result.setDelay(data.getInt("ShareNum"));
            result.setName(data.getString("UNickName"));
            result.setCode(data.getString("UImg"));
            result.setAlias(data.getString("ReUser"));
            result.setHost(data.getString("uGoodAt"));
            result.setVersion(data.getInt("IsCertify"));
            result.setDetail((data.getString("cName")));
            result.setStatus(data.getString("UTitle"));
            // "data" is required but may be empty. An element that is not an object fails the cast
            // and, through the catch, drops the whole comment.
            JSONArray reply3array = data.getJSONArray("data");
            for (int o = 0; o < reply3array.length(); o++) {
                JSONObject replyData = (JSONObject) reply3array.opt(o);
                ReplyEntity reply = new ReplyEntity();
                // Numbers are read through toString, so both 12 and "12" parse; a value like 12.0
                // throws NumberFormatException and the comment is dropped.
                int replyId = Integer.parseInt(replyData.get("ID").toString());
                reply.id = replyId;
                reply.uid = Integer.parseInt(replyData.get("UID").toString());
                reply.pid = Integer.parseInt(replyData.get("PID").toString());
                reply.msg = replyData.getString("Msg");
                reply.addTime = replyData.getString("AddTime");
                reply.zanNum = Integer.parseInt(replyData.get("ZanNum").toString());
                reply.uNickName = replyData.getString("UNickName");
                reply.uImg = replyData.getString("UImg");
                reply.reUser = replyData.getString("ReUser");
                result.getReplies().add(reply);
            }
            return result;
        } catch (Exception e) {

            e.printStackTrace();
        }
        return null;
    }

    /**
     * 禁言评论区
     * 
     * @param b
     *            true:禁言 false:开放
     */
    private void setCommentEnabled(boolean b) {
        // Only a true argument changes anything: it disables the bar and replaces the input hint.
        // If commentBar is still null because findViews has not run, nothing happens.
        if (b && commentBar != null) {
            commentBar.setEnabled(false);
            commentInput.setHint("您当前已被活动发起者禁言,无法发布评论");

        }

    }

    /**
     * 加载被禁言用户信息
     */
    final void loadMutedUsers(String jsonObject) {
        // A null string leaves the muted set unchanged.
        if (jsonObject == null) {
            return;
        }
        try {
            // Each element is re-serialised and parsed as an object, and its UID is added through
            // optString, so a missing UID does not throw. applyMuteState runs once after the loop.
            // A parse error skips it, but ids added before the error stay in the set.
            JSONArray arrays = new JSONArray(jsonObject);
            if (arrays == null) {
                return;
            }
            for (int i = 0; i < arrays.length(); i++) {
                JSONObject userObject = new JSONObject(arrays.opt(i).toString());
                if (userObject != null) {
                    mutedUserIds.add(userObject.optString("UID"));
                    Log.d("Morlan",
                            "mute data add " + userObject.optString("UID"));
                }
            }
            applyMuteState();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns an empty list for invalid JSON, a missing "data" array or an empty one. Exceptions
     * are swallowed without logging, and comments parsed before a failure are still returned.
     */
    final List<CommentEntity> parseComments(String jsonObject) {
        List<CommentEntity> list = new ArrayList<CommentEntity>();
        try {
            JSONObject jsonObj = new JSONObject(jsonObject);
            JSONArray lvData = jsonObj.getJSONArray("data");
            if (lvData != null && lvData.length() > 0) {
                for (int i = 0; i < lvData.length(); i++) {// 外层for
                    // A non-object element throws ClassCastException here, which ends the loop but
                    // keeps the earlier comments.
                    JSONObject data = (JSONObject) lvData.opt(i);// 读取二级数据
                    CommentEntity p = parseComment(data);
                    // Comments whose fields don't match parseComment's layout come back null and
                    // are skipped, so they don't stop the rest.
                    if (p != null) {
                        list.add(p);
                    }
                }
            }
        } catch (Exception e) {
        }
        return list;

    }

    private void setupPages() {
        // Builds six face pages, indices 0 to 5, and gives the adapter both the views and the
        // pager.
        List<View> views = new ArrayList<View>();
        for (int i = 0; i < 6; i++) {
            views.add(createFacePage(i));
        }
        JazzyPagerAdapter adapter = new JazzyPagerAdapter(views, viewPager);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(startPage);
        viewPager.setTransitionEffect(TransitionEffect.Standard);
        // The indicator is attached after the pager has its adapter, and the page-change listener
        // goes on the indicator rather than on the pager.
        CirclePageIndicator indicator = (CirclePageIndicator) findViewById(R.id.faceIndicator);
        indicator.setViewPager(viewPager);
        adapter.notifyDataSetChanged();
        // The loading layout is hidden once the pages exist.
        loadingLayout.setVisibility(View.GONE);
        indicator.setOnPageChangeListener(new PagerPageListener(this));
    }

    /**
     * 设置page滑动事件
     */
    private View.OnTouchListener createPageTouchListener() {
        // Returns a new listener on each call, so every face page has its own instance.
        return new MoveTouchListener(this);
    }

    /**
     * Needs findViews to have run, since every view used here is null before it. The submit button
     * reuses the shared commentClickListener instance.
     */
    private void bindListeners() {
        commentInput.setOnClickListener(new HideEmoticonListener(this));
        faceButton.setOnClickListener(new EmoticonToggleListener(this));
        atButton.setOnClickListener(new PublishCommentListener(this));
        submitButton.setOnClickListener(commentClickListener);
    }

    private void loadInBackground() {
        // Submitted to the shared pool from onCreate before findViews runs.
        ThreadPoolHelper.execute(new FetchTopicRunnable(this));
    }

    private void applyMuteState() {
        // Exact string match of the current user id against the muted set. A match disables
        // commenting; nothing here re-enables it.
        if (isMuted(AppContext.currentUserId)) {
            setCommentEnabled(true);
        }
    }

    private void bindTopBar() {
        // A missing view or wrong cast is logged, and the rest of the top bar setup is skipped.
        try {
            ImageButton backBtn = (ImageButton) findViewById(R.id.myinfo_back);// 返回取消
            backBtn.setOnClickListener(new ActivitiesBackListener(this));
            TextView topTitle = (TextView) findViewById(R.id.top_title);
            topTitle.setText("报名用户讨论区");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void readIntentExtras() {
        // Both values default to 0 when the extra is absent. addHeader later replaces ownerUid
        // with the publisher's ID.
        eventId = getIntent().getIntExtra("eventHuoDongID", 0);
        ownerUid = getIntent().getIntExtra("eventUid", 0);
    }

    private void findViews() {
        // Must run after setContentView. listView is the inner list of the pull-to-refresh
        // wrapper, and addHeader attaches its header there.
        titleView = (TextView) findViewById(R.id.communication_header_title);
        refreshList = (PullToRefreshListView) findViewById(R.id.comment_pull_refresh_view_activity);
        listView = refreshList.getRefreshableView();
        atButton = (ImageView) findViewById(R.id.comment_add_at);
        faceButton = (ImageView) findViewById(R.id.comment_add_face);
        loadingLayout = (LinearLayout) findViewById(R.id.face_loading_layout);
        viewPager = (JazzyViewPager) findViewById(R.id.faceviewpage);
        commentBar = findViewById(R.id.ll_comment);
        Set<String> keySet = AppContext.registerLifecycleCallbacks().recordDeviceDetails()
                .keySet();
        keys = new ArrayList<String>();
        keys.addAll(keySet);
        commentInput = (EditText) findViewById(R.id.comment_text);
        submitButton = (Button) findViewById(R.id.comment_btn);
    }

    /**
     * 为ListView创建抬头视图
     */
    final void addHeader() {
        // Inflates the header and fills it from headerJson inside a try, then adds it to listView
        // whether or not parsing succeeded.
        View header = LinearLayout.inflate(this,
                R.layout.topic_communication_header, null);
        nicknameView = (TextView) header.findViewById(R.id.topic_nickname);
        introView = (TextView) header.findViewById(R.id.topic_intro);
        badgeView = (TextView) header.findViewById(R.id.topic_badge);
        adminTagView = (TextView) header.findViewById(R.id.created_by_user);
        adminTagView.setVisibility(View.VISIBLE);
        specialtyView = (TextView) header.findViewById(R.id.topic_specialty);
        idView = (TextView) header.findViewById(R.id.topic_id);
        likeCountView = (TextView) header.findViewById(R.id.topic_likes);
        followCountView = (TextView) header.findViewById(R.id.topic_follows);
        View divider = header.findViewById(R.id.left_side);
        companyView = (TextView) header.findViewById(R.id.topic_company);
        View adminTipsView = header.findViewById(R.id.topic_data_tips);
        adminTipsView.setVisibility(View.GONE);
        avatarView = (ImageView) header.findViewById(R.id.topic_user_img);
        String jsonObject = getHeaderJson();
        if (divider != null) {
            divider.setVisibility(View.GONE);
        }
        try {// 加载头信息
            JSONObject jsonObj = new JSONObject(jsonObject);
            JSONArray lvData = jsonObj.getJSONArray("data");
            JSONArray puberDatas = jsonObj.getJSONArray("PuberData");
            // Every PuberData entry writes to the same views, so the last entry wins. getString
            // turns a numeric IsCertify into text, so both 1 and "1" match the certified branch.
            for (int i = 0; i < puberDatas.length(); i++) {
                JSONObject puberData = (JSONObject) puberDatas.opt(i);
                if (puberData.getString("IsCertify").equals("1")) {
                    nicknameView.setText(puberData.getString("UNickName"));
                    Drawable drawable = resources.getDrawable(R.drawable.renzhengdes);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                            drawable.getMinimumHeight());
                    companyView.setText(puberData.getString("CName") + "     "
                            + puberData.getString("UTitle"));
                    nicknameView.setCompoundDrawables(null, null, drawable, null);
                } else {
                    nicknameView.setCompoundDrawables(null, null, null, null);
                    companyView.setText("");
                    nicknameView.setText(puberData.getString("UNickName"));
                }
                // Sets the nickname again after either branch, so both paths show it.
                nicknameView.setText(puberData.getString("UNickName"));
                specialtyView.setText(" 专注:" + puberData.getString("uGoodAt"));
                idView.setText(puberData.getString("ID"));
                try {
                    // optInt returns 0 for a missing or non-numeric ID instead of throwing, and
                    // that still overwrites the intent's ownerUid.
                    ownerUid = puberData.optInt("ID");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Only the first "data" element supplies the intro and the title.
            if (lvData != null && lvData.length() > 0) {
                JSONObject huodongData = (JSONObject) lvData.opt(0);
                if (huodongData != null) {
                    introView.setText(huodongData.optString("disIntro"));
                    titleView.setText(huodongData.optString("Title"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        listView.addHeaderView(header);
    }

    public int getOwnerUid() {
        // The intent value, or the publisher's ID once addHeader has run.
        return ownerUid;
    }

    public void loadComments(String deetsID, String action, String huoDongID,
            int CurrentPage, String pagesize, String order) {

        // Each call starts a new thread, and the handler is told which page was requested. For
        // example, onCreate asks for page 1, size "10", order "1", action "eventDis".
        ActivityListHandler handler = new ActivityListHandler(this,
                CurrentPage);
        CommunicationRequestThread t = new CommunicationRequestThread(this,
                deetsID, action, huoDongID, CurrentPage, pagesize, order,
                handler);
        t.start();

    }

    /**
     * Posts a comment on a new thread. The reply goes to a handler that carries the comment text.
     */
    public void sendComment(String uid, String token, String channel,
            String targetId, String parentId, String content, String replyUser) {

        // A new handler and a new thread for each post; the handler keeps the text that was sent.
        CommentHandler handler = new CommentHandler(this, content);
        IdRequestThread t = new IdRequestThread(this, uid, token,
                channel, targetId, parentId, content, replyUser, handler);
        t.start();
    }

    /**
     * 禁言用户
     * 
     * @param userId
     * @param mutedSuccess
     *            true:禁言 false:解禁
     */
    public void setMuted(String userId, boolean mutedSuccess) {
        // Changes only the set; the comment bar is not updated here.
        if (mutedSuccess) {
            mutedUserIds.add(userId);
        } else {
            mutedUserIds.remove(userId);
        }
    }

    public boolean isMuted(String userId) {
        // Exact string comparison, so "12" and " 12" count as different users.
        return mutedUserIds.contains(userId);
    }

    public int getEventId() {
        return eventId;
    }

    public View.OnClickListener getCommentClickListener() {
        return commentClickListener;
    }

    public String getHeaderJson() {
        // Logs the whole header JSON at debug level on every call.
        Log.d("Morlan", "header json =" + headerJson);
        return headerJson;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.e("dcf==onActivityResult", "requestCode" + requestCode
                + "resultCode" + resultCode + "data" + data);
        switch (requestCode) {
            // A comment was posted elsewhere. A CommentEntity is built locally from the current user's
            // profile and appended, so it shows without a reload.
            case 88:// 添加评论

                // A null data intent or missing extras throws inside the try and is logged, so no
                // comment is added.
                if (resultCode == RESULT_OK) {

                    try {
                        Bundle bundle = data.getExtras();
                        String result = bundle.getString("result");// 获取返回的消息ID
                        String msgStr = bundle.getString("msgStr");
                        CommentEntity plan = new CommentEntity();
                        // Uses local time now in the pattern yyyy-MM-dd HH:mm:ss, stored as the
                        // subtitle where parseComment stores AddTime.
                        DateFormat df = new SimpleDateFormat(
                                "yyyy-MM-dd HH:mm:ss");
                        String isu = df.format(new Date()); // new Date()为获取当前系统时间
                        plan.setSubtitle(isu);
                        plan.setHeight(0);
                        plan.setRepeat(0);
                        plan.setWidth(0);
                        plan.setCode(AppContext.currentRole);
                        plan.setTitle(msgStr);

                        plan.setCapacity(0);
                        plan.setHost(AppContext.currentCertifyUnit);// 获取自身的UGoodAt标记
                        plan.setStatus(AppContext.currentMobile);// 获取自身的UTitle标记
                        plan.setDetail(AppContext.currentCertifyName);// 获取自身的CName标记
                        plan.setVersion(AppContext.retryCount);// 获取自身的IsCertiy标记
                        plan.setName(AppContext.currentCompany);
                        // The current user id becomes maxCount, the slot UID uses in parseComment,
                        // with 0 passed as the fallback.
                        plan.setMaxCount(NumberParser.parseInt(AppContext.currentUserId, 0));
                        // The returned message id must be an integer string; anything else throws,
                        // and the comment is dropped.
                        plan.setMinCount(Integer.parseInt(result));
                        // Inserting at size() is the same as appending, so the new comment goes to
                        // the end.
                        comments.add(comments.size(), plan);
                        commentAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }

        // Runs for every request code after the local handling.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before setContentView; Android rejects window feature requests after content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        appContext = (AppContext) this.getApplicationContext();
        setContentView(R.layout.activity_topic_communication);
        resources = this.getResources();
        // Reads eventId before anything uses it: the background fetch, the adapter and the first
        // comment request.
        readIntentExtras();
        loadInBackground();
        // Must precede the adapter, which is given listView, and setupPages, which uses viewPager
        // and loadingLayout.
        findViews();
        commentAdapter = new DiscussionCommentListAdapter(this,
                new ArrayList<CommentEntity>(), listView,
                "eventDis", eventId + "", this);
        refreshList.setAdapter(commentAdapter);
        loadComments(AppContext.currentUserId, "eventDis", eventId + "", 1,
                "10", "1");
        // The Handler belongs to the creating (main) thread, so RefreshRunnable runs there about
        // 1000 ms later.
        new Handler().postDelayed(new RefreshRunnable(this), 1000);
        setupPages();
        bindListeners();
        bindTopBar();
    }
}
