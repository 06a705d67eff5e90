/*
 * Composes a comment with a text box, an optional @-mention area, and a six-page emoji picker in a
 * swiping pager with a circle indicator. onCreate reads the channel, the forum id and a mode flag
 * from the intent, then calls initViews, initEmojiPager and bindListeners in that order, because
 * the later two use views found by initViews. There are two ways to send, publishComment and
 * sendComment. Each shows a progress dialog in the shared dialog field and starts a background
 * task with a result handler that gets this activity and the comment text. Listener classes
 * receive the activity and reach its package-private fields.
 */
package com.belvatro.smarthome.android.app.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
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
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.adapter.EmojiGridAdapter;
import com.belvatro.smarthome.android.app.adapter.JazzyPagerAdapter;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.widget.CirclePageIndicator;
import com.belvatro.smarthome.android.app.widget.JazzyViewPager;
import com.belvatro.smarthome.android.app.widget.TransitionEffect;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.holoeverywhere.app.Activity;
import org.holoeverywhere.app.ProgressDialog;

public class CommentPubActivity extends Activity {

	TextView titleView;

	private ImageButton backButton;
	private ImageView emojiButton;
	LinearLayout emojiContainer;

	EditText mentionInput;
	Button mentionButton;
	EditText commentInput;
	Button submitButton;
	
	private JazzyViewPager emojiPager;
	
	/**
	 * Starts false, which matches the emoji container that initEmojiPager hides.
	 */
	boolean emojiVisible = false;
	/**
	 * The pager opens on this page when it is built; 0 is the first emoji page.
	 */
	int currentPage = 0;
	
	String channel, forumId;//论坛ID
	
	ProgressDialog dialog;
	List<String> mentionNames;
	/**
	 * Builds one emoji page with seven columns. The selector, background and cache hint are
	 * transparent, so no highlight box or solid colour shows when tapping or scrolling.
	 * EmojiGridAdapter receives the page index i, and each page gets its own touch and item-click
	 * listeners.
	 */
	private GridView makeGridView(final int i) {
		GridView gridView = new GridView(this);
		gridView.setNumColumns(7);
		gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
		gridView.setBackgroundColor(Color.TRANSPARENT);
		gridView.setCacheColorHint(Color.TRANSPARENT);
		gridView.setHorizontalSpacing(1);
		gridView.setVerticalSpacing(1);
		gridView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		gridView.setGravity(Gravity.CENTER);
		gridView.setAdapter(new EmojiGridAdapter(this, i));
		gridView.setOnTouchListener(onTouchListen());
		gridView.setOnItemClickListener(new CommentPubEmojiItemClickListener(this));
		return gridView;
	}
	LinearLayout mentionLayout;
	/**
	 * Read from the intent extra "DisRumour", defaulting to 0.
	 */
	int disRumourFlag;
	private void initViews()
	{
		mentionLayout = (LinearLayout)findViewById(R.id.mention_display);
		mentionInput = (EditText)findViewById(R.id.mention_input);
		submitButton = (Button)findViewById(R.id.save);
		commentInput = (EditText) findViewById(R.id.comment_input);
		mentionButton = (Button)findViewById(R.id.mention);
		
		// Only 0 shows the mention panel with its hint. 2 and every other value hide it and clear
		// the hint, because both later branches do the same thing.
		if (disRumourFlag == 0)
		{
			mentionLayout.setVisibility(View.VISIBLE);
			String hint = "在下方添加你要@的人，或者直接输入@人名+空格+内容";
			mentionInput.setHint(hint);
		}
		else if (disRumourFlag == 2)
		{
			mentionInput.setHint("");
			mentionLayout.setVisibility(View.GONE);
		}
		else
		{
			mentionInput.setHint("");
			mentionLayout.setVisibility(View.GONE);
		}

		emojiButton = (ImageView) findViewById(R.id.pics);
		emojiContainer = (LinearLayout) this.findViewById(R.id.faceLinear);
		emojiPager = (JazzyViewPager)findViewById(R.id.content_pager);

		// The mention candidates are the keys of the returned map, copied into a new list. Their
		// order follows the map's key-set iteration, and they are not sorted.
		Map<String, ?> friends = AppContext.registerLifecycleCallbacks().recordDeviceDetails();
		Set<String> set = friends.keySet();
		mentionNames = new ArrayList<String>();
		mentionNames.addAll(set);
	}
	private void bindListeners()
	{
		mentionInput.setOnClickListener(new CommentPubPanelHideListener(this));
		mentionButton.setOnClickListener(new CommentPubMentionListener(this));
		emojiButton.setOnClickListener(new CommentPubToggleListener(this));
		submitButton.setOnClickListener(new CommentPubSendClickListener(this));
	}

	/**
	 * Sends disRumour into both the handler and the task; sendComment instead carries a channel
	 * name and has no disRumour argument.
	 */
	final void publishComment(String userId, String userName, String forumIdText, String parentId, String content, String replyUser, String disRumour) {
		CommentPubResultHandler resultHandler = new CommentPubResultHandler(this, disRumour, content);
		dialog = ProgressDialog.show(this, null, "正在评论，请稍后...", true, true);
		new CommentPubTask(this, userId, userName, forumIdText, parentId, content, replyUser, disRumour, resultHandler).start();
	}

	/**
	 * Creates six pages, indexes 0 to 5. The emoji container is hidden only after the pager and
	 * indicator are set up, so the picker starts closed. The page-change listener is registered on
	 * the indicator, not on the pager.
	 */
	private void initEmojiPager() {
		List<View> gridViewList = new ArrayList<View>();
		for (int i = 0; i < 6; i++) {
			gridViewList.add(makeGridView(i));
		}
		JazzyPagerAdapter facePagerAdapter = new JazzyPagerAdapter(gridViewList, emojiPager);
		this.emojiPager.setAdapter(facePagerAdapter);
		this.emojiPager.setCurrentItem(currentPage);
		this.emojiPager.setTransitionEffect(TransitionEffect.Standard);
		CirclePageIndicator facePagerIndicator = (CirclePageIndicator) this.findViewById(R.id.content_pager_header_indicator);
		facePagerIndicator.setViewPager(emojiPager);
		facePagerAdapter.notifyDataSetChanged();
		emojiContainer.setVisibility(View.GONE);
		facePagerIndicator.setOnPageChangeListener(new CommentPubPageChangeListener(this));
	}

	/**
	 * Returns a new listener on every call, so each emoji page gets its own instance.
	 */
	private View.OnTouchListener onTouchListen() {
		return new CommentPubTouchListener(this);
	}
	/**
	 * Same pattern as publishComment, but it runs CommentReplyTask with a CommentPubHandler that
	 * gets only the content.
	 */
	public void sendComment(String userId, String userName, String channelName, String forumIdText, String parentId, String content, String replyUser)
	{
		CommentPubHandler  resultHandler= new CommentPubHandler(this, content);
		dialog = ProgressDialog.show(this, null, "正在评论，请稍后...", true, true);
		CommentReplyTask save = new CommentReplyTask(this, userId, userName, channelName, forumIdText, parentId, content, replyUser, resultHandler);
		save.start();
	}
	
	InputMethodManager inputMethodManager;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The no-title feature is requested before super.onCreate and setContentView, since it
		// must come before the content view exists.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_comment_submit);
		inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// The extra key is spelled "chanel" and must match the key the calling screen puts in the
		// intent.
		channel = getIntent().getStringExtra("chanel");
		forumId = getIntent().getStringExtra("FID");
		disRumourFlag = getIntent().getIntExtra("DisRumour", 0);
		System.out.println("进入了commentpub  oncreate"+forumId+" CHANEN=="+channel);
		// 设置标题
		titleView = (TextView) findViewById(R.id.header_title);
		titleView.setText("评论");
		backButton = (ImageButton) findViewById(R.id.btnBack);
		backButton.setOnClickListener(new CommentPubBackListener(this));

		initViews();
		initEmojiPager();
		bindListeners();
	}
}
