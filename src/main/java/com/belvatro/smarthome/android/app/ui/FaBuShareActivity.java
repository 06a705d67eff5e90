/*
 * Builds the share-publishing screen and holds the state that its many helper listeners read and
 * write, since each listener is given the activity itself. onCreate wires the text input, a
 * picture grid backed by imagePaths, the type, anonymity and friend switches, and a six-page emoji
 * pager. Pictures chosen elsewhere come back through onActivityResult to ImagePickHelper.
 * validateInput must pass before publishing, and startPublish hands the sixteen share fields to
 * SharePublishThread with a ShareResultHandler for the outcome.
 */
package com.belvatro.smarthome.android.app.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.activity.share.AbstractShareActivity;
import com.belvatro.smarthome.android.app.adapter.EmojiGridAdapter;
import com.belvatro.smarthome.android.app.adapter.ImagePathAdapter;
import com.belvatro.smarthome.android.app.adapter.JazzyPagerAdapter;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.ImagePickHelper;
import com.belvatro.smarthome.android.app.common.StringUtils;
import com.belvatro.smarthome.android.app.widget.CirclePageIndicator;
import com.belvatro.smarthome.android.app.widget.JazzyViewPager;
import com.belvatro.smarthome.android.app.widget.TransitionEffect;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.holoeverywhere.app.AlertDialog;
import org.holoeverywhere.app.ProgressDialog;
import org.holoeverywhere.widget.Toast;

/**
 * 分享发布: a text with emoji, up to 9 pictures, a type (心情见闻 117, 行业交流 123, 技术 119),
 * anonymity and visibility; the pictures are uploaded first, then the share goes out (ShareAddV2).
 * A reposted item (getShareData) travels along as the share's link.
 */
public class FaBuShareActivity extends AbstractShareActivity {
	/**
	 * The default type name and the id in currentPage start as a pair, so changing one default
	 * means changing the other too.
	 */
	String defaultActivityType = "心情见闻";
	/**
	 * selectedIndex, selectedTab and startPage start at 0, so the emoji pager opens on its first
	 * page unless startPage changes before onCreate reaches setCurrentItem.
	 */
	int currentPage = 117, selectedIndex, defaultDisplayMode = 1, selectedTab, startPage;
	boolean isUploading;
	HashMap<String, Object> shareData;
	protected EditText contentInput;
	/**
	 * The same list object is given to ImagePathAdapter in onCreate, and validateInput reads its
	 * size.
	 */
	protected ArrayList<String> imagePaths = new ArrayList<String>();
	protected BaseAdapter imageAdapter;
	StringBuffer nameBuffer = new StringBuffer(), tagsBuffer = new StringBuffer();
	LinearLayout indicatorContainer;
	List<String> typeNames;
	InputMethodManager inputMethodManager;
	ProgressDialog progressDialog;

	/**
	 * Whitespace-only text counts as empty, but any picture is enough: "  " with no pictures
	 * toasts and returns false, while "  " with one picture returns true.
	 */
	final boolean validateInput() {
		if (StringUtils.isEmpty(contentInput.getText().toString().trim()) && imagePaths.isEmpty()) {
			Toast.makeText(this, "您还没有输入分享的内容", Toast.LENGTH_SHORT).show();
			return false;
		}
		return true;
	}

	/**
	 * The dialog is indeterminate and can be cancelled with the back key. It is kept in
	 * progressDialog so it stays reachable after this method returns.
	 */
	final void showProgressDialog() {
		progressDialog = ProgressDialog.show(this, null, "正在发布...", true, true);
	}

	final void showChoiceDialog(CharSequence[] items) {
		new AlertDialog.Builder(this).setTitle("请选择").setItems(items, new OptionsClickListener(this)).create().show();
	}

	final void startPublish(String uid, String pwd, String isAnonymous, String clsID, String colID,
			String openState, String picPath, String shareMsg, String shareTitle, String notifyUsers,
			String shareSMsg, String shareSPicPath, String shareUrl, String tag, String shareChanel,
			String shareFID) {
		// The sixteen values go into one array in parameter order, so a field is known only by its
		// position there; since every field is a String, swapping two arguments still compiles and
		// sends the wrong data.
		new SharePublishThread(this, new String[] {uid, pwd, isAnonymous, clsID, colID, openState,
				picPath, shareMsg, shareTitle, notifyUsers, shareSMsg, shareSPicPath, shareUrl, tag,
				shareChanel, shareFID}, new ShareResultHandler(this)).start();
	}

	private GridView createPageGrid(int page) {
		GridView grid = new GridView(this);
		// Seven columns per page; the transparent selector, background and cache hint keep the
		// grid from painting over the panel behind it.
		grid.setNumColumns(7);
		grid.setSelector(new ColorDrawable(Color.TRANSPARENT));
		grid.setBackgroundColor(Color.TRANSPARENT);
		grid.setCacheColorHint(Color.TRANSPARENT);
		grid.setHorizontalSpacing(1);
		grid.setVerticalSpacing(1);
		grid.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		grid.setGravity(Gravity.CENTER);
		// Each page gets its own EmojiGridAdapter keyed by the page index, and new touch and
		// item-click listeners.
		grid.setAdapter(new EmojiGridAdapter(this, page));
		grid.setOnTouchListener(new ShareTouchListener(this));
		grid.setOnItemClickListener(new ShareEmojiItemClickListener(this));
		return grid;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancelled pick or capture returns here, skipping both ImagePickHelper and the
		// superclass handler.
		if (resultCode != RESULT_OK) {
			return;
		}
		// The request code, the data intent and picturePath are passed through unchanged, with a
		// new ShareImageHandler bound to this activity.
		ImagePickHelper.handleResult(this, data, new ShareImageHandler(this), requestCode, picturePath);
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must come before setContentView, because Android rejects a window feature requested
		// after the content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.fabu_share_layout);
		inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// shareData is read before the input is set up, because the hint below comes from its
		// title; without that title the layout's own hint stays.
		shareData = getShareData();
		((TextView) findViewById(R.id.left_title_text)).setText("分享发布");
		findViewById(R.id.left_back_button).setOnClickListener(new ShareCancelClickListener(this));
		contentInput = (EditText) findViewById(R.id.publish_field);
		contentInput.setOnClickListener(new ShareEmojiPanelHideClickListener(this));
		if (shareData != null && shareData.get("title") != null) {
			contentInput.setHint(String.valueOf(shareData.get("title")));
		}
		GridView imageGrid = (GridView) findViewById(R.id.image_add_grid);
		imageAdapter = new ImagePathAdapter(this, imagePaths);
		imageGrid.setAdapter(imageAdapter);
		imageGrid.setOnItemLongClickListener(new ShareImageLongClickListener(this));
		findViewById(R.id.picture_button).setOnClickListener(new ShareAddImageClickListener(this));
		findViewById(R.id.photo_button).setOnClickListener(new ShareEmojiToggleClickListener(this));
		((RadioGroup) findViewById(R.id.radio_group_incident_type)).setOnCheckedChangeListener(new ShareTypeCheckedListener(this));
		((CheckBox) findViewById(R.id.share_anonymous_check)).setOnCheckedChangeListener(new SharePrivacyCheckedListener(this));
		((CheckBox) findViewById(R.id.share_friend_check)).setOnCheckedChangeListener(new ShareFriendCheckedListener(this));
		findViewById(R.id.submit_button).setOnClickListener(new ShareSubmitClickListener(this, new ShareHandler(this)));

		// The key set is copied into a list so the type names can be read by index.
		typeNames = new ArrayList<String>(AppContext.registerLifecycleCallbacks().recordDeviceDetails().keySet());
		indicatorContainer = (LinearLayout) findViewById(R.id.pagers_layout);
		JazzyViewPager pager = (JazzyViewPager) findViewById(R.id.emoji_pager);
		List<View> pages = new ArrayList<View>();
		for (int i = 0; i < 6; i++) {
			pages.add(createPageGrid(i));
		}
		JazzyPagerAdapter pagerAdapter = new JazzyPagerAdapter(pages, pager);
		pager.setAdapter(pagerAdapter);
		pager.setCurrentItem(startPage);
		pager.setTransitionEffect(TransitionEffect.Standard);
		CirclePageIndicator indicator = (CirclePageIndicator) findViewById(R.id.pager_indicator);
		indicator.setViewPager(pager);
		indicator.setOnPageChangeListener(new SharePageChangeListener(this));
		// pagers_layout is hidden only after all six pages are built and attached.
		indicatorContainer.setVisibility(View.GONE);
	}
}
