/*
 * Detail screen for one pending request, showing the requesting user, the friend involved and the
 * last chat time, with agree and ignore buttons. onCreate reads the intent extras first, because
 * bindViews decides from checkState whether the buttons are live. It then starts the detail fetch
 * on the thread pool and reads the chat time. Work from pool threads reaches the views through
 * handler, via showDetailData, showFriendData, showToast and back. A click builds a DealWithEvent
 * and submits it on the pool through AddFriendAcceptTask.
 */
package com.belvatro.smarthome.android.app.activity.SecRelation;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.belvatro.generate.SecRelation.getIntroduceDetails.Datum;
import com.belvatro.generate.SecRelation.getIntroduceDetails.FriendDatum;
import com.belvatro.generate.SecRelation.getIntroduceDetails.GetIntroduceDetailsResult;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.activity.BelvatroActivity;
import com.belvatro.smarthome.android.app.adapter2.DealWithEvent;
import com.belvatro.smarthome.android.app.chat.ChatLoginHelper;
import com.belvatro.smarthome.android.app.common.DateUtils;
import com.belvatro.smarthome.android.app.common.Loader;
import com.belvatro.smarthome.android.app.common.NumberParser;
import com.belvatro.smarthome.android.app.concurrence.ThreadPoolHelper;
import com.belvatro.smarthome.android.app.widget.UserHeaderView;
import com.belvatro.smarthome.android.app.widget.header.HeaderTitleAndBack;

import java.text.SimpleDateFormat;
import java.util.Date;

public class IntroduceDetails extends BelvatroActivity implements
		View.OnClickListener {

	/**
	 * Static, so one formatter is shared by all instances; only setFriendSinceText uses it.
	 */
	static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日");

	HeaderTitleAndBack headerView;
	UserHeaderView userHeaderView;
	TextView nameView;
	TextView titleView;
	TextView lastChatView;
	UserHeaderView friendHeaderView;
	TextView friendNameView;
	TextView friendTitleView;
	TextView friendInfoView;
	TextView agreeView;
	TextView ignoreView;

	/**
	 * readIntentExtras replaces these before any use; a missing extra leaves null there, not these
	 * starting values.
	 */
	String middleUid = "10008";
	String targetUid = "100037";
	String checkState = "2";
	String dealWithMsgId = "0";

	/**
	 * Created while the activity is constructed on the main thread, so tasks posted here run on
	 * the UI thread even when a pool thread posts them.
	 */
	Handler handler = new Handler();

	private void bindViews() {
		headerView = (HeaderTitleAndBack) findViewById(R.id.header_view);
		userHeaderView = (UserHeaderView) findViewById(R.id.header_donor_exchange_detail);
		friendHeaderView = (UserHeaderView) findViewById(R.id.header_friend_exchange_detail);
		nameView = (TextView) findViewById(R.id.text_nick_name_donor_exchange_detail);
		titleView = (TextView) findViewById(R.id.text_influence_donor_exchange_detail);
		lastChatView = (TextView) findViewById(R.id.text_chat_time_donor_exchange_detail);
		friendNameView = (TextView) findViewById(R.id.text_nick_name_friend_exchange_detail);
		friendTitleView = (TextView) findViewById(R.id.text_influence_friend_exchange_detail);
		friendInfoView = (TextView) findViewById(R.id.text_info_content_friend_exchange_detail);
		agreeView = (TextView) findViewById(R.id.btn_agree_exchange_detail);
		ignoreView = (TextView) findViewById(R.id.btn_ignore_exchange_detail);

		// A state NumberParser cannot read becomes the default 0, which leaves both buttons
		// active. Example: "-2" hides agree and turns ignore into a status label with no listener;
		// "1" keeps both clickable.
		short check = NumberParser.parseShort(checkState, (short) 0);
		boolean changed = (check == -1 || check == -2 || check == -3);
		if (changed) {
			if (check == -1) {
				ignoreView.setText("已通过");
				agreeView.setVisibility(View.GONE);
			} else if (check == -2) {
				agreeView.setVisibility(View.GONE);
				ignoreView.setText("已忽略");
			} else if (check == -3) {
				agreeView.setVisibility(View.GONE);
				ignoreView.setText("已拒绝");
			}
		} else {
			agreeView.setOnClickListener(this);
			ignoreView.setOnClickListener(this);
		}
	}

	/**
	 * Posts through handler so a pool thread can call it; ReturnResultTask receives the msgId and
	 * state.
	 */
	final void back(long msgId, short state) {
		handler.post(new ReturnResultTask(this, msgId, state));
	}

	private void loadLastChatTime() {
		String sipUserId = ChatLoginHelper.buildAuthKey(middleUid);
		// Loader.execute hands the time back as a value here in onCreate, so lastChatView must
		// already be bound.
		Long chatTime = Loader
				.execute(new LastMessageTimeTask(this, sipUserId));
		// Null or any value below 1000 shows the unknown text instead of a formatted time; for
		// example 999 gives unknown and 1000 is formatted.
		if (chatTime != null && chatTime >= 1000) {
			lastChatView.setText("最近交流:"
					+ DateUtils.formatDateMinute(chatTime));
		} else
			lastChatView.setText("最近交流:未知");
	}

	private void readIntentExtras() {
		dealWithMsgId = getIntent().getStringExtra("dealwith_msg_id");
		checkState = getIntent().getStringExtra("ischeck");
		middleUid = getIntent().getStringExtra("middleuid");
		targetUid = getIntent().getStringExtra("targetuid");
	}

	public void loadDetails() {
		ThreadPoolHelper.execute(new IntroduceDetailsFetcher(this, middleUid,
				targetUid));
	}

	public void setInfluenceText(TextView tv, String value) {
		tv.setText("影响力指数:" + value);
	}

	/**
	 * date2 goes through DateUtils.parseDateTime and is reformatted with dateFormat, then joined
	 * with targetName into one sentence.
	 */
	public void setFriendSinceText(TextView tv, String date2, String targetName) {
		Date fsDate = DateUtils.parseDateTime(date2);
		String text = dateFormat.format(fsDate) + "与" + targetName + "成为好友";
		tv.setText(text);
	}

	public void showDetailData(Datum data) {
		handler.post(new DatumFillTask(this, data));
	}

	public void showFriendData(FriendDatum data, String nickName) {
		handler.post(new FriendInfoFillTask(this, data, nickName));
	}

	/**
	 * Both lists must be non-empty or nothing is shown; only the first entry of each is used, and
	 * the friend view takes its name from the first detail entry's UNickName.
	 */
	public void onDetailsResult(GetIntroduceDetailsResult result) {
		if (result != null && result.data != null && result.data.size() != 0
				&& null != result.friendData && 0 !=result.friendData.size()) {
			Log.d("Kelan", "Data = " + result.data.get(0));
			Log.d("Kelan", "friend  = " + result.friendData.get(0));

			showDetailData(result.data.get(0));
			showFriendData(result.friendData.get(0), result.data.get(0).UNickName);
		}
	}

	public void submitDealWith(DealWithEvent event) {
		ThreadPoolHelper.execute(new AddFriendAcceptTask(this, event));
	}

	/**
	 * A null or empty img falls back to the bundled default avatar; only isCertify equal to "1"
	 * marks certified. An empty focus leaves the focus text as it was, while goodAt and intro are
	 * set as given.
	 */
	public void bindUserHeader(UserHeaderView view, String img, String name,
			String isCertify, String focus, String goodAt, String intro) {
		if (img != null && img.length() > 0)
			view.setAvatarUrl(img);
		else
			view.setAvatarResource(R.drawable.default_user_avatar);

		if ("1".equals(isCertify)) {
			view.setCertified(true);
		} else
			view.setCertified(false);

		view.setNickName(name);

		if (focus != null && focus.length() > 0)
			view.setFocusText("专注:" + focus);
		view.setGoodAt(goodAt);
		view.setSign(intro);
	}

	public void showToast(String message) {
		handler.post(new ShowToastTask(this, message));
	}

	@Override
	public void onClick(View v) {
		DealWithEvent event = new DealWithEvent();
		event.msgId = NumberParser.parseLong(dealWithMsgId, 0);
		event.isCheck = 0;
		// Agree sends 1 and ignore sends 2, the codes of the request list's buttons; any other view
		// sends 0. bindViews reads the handled states as their negatives.
		if (R.id.btn_agree_exchange_detail == v.getId())
			event.isCheck = 1;
		else if (R.id.btn_ignore_exchange_detail == v.getId())
			event.isCheck = 2;
		submitDealWith(event);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_add_friends_details);

		// Must come before bindViews, which reads checkState, and before loadDetails and
		// loadLastChatTime, which read the uids.
		readIntentExtras();
		bindViews();
		loadDetails();
		loadLastChatTime();
	}

}
