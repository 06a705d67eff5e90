/*
 * Lets the user choose a visibility level for each profile item with radio groups, then saves that
 * choice and uploads it. onCreate copies every view listed in viewIds into optionViews at the same
 * index, then sets up row taps, labels, the title bar and radio listeners, and finally starts a
 * cursor loader for the current UID. When the cursor arrives, onLoadFinished reads it into a
 * UserOpenState, and applyState checks the stored radio buttons while the listeners are detached.
 * putPendingValue queues values in pendingChanges and shows the title-bar tip. saveSettings merges
 * the queued values into the stored state, saves it and posts its JSON form on the thread pool.
 */
package com.belvatro.smarthome.android.app.activity.mine;

import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.belvatro.dbgenerate.greendao.UserOpenState;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.activity.CursorLoadActivity;
import com.belvatro.smarthome.android.app.common.Loader;
import com.belvatro.smarthome.android.app.concurrence.ThreadPoolHelper;
import com.belvatro.smarthome.android.app.persist.database.UserOpenStateContract;

import android.support.v4.content.CursorLoader;

import java.util.HashMap;

import org.json.JSONObject;

public class SecuritySettingsActivity extends CursorLoadActivity {
	/**
	 * Positions shared by viewIds and optionViews: 0–3 are the myinfo_open_row views, 4–7 the
	 * title layouts, 8–11 the content layouts, 12–20 and again 21–29 the nine configurator rows,
	 * and 30 the controlPanel that holds the title bar.
	 */
	private final int rowIndex0 = 0;
	private final int rowIndex1 = 1;
	private final int rowIndex2 = 2;
	private final int rowIndex3 = 3;
	private final int rowIndex4 = 4;
	private final int rowIndex5 = 5;
	private final int rowIndex6 = 6;
	private final int rowIndex7 = 7;
	private final int rowIndex8 = 8;
	private final int rowIndex9 = 9;
	private final int rowIndex10 = 10;
	private final int rowIndex11 = 11;
	private final int rowIndex12 = 12;
	private final int rowIndex13 = 13;
	private final int rowIndex14 = 14;
	private final int rowIndex15 = 15;
	private final int rowIndex16 = 16;
	private final int rowIndex17 = 17;
	private final int rowIndex18 = 18;
	private final int rowIndex19 = 19;
	private final int rowIndex20 = 20;
	private final int rowIndex21 = 21;
	private final int rowIndex22 = 22;
	private final int rowIndex23 = 23;
	private final int rowIndex24 = 24;
	private final int rowIndex25 = 25;
	private final int rowIndex26 = 26;
	private final int rowIndex27 = 27;
	private final int rowIndex28 = 28;
	private final int rowIndex29 = 29;
	private final int rowIndex30 = 30;
	private static final String TAG = "Lanxin";
	/**
	 * Preference keys for the nine configurator rows, in the same order as labelResIds; entry i
	 * belongs to row 21 + i.
	 */
	String[] visibilityKeys = new String[] { "phone", "weichat", "sinaweibo", "tecentqq",
			"workcareer", "educationcareer", "intetest", "doingbusiness", "openfans" };
	int[] labelResIds = new int[] { 
			R.string.security_configurator_label_phone,
			R.string.security_configurator_label_weichat,
			R.string.security_configurator_label_sinaweibo,
			R.string.security_configurator_label_tecentqq,
			R.string.security_configurator_label_workcareer,
			R.string.security_configurator_label_educationcareer,
			R.string.security_configurator_label_intetest,
			R.string.security_configurator_label_doingbusiness,
			R.string.security_configurator_label_openfans };
	/**
	 * The ids at 12–20 reappear at 21–29, so findViewById gives both ranges the same views.
	 */
	int[] viewIds = new int[] {
			R.id.myinfo_open_row1, R.id.myinfo_open_row2,
			R.id.myinfo_open_row3, R.id.myinfo_open_row4,
			R.id.ll_telecommunication_title, R.id.ll_personal_background_title, R.id.ll_other_infomation_title, R.id.ll_relation_extend_title,
			R.id.ll_telecommunication_content, R.id.ll_personal_background_content, R.id.ll_other_infomation_content, R.id.ll_relation_extend_content,
			R.id.myinfo_open_configurator_phone, R.id.myinfo_open_configurator1,
			R.id.myinfo_open_configurator2, R.id.myinfo_open_configurator3,
			R.id.myinfo_open_configurator4, R.id.myinfo_open_configurator5,
			R.id.myinfo_open_configurator6, R.id.myinfo_open_configurator7,
			R.id.myinfo_open_configurator8, R.id.myinfo_open_configurator_phone,
			R.id.myinfo_open_configurator1, R.id.myinfo_open_configurator2,
			R.id.myinfo_open_configurator3, R.id.myinfo_open_configurator4,
			R.id.myinfo_open_configurator5, R.id.myinfo_open_configurator6,
			R.id.myinfo_open_configurator7, R.id.myinfo_open_configurator8,
			R.id.controlPanel, };
	View[] optionViews;
	/**
	 * Field initializers run during construction, before onCreate, so these hold whatever getUid
	 * and getPassword return at that moment. userKey later builds the loader selection and, parsed
	 * as a Long, becomes the UID of a new state.
	 */
	String userKey = getUid();
	String userTag = getPassword();
	int[] radioIds = new int[] { 
			R.id.config_radio1, R.id.config_radio2,
			R.id.config_radio3 };
	/**
	 * Choices not yet saved, keyed by the visibilityKeys strings; saveSettings also reads
	 * "openfriends" and empties the map after each save.
	 */
	HashMap<String, Short> pendingChanges = new HashMap<String, Short>();
	/**
	 * Set by saveSettings and cleared in onPause, which then calls onReady once.
	 */
	private boolean changed = false;
	/**
	 * Starts true, so saveSettings calls onReady right after each save.
	 */
	private boolean refreshOnChange = true;
	private boolean ready = true;
	/**
	 * buttonClickListener goes on the title-bar back button; tipClickListener is attached to the
	 * title-bar tip by setTipVisible.
	 */
	private View.OnClickListener buttonClickListener = new SecurityButtonClickListener(this);
	private View.OnClickListener tipClickListener = new SecurityRefreshClickListener(this);

	private Handler mainHandler = new DataLoadHandler(this);
	/**
	 * Returns the queued value for key, or defaultValue when the key is absent or maps to null;
	 * with {"phone"=2}, asking for "phone" gives 2 and asking for "tecentqq" gives the default.
	 */
	private Short pendingValueOr(String key, Short defaultValue) {
		Short aValue = null;
		if (pendingChanges.containsKey(key)) {
			aValue = pendingChanges.get(key);
		}
		return aValue != null ? aValue : defaultValue;

	}

	/**
	 * Builds a JSON object with one string-valued entry per visibility field, ten in all,
	 * including friends, which has no radio row here. String.valueOf turns a null field into
	 * "null". If any put throws, the trace is printed and "{}" is returned, so callers always
	 * receive JSON text.
	 */
	static String stateToJson(UserOpenState userOpenState) {
		JSONObject j = new JSONObject();
		String result = "{}";
		try {
			j.put("mobileIsVisibile",
					String.valueOf(userOpenState.getMobileIsVisibile()));
			j.put("weixinIsVisibile",
					String.valueOf(userOpenState.getWeixinIsVisibile()));
			j.put("weiboIsVisibile",
					String.valueOf(userOpenState.getWeiboIsVisibile()));
			j.put("qqIsVisibile", String.valueOf(userOpenState.getQqIsVisibile()));
			j.put("workexpIsVisibile",
					String.valueOf(userOpenState.getWorkexpIsVisibile()));
			j.put("eduIsVisibile",
					String.valueOf(userOpenState.getEduIsVisibile()));
			j.put("hobbyIsVisibile",
					String.valueOf(userOpenState.getHobbyIsVisibile()));
			j.put("workingIsVisibile",
					String.valueOf(userOpenState.getWorkingIsVisibile()));
			j.put("friendsIsVisibile",
					String.valueOf(userOpenState.getFriendsIsVisibile()));
			j.put("fansIsVisibile",
					String.valueOf(userOpenState.getFansIsVisibile()));
			result = j.toString();

		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Looks up the title text and back button inside optionViews[30], so findOptionViews must have
	 * run first.
	 */
	private void initTitleBar() {

		TextView titleTv = (TextView) optionViews[rowIndex30]
				.findViewById(R.id.titlebar_main_titletv);
		titleTv.setText(getResources().getString(R.string.security_configurator));

		optionViews[rowIndex30].findViewById(R.id.ImageButton_back)
				.setOnClickListener(buttonClickListener);

	}

	/**
	 * Checks the radio button for a stored value inside the layout whose id is parentLayoutID. A
	 * hidden layout is made visible first, except the phone configurator (viewIds[21]), which
	 * keeps its visibility. Any exception, such as a missing layout or button, is printed and
	 * ignored, and the row stays unchecked.
	 */
	private void selectRadio(int parentLayoutID, int radioID) {
		try {
			Log.d(TAG, "parentLayoutID = " + parentLayoutID + " radioID = "
					+ radioID);
			View view = findViewById(parentLayoutID);
			if ((view.getVisibility() == View.GONE)
					&& parentLayoutID != viewIds[rowIndex21])
				view.setVisibility(View.VISIBLE);
			RadioGroup radioGroup = (RadioGroup) view
					.findViewById(R.id.radioGroup1);
			RadioButton button = (RadioButton) view
					.findViewById(radioIdAt(radioID));
			button.setChecked(true);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * A repeated key replaces the earlier value, so only the last choice per key is kept. The map
	 * is never empty after the put, so this call always shows the tip.
	 */
	void putPendingValue(String key, short value) {
		pendingChanges.put(key, new Short(value));
		setTipVisible(pendingChanges.size() > 0);
	}

	/**
	 * A value below 0 or above 3 falls back to the first radio id.
	 */
	private int radioIdAt(int position) {
		if (position > 3 || position < 0)
			position = 0;
		return radioIds[position];
	}

	final void closeActivity() {
		finish();
	}

	/**
	 * Fallback levels for a user with no stored row: fans and friends 2; mobile, qq and weixin 1;
	 * all other fields 0. saveSettings applies these before it overlays the pending changes.
	 */
	static void setDefaults(UserOpenState userOpenState) {
		userOpenState.setEduIsVisibile(Short.valueOf("0"));
		userOpenState.setFansIsVisibile(Short.valueOf("2"));
		userOpenState.setFriendsIsVisibile(Short.valueOf("2"));
		userOpenState.setHobbyIsVisibile(Short.valueOf("0"));
		userOpenState.setMobileIsVisibile(Short.valueOf("1"));
		userOpenState.setQqIsVisibile(Short.valueOf("1"));
		userOpenState.setWeiboIsVisibile(Short.valueOf("0"));
		userOpenState.setWeixinIsVisibile(Short.valueOf("1"));
		userOpenState.setWorkexpIsVisibile(Short.valueOf("0"));
		userOpenState.setWorkingIsVisibile(Short.valueOf("0"));
	}

	/**
	 * Shows or hides the right-hand text of the title bar. The click listener is attached only
	 * when the text goes from hidden to visible; calling with true while it is already visible
	 * changes nothing.
	 */
	void setTipVisible(boolean visible) {
		TextView view = (TextView) optionViews[rowIndex30]
				.findViewById(R.id.titlebar_main_righttv);
		if (visible && view.getVisibility() != View.VISIBLE) {
			view.setOnClickListener(tipClickListener);
			view.setVisibility(View.VISIBLE);
		} else if (!visible) {
			view.setVisibility(View.GONE);
		}
	}

	/**
	 * Labels rows 21–29 from labelResIds by offset, so row 21 gets the phone label and row 29 the
	 * fans label; missing rows or labels are skipped.
	 */
	private void applyLabels() {
		if (optionViews != null) {
			for (int rowIndex = rowIndex21; rowIndex <= rowIndex29; rowIndex++) {
				View view = optionViews[rowIndex];
				if (view != null) {
					TextView label = (TextView) view
							.findViewById(R.id.myinfo_setting_row_label_txt);
					if (label != null) {
						label.setText(labelResIds[rowIndex - rowIndex21]);
					}
				}
			}
		}
	}

	/**
	 * Sets only rows 22–29 from the state (weixin through fans); the phone row 21 is not touched
	 * here. A null state changes nothing.
	 */
	private void applyState(UserOpenState userOpenState) {
		if (userOpenState != null) {
			// The listeners are off while stored values are checked, so loading queues no change.
			bindRadioListeners(false);
			selectRadio(viewIds[rowIndex22],
					userOpenState.getWeixinIsVisibile().shortValue());
			selectRadio(viewIds[rowIndex23],
					userOpenState.getWeiboIsVisibile().shortValue());
			selectRadio(viewIds[rowIndex24], userOpenState.getQqIsVisibile().shortValue());
			selectRadio(viewIds[rowIndex25],
					userOpenState.getWorkexpIsVisibile().shortValue());
			selectRadio(viewIds[rowIndex26],
					userOpenState.getEduIsVisibile().shortValue());
			selectRadio(viewIds[rowIndex27],
					userOpenState.getHobbyIsVisibile().shortValue());
			selectRadio(viewIds[rowIndex28],
					userOpenState.getWorkingIsVisibile().shortValue());
			selectRadio(viewIds[rowIndex29],
					userOpenState.getFansIsVisibile().shortValue());
			// Rebinding afterwards means user taps made after loading are queued again.
			bindRadioListeners(true);
		}
	}

	/**
	 * Gives each radio group in rows 21–29 a fresh listener that holds its visibilityKeys entry,
	 * so row 23 gets "sinaweibo". Passing false clears the listeners, and rows without a group are
	 * skipped.
	 */
	private void bindRadioListeners(boolean on) {
		for (int rowIndex = rowIndex21; rowIndex <= rowIndex29; rowIndex++) {
			RadioGroup radioGroup = (RadioGroup) optionViews[rowIndex]
					.findViewById(R.id.radioGroup1);
			if (radioGroup != null) {
				radioGroup.setOnCheckedChangeListener(on ? new RadioCheckedListener(
						this, visibilityKeys[rowIndex - rowIndex21]) : null);
			}
		}
	}

	/**
	 * Keeps the viewIds order, so optionViews[i] is the view for viewIds[i]; it must run after
	 * setContentView, otherwise the lookups find nothing.
	 */
	private void findOptionViews() {
		optionViews = new View[viewIds.length];
		int index = 0;
		for (int viewId : viewIds) {
			optionViews[index++] = findViewById(viewId);
		}

	}

	/**
	 * Gives each of rows 0–3 a VisibilityToggleListener paired with the content view eight slots
	 * on: row 0 with slot 8, row 3 with slot 11.
	 */
	private void bindRowClicks() {
		if (optionViews != null) {
			for (int rowIndex = rowIndex0; rowIndex <= rowIndex3; rowIndex++) {
				final View myView = optionViews[rowIndex];
				if (myView != null) {
					myView.setOnClickListener(new VisibilityToggleListener(
							this, optionViews[rowIndex + 8]));
				}
			}
		}
	}

	/**
	 * Reads the stored state synchronously through Loader.execute; if there is none, it builds a
	 * new state for userKey and fills it with setDefaults. Each field then takes its pending value
	 * or keeps its current one: pending {"sinaweibo"=2} over a stored 0 sets weibo to 2 and leaves
	 * the rest as they are. The merged state is saved, its JSON is posted, the queue is cleared
	 * and changed is set.
	 */
	final void saveSettings() {
		if (pendingChanges.values() != null) {
			UserOpenState userOpenState = Loader
					.execute(new UserOpenStateLoadTask(this));
			if (userOpenState == null) {
				userOpenState = new UserOpenState();
				userOpenState.setUID(Long.valueOf(userKey));
				SecuritySettingsActivity.setDefaults(userOpenState);
			}
			userOpenState.setEduIsVisibile(pendingValueOr("educationcareer",
					userOpenState.getEduIsVisibile()));
			userOpenState.setFansIsVisibile(pendingValueOr("openfans",
					userOpenState.getFansIsVisibile()));
			userOpenState.setFriendsIsVisibile(pendingValueOr("openfriends",
					userOpenState.getFriendsIsVisibile()));
			userOpenState.setHobbyIsVisibile(pendingValueOr("intetest",
					userOpenState.getHobbyIsVisibile()));
			userOpenState.setMobileIsVisibile(pendingValueOr("phone",
					userOpenState.getMobileIsVisibile()));
			userOpenState.setQqIsVisibile(pendingValueOr("tecentqq",
					userOpenState.getQqIsVisibile()));
			userOpenState.setWeiboIsVisibile(pendingValueOr("sinaweibo",
					userOpenState.getWeiboIsVisibile()));
			userOpenState.setWeixinIsVisibile(pendingValueOr("weichat",
					userOpenState.getWeixinIsVisibile()));
			userOpenState.setWorkexpIsVisibile(pendingValueOr("workcareer",
					userOpenState.getWorkexpIsVisibile()));
			userOpenState.setWorkingIsVisibile(pendingValueOr("doingbusiness",
					userOpenState.getWorkingIsVisibile()));
			Loader.execute(new UserOpenStateSaveTask(this, userOpenState));
			postStateJson(stateToJson(userOpenState));
			pendingChanges.clear();
			changed = true;
			if (refreshOnChange) {
				onReady();
			}
		}

	}

	private void onReady() {
	}

	@Override
	public void onClick(View view) {


	}

	/**
	 * After a save, the flag is reset so onReady runs only once per save before pausing.
	 */
	@Override
	protected void onPause() {
		if (changed) {
			changed = false;
			onReady();
		}
		super.onPause();
	}

	/**
	 * Queries the open-state content URI for rows whose UID equals userKey; the id and args
	 * parameters are not used.
	 */
	@Override
	public android.support.v4.content.Loader<Cursor> onCreateLoader(int id,
			Bundle args) {
		CursorLoader loader = new CursorLoader(this);
		loader.setUri(UserOpenStateContract.contentUri);
		loader.setSelection("UID = " + userKey);
		return loader;
	}

	@Override
	public void onLoadFinished(
			android.support.v4.content.Loader<Cursor> loader, Cursor cursor) {
		// A null cursor leaves the screen as it was laid out.
		if (cursor != null) {
			Log.d("Lanxin", "load...");
			// Registering the notification URI lets the loader deliver a fresh cursor when data at
			// that URI changes, and the new cursor runs applyState again.
			cursor.setNotificationUri(getContentResolver(),
					UserOpenStateContract.contentUri);
			// Only the first row is read; the result of moveToFirst is not checked before the
			// cursor is handed to OpenStateReadTask.
			cursor.moveToFirst();
			UserOpenState userOpenState = Loader
					.execute(new OpenStateReadTask(this, cursor));
			applyState(userOpenState);
		}
	}

	/**
	 * Queues the upload on the shared thread pool and returns at once, so the network work stays
	 * off the main thread.
	 */
	void postStateJson(String message) {
		Runnable stateUploadService = new OpenStateUploadTask(this, message);
		ThreadPoolHelper.execute(stateUploadService);
	}

	/**
	 * Order matters here: the window feature must be requested before setContentView, the view
	 * lookup must come after it, and the later steps index optionViews. The loader starts last;
	 * its result detaches the radio listeners, checks the stored values and attaches the listeners
	 * again.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.myinfo_configurator_secure);
		findOptionViews();
		bindRowClicks();
		applyLabels();
		initTitleBar();
		bindRadioListeners(true);
		getSupportLoaderManager().initLoader(0, null, this);
	}

}
