/*
 * Shows one enterprise product with its images and comment thread, plus an emoji picker and a
 * comment box. onCreate reads the product and enterprise ids from the launching intent, binds the
 * views, then wires adapters, the emoji pager and listeners. loadData queues a product fetch and a
 * comment fetch on ThreadPoolHelper; their results come back through onProductLoaded and
 * onCommentsLoaded, which post UI tasks on uiHandler. Reply state (replyTo, listView, listOwner,
 * progressValue) is set through the ReplyCallback methods and the refresh click, and is shared
 * with the listener and task objects that receive this activity. bindViews must run before
 * setupViews, because setupViews and the pager code use the bound views.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.belvatro.generate.Account.commentList.CommentListResult;
import com.belvatro.generate.Account.commentList.Datum;
import com.belvatro.generate.Account.commentList.Datum_;
import com.belvatro.generate.Enterprise.getEnterpriseProductByID.GetEnterpriseProductByIDResult;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.BelvatroApplication;
import com.belvatro.smarthome.android.app.activity.BelvatroActivity;
import com.belvatro.smarthome.android.app.adapter.EmojiGridAdapter;
import com.belvatro.smarthome.android.app.adapter.JazzyPagerAdapter;
import com.belvatro.smarthome.android.app.adapter2.CommentListAdapter;
import com.belvatro.smarthome.android.app.adapter2.ReplyCallback;
import com.belvatro.smarthome.android.app.adapter2.ReplyListAdapter;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.DateUtils;
import com.belvatro.smarthome.android.app.concurrence.ThreadPoolHelper;
import com.belvatro.smarthome.android.app.dialog.ReportDialog;
import com.belvatro.smarthome.android.app.widget.CirclePageIndicator;
import com.belvatro.smarthome.android.app.widget.JazzyViewPager;
import com.belvatro.smarthome.android.app.widget.TransitionEffect;
import com.belvatro.smarthome.android.app.widget.header.HeaderTitleAndBack;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class EnterpriseProductDetailsBad extends BelvatroActivity implements View.OnClickListener,ReplyCallback {

    HeaderTitleAndBack header;
    private JazzyViewPager viewPager;

    TextView titleView,subtitleView,enterpriseNameView,contactView;

    /**
     * ReplyCallback hook that also backs the refresh click, which passes 0, so that click always
     * shows the loading view and resets progressValue to 0; loadingView must already be bound.
     */
    @Override
    public void onReplyIdChanged(long id) {
        // A negative id hides the loading view, otherwise it is shown and the id kept
        if (id < 0) {
            loadingView.setVisibility(View.GONE);
        } else {
            loadingView.setVisibility(View.VISIBLE);
            progressValue = id;
        }
    }

    LinearLayout imageContainer;
    ListView commentList;
    CommentListAdapter commentAdapter;

    ImageView attachButton;
    EditText commentInput;
    Button sendButton;

    LinearLayout placeholderLayout;

    CirclePageIndicator pageIndicator;

    View loadingView;
    View refreshView;

    /**
     * Number of emoji grid pages setupPager builds; each page index 0..5 is handed to its own
     * EmojiGridAdapter.
     */
    private static final int PAGE_COUNT = 6;
    /**
     * Images per row in showImages; for example 7 image ids give (7-1)/3+1 = 3 rows holding 3, 3
     * and 1 images.
     */
    private static final int MAX_IMAGES = 3;
    
    //引用信息
    ListView listView;
    /**
     * Set by onReplyListChanged and cleared to null by the refresh click.
     */
    Object listOwner;
    
    /**
     * Uid of the current reply target, set by onReplyTo; the refresh click points it back at the
     * product itself.
     */
    String replyTo;
    /**
     * readIntentExtras overwrites these defaults, so they become null when the launching intent
     * lacks the extras.
     */
    String productId = "", enterpriseId = "";

    /**
     * 拿到之前跳转页面 传递过来的数据
     */
    private void readIntentExtras() {
        Intent i = getIntent();
        productId = i.getStringExtra("productid");
        enterpriseId = i.getStringExtra("enterpriseid");
    }

    /**
     * Send button listener, created during field initialisation with this activity before onCreate
     * has bound any view.
     */
    View.OnClickListener clickListener=new CommentSubmitListenerBad(this);
    boolean pending=false;
    /**
     * Pager page shown first when setupPager attaches the adapter.
     */
    int startPage=0;
    /**
     * Filled by loadKeys before setupPager builds the grids.
     */
    List<String> keyList;
    long progressValue = 0;

    protected int getLayoutId(){
        return R.layout.fragment_enterprise_product;
    }

    /**
     * Runs on the background fetch thread; a null result or null data is dropped, otherwise
     * CommentListShowTask is posted so the list is updated on the UI thread.
     */
    public void onCommentsLoaded(CommentListResult comments) {
        if(comments != null && comments.data!=null){
            uiHandler.post(new CommentListShowTask(this, comments));
        }
    }

    /**
     * Only the first product in the result is bound; a null or empty result returns without
     * touching the UI.
     */
    public void onProductLoaded(GetEnterpriseProductByIDResult productList) {
        if(productList!=null && productList.data != null){
            if(productList.data.size() == 0){
                return;
            }
            com.belvatro.generate.Enterprise.getEnterpriseProductByID.Datum datum = productList.data.get(0);
            uiHandler.post(new ProductBindTask(this, datum));
        }
    }

    @Override
    public void onReplyTo(String uid, String commentId) {
        this.replyTo = uid;
        commentInput.setHint("@"+uid+":");
    }

    @Override
    public void onReplyListChanged(Object sourceObj, final ListView view) {
        listView = view;
        listOwner = sourceObj;
    }

    /**
     * Builds a local comment from the AppContext user fields, stamps AddTime with the current
     * time, appends it to the adapter's list and hands that list back through setItems; nothing
     * happens while commentAdapter is null.
     */
    final void addComment(String pid, String cid, String msg, String nickname){
        Datum datum = new Datum();

        // Set all datum fields
        datum.ID = cid;
        datum.UID = AppContext.currentUserId;
        datum.UNickName = AppContext.currentCompany;
        datum.PID = pid;
        datum.IsCertify = String.valueOf(AppContext.retryCount);
        datum.Msg = msg;
        datum.ReUser = nickname;
        datum.UImg = AppContext.currentRole;
        datum.uGoodAt = AppContext.currentCertifyUnit;
        datum.AddTime = DateUtils.formatDateTime(System.currentTimeMillis());

        if(commentAdapter != null){
            List<Datum> list = commentAdapter.getItems();
            list.add(datum);
            commentAdapter.setItems(list);
        }
    }

    /**
     * Same as addComment for a reply, without IsCertify, uGoodAt or AddTime; adapter must be a
     * ReplyListAdapter or null, otherwise the cast throws ClassCastException.
     */
    final void addReply(String pid, String cid, String msg, String nickname, Object adapter) {
        Datum_ datum_ = new Datum_();

        // Set all datum fields
        datum_.ID = cid;
        datum_.UID = AppContext.currentUserId;
        datum_.UNickName = AppContext.currentCompany;
        datum_.PID = pid;
        datum_.Msg = msg;
        datum_.ReUser = nickname;
        datum_.UImg = AppContext.currentRole;

        // Directly call update if adapter found
        ReplyListAdapter replyAdapter = (ReplyListAdapter) adapter;
        if (replyAdapter != null) {
            List<Datum_> list = replyAdapter.getItems();
            list.add(datum_);
            replyAdapter.setItems(list);
        }
    }

    final void submitCommentAsync(String parentId, String channel, String targetId, String msg, String replyUser, ListView listview, Object adapter){
        // The listview argument is not passed to the task; only the ids, message, reply user and
        // adapter are.
        ThreadPoolHelper.execute(new AddCommentTaskBad(this, parentId, channel, targetId, msg, replyUser, adapter));
    }

    /**
     * Builds one 7-column emoji page with transparent selector and background, its own
     * EmojiGridAdapter for the given page, and shared touch and item click listeners.
     */
    private GridView createPageGrid(int page){
        GridView gridView = new GridView(this);
        gridView.setNumColumns(7);
        gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        gridView.setBackgroundColor(Color.TRANSPARENT);
        gridView.setCacheColorHint(Color.TRANSPARENT);
        gridView.setHorizontalSpacing(1);
        gridView.setVerticalSpacing(1);
        gridView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
        gridView.setGravity(Gravity.CENTER);
        gridView.setAdapter(new EmojiGridAdapter(this, page));
        gridView.setOnTouchListener(createTouchListener());
        gridView.setOnItemClickListener(new EmojiClickListener(this));
        return gridView;
    }

    private void loadKeys(){
        // The list follows the key set's iteration order, so emoji positions depend on it.
        Set<String> emojisSet = AppContext.registerLifecycleCallbacks().recordDeviceDetails().keySet();
        keyList = new ArrayList<String>();
        keyList.addAll(emojisSet);
    }

    /**
     * Builds PAGE_COUNT grids, attaches them to the pager at startPage and links the circle
     * indicator; the page change listener goes on the indicator, and the placeholder layout is
     * hidden once the pager exists.
     */
    private void setupPager(){
        List<View> pages = new ArrayList<View>();
        for(int i=0;i<PAGE_COUNT;i++){
            pages.add(createPageGrid(i));
        }
        JazzyPagerAdapter pagerAdapter=new JazzyPagerAdapter(pages, viewPager);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(startPage);
        viewPager.setTransitionEffect(TransitionEffect.Standard);
        CirclePageIndicator titleIndicator = (CirclePageIndicator) findViewById(R.id.titles);
        titleIndicator.setViewPager(viewPager);

        pagerAdapter.notifyDataSetChanged();
        placeholderLayout.setVisibility(View.GONE);

        titleIndicator.setOnPageChangeListener(new PageChangeListener(this));
    }

    private View.OnTouchListener createTouchListener(){
        return new MoveTouchListener(this);
    }

    private void bindListeners(){
        commentInput.setOnClickListener(new HidePanelClickListenerBad(this));
        attachButton.setOnClickListener(new TogglePanelClickListenerBad(this));
        sendButton.setOnClickListener(clickListener);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getLayoutId());
        readIntentExtras();
        bindViews();
        setupViews();
        loadData();
    }

    public void bindViews() {
        header = ( HeaderTitleAndBack) findViewById(R.id.header);
        contactView = (TextView) findViewById(R.id.contact);

        titleView = (TextView) findViewById(R.id.title);
        subtitleView = (TextView) findViewById(R.id.subtitle);
        commentList = (ListView) findViewById(R.id.comment_list);

        attachButton = (ImageView) findViewById(R.id.attach);
        commentInput = (EditText) findViewById(R.id.comment_input);
        sendButton = (Button) findViewById(R.id.send);
        placeholderLayout = (LinearLayout) findViewById(R.id.placeholder);
        viewPager = (JazzyViewPager) findViewById(R.id.pager);
        pageIndicator = (CirclePageIndicator) findViewById(R.id.titles);
        imageContainer = (LinearLayout) findViewById(R.id.image_container);
        loadingView = findViewById(R.id.detail_loading);
        enterpriseNameView = (TextView) findViewById(R.id.enterprisename);
        refreshView = findViewById(R.id.detail_refresh);
    }

    /**
     * The null checks let a layout without one of these views still work; commentAdapter is
     * created only once, so a repeat call keeps the existing items.
     */
    public void setupViews() {
        if(header != null){
             header.setTitle("产品详情");
        }

        if(contactView != null){
            contactView.setOnClickListener(this);
        }

        if(commentAdapter == null){
            commentAdapter = new CommentListAdapter(this);
            commentAdapter.setListener(this);
        }
        if (commentList != null) {
            commentList.setAdapter(commentAdapter);
        }
        if(refreshView != null){
            refreshView.setOnClickListener(this);
        }
        if(loadingView != null){
            loadingView.setVisibility(View.GONE);
        }
        if(enterpriseNameView != null){
            enterpriseNameView.setOnClickListener(this);
        }
        loadKeys();
        setupPager();

        bindListeners();
    }

    /**
     * Both fetches run independently on the pool, so product and comments can arrive in either
     * order.
     */
    public void loadData() {
        final String postId = productId;
        ThreadPoolHelper.execute(new ProductFetchTask(this, postId));
        ThreadPoolHelper.execute(new CommentListFetchTask(this, postId));
    }

    /**
     * Splits the ';'-separated list into rows of MAX_IMAGES; the shown address drops everything
     * from '?', while the click list has "/N/" turned into "/". For "a/N/1.jpg?x;b.jpg" it shows
     * "a/N/1.jpg" and "b.jpg", and clicks see "a/1.jpg?x" and "b.jpg".
     */
    void showImages(String imgs){
        if(!TextUtils.isEmpty(imgs) && imgs.length() > 0){
            System.out.println(imgs);
            System.out.println("viewHolder.content_container.imageWidth()"+ 156);

            // Clearing first keeps a second call from stacking rows under the old ones.
            imageContainer.removeAllViews();
            System.out.println(imgs);
            final String[] imgIds = imgs.split(";");
            final String[] imgForView = imgs.replace("/N/", "/").split(";");
            System.out.println("viewHolder.content_container.imageWidth()"+ 156);
            
            final int checkImporveRowCount = (imgIds.length-1)/MAX_IMAGES+1;
            String imgUrl = null;
            
            if (imgIds.length > 0 && imgIds != null) {
                for (int i = 0; i < checkImporveRowCount; i++) {
                    //add a line
                    LinearLayout row = new LinearLayout(this);
                    row.setOrientation(LinearLayout.HORIZONTAL);

                    // Row height 166 px fits a 156 px image plus its 10 px top margin.
                    row.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, 166));
                    for (int j = 0; j < MAX_IMAGES; j++) {
                        if(i*MAX_IMAGES+j >= imgIds.length){
                            break;
                        }
                        if(imgIds[i*MAX_IMAGES+j] != null){
                            imgUrl = imgIds[i*MAX_IMAGES+j];
                            // strip the query part of the address
                            if(imgUrl.contains("?")){
                                imgUrl = imgUrl.substring(0, imgUrl.indexOf("?"));
                            }
                        }

                        ImageView img = new ImageView(this);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(156, 156);
                        params.setMargins(10, 10, 0, 0);
                        img.setLayoutParams(params);
                        // The flat index i*MAX_IMAGES+j lets the click listener pick the matching
                        // entry of imgForView.
                        img.setTag(i*MAX_IMAGES+j);
                        img.setOnClickListener(new ProductDetailsBadImageClickListener(this, imgForView));
                        BelvatroApplication.getConnectionManager().displayImage(imgUrl, img);
                        
                        row.addView(img);
                    }
                    imageContainer.addView(row);
                    imageContainer.invalidate();
                }
            }
        }
    }

    /**
     * Contact opens a report dialog for this product; refresh resets the reply target to the
     * product; the enterprise name opens EnterpriseDetailsActivity with enterpriseId.
     */
    @Override
    public void onClick(View v) {
        if(v.getId()== R.id.contact){
            android.app.Dialog reportDialog = ReportDialog.createReportDialog(this, "product", productId, "未填写mobile");
            reportDialog.show();
        } else if(R.id.detail_refresh == v.getId()){
            onReplyIdChanged(0);
            onReplyListChanged(null, null);
            onReplyTo("产品", "0");  //评论产品，楼层默认为0
        } else if(v.getId()== R.id.enterprisename){
            Intent intent = new Intent();
            intent.setClass(this, EnterpriseDetailsActivity.class);
            intent.putExtra("enterpriseid", enterpriseId);
            startActivity(intent);
        }
    }
    
}
