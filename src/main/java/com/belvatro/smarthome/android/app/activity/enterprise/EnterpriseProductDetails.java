/*
 * Shows one enterprise product together with its comment thread. onCreate reads the product and
 * enterprise ids from the intent, inflates a header view and starts FetchProductDetailTask on
 * ThreadPoolHelper; onProductLoaded then posts ShowProductDetailTask to uiHandler to fill the
 * header with pictures, like count, liker names and share count. Comment pages come in through
 * requestPage, which appends unseen comments to the inherited pendingItems list. New comments and
 * replies are inserted locally the same way before onRefresh. Likes, shares and share records make
 * blocking network calls inside tasks on ThreadPoolHelper and hand their view updates back through
 * uiHandler.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.dbgenerate.greendao.DaoSession;
import com.belvatro.generate.Account.IAccount;
import com.belvatro.generate.Account.commentList.CommentListResult;
import com.belvatro.generate.Account.commentList.Datum;
import com.belvatro.generate.Account.commentList.Datum_;
import com.belvatro.generate.Enterprise.getEnterpriseProductByID.GetEnterpriseProductByIDResult;
import com.belvatro.generate.Share.shareList.ZanDatum;
import com.belvatro.generate.content.Icontent;
import com.belvatro.generate.content.Zan.ZanResult;
import com.belvatro.generate.content.shareContent.ShareContentResult;
import com.belvatro.smarthome.android.app.BelvatroApplication;
import com.belvatro.smarthome.android.app.activity.NetworkListActivity;
import com.belvatro.smarthome.android.app.adapter.EmojiGridAdapter;
import com.belvatro.smarthome.android.app.adapter.EntityAdapter;
import com.belvatro.smarthome.android.app.adapter.JazzyPagerAdapter;
import com.belvatro.smarthome.android.app.adapter2.CommentListAdapter;
import com.belvatro.smarthome.android.app.adapter2.ReplyCallback;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.DateUtils;
import com.belvatro.smarthome.android.app.common.NumberParser;
import com.belvatro.smarthome.android.app.common.UIHandler;
import com.belvatro.smarthome.android.app.concurrence.ThreadPoolHelper;
import com.belvatro.smarthome.android.app.dialog.ReportDialog;
import com.belvatro.smarthome.android.app.network.NetworkAccess;
import com.belvatro.smarthome.android.app.share.onekeyshare.ShareParams;
import com.belvatro.smarthome.android.app.share.platform.SharePlatformAdapter;
import com.belvatro.smarthome.android.app.widget.CirclePageIndicator;
import com.belvatro.smarthome.android.app.widget.JazzyViewPager;
import com.belvatro.smarthome.android.app.widget.TransitionEffect;
import com.belvatro.smarthome.android.app.widget.XListView;
import com.belvatro.smarthome.android.app.widget.header.HeaderTitleAndBack;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class EnterpriseProductDetails extends
		NetworkListActivity<Datum, String, Object> implements View.OnClickListener,
		ReplyCallback {

	HeaderTitleAndBack headerTitle;

	XListView commentListView;
	/**
	 * Nicknames shown in likeNamesView; a set, so a liker reported twice by the server is listed
	 * once.
	 */
	Set<String> likeUserNames = new HashSet<String>();
	TextView likeNamesView;

	LinearLayout pictureContainer;
	CommentListAdapter commentAdapter;
	View loadingView;
	CirclePageIndicator pageIndicator;
	LinearLayout pagerContainer;

	private JazzyViewPager viewPager;
	List<String> categoryNames;

	/**
	 * Page of the emoji pager selected when setupPager runs.
	 */
	int startPage = 0;

	/**
	 * 产品主键
	 */
	String productId = "";
	/**
	 * 企业主键
	 */
	String enterpriseId = "";

	View headerView;
	TextView contactButton;
	TextView nameView;

	EditText commentInput;
	ImageView imageButton;
	Button sendButton;
	/**
	 * Built during field initialisation and handed to sendButton in bindListeners.
	 */
	View.OnClickListener sendClickListener = new CommentSubmitListener(this);

	/**
	 * Set by onReplyTo and copied into ReUID of locally added replies; the reset button clears it
	 * to "".
	 */
	private String replyUserId;
	String replyUserName;

	boolean loaded = false;

	/**
	 * Read by shareProductDetails, which does nothing while it is null and otherwise always uses
	 * data.get(0).
	 */
	GetEnterpriseProductByIDResult productResult;

	/**
	 * Last non-negative id passed to onReplyIdChanged; the reset button sets it to 0.
	 */
	long selectedId = 0l;
	ListView replyListView;
	Object listTag;

	View resetButton;
	TextView priceView;

	TextView shareCountView;
	TextView zanView;
	TextView enterpriseLinkView;

	private View.OnTouchListener createTouchListener() {
		return new ScrollTouchListener(this);
	}

	private void bindListeners() {
		commentInput.setOnClickListener(new HidePanelClickListener(this));
		imageButton.setOnClickListener(new CommentPanelToggleListener(this));
		sendButton.setOnClickListener(sendClickListener);
	}

	/**
	 * Writes the share count as "(n)", so an empty ShareNum shows "(0)", and "7" shows "(7)".
	 */
	void bindShareCount(
			com.belvatro.generate.Enterprise.getEnterpriseProductByID.Datum datum) {
		if (TextUtils.isEmpty(datum.ShareNum)) {
			shareCountView.setText("(0)");
		} else {
			shareCountView.setText("(" + datum.ShareNum + ")");
		}
	}

	/**
	 * fromServer picks the source of the like state: the server's zanData list, or the local state
	 * flag after the user taps like. Either way zanView's tag ends up holding the current uid when
	 * liked and "" when not, which onClick reads to decide the next toggle.
	 */
	void bindZanState(GetEnterpriseProductByIDResult result,
			boolean fromServer, boolean state) {
		if (result == null || result.data == null || result.data.size() == 0) {
			return;
		}
		com.belvatro.generate.Enterprise.getEnterpriseProductByID.Datum data = result.data
				.get(0);

		if (TextUtils.isEmpty(data.ZanNum)) {
			zanView.setText("(0)");
		} else {
			zanView.setText("(" + data.ZanNum + ")");
		}

		// Liker names and the icon are only refreshed when zanData is present, so a result without
		// it updates just the count.
		if (result.zanData != null) {
			boolean like = false;
			if (fromServer) {
				// Names of all likers are collected; the current user's own entry also sets the
				// like state.
				for (ZanDatum liked : result.zanData) {
					if (liked != null) {
						likeUserNames.add(liked.UNickName);
					}
					if (liked != null && !TextUtils.isEmpty(liked.UID)
							&& liked.UID.equals(getUid())) {
						like = true;
						zanView.setTag(liked.UID);
					}
				}
			} else {
				// ignore server-side list, using local state
				if (state) {
					like = true;
					zanView.setTag(getUid());
					likeUserNames.add(AppContext.currentCompany);
				} else {
					like = false;
					likeUserNames.remove(AppContext.currentCompany);
					zanView.setTag("");
				}
			}
			refreshLikeNames();

			// setCompoundDrawables draws nothing unless bounds are set, hence the explicit
			// setBounds to the drawable's minimum size.
			Drawable image = getResources().getDrawable(
					like ? R.drawable.zan_icon
							: R.drawable.uncomment_like_icon);
			image.setBounds(0, 0, image.getMinimumWidth(),
					image.getMinimumHeight());
			zanView.setCompoundDrawables(image, null, null, null);
		}
	}

	// Lays the pictures out three per row
	void loadPictures(String pics) {
		if (!TextUtils.isEmpty(pics) && pics.length() > 0) {
			System.out.println(pics);
			System.out.println("viewHolder.content_container.imageWidth()"
					+ 156);
			pictureContainer.removeAllViews();

			System.out.println(pics);
			// The thumbnails use the addresses as given; the click listener gets the same list
			// with "/N/" replaced by "/" so the full-size images can be opened.
			String[] temp = pics.split(";");
			String[] large = pics.replace("/N/", "/").split(";");

			System.out.println("viewHolder.content_container.imageWidth()"
					+ 156);
			// Ceiling of length / 3: 7 pictures give (7 - 1) / 3 + 1 = 3 rows, the last holding
			// one image, and 3 pictures give one row.
			int row = (temp.length - 1) / 3 + 1;
			String src = null;

			if (temp.length > 0 && temp != null) {
				for (int i = 0; i < row; i++) {
					LinearLayout pictureLine = new LinearLayout(
							EnterpriseProductDetails.this);
					pictureLine.setOrientation(LinearLayout.HORIZONTAL);
					LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.MATCH_PARENT, 166);
					pictureLine.setLayoutParams(params);
					for (int j = 0; j < 3; j++) {

						// Guards the last, partly filled row so it stops at the final picture.
						if (i * 3 + j < temp.length) {
							if (temp[i * 3 + j] != null) {
								src = temp[i * 3 + j];
								// Any query string is cut off, so "a.jpg?w=1" is loaded as
								// "a.jpg".
								if (src.contains("?")) {
									src = src.substring(0, src.indexOf("?"));
								}
							}

							ImageView imageView = new ImageView(
									EnterpriseProductDetails.this);
							LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(
									156, 156);
							imageParams.setMargins(10, 10, 0, 0);
							imageView.setLayoutParams(imageParams);
							// The tag holds the picture's overall index, i * 3 + j, which the
							// click listener can use to pick the matching entry of the large list.
							imageView.setTag(i * 3 + j);
							imageView
									.setOnClickListener(new ImageClickListener(
											this, large));
							BelvatroApplication.getConnectionManager().displayImage(
									src, imageView);
							pictureLine.addView(imageView);
						}
					}
					pictureContainer.addView(pictureLine);
					pictureContainer.invalidate();
				}
			}
		}

		return;
	}

	/**
	 * Inserts the user's own new comment into pendingItems without refetching, filling the author
	 * fields from AppContext and stamping it with the current time; cid is the id the server
	 * assigned.
	 */
	final void addComment(String pid, String cid, String msg, String nickname) {
		Datum netWorkComment = new Datum();
		netWorkComment.ID = cid;
		netWorkComment.UID = AppContext.currentUserId;
		netWorkComment.UNickName = AppContext.currentCompany;
		netWorkComment.PID = pid;
		netWorkComment.IsCertify = String.valueOf(AppContext.retryCount);
		netWorkComment.Msg = msg;
		netWorkComment.ReUser = nickname;
		netWorkComment.UImg = AppContext.currentRole;
		netWorkComment.uGoodAt = AppContext.currentCertifyUnit;
		netWorkComment.AddTime = DateUtils.formatDateTime(System
				.currentTimeMillis());
		pendingItems.add(netWorkComment);
		// The inherited lastPage counter is bumped before onRefresh redraws the list with the new
		// comment.
		lastPage++;
		onRefresh();
	}

	/**
	 * Appends a reply under every pending comment whose ID equals tag; because tag is an Object, a
	 * match needs a String with the same value. A null tag only logs an error, and nothing is
	 * refreshed.
	 */
	final void addReply(String pid, String cid, String message,
			String nickname, Object tag) {
		Datum_ reply = new Datum_();
		reply.ID = cid;
		reply.UID = AppContext.currentUserId;
		reply.UNickName = AppContext.currentCompany;
		reply.PID = pid;
		reply.Msg = message;
		reply.ReUser = nickname;
		reply.ReUID = replyUserId;
		reply.UImg = AppContext.currentRole;
		if (tag != null) {
			for (Datum comment : pendingItems) {
				if (comment != null && comment.ID.equals(tag)) {
					// Comments fetched without replies have a null data list, so one is created on
					// first use.
					if (comment.data == null) {
						comment.data = new ArrayList<Datum_>();
					}
					comment.data.add(reply);
				}
			}
			onRefresh();
		} else {
			Log.e("AppDebug", "empty message id found!");
		}
	}

	/**
	 * Queues AddCommentTask on the thread pool so the network request stays off the UI thread.
	 */
	final void submitComment(String pid, String channel, String targetId,
			String msg, String replyUser, final ListView listView, Object tag) {
		ThreadPoolHelper.execute(new AddCommentTask(this, pid, channel, targetId, msg, replyUser,
				tag));
	}

	/**
	 * Blocks on the network call, so it has to run on a worker thread; all view changes go through
	 * uiHandler. zanState true sends "1" (like) and false sends "0".
	 */
	void sendZan(boolean zanState, String fid) {

		ZanResult result = getNetworkService()
				.getService(Icontent.class, true)
				.Zan("1", "product", fid, "1", zanState ? "1" : "0", getPassword(),
						"0", getUid());

		// The count only changes when the server reports "ok", but any non-null result still posts
		// a toast task; a null result shows nothing.
		if (result != null && "ok".equals(result.status)) {
			uiHandler.post(new UpdateZanCountTask(this, zanState));
		}

		if (result != null) {
			uiHandler.post(new ZanResultToastTask(this, result));
		}
	}

	/**
	 * Blocking share record; the visible share count is only incremented after an "ok" status.
	 */
	final void shareProduct(String pid, String channel) {
		ShareContentResult result = getNetworkService()
				.getService(Icontent.class, true)
				.shareContent(pid, channel, "1", this.getPassword(), getUid());
		if (result != null && "ok".equals(result.status)) {
			uiHandler.post(new IncrementShareCountTask(this));
		}
	}


	/**
	 * Joins up to 33 non-empty names with "、" and adds a suffix. With 2 names the text is
	 * "A、B觉得很赞！". Once a 33rd name is appended, i becomes 33 and the loop stops, and the suffix
	 * gains "等".
	 */
	private void refreshLikeNames() {
		StringBuffer likeNames = new StringBuffer();
		int i = 0;
		for (String name : likeUserNames) {
			if (TextUtils.isEmpty(name)) {
				continue;
			}
			i++;
			likeNames.append(name).append("、");
			if (i > 32) {
				break;
			}
		}
		String newValue = "";
		// Drops the trailing separator; when every name was empty the text stays "" and no suffix
		// is added.
		if (likeNames.length() > 1) {
			newValue = likeNames.substring(0, likeNames.length() - 1)
					.toString();
		}
		if (i > 0) {
			if (i > 32) {
				newValue = newValue + "等觉得很赞！";
			} else {
				newValue = newValue + "觉得很赞！";
			}
		}
		likeNamesView.setText(newValue);
	}

	/**
	 * Builds one emoji page: a transparent 7-column grid whose adapter gets the page index pos,
	 * with touch and item-click listeners bound to this activity.
	 */
	private GridView createPictureGrid(int pos) {
		GridView grid = new GridView(this);
		grid.setNumColumns(7);
		grid.setSelector(new ColorDrawable(Color.TRANSPARENT));
		grid.setBackgroundColor(Color.TRANSPARENT);
		grid.setCacheColorHint(0);
		grid.setHorizontalSpacing(1);
		grid.setVerticalSpacing(1);
		grid.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.FILL_PARENT));
		grid.setGravity(Gravity.CENTER);
		grid.setAdapter(new EmojiGridAdapter(this, pos));
		grid.setOnTouchListener(createTouchListener());
		grid.setOnItemClickListener(new EmojiItemClickListener(this));
		return grid;
	}

	private void readIntentExtras() {
		Intent destIntent = this.getIntent();
		productId = destIntent.getStringExtra("productid");
		enterpriseId = destIntent.getStringExtra("enterpriseid");
	}

	/**
	 * Copies the key set into a list so the category names gain a fixed order for indexed access.
	 */
	private void loadCategories() {
		Set<String> categoryNames = AppContext.registerLifecycleCallbacks().recordDeviceDetails()
				.keySet();
		this.categoryNames = new ArrayList<String>();
		this.categoryNames.addAll(categoryNames);
	}

	private void setupPager() {
		List<View> contents = new ArrayList<View>();
		// Six emoji pages, indexes 0 to 5, each given its own page number.
		for (int i = 0; i < 6; ++i) {
			GridView grid = createPictureGrid(i);
			contents.add(grid);
		}

		JazzyPagerAdapter adapter = new JazzyPagerAdapter(contents, viewPager);

		viewPager.setAdapter(adapter);
		viewPager.setCurrentItem(startPage);
		viewPager.setTransitionEffect(TransitionEffect.Standard);

		// This local indicator shadows the pageIndicator field but looks up the same view id.
		CirclePageIndicator pageIndicator = (CirclePageIndicator) findViewById(R.id.chatEmotionPageIndicator);
		pageIndicator.setViewPager(viewPager);
		adapter.notifyDataSetChanged();
		// The emoji panel starts hidden; CommentPanelToggleListener on imageButton shows it.
		pagerContainer.setVisibility(View.GONE);

		pageIndicator.setOnPageChangeListener(new ViewPagerPageListener(this));
	}

	@Override
	public List<Datum> parseEntities(DaoSession session, Cursor cursor) {
		return null;
	}

	/**
	 * A negative id hides loadingView; any other id shows it and is stored in selectedId.
	 */
	@Override
	public void onReplyIdChanged(long pid) {
		if (pid < 0) {
			this.loadingView.setVisibility(View.GONE);
		} else {
			this.loadingView.setVisibility(View.VISIBLE);
			this.selectedId = pid;
		}
	}

	/**
	 * Skips comments whose ID is already in the inherited visitedKeys set, so a comment that
	 * appears again on a later page is added only once.
	 */
	public void appendComments(CommentListResult result) {
		if (result == null || result.data == null || result.data.size() <= 0) {
			return;
		}
		for (Datum comment : result.data) {
			if (comment != null && !this.visitedKeys.contains(comment.ID)) {
				this.visitedKeys.add(comment.ID);
				pendingItems.add(comment);
			}
		}
	}

	public void onProductLoaded(GetEnterpriseProductByIDResult pid) {

		// An empty result leaves the screen untouched, and enterpriseId keeps the value from the
		// intent.
		if (pid == null || pid.data == null || pid.data.size() == 0) {
			return;
		}

		// The enterprise id from the product (CID) replaces the intent value, so the company link
		// opens the product's owner.
		enterpriseId = pid.data.get(0).CID;

		com.belvatro.generate.Enterprise.getEnterpriseProductByID.Datum data = pid.data
				.get(0);
		// This method can be called from a worker thread, so the view update is posted to
		// uiHandler.
		uiHandler.post(new ShowProductDetailTask(this, data, pid));
	}

	@Override
	public void onReplyListChanged(Object tag, ListView view) {
		this.replyListView = view;
		this.listTag = tag;
	}

	/**
	 * Any exception from the call is swallowed, which leaves result null: nothing is appended and
	 * -1 is returned. Otherwise the return value is totalRec parsed as an int, defaulting to 0
	 * when it cannot be parsed.
	 */
	@Override
	public int requestPage(NetworkAccess network, String pid, String page) {
		CommentListResult result = null;
		try {
			result = getNetworkService()
					.getService(IAccount.class, true)
					.commentList(this.productId, "Product", pid, page,
							this.getPassword(), "", getUid());
		} catch (Exception e) {
		}
		appendComments(result);
		return result == null ? -1 : NumberParser.parseInt(result.totalRec, 0);
	}

	@Override
	public Object getPrivateData() {
		return null;
	}

	@Override
	public void onReplyTo(String name, String uid) {
		this.replyUserName = name;
		this.replyUserId = uid;
		this.commentInput.setHint("@" + name + ":");
	}

	@Override
	public int getLayoutId() {
		return R.layout.account_enterpriseproductdetails;
	}

	/**
	 * Created once; the header inflated in bindHeaderViews is attached as the list header at that
	 * point, so headerView has to exist before the first call.
	 */
	@Override
	public XListView createListView() {
		if (commentListView == null) {
			commentListView = (XListView) findViewById(R.id.propertyListView);
			commentListView.addHeaderView(headerView);
		}
		return commentListView;
	}

	/**
	 * Created once and registered with this activity as its ReplyCallback, which is how onReplyTo,
	 * onReplyIdChanged and onReplyListChanged reach the screen.
	 */
	@Override
	public EntityAdapter<Datum, Object> createAdapter() {
		if (commentAdapter == null) {
			commentAdapter = new CommentListAdapter(this);
			// attach callbacks
			commentAdapter.setListener(this);
		}
		return commentAdapter;
	}

	@Override
	public View createEmptyView() {
		return null;
	}

	@Override
	public void onClick(View view) {

		if (view.getId() == R.id.guessYouLIke) {
			ReportDialog.createReportDialog(EnterpriseProductDetails.this,
					"product", productId, "未填写mobile").show();
		} else if (R.id.intrestDeleteAll == view.getId()) {
			// Resets the reply target: selectedId becomes 0, the stored reply list and tag are
			// cleared, and the hint becomes "@产品:" with an empty reply uid.
			onReplyIdChanged(0l);
			onReplyListChanged(null, null);
			onReplyTo("产品", "");
		} else if (view.getId() == R.id.companyNameTextView1) {
			Intent intent = new Intent();
			intent.setClass(this, EnterpriseDetailsActivity.class);
			intent.putExtra("enterpriseid", enterpriseId);
			startActivity(intent);
		} else if (view.getId() == R.id.shareTextView) {
			try {
				shareProductDetails();
			} catch (Exception e) {
			}
		} else if (view.getId() == R.id.zanTextView) {
			if (!UIHandler.checkLoginState(EnterpriseProductDetails.this,
					EnterpriseProductDetails.this)) {
				return;
			}
			// zanView's tag holds the current uid when the product is liked and "" otherwise; an
			// unparsable tag falls back to 0.
			long uid = NumberParser.parseLong(String.valueOf(view.getTag()), 0L);
			// Toggles the like: the tag 1024 with a current uid of 1024 gives false (unlike); ""
			// gives 0, which fails uid > 0, so it sends a like.
			boolean goodState = uid == getUidNumber() && uid > 0 ? false : true;
			Log.d("AppDebug", "call setup with isup = " + goodState);
			ThreadPoolHelper.execute(new UpdateZanStateTask(this, goodState));
		}
	}

	/**
	 * Order matters: the ids and the header view are prepared before super.onCreate so that
	 * headerView is ready for createListView. The activity's own views are looked up only
	 * afterwards, and loading starts last, once every view field is set.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		readIntentExtras();
		bindHeaderViews();
		super.onCreate(savedInstanceState);
		bindViews();
		setupListeners();
		loadProduct();
	}

	/**
	 * Looks up all these views inside the separately inflated header, so it does not depend on the
	 * activity's content view.
	 */
	public void bindHeaderViews() {
		headerView = LinearLayout.inflate(this,
				R.layout.account_enterpriseproductdetailsheader, null);
		contactButton = (TextView) headerView.findViewById(R.id.guessYouLIke);
		nameView = (TextView) headerView.findViewById(R.id.productNameTextView);
		priceView = (TextView) headerView.findViewById(R.id.skillTextView);
		resetButton = headerView.findViewById(R.id.intrestDeleteAll);
		pictureContainer = (LinearLayout) headerView
				.findViewById(R.id.layout_tupian);
		zanView = (TextView) headerView.findViewById(R.id.zanTextView);
		shareCountView = (TextView) headerView
				.findViewById(R.id.shareTextView);
		likeNamesView = (TextView) headerView
				.findViewById(R.id.enterpriseLikedTextView);
	}

	public void bindViews() {
		loadingView = findViewById(R.id.loadingLayout);
		headerTitle = (HeaderTitleAndBack) findViewById(R.id.contentTitleBar);
		imageButton = (ImageView) findViewById(R.id.pictureButton);
		commentInput = (EditText) findViewById(R.id.show_chat_info);
		sendButton = (Button) findViewById(R.id.sendButton);
		pagerContainer = (LinearLayout) findViewById(R.id.chatEmotionLayout);
		viewPager = (JazzyViewPager) findViewById(R.id.chatEmotionPager);
		pageIndicator = (CirclePageIndicator) findViewById(R.id.chatEmotionPageIndicator);
		enterpriseLinkView = (TextView) findViewById(R.id.companyNameTextView1);

	}

	/**
	 * Wires header and footer views to onClick, skipping any that were not found. It then builds
	 * the emoji pager and input listeners, which need the fields set by bindViews.
	 */
	public void setupListeners() {
		if (headerTitle != null) {
			headerTitle.setTitle("产品详情");
		}
		if (contactButton != null) {
			contactButton.setOnClickListener(this);
		}
		if (resetButton != null) {
			resetButton.setOnClickListener(this);
		}
		if (loadingView != null) {
			loadingView.setVisibility(View.GONE);
		}
		if (enterpriseLinkView != null) {
			enterpriseLinkView.setOnClickListener(this);
		}
		if (zanView != null) {
			zanView.setOnClickListener(this);
		}
		if (shareCountView != null) {
			shareCountView.setOnClickListener(this);
		}
		loadCategories();
		setupPager();
		bindListeners();
	}

	/**
	 * Starts the product fetch on the thread pool; the result is passed to onProductLoaded.
	 */
	public void loadProduct() {
		ThreadPoolHelper.execute(new FetchProductDetailTask(this, productId));
	}

	// 分享相关代码
	protected void shareProductDetails() {
		// Sharing stays inactive until the product has loaded.
		if (productResult != null) {
			String strURL = "http://share.example//ProView.aspx?id="
					+ productId;
			ShareParams shareParams = new ShareParams();
			shareParams.putExtra("ShareFID", String.valueOf(productId));
			shareParams.putExtra("ShareChannel", "product");
			shareParams.setNotification(
					(R.drawable.ic_back_normal),
					"正在分享。。。。。。");
			shareParams.setTitle(productResult.data.get(0).proTitle);
			shareParams.setTitleUrl(strURL);

			// A failure while converting proIntro is ignored, and the share then goes out without
			// a description.
			try {
				shareParams.setDescription(String.valueOf(Html
						.fromHtml(productResult.data.get(0).proIntro)));
			} catch (Exception e) {
			}

			shareParams
					.setText(android.text.Html
							.fromHtml(
									"【<b>"
											+ productResult.data.get(0).proTitle
											+ "</b>】  "
											+ strURL)
							.toString());

			shareParams.setComment(productResult.data.get(0).proIntro);

			String pics = "";
			// the first picture of the product is shared
			if (!TextUtils.isEmpty(productResult.data.get(0).proPics)) {
				// Only the first picture is shared, with "/N/" replaced by "/" as for the
				// full-size images in loadPictures.
				String[] temp = productResult.data.get(0).proPics.replace(
						"/N/", "/").split(";");
				if (temp != null && temp.length > 0) {
					pics = temp[0];
				}
			}
			// too short to be a picture address, fall back to the default logo
			if (pics.length() < 8) {
				Log.e("picPathURL", pics);
				shareParams
						.setImageUrl("http://share.example/images/sharelogo1.jpg");
			} else {
				shareParams.setImageUrl(pics);
				Log.e("picPathURL", pics);
			}
			shareParams.setUrl(strURL);

			shareParams.setSiteUrl(strURL);
			shareParams.setSourceUrl(strURL);
			shareParams.setSite("智能家居行业宝");

			shareParams.setSilent(false);
			shareParams.setCallback(new ShareCallbackListener(this));
			// 分享的平台适配器。
			shareParams.setShareContentCustomizeCallback(new SharePlatformAdapter());
			shareParams.show(this);

			// Runs after the share dialog is shown and is independent of whether the user
			// completes the share.
			ThreadPoolHelper.execute(new RecordProductViewTask(this));

		}
	}

}
