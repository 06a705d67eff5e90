/*
 * Shows a user's profile centre. bindViews wires the text views, three lists with their empty
 * views, and their adapters. Otto subscribers receive result events for certification, user info,
 * sub-items and dynamics. They drop null or unsuccessful results, do any grouping or joining on
 * the delivering thread, and post runnables to uiHandler for the view updates. Bus registration is
 * switched on in onCreateView and off in onDestroyView through setEventRegistered, so it follows
 * the view's lifetime.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.squareup.otto.Subscribe;
import com.belvatro.dbgenerate.greendao.SubItemThing;
import com.belvatro.dbgenerate.greendao.UserCertify;
import com.belvatro.dbgenerate.greendao.UserDyanmic;
import com.belvatro.dbgenerate.greendao.UserInfo;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.adapter.UserDynamicAdapter;
import com.belvatro.smarthome.android.app.activity.mine.CertifyResult;
import com.belvatro.smarthome.android.app.activity.mine.DynamicsResult;
import com.belvatro.smarthome.android.app.activity.mine.SubItemsResult;
import com.belvatro.smarthome.android.app.activity.mine.UserInfoResult;
import com.belvatro.smarthome.android.app.view.BelvaTroFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class UserDataFragment extends BelvaTroFragment {
	
	TextView influenceIndexView;
	TextView influencePercentView;
	
	TextView focusNumView;
	TextView fansNumView;
	TextView zanNumView;
	TextView friendsNumView;
	
	TextView provinceView;
	TextView cityView;
	TextView goodAtView;
	TextView signView;
	
	TextView certifyNameView;
	TextView certifyCNameView;
	TextView certifyTitleView;
	TextView certifyStatusView;
	
	LinearLayout wechatLayout;
	LinearLayout weiboLayout;
	LinearLayout qqLayout;
	
	TextView doingOtherView;
	TextView doingReadingView;
	TextView doingDoingView;
	TextView doingWantingView;
	
	TextView favBookView;
	TextView favFilmView;
	TextView favSportView;
	TextView favOtherView;
	
	UserDynamicAdapter dynamicAdapter;
	UserDynamicAdapter followAdapter;
	UserDynamicAdapter replyAdapter;
	
	ListView dynamicListView;
	ListView followListView;
	ListView replyListView;
	
	View dynamicEmptyView;
    View followEmptyView;
    View replyEmptyView;
	
	boolean visible=true;
	
	/**
	 * new Handler() binds to the Looper of the thread that constructs the fragment, and every
	 * subscriber posts its UI work here.
	 */
	final Handler uiHandler=new Handler();
	
	/**
	 * Appends each value with a trailing ';', collapses runs of two or more semicolons into one,
	 * and turns a lone ";" into "". For example, {"a","b;"} gives "a;b;;" and then "a;b;"; order
	 * follows HashSet iteration. Null or empty input gives "".
	 */
	public static String joinValues(HashSet<String> values) {
		
		String ret = "";

		if (null != values && values.size() > 0) {

			StringBuffer buffer = new StringBuffer();

			for (String val : values) {
				buffer.append(val);
				buffer.append(';');
			}

			ret = buffer.toString();
		}

		if (null != ret && ret.length() > 0) {

			ret = ret.replaceAll("[;][;]+", ";");

			if (null != ret && ret.length() == 1 && ret.equals(";")) {

				ret = "";

			}

		}

		return ret;
	}
	
/**
 * Must run before any show or set method, since they dereference these fields without null checks.
 */
private void bindViews(View fragmentView) {
		
		influenceIndexView=(TextView) fragmentView.findViewById(R.id.textViewinfluenceIndex);
		influencePercentView=(TextView) fragmentView.findViewById(R.id.textViewinfluenceIndexPercent);
		
		focusNumView=(TextView) fragmentView.findViewById(R.id.textViewFocusNum);
		fansNumView=(TextView) fragmentView.findViewById(R.id.textViewFansNum);
		zanNumView=(TextView) fragmentView.findViewById(R.id.textViewZanNum);
		friendsNumView=(TextView) fragmentView.findViewById(R.id.textViewFriendsNum);
		
		provinceView=(TextView) fragmentView.findViewById(R.id.textViewProvince);
		cityView=(TextView) fragmentView.findViewById(R.id.textViewCity);
		goodAtView = (TextView) fragmentView.findViewById(R.id.textViewSpecial);
		signView = (TextView) fragmentView.findViewById(R.id.text_sign);
		
		
		certifyNameView = (TextView) fragmentView.findViewById(R.id.userNameView);
		certifyCNameView = (TextView) fragmentView.findViewById(R.id.cNameView);
		certifyTitleView = (TextView) fragmentView.findViewById(R.id.userTitleView);
		certifyStatusView = (TextView) fragmentView.findViewById(R.id.certify_statusView);
		
		wechatLayout = (LinearLayout) fragmentView.findViewById(R.id.relativeLayoutWeixin);
		weiboLayout = (LinearLayout) fragmentView.findViewById(R.id.relativeLayoutWeibo);
		qqLayout = (LinearLayout) fragmentView.findViewById(R.id.relativeLayoutQQ);
		
		doingOtherView = (TextView) fragmentView.findViewById(R.id.textViewDoingOther);
		doingReadingView = (TextView) fragmentView.findViewById(R.id.textViewDoingReading);
		doingDoingView = (TextView) fragmentView.findViewById(R.id.textViewDoingDoing);
		doingWantingView = (TextView) fragmentView.findViewById(R.id.textViewDoingWanting);
		
		favBookView = (TextView) fragmentView.findViewById(R.id.textViewFavBook);
		favFilmView = (TextView) fragmentView.findViewById(R.id.textViewFavFilm);
		favSportView = (TextView) fragmentView.findViewById(R.id.textViewFavSport);
		favOtherView = (TextView) fragmentView.findViewById(R.id.textViewFavOther);
		
		this.dynamicListView = (ListView) fragmentView.findViewById(R.id.dynamic_list);
		this.followListView = (ListView) fragmentView.findViewById(R.id.follow_list);
		this.replyListView = (ListView) fragmentView.findViewById(R.id.reply_list);
		
		this.dynamicEmptyView = fragmentView.findViewById(R.id.dynamic_null);
		this.followEmptyView = fragmentView.findViewById(R.id.collect_null);
		this.replyEmptyView = fragmentView.findViewById(R.id.userCommentNull);
		
		dynamicAdapter = new UserDynamicAdapter(getActivity());
		followAdapter = new UserDynamicAdapter(getActivity());
		replyAdapter = new UserDynamicAdapter(getActivity());
		
		dynamicListView.setAdapter(dynamicAdapter);
		followListView.setAdapter(followAdapter);
		replyListView.setAdapter(replyAdapter);
		
		// Each list shows its placeholder view while its adapter is empty.
		dynamicListView.setEmptyView(dynamicEmptyView);
		followListView.setEmptyView(followEmptyView);
		replyListView.setEmptyView(replyEmptyView);

	}


	/**
	 * The three contact rows share one layout, so children are found by the attribute, value and
	 * action ids inside the row. A missing child is skipped, and the whole row is skipped if
	 * layout is null.
	 */
	void setContactRow(LinearLayout layout, String atr, String value, String action) {
		
		if(layout !=null){
			
			TextView attributeView = (TextView) layout.findViewById(R.id.attribute);
			TextView valueView = (TextView) layout.findViewById(R.id.value);
			TextView actionView = (TextView) layout.findViewById(R.id.action);
			
			if(attributeView!=null)
				attributeView.setText(atr);
			
			if(valueView !=null)
				valueView.setText(value);
			
			if(actionView !=null)
				actionView.setText(action);
		}
	}
	
	
	/**
	 * Fills the string resource's format with value; any exception, such as a missing resource, a
	 * bad format or a null view, is swallowed and leaves the text unchanged.
	 */
	void setFormattedText(TextView textView, int res, String value) {
		
		try {
			String format = getResources().getString(res);
			textView.setText(String.format(format, value));
		}catch(Exception e){ 
			
		}
	}
	
	void setTextValue(TextView view, String value) {
		view.setText(value);
	}
	
	void showCertify(UserCertify userCertify) {

		Log.d("Ruiwen", "user certify found");

		certifyNameView.setText(userCertify.getUTName().toString());
		certifyCNameView.setText(userCertify.getCName().toString());
		certifyTitleView.setText(userCertify.getUTitle().toString());
		
		boolean isPass = false;
		
		// Only a non-null IsChk equal to 1 counts as passed; null or any other value shows the
		// second status text.
		if(userCertify.getIsChk() !=null && userCertify.getIsChk().shortValue()==1)
			isPass=true;
		
		if(isPass) {
			certifyStatusView.setText("认证通过");
		} else {
			certifyStatusView.setText("认证暂未通过");
		}
	}
	
	/**
	 * Counts go through format resources; province and city are set as plain text, and each
	 * contact row gets a fixed label with the same action text.
	 */
	void showUserInfo(UserInfo userInfo) {
		
		
		setFormattedText(influenceIndexView, R.string.influence_index, userInfo.getInfluenceIndex().toString());
		setFormattedText(influencePercentView, R.string.influence_percent, userInfo.getInfluenceIndexPercent().toString());
		setFormattedText(focusNumView, R.string.focus_num, userInfo.getFocusNum().toString());
		setFormattedText(fansNumView, R.string.fans_num, userInfo.getFansNum().toString());
		setFormattedText(zanNumView, R.string.zan_num, userInfo.getZanNum().toString());
		setFormattedText(friendsNumView, R.string.friends_num, userInfo.getFriendsNum().toString());
		
		setTextValue(provinceView, userInfo.getUProvince());
		setTextValue(cityView, userInfo.getUCity());
		setLabel(goodAtView, userInfo.getUGoodAt());
		setLabel(signView, userInfo.getUSign());

		setContactRow(qqLayout, "QQ:", userInfo.getSQQ(), "开放");
		setContactRow(weiboLayout, "新浪微博:", userInfo.getSWeiBo(), "开放");
		setContactRow(wechatLayout, "微信:", userInfo.getSWeiXin(), "开放");
	}
	
	public void setDynamicItems(Collection<UserDyanmic> dynamics) {
		
		dynamicAdapter.setItems(dynamics);
	}
	
	/**
	 * Event type 501 goes to the reply list, 502 to the collect list and 500 to the dynamics list;
	 * other types and null entries are dropped. A single post of UserDataBatchRunnable hands all
	 * three lists over together.
	 */
	void splitDynamics(List<UserDyanmic> dynamics) {
		
		List<UserDyanmic> allDynamics = new ArrayList<UserDyanmic>();
		List<UserDyanmic> allReply = new ArrayList<UserDyanmic>();
		List<UserDyanmic> allCollect = new ArrayList<UserDyanmic>();
		
			
			for (UserDyanmic dynamic : dynamics) {
			
				if (dynamic != null) {
					
					if(dynamic.getEventType().shortValue()==501) {
						allReply.add(dynamic);
					}else if(dynamic.getEventType().shortValue()==502) {
						allCollect.add(dynamic);
					}
					
					if(dynamic.getEventType().shortValue()==500) {
						allDynamics.add(dynamic);
					}

				}
			}

			uiHandler.post(new UserDataBatchRunnable(this, allDynamics, allReply, allCollect));
	}
	
	void setLabel(TextView view, String value) {
		
		view.setText(value);
	}
	
	public void setFollowItems(Collection<UserDyanmic> dynamics) {
		
		followAdapter.setItems(dynamics);
	}
	
	/**
	 * Only types 401 to 408 are pre-seeded, so any other type finds no set and is ignored. Empty
	 * values and a lone ";" are skipped, and each set drops repeated values. The eight joined
	 * strings go to SubItemTask in a single post, with the favourite strings before the doing
	 * strings.
	 */
	void showSubItems(List<SubItemThing> allSubItemThings) {
		
		HashMap<Short, HashSet<String>> allItems = new HashMap<Short, HashSet<String>>();
		
		// Keys are boxed as Short, so the lookups below need the (short) casts; an int literal
		// would box to Integer and match no key.
		for(short type=401;type<=408;type++) {
			allItems.put(type, new HashSet<String>());
		}
		
		for (SubItemThing itemThing : allSubItemThings) {

			if (null != itemThing) {

				String value = itemThing.getValue();

				boolean validValue = (null != value && value.length() > 0 && !";".equals(value));
				
				if(validValue && allItems.get(itemThing.getType())!=null)
					allItems.get(itemThing.getType()).add(value);
			
			}
		}
		
		String doing_other=joinValues(allItems.get((short)401));
		String doing_reading=joinValues(allItems.get((short)402));
		String doing_doing = joinValues(allItems.get((short)403));
		String doing_wanting = joinValues(allItems.get((short)404));
		String fav_book=joinValues(allItems.get((short)405));
		String fav_film = joinValues(allItems.get((short)406));
		String fav_sport = joinValues(allItems.get((short)407));
		String fav_other = joinValues(allItems.get((short)408));
		
		Log.d("Ruiwen", "doing_other = "+ doing_other + " doing_reading = "+doing_reading+ " doing_doing = "+ doing_doing
				+ " doing_wanting = "+doing_wanting + " fav_book = "+ fav_book + " fav_film = "+ fav_film
				+ " fav_sport = "+fav_sport + " fav_other = "+ fav_other);
		
		uiHandler.post(new SubItemTask(this, fav_book, fav_film, fav_sport, fav_other, doing_other, doing_reading, doing_doing, doing_wanting));
	}
	
	public void setReplyItems(Collection<UserDyanmic> dynamics) {
		
		replyAdapter.setItems(dynamics);
	}
	
	@Override
	protected boolean isEventRegistrationDisabled() {
		
		return true;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		View mainView = inflater.inflate(R.layout.fragment_mine_center,null);
		
		this.bindViews(mainView);

		// Registering only after bindViews means no result event is handled before the views and
		// adapters it updates exist.
		this.setEventRegistered(true);

		return mainView;
	}

	
	@Override
	public void onDestroyView() {

		// Unregistered before super.onDestroyView, so no event is handled while the views are torn
		// down.
		this.setEventRegistered(false);
		super.onDestroyView();
	}
	
	/**
	 * Only the filter runs on the delivering thread; the view update is posted to uiHandler.
	 */
	@Subscribe
	 public void setCertifyData(CertifyResult result) {

		if(result!=null && result.success && result.certify !=null) {
			uiHandler.post(new UserDataRefreshRunnable(this, result));
		}
	}
	
	
	@Subscribe
	 public void setSubitemThings(SubItemsResult result) {

		if(result !=null && result.success && result.subItems !=null) {
			// Grouping and joining in showSubItems run on the delivering thread; only the view
			// update is posted.
			showSubItems(result.subItems);
		}
	}
	
	
	@Subscribe
	public void setUserDynamicData(DynamicsResult result) {

		if(null == result || !result.success || result.dynamics == null) return;
			
		splitDynamics(result.dynamics);
	}
	
	@Subscribe
	 public void setUserInfo(UserInfoResult result) {

		if(result!=null && result.success && result.userInfo !=null) {
			uiHandler.post(new UserDataUpdateRunnable(this, result));
		}
	}
	
}
