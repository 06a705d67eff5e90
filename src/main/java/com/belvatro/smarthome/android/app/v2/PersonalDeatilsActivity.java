/*
 * Shows another user's profile details, hiding each field according to that user's privacy
 * settings and whether the current user is a friend. onCreate binds the 24 views from viewIds,
 * reads the uid extra and starts the cursor loader. onLoadFinished turns the cursor into
 * UserInfoDetails, sets isFriend, fills itemsByKey with the privacy settings and posts the list to
 * the handler with what 1. bindItems routes each item by its type to tag rows or text rows, where
 * scope 0 shows the content, 1 shows it only to friends, and anything else, including a missing
 * setting, shows a not-public string. Each resume also starts WorkService for the same uid.
 */
package com.belvatro.smarthome.android.app.v2;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.api.PrivacySettings;
import com.belvatro.smarthome.android.app.api.ProfileDao;
import com.belvatro.smarthome.android.app.model.SecuritySettingItem;
import com.belvatro.smarthome.android.app.model.UserInfoDetails;

import java.util.HashMap;
import java.util.List;

import org.holoeverywhere.LayoutInflater;

public class PersonalDeatilsActivity extends BackgroundLoadActivity implements
		LoaderManager.LoaderCallbacks<Cursor> {

	private final int slot0 = 0;
	private final int slot1 = 1;
	private final int slot2 = 2;
	private final int slot3 = 3;
	private final int slot4 = 4;
	private final int slot5 = 5;
	private final int slot6 = 6;
	private final int slot7 = 7;
	private final int slot8 = 8;
	private final int slot9 = 9;
	private final int slot10 = 10;
	private final int slot11 = 11;
	private final int slot12 = 12;
	private final int slot13 = 13;
	private final int slot14 = 14;
	private final int slot15 = 15;
	private final int slot16 = 16;
	private final int slot17 = 17;
	private final int slot18 = 18;
	private final int slot19 = 19;
	private final int slot20 = 20;
	private final int slot21 = 21;
	private final int slot22 = 22;
	private final int slot23 = 23;
	private final int slot24 = 24;
	
	/**
	 * Filled in the same order as viewIds, and the slot numbers used elsewhere are indices into
	 * this array, not the R.id names; for example index 3 holds the view with id R.id.slot9.
	 */
	View[] views = new View[24];
	
	/**
	 * Exactly 24 ids, one per views entry; initViews reads indices 0 to 23, so an extra id here
	 * stays unbound unless views and the loop grow too.
	 */
	private int[] viewIds = new int[] { 
			R.id.slot2, R.id.slot3, 
			R.id.slot8, R.id.slot9,
			R.id.slot11, R.id.slot12, R.id.slot13, R.id.slot14, R.id.slot15, R.id.slot16,
			R.id.slot21, R.id.slot22,
			R.id.circle1,R.id.circle2,R.id.circle3,R.id.circle4,
			R.id.slot17,R.id.slot18,R.id.slot19,R.id.slot20,R.id.slot23,R.id.slot24,R.id.slot25,R.id.slot26
	};
	
	private View.OnClickListener itemClickListener = new FieldEditClickListener(this);
	private View.OnClickListener deleteClickListener = new ItemTagClickListener(this);
	
	private Handler handler = new DataLoadHandler(this);
	
	Loader<Cursor> loader;
	String uid;

	TextView titleView;

	/**
	 * Set in onLoadFinished from the relation between the current user and uid, and read as rel 1
	 * for a friend or 0 otherwise.
	 */
	private boolean isFriend = false;

	/**
	 * Privacy settings of the viewed user keyed by item name, filled in onLoadFinished; a later
	 * setting with the same name replaces the earlier one.
	 */
	private HashMap<String, SecuritySettingItem> itemsByKey = new HashMap<String, SecuritySettingItem>();

	/**
	 * Because String[] is an Object[], args is passed as the varargs array itself, so args[0]
	 * fills the first format specifier.
	 */
	private String getFormattedString(int id, String[] args) {
		return String.format(getResources().getString(id),
				args);
	}
	
	/**
	 * Looks up the setting by the item's own type first, then, for interest, doing, work,
	 * education and honor types, by the group key instead, so all four interest types share
	 * "intetest". With no setting the scope stays 2, so a missing "myhonor" entry yields the
	 * not-public string rather than the content.
	 */
	private String resolveItemText(final UserInfoDetails item,final String category){
		// 1 when the viewer is a friend of this user
		int rel = isFriend ? 1 : 0;
		SecuritySettingItem settingItem = 
				this.itemsByKey.get(item.getType());
		
		if( PersonalDeatilsActivity.this.isInterestKey(item.getType())){
			settingItem = this.itemsByKey.get("intetest");
		}else if( PersonalDeatilsActivity.this.isDoingKey(item.getType())){
			settingItem = this.itemsByKey.get("doingbusiness");
		}else if( PersonalDeatilsActivity.this.isWorkKey(item.getType())){
			settingItem = this.itemsByKey.get("workcareer");
		}else if( PersonalDeatilsActivity.this.isEducationKey(item.getType())){
			settingItem = this.itemsByKey.get("educationcareer");
		}else if( PersonalDeatilsActivity.this.isHonorKey(item.getType())){
			settingItem = this.itemsByKey.get("myhonor");
		}
		
		int scope = 2;
		if( settingItem != null ){
			scope = settingItem.scope;
			Log.d("TEST", "\t\t" + settingItem.toString());
		}
		
		return this.resolveDisplayText(scope, rel, item.getContent());
	}
	
	private void initViews(){
		// Must run after setContentView; an id missing from the layout leaves a null entry, which
		// bindClickListeners and setTwoTexts skip but showTextAt does not.
		for( int i = 0 ; i <= 23 ; i++){
			views[i] = this.findViewById(viewIds[i]);
		}
	}
	
	/**
	 * Applies the same scope rule as resolveDisplayText. Empty content leaves the row untouched,
	 * while any content, even when hidden, makes the row visible through setTwoTexts. Example:
	 * scope 1 with rel 0 shows secu_hide; scope 0 shows the content.
	 */
	private void bindItemDetail(int slot,final int scope, final int rel,
			final String content, final String titleName){
		if (!TextUtils.isEmpty(content)) {
			String displayText = content;
			
			if( scope != 0){
				if( scope == 1){
					if( rel != 1){
						displayText = getResources().getString(R.string.secu_hide) ;
					}
				}else{
					displayText = getResources().getString(R.string.secu_nopub) ;
				}
			}
			this.setTwoTexts(views[slot], titleName, displayText);
		}
	}
	
	/**
	 * An empty value becomes a single space so the format still gets an argument; the view at slot
	 * must be a TextView, and it is shown if it was GONE.
	 */
	private void showTextAt(int slot,int strId,String value){
		if( TextUtils.isEmpty(value)){
			value = " ";
		}
			
		String text = getFormattedString(strId,new String[]{value});
		((TextView)views[slot]).setText(text);
			
		if(this.views[slot].getVisibility() == View.GONE){
			this.views[slot].setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * Inserts at index 0, so tags appear in reverse order of binding: honors A then B display as
	 * B, A. The item is stored as the view's tag for the listener, and an editable tag gets the
	 * tag click listener and a right-side drawable. Any exception, including a parent that is not
	 * a LinearLayout, is printed and the tag is dropped.
	 */
	private void addTagView(int parentSlot,final String content,final Object item,boolean editable){
		try {
			View tagView = LayoutInflater.from(this).inflate(R.layout.tag_java_item,
					null);
			TextView tagTextView = (TextView) tagView
					.findViewById(R.id.tagTextView);
			if (tagTextView != null) {
				tagTextView.setText(content);

				tagTextView.setTag(item);
				
				if(editable){
					tagTextView.setOnClickListener(this.deleteClickListener);
					tagTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources()
							.getDrawable(R.drawable.guanbi3), null);
				}
			}

			((LinearLayout) this.views[parentSlot]).addView(tagView, 0);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Flips only between GONE and VISIBLE; an INVISIBLE or null view is left as is.
	 */
	void toggleVisibility(View view){
		if( view != null){
			if( view.getVisibility() == View.GONE){
				view.setVisibility(View.VISIBLE);
			}else if( view.getVisibility() == View.VISIBLE){
				view.setVisibility(View.GONE);
			}
		}
	}
	
	/**
	 * Fills whichever of the title and content children exist and always shows the row.
	 */
	private void setTwoTexts(View view, final String title,
			final String content) {
		if (view != null) {
			TextView tView = (TextView) view.findViewById(R.id.title);
			if (tView != null) {
				tView.setText(title);
			}

			tView = (TextView) view.findViewById(R.id.content);
			if (tView != null) {
				tView.setText(content);
			}
			
			view.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Binds into views index 13 with the company label; bindLinkItem calls it for weichat.
	 */
	private void showWorkRow(final int scope, final int rel,
			final String content) {
		bindItemDetail(13, scope, rel, content, this.getResources().getString(R.string.company));
	}

	/**
	 * Index 14 with the edu_exp label, used for sinaweibo.
	 */
	private void showEducationRow(final int scope, final int rel,
			final String content) {
		bindItemDetail(14, scope, rel, content, this.getResources().getString(
				R.string.edu_exp));
	}

	/**
	 * Index 15, used for tecentqq.
	 */
	private void showRow15(final int scope, final int rel,
			final String content) {
		bindItemDetail(15, scope, rel, content, this.getResources().getString(
				R.string.qqnumber));
	}

	/**
	 * The text rows at indices 16 to 23 each go through showTextAt with their own format string
	 * and receive text already resolved for privacy.
	 */
	private void showHobbyText(final String content) {
		showTextAt(16,R.string.fanrentiao,content);
	}

	private void showSchoolRow(final String content) {
		showTextAt(17,R.string.movies,content);
	}

	private void showRow18(final String content) {
		showTextAt(18,R.string.ibooks,content);
	}

	private void showRow19(final String content) {
		showTextAt(19,R.string.iothers,content);
	}

	private void showRow20(final String content) {
		showTextAt(20,R.string.doing_zaiduhs,content);
	}

	private void showRow21(final String content) {
		showTextAt(21,R.string.doing_zaifaveyt,content);
	}

	private void showRow22(final String content) {
		showTextAt(22,R.string.doing_zaishejiao,content);
	}

	private void showRow23(final String content) {
		showTextAt(23,R.string.doing_other,content);
	}

	/**
	 * Contact types are resolved in bindLinkItem by their own setting name rather than a group
	 * key.
	 */
	private boolean isContactKey(final String type){
		return "phone".equals(type)
				|| "weichat".equals(type) || "sinaweibo".equals(type)
				|| "tecentqq".equals(type);
	}
	
	private boolean isHonorKey(final String type){
		return "myhonor".equals(type);
	}
	
	private boolean isWorkKey(final String type){
		return "workcareer".equals(type);
	}
	
	private boolean isEducationKey(final String type){
		return "educationcareer".equals(type);
	}
	
	/**
	 * Matching is case-sensitive, so "ibooks" fits no group and bindItems ignores it.
	 */
	private boolean isInterestKey(final String type){
		return "iBooks".equals(type) ||
				"iMovies".equals(type) ||
				"iOthers".equals(type) ||
				"iSports".equals(type);
	}
	
	private boolean isDoingKey(final String type){
		return "doing".equals(type) ||
				"otherdoing".equals(type)
				|| "reading".equals(type)
				|| "wanting".equals(type);
	}
	
	/**
	 * Since && binds tighter than ||, the test reads scope == 0 || (scope == 1 && rel == 1). Uses
	 * the same key lookup as resolveItemText, so a missing setting gives scope 2 and false.
	 */
	private boolean isPublicFor(final UserInfoDetails item,final String category){
		boolean ispublic = false;
		int rel = isFriend ? 1 : 0;
		SecuritySettingItem settingItem = itemsByKey.get(item.getType());
		
		if( this.isInterestKey(item.getType())){
			settingItem = itemsByKey.get("intetest");
		}else if( this.isDoingKey(item.getType())){
			settingItem = itemsByKey.get("doingbusiness");
		}else if( this.isWorkKey(item.getType())){
			settingItem = itemsByKey.get("workcareer");
		}else if( this.isEducationKey(item.getType())){
			settingItem = itemsByKey.get("educationcareer");
		}else if( this.isHonorKey(item.getType())){
			settingItem = itemsByKey.get("myhonor");
		}
		
		int scope = 2;
		if( settingItem != null ){
			scope = settingItem.scope;
		}
		
		if( scope == 0 ||
				(scope == 1) && rel == 1){
			ispublic = true;
		}
		
		return ispublic;
	}
	
	private void bindHonor(final UserInfoDetails item,final boolean editable){
		// Honor tags go into the container at index 3.
		addTagView(3,this.resolveItemText(item, "myhonor"),item,editable);
	}
	
	private void bindWorkCareer(final UserInfoDetails item,final boolean editable){
		// Work tags go into the container at index 5.
		addTagView(5,this.resolveItemText(item, "workcareer"),item,editable);
	}
	
	/**
	 * Unlike resolveItemText, looks up the setting only by the item's own type. Phone items
	 * produce no output.
	 */
	private void bindLinkItem(final UserInfoDetails item){
		int rel = isFriend ? 1 : 0;
		SecuritySettingItem settingItem = this.itemsByKey.get(item.getType()) ;
		
		int scope = 2;
		if( settingItem != null ){
			scope = settingItem.scope;
		}
		
		if ("phone".equals(item.getType())) {
			// the phone number is not shown
		} else if ("weichat".equals(item.getType())) {
			showWorkRow(scope, rel, item.content);
		} else if ("sinaweibo".equals(item.getType())) {
			showEducationRow(scope, rel, item.content);
		} else if ("tecentqq".equals(item.getType())) {
			showRow15(scope, rel, item.content);
		}
	}
	
	private void bindEducation(final UserInfoDetails item,final boolean editable){
		// Education tags go into the container at index 7.
		addTagView(7, this.resolveItemText(item, "educationcareer"),item,editable);
	}
	
	/**
	 * iBooks goes to index 16, iSports to 17, iMovies to 18 and iOthers to 19, all resolved
	 * against the "intetest" setting.
	 */
	private void bindInterest(final UserInfoDetails item){
		if ("iBooks".equals(item.getType())) {
			showHobbyText(this.resolveItemText(item, "intetest"));
		} else if ("iMovies".equals(item.getType())) {
			showRow18(this.resolveItemText(item, "intetest"));
		} else if ("iOthers".equals(item.getType())) {
			showRow19(this.resolveItemText(item, "intetest"));
		} else if ("iSports".equals(item.getType())) {
			showSchoolRow(this.resolveItemText(item, "intetest"));
		}
	}
	
	/**
	 * reading goes to index 20, doing to 21, wanting to 22 and otherdoing to 23, all resolved
	 * against "doingbusiness".
	 */
	private void bindDoing(final UserInfoDetails item){
		if ("doing".equals(item.getType())) {
			// 正在做什么
			showRow21(resolveItemText(item, "doingbusiness"));
		} else if ("otherdoing".equals(item.getType())) {
			showRow23(resolveItemText(item, "doingbusiness"));
		} else if ("reading".equals(item.getType())) {
			// 正在读什么
			showRow20(resolveItemText(item, "doingbusiness"));
		} else if ("wanting".equals(item.getType())) {
			showRow22(resolveItemText(item, "doingbusiness"));
		}
	}
	
	/**
	 * A null or empty list does nothing. Contact types are checked first, and an item whose type
	 * matches no group is skipped. For honor, work and education, isPublicFor decides whether the
	 * tag is editable, so this must run after itemsByKey and isFriend are set.
	 */
	void bindItems(List<UserInfoDetails> list){
		
		if (list != null && list.size() != 0) {
			for (UserInfoDetails item : list) {
				String type = item.getType();
				if( this.isContactKey(type)){
					bindLinkItem(item);
				}else if( this.isHonorKey(type)){
					this.bindHonor(item, isPublicFor(item, "myhonor"));
				}else if( this.isWorkKey(type)){
					this.bindWorkCareer(item, isPublicFor(item, "workcareer"));
				}else if( this.isEducationKey(type)){
					this.bindEducation(item, isPublicFor(item, "educationcareer"));
				}else if( this.isInterestKey(type)){
					isPublicFor(item, "intetest");
					this.bindInterest(item);
				}else if( this.isDoingKey(type)){
					isPublicFor(item, "doingbusiness");
					this.bindDoing(item);
				}
			}
		}
	}
	
	private void bindClickListeners(){
		// Views at the even indices 0 to 10 share one click listener; the slot constants only name
		// indices.
		for(int viewIndex : new int[]{this.slot0,this.slot2,this.slot4,this.slot6,this.slot8,this.slot10}){
			View view = views[viewIndex];
			if( view != null ){
				view.setOnClickListener(this.itemClickListener);
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must precede setContentView, which in turn must precede initViews.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.user_details_images);

		this.initViews();
		this.bindClickListeners();
		
		// Set before initLoaderSafely so that onCreateLoader, which builds the loader from uid,
		// does not see null.
		uid = getIntent().getStringExtra("uid");

		initLoaderSafely(0, null);

		titleView = (TextView) findViewById(R.id.head_title);
		titleView.setText("个人详细资料");

		((ImageButton) findViewById(R.id.back))
				.setOnClickListener(new PersonalDetailsBackClickListener(this));
	}
	

	@Override
	public Loader<Cursor> onCreateLoader(int loaderId, Bundle args) {
		// The loader id and args are ignored; every loader built here targets uid.
		loader = new UserDetailsCursorLoader(this, uid);
		return loader;
	}

	@Override
	public void onLoaderReset(final Loader<Cursor> loader) {

	}

	@Override
	public void onLoadFinished(
			final Loader<Cursor> loader,
			final Cursor cursor) {
		// A null cursor leaves the screen unbound.
		if (cursor != null) {
			final List<UserInfoDetails> list = ProfileDao.readEvents(cursor);
			Log.d("UserDetails", "onLoadFinished => list is null ? "
					+ list.size());

			// The relation and settings are filled before the list is posted, so privacy checks
			// made while binding the list see them.
			isFriend = PrivacySettings.hasRelation(
					AppContext.currentUserId, uid);

			List<SecuritySettingItem> items = PrivacySettings
					.loadSettings(getContentResolver(), uid);
			if (items != null) {
				for (SecuritySettingItem item : items) {
					if (item == null)
						continue;
					itemsByKey.put(item.getItemName(), item);
					Log.d("TEST", item.toString() + " isfriend " + isFriend);
				}
			}

			// test
			this.logAllTags();
			

			// The list goes to the handler with what 1 instead of being bound inside this
			// callback.
			Message message = new Message();
			message.what = 1;
			message.obj = list;
			handler.sendMessage(message);
		}
	}

	/**
	 * Logs the name and scope of each listed key that has a setting; keys without one are skipped.
	 */
	private void logAllTags(){
		String[] testcates = new String[] { "doingbusiness",
				"educationcareer", "intetest", "phone", "myhonor",
				"openfans", "openfriends", "sinaweibo", "tecentqq",
				"weichat", "workcareer" };

		for (String key : testcates) {
			if (this.itemsByKey.get(key) != null) {
				Log.d("TEST", key + ": " + this.itemsByKey.get(key).itemName
						+ " " + this.itemsByKey.get(key).scope);

			}
		}
	}
	
	/**
	 * Passes the item as the Serializable extra "details" to ShowDynamicDetailsActivity.
	 */
	void openDynamicDetails(final UserInfoDetails item){
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putSerializable("details", item);
		intent.putExtras(bundle);
		intent.setClass(this, ShowDynamicDetailsActivity.class);
		startActivity(intent);
	}
	
	/**
	 * Scope 0 returns the content; scope 1 returns it only when rel is 1, else secu_hide; any
	 * other scope returns secu_nopub. Example: scope 2 with rel 1 still gives secu_nopub.
	 */
	private String resolveDisplayText(final int scope, final int rel, final String content) {
		String displayText = content;
		
		if( scope != 0){
			if( scope == 1){
				if( rel != 1){
					displayText = getResources().getString(R.string.secu_hide) ;
				}
			}else{
				displayText = getResources().getString(R.string.secu_nopub) ;
			}
		}
		
		return displayText;
	}
	
	@Override
	public void handleBroadcast(Context context, Intent intent) {

	}

	@Override
	protected void onResume() {
		super.onResume();

		// On every resume, WorkService is started with this action and the uid read in onCreate.
		Intent service = new Intent();
		service.setClass(this, WorkService.class);
		service.setAction("com.belvatro.smarthome.android.intent.action.service_work_user_details");
		service.putExtra("uid", uid);

		this.startServiceSafely(service);
	}
	
	

}
