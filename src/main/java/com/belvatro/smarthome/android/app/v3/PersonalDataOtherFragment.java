/*
 * Shows a user's profile page, with the content each field's privacy scope allows the viewer to
 * see. onCreateView inflates the layout and stores rootView. onActivityCreated then reads
 * targetUserId, caches the section views, fills placeholders and starts several data sources: a
 * cursor loader, WorkService and two thread-pool fetches. Helper listener, handler and runnable
 * classes call back into the fragment through the static forwarders. onLoadFinished records the
 * friendship flag and the per-item privacy settings in profileSettings, then passes the detail
 * list to uiHandler. The scope rules are: 0 public, 1 friends only, anything else hidden; the
 * profile owner (isSelf) sees the content itself.
 */
package com.belvatro.smarthome.android.app.v3;

import com.belvatro.smarthome.android.app.R;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvatro.generate.UserData.IUserData;
import com.belvatro.generate.UserData.notifyModifyinfo.NotifyModifyinfoResult;
import com.belvatro.smarthome.android.app.api.PrivacyDbRecord;
import com.belvatro.smarthome.android.app.api.PrivacySettings;
import com.belvatro.smarthome.android.app.api.ProfileDao;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.ImageDownloader;
import com.belvatro.smarthome.android.app.common.SettingsStore;
import com.belvatro.smarthome.android.app.concurrence.ThreadPoolHelper;
import com.belvatro.smarthome.android.app.model.Project;
import com.belvatro.smarthome.android.app.model.SecuritySettingItem;
import com.belvatro.smarthome.android.app.model.UserInfoDetails;
import com.belvatro.smarthome.android.app.v2.UserDetailsCursorLoader;
import com.belvatro.smarthome.android.app.v2.WorkService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PersonalDataOtherFragment extends
Fragment implements
android.support.v4.app.LoaderManager.LoaderCallbacks<Cursor> {

	/**
	 * Positions into rowIds and rowViews; rowCount equals the 19 ids listed in rowIds.
	 */
	private final int rowFiveIndex = 5;
	private final int rowSixIndex = 6;
	private final int rowSevenIndex = 7;
	private final int rowEightIndex = 8;
	private final int rowNineIndex = 9;
	private final int rowTenIndex = 10;
	private final int rowElevenIndex = 11;
	private final int rowTwelveIndex = 12;
	private final int rowFourteenIndex = 14;
	private final int rowSixteenIndex = 16;
	private final int rowCount = 19;

	IUserData userData = null;

	View rootView;

	/**
	 * Parallel to rowIds. Only indexes 5 to 16 are filled, by initRowViews; the other slots stay
	 * null.
	 */
	View[] rowViews = new View[19];

	/**
	 * The order fixes the indexes: 5 is tv_influence, 11 is tv_focus, 12 is tv_introduction, 14 is
	 * ll_introduction and 16 is ll_introduction_content.
	 */
	private int[] rowIds = new int[]{
			R.id.iv_header,
			R.id.tv_username,
			R.id.tv_company,
			R.id.tv_company_title,
			R.id.tv_userid,
			R.id.tv_influence,
			R.id.tv_influence_ranking,
			R.id.tv_attention,
			R.id.tv_fans,
			R.id.tv_ups,
			R.id.tv_friends,
			R.id.tv_focus,
			R.id.tv_introduction,
			R.id.ll_shares_group,
			R.id.ll_introduction,
			R.id.ll_shares,
			R.id.ll_introduction_content,
			R.id.ll_add_attentaion,
			R.id.ll_add_friends};

	/**
	 * Placeholder texts: the self variants are shown to the profile owner, the other and hidden
	 * variants to everyone else; the aliases below all hold one of these two strings.
	 */
	String selfEmptyText = "当前未填写,点击更新个人资料进行添加...";
	String otherEmptyText = "这家伙比较懒,什么也没留下";
	String unverifiedUserText = "该用户未认证";
	String unverifiedSelfText = "您还未认证";
	String selfEmptyLabel = selfEmptyText;
	String hiddenText = "当前未公开";
	String selfEmptyValue = selfEmptyText;
	String otherEmptyValue = otherEmptyText;
	String selfEmptyState = selfEmptyText;
	String hiddenState = hiddenText;
	
	String placeholderText;
	String weChatId;
	String weiboId;
	String qqId;
	String tencentId;

	String userIdText;
	/**
	 * Set by the one-argument constructor and set again from the arguments in onActivityCreated,
	 * so it survives the system recreating the fragment.
	 */
	int targetUserId;
	org.holoeverywhere.app.ProgressDialog loadingDialog;
	private ImageDownloader imageDownloader;
	TextView nicknameView;
	TextView signatureView;	
	/**
	 * Read by showEditSections; bindEditButton shows an edit button only when the value is true.
	 */
	Boolean workEditable;
	Boolean educationEditable;
	List<Project> profileItems = new ArrayList<Project>();
	/**
	 * Attached to rowViews[14] by bindExpandClick.
	 */
	private View.OnClickListener expandListener = new PersonalDataClickListener(
			this);

	CertifyStatusPanel headerView;
	long viewCreatedMs = 0;
	long activityCreatedMs = 0;
	/**
	 * Stays true until onLoadFinished replaces it with the stored relation between the current
	 * user and the target.
	 */
	boolean isFriend = true;
	/**
	 * Computed in initRowViews; any method that picks placeholder text reads it, so initRowViews
	 * must run first.
	 */
	boolean isSelf;
	
	public static PersonalDataOtherFragment newInstance(final int targetUserId) {
		return new PersonalDataOtherFragment(targetUserId);
	}

	/**
	 * Puts the id into the arguments Bundle as well as the field, because only the arguments are
	 * handed back when the system recreates the fragment.
	 */
	PersonalDataOtherFragment(final int targetUserId) {
		super();
		this.targetUserId = targetUserId;		
		Bundle args = new Bundle();
		args.putInt("targetUserId", targetUserId);
		setArguments(args);
	}

	/**
	 * The system recreates the fragment with this constructor and hands back the arguments, from
	 * which onActivityCreated takes targetUserId again.
	 */
	public PersonalDataOtherFragment() {
		super();
	}

	/**
	 * Positions into sectionIds and sectionViews. thirteenIndex is declared last, but it still
	 * means slot 13.
	 */
	private final int zeroIndex = 0;
	private final int oneIndex = 1;
	private final int twoIndex = 2;
	private final int threeIndex = 3;
	private final int fourIndex = 4;
	private final int fiveIndex = 5;
	private final int sixIndex = 6;
	private final int sevenIndex = 7;
	private final int eightIndex = 8;
	private final int nineIndex = 9;
	private final int tenIndex = 10;
	private final int elevenIndex = 11;
	private final int twelveIndex = 12;
	private final int fourteenIndex = 14;
	private final int fifteenIndex = 15;
	private final int sixteenIndex = 16;
	private final int seventeenIndex = 17;
	private final int eighteenIndex = 18;
	private final int nineteenIndex = 19;
	private final int twentyIndex = 20;
	private final int twentyOneIndex = 21;
	private final int twentyTwoIndex = 22;
	private final int twentyThreeIndex = 23;
	private final int twentyFourIndex = 24;
	private final int thirteenIndex = 13;

	/**
	 * Parallel to sectionIds: even slots 0-10 are section titles, odd slots 1-11 their contents,
	 * 12-15 the phone, WeChat, Weibo and QQ cards, 16-19 interest texts and 20-23 business texts.
	 */
	final View[] sectionViews = new View[24];
	private final int[] sectionIds = new int[]{ R.id.ll_telecommunication_title,
			R.id.ll_telecommunication_content, R.id.ll_my_honor_title,
			R.id.ll_my_honor_content, R.id.ll_work_career_title, R.id.ll_work_career_content,
			R.id.ll_education_career_title, R.id.ll_education_career_content, R.id.ll_interest_title,
			R.id.ll_interest_content, R.id.ll_doingbusiness_title, R.id.ll_doingbusiness_content,
			R.id.ll_phone, R.id.ll_weichat,
			R.id.ll_sinaweibo, R.id.ll_tecentqq, R.id.tv_personal_interest_books,
			R.id.tv_personal_interest_sports, R.id.tv_personal_interest_movies, R.id.tv_personal_interest_other, R.id.tv_personal_doingbusiness_reading,
			R.id.tv_personal_doingbusiness_dosomething, R.id.tv_personal_doingbusiness_intent, R.id.tv_personal_doingbusiness_other };

	/**
	 * Needs rootView, so it can only run after onCreateView; all 24 slots are looked up.
	 */
	private void collectSectionViews() {
		for (int i = 0; i <= twentyFourIndex - 1; i++) {
			sectionViews[i] = rootView.findViewById(sectionIds[i]);
		}
	}

	/**
	 * Only the six title slots (0, 2, 4, 6, 8, 10) get the tab listener; titles missing from the
	 * layout are skipped.
	 */
	private void bindRowClicks() {
		int[] clickable = {zeroIndex, twoIndex, fourIndex, sixIndex, eightIndex, tenIndex};
		for (int index : clickable) {
			View sectionView = sectionViews[index];
			if (sectionView != null) {
				sectionView.setOnClickListener(itemClickListener);
			}
		}
	}

	private View.OnClickListener itemClickListener = new TabClickListener(this);
	private View.OnClickListener tagClickListener = new ItemTagClickListener(
			this);

	/**
	 * The array is passed as the format's varargs, so element 0 fills the first placeholder of the
	 * string resource.
	 */
	private String formatResString(int id, String[] args) {
		return String.format(getResources().getString(id), args);
	}

	// privacy: 0 公开, 1 仅好友可见, 其他 不公开
	private String resolveText(int privacy, int isFriendFlag, String data) {
		// Example: privacy 1 with isFriendFlag 0 yields the profile_hidden string. Privacy 0, or
		// the owner viewing, returns data unchanged.
		String text = data;
		if (isSelf) {
			return text;
		}
		switch (privacy) {
		case 0:
			break;
		case 1:
			if (isFriendFlag != 1) {
				text = getResources().getString(R.string.profile_hidden);
			}
			break;
		case 2:
		// Scope 2 and any unknown scope share this branch.
		default:
			text = getResources().getString(R.string.profile_visible_friends);
			break;
		}
		return text;
	}

	/**
	 * key is not read. The lookup is by the item's own type first; grouped types then switch to
	 * their group's setting, e.g. "iBooks" uses the "intetest" entry. A missing setting leaves p
	 * at 2, so viewers other than the owner get the non-public text.
	 */
	private String getItemText(UserInfoDetails item, String key) {
		int isFriendFlag = (isFriend ? 1 : 0);
		SecuritySettingItem setting = profileSettings.get(item.getType());

		if (isInterestKey(item.getType())) {
			setting = profileSettings.get("intetest");
		} else if (isDoingKey(item.getType())) {
			setting = profileSettings.get("doingbusiness");
		} else if (isWorkKey(item.getType())) {
			setting = profileSettings.get("workcareer");
		} else if (isEducationKey(item.getType())) {
			setting = profileSettings.get("educationcareer");
		} else if (isHonorKey(item.getType())) {
			setting = profileSettings.get("myhonor");
		}

		int p = 2;
		if (setting != null) {
			p = setting.scope;
			Log.d("TEST", "\t\t" + setting.toString());
		}

		return resolveText(p, isFriendFlag, item.getContent());
	}

	/**
	 * Skips null or empty text; otherwise appends it with a trailing separator, e.g. "a" then "b"
	 * builds "a;b;".
	 */
	private StringBuilder appendSemicolonItem(StringBuilder builder, String text) {
		if (text != null && text.length() != 0) {
			builder.append(text);
			builder.append(";");
		}
		return builder;
	}

	/**
	 * Static forwarders let the helper classes call into this fragment; each passes its arguments
	 * straight to the instance method.
	 */
	static StringBuilder appendSemicolonItem(PersonalDataOtherFragment fragment,
			StringBuilder builder, String text) {
		return fragment.appendSemicolonItem(builder, text);
	}

	static void access$2800(PersonalDataOtherFragment fragment, View view) {
		fragment.toggleViewVisibility(view);
	}

	static void access$2900(PersonalDataOtherFragment fragment,
			UserInfoDetails item) {
		fragment.openItemDetails(item);
	}

	static void access$3000(PersonalDataOtherFragment fragment, Boolean state,
			NotifyModifyinfoResult nmr, int index) {
		fragment.onModifyResult(state, nmr, index);
	}

	static void access$3100(PersonalDataOtherFragment fragment, Boolean state,
			String content, String title, int index) {
		fragment.submitUpdate(state, content, title, index);
	}

	static void access$3300(PersonalDataOtherFragment fragment, String data,
			String userId, String bizName) {
		fragment.onEmptyCallback(data, userId, bizName);
	}

	static void access$3400(PersonalDataOtherFragment fragment, List list) {
		fragment.showProfileItems(list);
	}

	/**
	 * Static counterpart of the private instance method with the same name; the leading fragment
	 * parameter tells the two overloads apart.
	 */
	static void setCardDetailText(PersonalDataOtherFragment fragment, boolean self,
			int stationIndex, int scope, int friendFlag, String data, String hint) {
		fragment.setCardDetailText(self, stationIndex, scope, friendFlag, data, hint);
	}

	static void access$3800(PersonalDataOtherFragment fragment, View view) {
		fragment.flipViewVisibility(view);
	}

	static void access$4200(PersonalDataOtherFragment fragment, String percent) {
		fragment.onPercentCallback(percent);
	}

	static void access$4400(PersonalDataOtherFragment fragment, String score) {
		fragment.onScoreCallback(score);
	}

	static void access$4500(PersonalDataOtherFragment fragment, String hobby) {
		fragment.setHobbyText(hobby);
	}

	static void access$4600(PersonalDataOtherFragment fragment, String text) {
		fragment.setEducationText(text);
	}
	
	/**
	 * The item goes into the Intent as the Serializable "details" extra that
	 * ShowDynamicItemDetailsActivity receives.
	 */
	void openItemDetails(UserInfoDetails item) {
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putSerializable("details", item);
		intent.putExtras(bundle);
		intent.setClass(getActivity(), ShowDynamicItemDetailsActivity.class);
		startActivity(intent); 
	}

	/**
	 * Looks up rowViews 5..16 and logs the indexes it cannot find, e.g. "13;15;". It then decides
	 * isSelf and builds the certify header panel, which needs that flag.
	 */
	private void initRowViews() {
		StringBuilder builder = new StringBuilder();
		for (int i = rowFiveIndex; i <= rowSixteenIndex; i++) {
			rowViews[i] = rootView.findViewById(rowIds[i]);
			if (rowViews[i] == null) {
				builder.append(i);
				builder.append(';');
			}
		}

		Log.d("Zhiyuan","index = " + builder.toString());
		
		View statusPanel = rootView.findViewById(R.id.include_certify);
		// Compares the id as a string, so a null current user id simply yields false.
		isSelf = String.valueOf(targetUserId).equals(AppContext.currentUserId);
		headerView = new CertifyStatusPanel(
				statusPanel,
				getActivity(), isSelf);
	}

	/**
	 * Empty or null values are replaced by a single space before formatting, so the resource's
	 * placeholder is still filled.
	 */
	private void setRowText(int index, int resId, String value) {
		String output = formatResString(
				resId,
				new String[]{TextUtils.isEmpty(value) ? " " : value});
		TextView target = (TextView) rowViews[index];
		target.setText(output);
	}

	/**
	 * Only GONE and VISIBLE are swapped; an INVISIBLE view is left as it is.
	 */
	void toggleViewVisibility(View v) {
		if (v != null) {
			if (v.getVisibility() == View.GONE) {
				v.setVisibility(View.VISIBLE);
			} else if (v.getVisibility() == View.VISIBLE) {
				v.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Follows the same rule as toggleViewVisibility: GONE becomes VISIBLE, VISIBLE becomes GONE,
	 * INVISIBLE is untouched.
	 */
	void flipViewVisibility(View v) {
		if (v != null) {
			if (v.getVisibility() == View.GONE) {
				v.setVisibility(View.VISIBLE);
			} else if (v.getVisibility() == View.VISIBLE) {
				v.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Fills a contact card with its title and value and blanks its status line; this is used for
	 * the initial placeholders.
	 */
	private void setCardTexts(View container, String valueLabel, String typeLabel) {
		TextView titleView = (TextView) container
				.findViewById(R.id.tv_name);
		if (titleView != null) {
			titleView.setText(typeLabel);
		}
		TextView statusView = (TextView) container
				.findViewById(R.id.tv_security);
		if (statusView != null) {
			statusView.setText("");
		}
		TextView contentView = (TextView) container
				.findViewById(R.id.tv_settings);
		if (contentView != null) {
			contentView.setText(valueLabel);
		}
	}

	/**
	 * An empty status uses INVISIBLE rather than GONE, so the card keeps its layout. The card is
	 * forced visible whenever the container exists.
	 */
	private void setCardDetail(View container, String valueLabel,
			String statusLabel, String typeLabel) {
		if (container != null) {
			TextView contentView = (TextView) container
					.findViewById(R.id.tv_settings);
			if (contentView != null) {
				contentView.setText(valueLabel);
			}
			TextView statusView = (TextView) container
					.findViewById(R.id.tv_security);
			if (statusView != null) {
				if ((statusLabel == null) || (statusLabel.length() <= 0)) {
					statusView.setVisibility(View.INVISIBLE);
				} else {
					statusView.setText(statusLabel);
					statusView.setVisibility(View.VISIBLE);
				}
			}
			TextView titleView = (TextView) container
					.findViewById(R.id.tv_name);
			if (titleView != null) {
				titleView.setText(typeLabel);
			}
			container.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Keyed by each setting's item name; onLoadFinished adds entries, and a later put replaces an
	 * entry with the same name.
	 */
	private HashMap<String, SecuritySettingItem> profileSettings = new HashMap<String, SecuritySettingItem>();

	private void refreshItem(UserInfoDetails item) {
		int isFriendFlag = (isFriend ? 1 : 0);
		SecuritySettingItem setting = profileSettings.get(item.getType());
		if (setting != null) {
			int p = setting.scope;
		}
	}

	/**
	 * Inflates a row holding text plus the payload tag, and puts it at position 0, so items added
	 * as A then B show B above A. Editable rows get the tag listener and the certify icon. The
	 * section's R.id.phone placeholder is hidden once real rows exist, and any exception is only
	 * printed.
	 */
	private void addRowView(int index, String text, Object payload, boolean editable) {
		try {
			View row = LayoutInflater.from(getActivity()).inflate(
					R.layout.personal_itm_jump, null);
			TextView content = (TextView) row.findViewById(R.id.tv_item_name);
			if (content != null) {
				content.setText(text);
				content.setTag(payload);
				if (editable) {
					content.setOnClickListener(tagClickListener);
					content.setCompoundDrawablesWithIntrinsicBounds(null, null,
							getResources().getDrawable(R.drawable.certify_icon),
							null);
				}
			}
			((LinearLayout) sectionViews[index]).addView(row, 0);
			View edit = sectionViews[index].findViewById(R.id.phone);
			if (edit != null) {
				edit.setVisibility(View.GONE);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void markItemSeen(UserInfoDetails item) {
	}

	private void onItemPending(UserInfoDetails item) {
	}

	/**
	 * Contact types are routed to refreshItem in showProfileItems.
	 */
	private boolean isContactKey(String type) {
		return "phone".equals(type) || "weichat".equals(type)
				|| "sinaweibo".equals(type) || "tecentqq".equals(type);
	}

	private boolean isHonorKey(String type) {
		return "myhonor".equals(type);
	}

	private boolean isWorkKey(String type) {
		return "workcareer".equals(type);
	}

	private boolean isEducationKey(String type) {
		return "educationcareer".equals(type);
	}

	/**
	 * These four interest types share the "intetest" setting in getItemText and isItemVisible.
	 */
	private boolean isInterestKey(String type) {
		return "iBooks".equals(type) || "iMovies".equals(type)
				|| "iOthers".equals(type) || "iSports".equals(type);
	}

	private boolean isDoingKey(String type) {
		return "doing".equals(type) || "otherdoing".equals(type)
				|| "reading".equals(type) || "wanting".equals(type);
	}

	/**
	 * key is not read; the setting is found the same way as in getItemText. Returns true for the
	 * owner, for scope 0, or for scope 1 when the viewer is a friend. A missing setting gives
	 * scope 2, so the item is shown only to the owner.
	 */
	private boolean isItemVisible(UserInfoDetails item, String key) {
		int isFriendFlag = (isFriend ? 1 : 0);
		SecuritySettingItem setting = profileSettings.get(item.getType());

		if (isInterestKey(item.getType())) {
			setting = profileSettings.get("intetest");
		} else if (isDoingKey(item.getType())) {
			setting = profileSettings.get("doingbusiness");
		} else if (isWorkKey(item.getType())) {
			setting = profileSettings.get("workcareer");
		} else if (isEducationKey(item.getType())) {
			setting = profileSettings.get("educationcareer");
		} else if (isHonorKey(item.getType())) {
			setting = profileSettings.get("myhonor");
		}

		int p = 2;
		if (setting != null) {
			p = setting.scope;
		}

		return (isSelf || p == 0 || (p == 1 && isFriendFlag == 1));
	}

	/**
	 * A null or empty list returns at once and keeps whatever rows are already shown.
	 */
	void showProfileItems(List<UserInfoDetails> projects) {
		if (projects == null || projects.size() == 0) {
			return;
		}

		boolean showHonor = false;
		boolean showEducation = false;
		boolean showWork = false;

		clearWorkSection();
		clearHonorSection();
		clearWorkSection();

		// The first item of each group clears its section before adding rows, so a repeated load
		// does not duplicate rows. Honor items with empty content are skipped.
		for (UserInfoDetails item : projects) {
			String key = item.getType();
			if (isContactKey(key)) {
				refreshItem(item);
			} else if (isHonorKey(key)) {
				if (item != null && item.getContent() != null
						&& item.getContent().length() != 0) {
					if (!showHonor) {
						showHonor = true;
						clearHonorSection();
					}
					boolean visible = isItemVisible(item, "myhonor");
					addItemRow(item, visible);
				}	
			} else if (isWorkKey(key)) {
				if (!showWork) {
					showWork = true;
					clearWorkSection();
				}
				// The visibility result is passed as the row's editable flag, so only visible rows
				// get the click listener and icon.
				boolean visible = isItemVisible(item, "workcareer");
				addWorkRow(item, visible);
			} else if (isEducationKey(key)) {
				if (!showEducation) {
					showEducation = true;
					clearEducationSection();
				}
				boolean visible = isItemVisible(item, "educationcareer");
				addEducationRow(item, visible);
			} else if (isInterestKey(key)) {
				isItemVisible(item, "intetest");
				markItemSeen(item);
			} else if (isDoingKey(key)) {
				isItemVisible(item, "doingbusiness");
				onItemPending(item);
			}
		}

		// Sections with no items are cleared and get their placeholder row back through resetRow.
		if (!showHonor) {
			resetRow(3);
		}
		if (!showEducation) {
			resetRow(7);
		}
		if (!showWork) {
			resetRow(5);
		}
	}

	private void clearHonorSection() {
		clearRowChildren(3);
	}

	private void clearWorkSection() {
		clearRowChildren(5);
	}

	private void addWorkRow(UserInfoDetails item, boolean editable) {
		addRowView(5, getItemText(item, "workcareer"), item, editable);
	}

	private void clearEducationSection() {
		clearRowChildren(7);
	}

	private void addEducationRow(UserInfoDetails item, boolean editable) {
		addRowView(7, getItemText(item, "educationcareer"), item, editable);
	}
	
	/**
	 * Shows the raw content instead of the privacy-filtered text, and always passes true as
	 * editable, whatever the visibility argument.
	 */
	private void addItemRow(UserInfoDetails item, boolean editable) {
		addRowView(3, item.getContent(), item, true);
	}

	/**
	 * Does nothing until onCreateLoader has created profileLoader. Otherwise it stops a running
	 * load and restarts loader 0 with this fragment's LoaderManager.
	 */
	private void refreshLoader() {
		if (profileLoader != null) {
			if (profileLoader.isStarted()) {
				profileLoader.stopLoading();
			}
			getLoaderManager().restartLoader(0, null, this);
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Takes the id from the arguments, so a fragment recreated through the no-argument
		// constructor gets it back.
		targetUserId = getArguments().getInt("targetUserId");
		imageDownloader = new ImageDownloader();
		imageDownloader.setCacheDir(SettingsStore.cachePath);
		System.out.println("传递过来的useid是；" + targetUserId);
		// Section views must be cached before bindRowClicks and fillStaticRows index them.
		collectSectionViews();
		bindRowClicks();
		userIdText = String.valueOf(targetUserId);
		// Loader 0 is started on the activity's LoaderManager with this fragment as callbacks.
		getActivity().getSupportLoaderManager().initLoader(0, null, this);
		// Asks WorkService, with the user-details action, to fetch details for this uid.
		Intent workIntent = new Intent();
		workIntent.setClass(getActivity(), WorkService.class);
		workIntent
				.setAction("com.belvatro.smarthome.android.intent.action.service_work_user_details");
		workIntent.putExtra("uid",
				String.valueOf(targetUserId));
		getActivity().startService(workIntent);

		nicknameView = (TextView) rootView
				.findViewById(R.id.tv_province_search_event);
		signatureView = (TextView) rootView
				.findViewById(R.id.tv_city_search_event);
		// initRowViews must come before fillStaticRows, which uses isSelf and rowViews.
		initRowViews();
		fillStaticRows();
		// Both fetches send the same identity values; the first asks for page "3" and shows a
		// progress dialog, the second asks for page "2" without one.
		queryUserDetails(AppContext.currentUserId, AppContext.currentUserName,
				String.valueOf(targetUserId),
				AppContext.currentChatUser, "3", "");
		loadRemoteDetails(AppContext.currentUserId, AppContext.currentUserName,
				String.valueOf(targetUserId),
				AppContext.currentChatUser, "2", "");
		bindExpandClick();
		// The logged time is in whole seconds through integer division, e.g. 2500 ms logs 2.
		activityCreatedMs = System.currentTimeMillis();
		Log.d("Zhiyuan", "fragment OnCreate time:"
				+ (activityCreatedMs - viewCreatedMs) / 1000);
		viewCreatedMs = activityCreatedMs;
	}

	android.support.v4.content.CursorLoader profileLoader;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// Start time for the duration logged at the end of onActivityCreated.
		viewCreatedMs = System.currentTimeMillis();
		View view = inflater.inflate(
				R.layout.fragment_other_personal_details, null);
		rootView = view;
		return view;
	}

	@Override
	public android.support.v4.content.Loader<Cursor> onCreateLoader(int id, Bundle args) {
		// The loader is kept so that refreshLoader can stop and restart it.
		profileLoader = new UserDetailsCursorLoader(getActivity(),
				String.valueOf(targetUserId));
		return profileLoader;
	}

	@Override
	public void onLoadFinished(android.support.v4.content.Loader<Cursor> loader,
			Cursor cursor) {
		if (cursor == null) {
			return;
		}
		// Registering the notification URI makes changes under PrivacyDbRecord.contentUri reload
		// this cursor.
		cursor.setNotificationUri(getActivity().getContentResolver(),
				PrivacyDbRecord.contentUri);
		List<UserInfoDetails> details = ProfileDao.readEvents(cursor);
		Log.d("UserDetails", "onLoadFinished => list is null ? "
				+ details.size());
		// Friendship and settings are updated before the message is sent, so the handler's
		// visibility checks see current values.
		isFriend = PrivacySettings.hasRelation(AppContext.currentUserId,
				userIdText);
		List<SecuritySettingItem> settings = PrivacySettings.loadSettings(
				getActivity().getContentResolver(), userIdText);
		if (settings != null) {
			for (SecuritySettingItem item : settings) {
				if (item != null) {
					profileSettings.put(item.getItemName(), item);
					Log.d("TEST", item.toString() + " isfriend " + isFriend);
				}
			}
		}
		// Message what 1 carries the detail list to uiHandler.
		Message msg = new Message();
		msg.what = 1;
		msg.obj = details;
		uiHandler.sendMessage(msg);
	}

	@Override
	public void onLoaderReset(android.support.v4.content.Loader<Cursor> loader) {
	}

	@Override
	public void onResume() {
		// Restarts the loader on each resume so details edited elsewhere are reloaded.
		refreshLoader();
		super.onResume();
	}

	/**
	 * 清理分号字符，如果只包含分号，则返回空字符串
	 * */
	private String cleanSemicolons(String data) {
		if (data != null && data.length() > 0) {
			data = data.replaceAll("[;][;]+", ";");
			if (data != null && data.length() == 1 && data.equals(";")) {
				data = "";
			}
		}
		return data;
	}
	
	/**
	 * Returns the owner or visitor placeholder for null or empty text; other text is returned
	 * unchanged.
	 */
	private String fallbackText(String text) {
		if (text == null || text.length() == 0) {
			return isSelf ? selfEmptyText : otherEmptyText;
		}
		return text;
	}
	
	/**
	 * enable is not read. Example: ";;" passes the first check, cleans to "" and then falls back
	 * to the placeholder through fallbackText.
	 */
	final void setDetailText(boolean enable, int sectionIndex, int scope, int isFriendFlag, String content) {
		if (content == null || content.length() == 0 || (content.length() == 1 && content.equals(";"))) {
			setSectionText(sectionIndex, isSelf ? selfEmptyState : hiddenState);
			return;
		}
		content = cleanSemicolons(content);
		String text=content;
		// 非本人查看时，只有公开或好友可见（且是好友）才显示内容
		if(!isSelf && scope != 0 && (scope != 1 || isFriendFlag != 1)){
			text="当前未添加...";
		}
		setSectionText(sectionIndex, fallbackText(text));
	}
	
	/**
	 * The isSelf and isFriend parameters hide the fields of the same names, so the caller's values
	 * decide the output. Empty data returns early and leaves the placeholder from fillStaticRows.
	 */
	private void setCardDetailText(boolean isSelf, int stationIndex,
			int scope, int isFriend, String data, String hint) {
		if(TextUtils.isEmpty(data))
			return;
		String scopeLabel = null;
		// Only the owner sees a scope label in the status line; other viewers get none.
		if (isSelf) {
			// 本人状态查看
			if(data!=null&&data.length()>0){
				if (scope == 0) {
					scopeLabel = "公开";
				} else if (scope == 1) {
					scopeLabel = "仅好友可见";
				} else {
					scopeLabel = "不公开显示";
				}
			}
			setCardDetail(sectionViews[stationIndex], fallbackText(data),
					scopeLabel, hint);
		} else {
			// 非本人状态查看
			if (scope == 0) {// 公开
				setCardDetail(sectionViews[stationIndex], fallbackText(data), null,
						hint);
			} else if (scope == 1) { // 仅好友可见
				if (isFriend == 1) { // 是好友
					setCardDetail(sectionViews[stationIndex], fallbackText(data),
							null, hint);
				} else {
					String value = getResources().getString(
							R.string.profile_hidden);
					setCardDetail(sectionViews[stationIndex],
							fallbackText(value), null, hint);
				}
			} else { // 不公开
				String value = getResources().getString(
						R.string.profile_visible_friends);
				setCardDetail(sectionViews[stationIndex], fallbackText(value),
						null, hint);
			}
		}
		Log.d("Zhiyuan","data = "+data+" title = "+hint+" state = "+scopeLabel);
	}

	/**
	 * Text that fails to parse leaves the score at 0. Any score up to 0, e.g. "0" or "abc", hides
	 * the influence block, but the row text is still written.
	 */
	void onScoreCallback(String score) {
		double scoreof = 0;
		try {
			scoreof = Double.valueOf(score);
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (scoreof <= 0) {
			View view = rootView
					.findViewById(R.id.ll_influence_content);
			if (view != null) {
				view.setVisibility(View.GONE);
			}
		}
		setRowText(fiveIndex, R.string.profile_score, score);
	}

	/**
	 * Writes the owner or visitor placeholders before any data arrives. This covers rowViews 11
	 * and 12, cards 13-15, the placeholder rows of sections 3, 5 and 7, and the texts in slots
	 * 16-23.
	 */
	private void fillStaticRows() {

		((TextView) rowViews[elevenIndex]).setText(isSelf ? selfEmptyText
				: otherEmptyText);

		((TextView) rowViews[twelveIndex]).setText(isSelf ? selfEmptyText
				: otherEmptyText);
		setCardTexts(sectionViews[thirteenIndex], isSelf ? selfEmptyLabel
				: hiddenText, "微信");
		setCardTexts(sectionViews[fourteenIndex],
				isSelf ? selfEmptyLabel : hiddenText, "新浪微博");
		setCardTexts(sectionViews[fifteenIndex], isSelf ? selfEmptyLabel
				: hiddenText, "腾讯QQ");
		setRowLabel(fiveIndex, isSelf ? selfEmptyValue : otherEmptyValue);
		setRowLabel(sevenIndex, isSelf ? selfEmptyValue : otherEmptyValue);
		setRowLabel(threeIndex, isSelf ? selfEmptyValue : otherEmptyValue);
		for (int i = sixteenIndex; i <= twentyThreeIndex; i++) {
			setSectionText(i, isSelf ? selfEmptyState : hiddenState);
		}
	}

	private void bindExpandClick() {
		View forwardView = rowViews[fourteenIndex];
		if (forwardView != null) {
			forwardView.setOnClickListener(expandListener);
		}
	}

	/**
	 * The percent sign is appended before formatting, e.g. "80" becomes "80%".
	 */
	void onPercentCallback(String percent) {
		setRowText(sixIndex, R.string.profile_percent, percent
				+ "%");
	}

	final void setLocationText(String location) {
		setRowText(tenIndex, R.string.profile_location,
				location);
	}

	final void setBirthText(String birth) {
		setRowText(nineIndex, R.string.profile_birth, birth);
	}

	void setHobbyText(String hobby) {
		setRowText(eightIndex, R.string.profile_hobby, hobby);
	}

	/**
	 * Empty or null text falls back to the owner or visitor placeholder.
	 */
	final void setSignatureText(String sign) {
		if (sign != null && sign.length() != 0) {
			((TextView) rowViews[twelveIndex]).setText(sign);
		} else {
			((TextView) rowViews[twelveIndex]).setText(isSelf ? selfEmptyText
					: otherEmptyText);
		}
	}

	/**
	 * Uses the same fallback rule as setSignatureText, applied to rowViews[11].
	 */
	final void setNicknameText(String nickname) {
		if (nickname != null && nickname.length() != 0) {
			((TextView) rowViews[elevenIndex]).setText(nickname);
		} else {
			((TextView) rowViews[elevenIndex]).setText(isSelf ? selfEmptyText
					: otherEmptyText);
		}
	}

	void onEmptyCallback(String data, String userId, String bizName) {
	}

	/**
	 * A non-null result always posts a toast. An "ok" status also posts a runnable that hides the
	 * view for index i on the UI handler.
	 */
	void onModifyResult(Boolean state, NotifyModifyinfoResult nmr,
			final int i) {
		if (nmr != null) {
			if ("ok".equals(nmr.status)) {
				state = false;
				uiHandler.post(new HideViewRunnable(this, i));
			}
			uiHandler.post(new ToastRunnable(this, nmr));
		}
	}

	/**
	 * Built at field initialisation with this fragment; onLoadFinished sends it the detail list.
	 */
	private Handler uiHandler = new DataLoadHandler(this);

	/**
	 * Runs the modify request for the given content and title on the shared thread pool.
	 */
	void submitUpdate(Boolean state, String c, String t, int index) {
		ThreadPoolHelper.execute(new ModifyInfoRunnable(this, c, t, state, index));
	}
	
	/**
	 * Edit buttons for work (slot 5) and education (slot 7) are bound only when viewing someone
	 * else's profile.
	 */
	final void showEditSections() {
		if (!isSelf) {
			bindEditButton(fiveIndex, workEditable, "工作经历");
			bindEditButton(sevenIndex, educationEditable, "教育背景");
		}
	}
	
	/**
	 * Finds tv_notify inside the section's R.id.phone placeholder and makes it clickable; missing
	 * views or a failed lookup are only printed.
	 */
	private void bindEditButton(int stationIndex, Boolean ec, String ct) {
		try {
			if (ec) {
				View container = sectionViews[stationIndex];
				View conView = container.findViewById(R.id.phone);
				View edit = conView
						.findViewById(R.id.tv_notify);
				edit.setVisibility(View.VISIBLE);
				edit.setOnClickListener(new ValueClickListener(this, ec,
						ct, stationIndex));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	void setEducationText(String text) {
		setRowText(sevenIndex, R.string.profile_education,
				text);
	}

	/**
	 * The cast only holds for slots that are TextViews, such as 16 to 23.
	 */
	private void setSectionText(int stationIndex, String data) {
		((TextView) sectionViews[stationIndex]).setText(data);
	}

	/**
	 * Clearing hides the placeholder row; this step shows it again so the empty section displays
	 * its placeholder.
	 */
	private void resetRow(int stationIndex) {
		clearRowChildren(stationIndex);
		View edit = ((LinearLayout) sectionViews[stationIndex])
				.findViewById(R.id.phone);
		if (edit != null) {
			edit.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * The R.id.phone placeholder child is kept but hidden, so addRowView and resetRow can reuse
	 * it.
	 */
	private void clearRowChildren(int index) {
		LinearLayout ly = (LinearLayout) sectionViews[index];
		int count = ly.getChildCount();
		// 从末尾向前遍历，删除子视图不会让未访问的子视图移位
		for (int i = count - 1; i >= 0; i--) {
			View child = ly.getChildAt(i);
			if (child != null) {
				if (child.getId() != R.id.phone) {
					ly.removeView(child);
				} else {
					child.setVisibility(View.GONE);
				}
			}
		}
	}

	/**
	 * Writes the text into the placeholder row's tv_item_name inside the section.
	 */
	private void setRowLabel(int stationIndex, String data) {
		View sectionView = sectionViews[stationIndex];
		View workEdit = sectionView.findViewById(R.id.phone);
		((TextView) workEdit.findViewById(R.id.tv_item_name)).setText(data);
	}

	/**
	 * Shows a cancelable "querying" progress dialog kept in loadingDialog, then runs the refresh
	 * thread on the pool; its results come back through PersonalDataHandler.
	 */
	private void queryUserDetails(final String uid,
			final String token, final String targetId, final String uKey,
			final String getPage, final String queryNickName) {
		PersonalDataHandler handler = new PersonalDataHandler(this);
		loadingDialog = org.holoeverywhere.app.ProgressDialog.show(getActivity(), null,
				"正在查询...", true, true);
		ThreadPoolHelper.execute(new PersonalDataRefreshThread(this,
				uid, token, targetId, uKey, getPage, queryNickName,
				handler));
	}

	/**
	 * Runs the same kind of fetch as queryUserDetails but without a dialog; results return through
	 * PersonalDataLoadHandler.
	 */
	private void loadRemoteDetails(String uid, String token, String targetId,
			String uKey, String getPage, String queryNickName) {
		PersonalDataLoadHandler dataHandler = new PersonalDataLoadHandler(this);
		ThreadPoolHelper.execute(new PersonalDataLoadThread(this, uid, token,
				targetId, uKey, getPage, queryNickName, dataHandler));
	}
}
