/*
 * Edits per-field privacy scopes for the current user: each of ten setting rows holds a RadioGroup
 * whose three options map to scope 0, 1 and 2 through optionIds. Stored settings come from
 * UserIdCursorLoader in onLoadFinished and are posted to the handler as a list. applySecurityList
 * checks the matching radio buttons for such a list. saveItemState collects changed choices in
 * pendingStates and reveals the header action, and saveChanges writes them through PrivacySettings
 * and starts the security service. Rows are reached by index into itemViews, which is built from
 * itemLayoutIds, and idByName maps setting names to row indices 25 to 34.
 */
package com.belvatro.smarthome.android.app.v2;

import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.api.PrivacySettings;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.model.SecuritySettingItem;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public class SecuritySettingsActivity extends BackgroundLoadActivity {

    /**
     * slotN equals N; of these, only slot35, the header view index, is used below.
     */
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
	private final int slot25 = 25;
	private final int slot26 = 26;
	private final int slot27 = 27;
	private final int slot28 = 28;
	private final int slot29 = 29;
	private final int slot30 = 30;
	private final int slot31 = 31;
	private final int slot32 = 32;
	private final int slot33 = 33;
	private final int slot34 = 34;
	private final int slot35 = 35;
	

    /**
     * Setting names in row order for itemViews 25 to 34, so itemNames[idx - 25] is the name for
     * row idx; idx 26 gives "weichat".
     */
    String[] itemNames = new String[] {
    		 "phone",
             "weichat",
             "sinaweibo",
             "tecentqq",
             "workcareer",
             "educationcareer",
             "intetest",
             "doingbusiness",
             "openfans",
             "secrelation",
    };
    
    /**
     * The index ranges matter: 0 to 4 are section containers, 5 to 9 their titles, 10 to 14 their
     * content blocks, 15 to 24 the ten setting rows, 25 to 34 the same ten ids again, and 35 the
     * header. Because ids repeat, itemViews[25] and itemViews[15] hold the same view.
     */
    int[] itemLayoutIds = new int [] {
    		 R.id.ll_telecommunication, R.id.ll_personal_background, R.id.ll_other_infomation, R.id.ll_relation_extend, R.id.ll_secrelation, R.id.ll_telecommunication_title,
    		 R.id.ll_personal_background_title, R.id.ll_other_infomation_title, R.id.ll_relation_extend_title, R.id.ll_secrelation_title, R.id.ll_telecommunication_content,
    		 R.id.ll_personal_background_content, R.id.ll_other_infomation_content, R.id.ll_relation_extend_content, R.id.ll_secrelation_content, R.id.phone,
    		 R.id.weichat, R.id.sinaweibo, R.id.tecentqq, R.id.workcareer, R.id.educationcareer,
    		 R.id.interest_favorite, R.id.doingbusiness, R.id.open_friend_fans, R.id.secrelationapply, R.id.phone,
    		 R.id.weichat, R.id.sinaweibo, R.id.tecentqq, R.id.workcareer, R.id.educationcareer,
    		 R.id.interest_favorite, R.id.doingbusiness, R.id.open_friend_fans, R.id.secrelationapply,
    		 R.id.rl_blog_detail};
    
    /**
     * Description strings in itemNames order, read with idx - 25.
     */
    int[] itemDescriptionIds = new int [] {
    		R.string.security_desc_phone, R.string.security_desc_weichat, R.string.security_desc_sinaweibo, R.string.security_desc_tecentqq,
    		R.string.security_desc_workcareer, R.string.security_desc_educationcareer, R.string.security_desc_intetest, R.string.security_desc_doingbusiness, R.string.security_desc_openfans, R.string.security_desc_secrelation};
    
    /**
     * A scope value is an index into this array: 0 is show_nobody, 1 show_anybody and 2
     * show_friends.
     */
    int[] optionIds = new  int[] {
    		R.id.show_nobody, R.id.show_anybody, R.id.show_friends};
    
    View[] itemViews;

	android.support.v4.content.Loader<Cursor> cursorLoader;

    /**
     * Set by saveChanges and consumed by onPause.
     */
    private boolean hasChanges = false;
    private String userId;
    /**
     * Initialized to true and not reassigned in this file.
     */
    private boolean autoSync = true;
    private boolean notifyOnSave = true;

	private View.OnClickListener onItemClick = new SecuritySettingsClickListener(this);
	private View.OnClickListener onPromoteClick = new SecurityToggleListener(this) ;
	/**
	 * Static, so it is shared by all instances; initViewsAndIds refills it with the same values on
	 * each onCreate.
	 */
	private static final HashMap<String, Integer> idByName = new HashMap<String, Integer>();

    private Handler handler = new SecurityDataHandler(this);
	/**
	 * Holds choices not yet written, keyed by setting name; saveChanges empties it.
	 */
	HashMap<String, SecuritySettingItem> pendingStates = new HashMap<String, SecuritySettingItem>();
	
	private ContentObserver contentObserver = new SecuritySettingsObserver(this, handler);
	
	/**
	 * The name must be a key of idByName; otherwise get returns null and unboxing it throws
	 * NullPointerException.
	 */
	private int getItemIndex(String itemName) {
		return idByName.get(itemName);
	}
	
	private void bindHeader() {
		((TextView) itemViews[slot35].findViewById(R.id.title_text)).setText(getResources().getString(R.string.securitysetting));
		itemViews[slot35].findViewById(R.id.back).setOnClickListener(onItemClick);
	}
	/**
	 * Makes the row visible if it is gone, except for the id itemLayoutIds[25] (R.id.phone), then
	 * checks the option. Any failure, such as a missing view, is printed and ignored, so one bad
	 * row does not stop applySecurityList.
	 */
	private void checkOption(int layoutId, int checkId) {
    	try {
    	    	View v = findViewById(layoutId);
    	    	if (v.getVisibility() == View.GONE && layoutId != itemLayoutIds[25])
    	    		v.setVisibility(View.VISIBLE);
    	    	RadioGroup group = (RadioGroup) v.findViewById(R.id.group);
    			RadioButton button = (RadioButton) v.findViewById(checkId);
    			button.setChecked(true);
    	    } catch (Exception e) {
    	    	e.printStackTrace();
    	    }
	}
	
	/**
	 * Relabels one option and shows or hides it; a null row or a missing button is skipped.
	 */
	private void setOptionText(View itemView, int itemId, String text, boolean visible) {
		if (itemView != null) {
			RadioButton button = (RadioButton)itemView.findViewById(itemId);
			if (button != null) {
				button.setText(text);
				button.setVisibility(visible ? View.VISIBLE : View.GONE);
			}
		}
	}

    /**
     * Scopes outside 0 to 2 are ignored. The listener is removed while the button is checked in
     * code and then reattached, so loading stored values does not reach SecurityOptionListener.
     * For example, {"weichat", scope 2} gives idx 26, checks show_friends in R.id.weichat and
     * reattaches with itemNames[1].
     */
    private void applySecurityItem(SecuritySettingItem item) {
		if (item != null) {
			int idx = getItemIndex(item.getItemName());
			int array_index = item.getScope();
			
			if (array_index >= 0 && array_index < optionIds.length) {

				View row = itemViews[idx];
				RadioGroup group = row != null ? (RadioGroup) row.findViewById(R.id.group) : null;
				if (group != null)
					group.setOnCheckedChangeListener(null);
				checkOption(itemLayoutIds[idx], optionIds[array_index]);
				if (group != null)
					group.setOnCheckedChangeListener(new SecurityOptionListener(this, itemNames[idx - 25]));
				Log.d("Security", "setOneSecurity => item name  ? " + item.itemName + " view id " + idx  + " sub id = " + optionIds[array_index]);
            }
		}
    }
    

	void applySecurityList(List<SecuritySettingItem> list) {
		if (list != null) {
			for (SecuritySettingItem item : list) {
				applySecurityItem(item);
				Log.d("Security", "setSecurityContent => item name  ? " + item.itemName);
			}
		}
	}

	/**
	 * Attaches onPromoteClick and shows the text only when it is not already visible; false hides
	 * it.
	 */
	void setPromoteVisible(boolean visible) {
		TextView textView = (TextView)itemViews[slot35].findViewById(R.id.main_title_text);
		if (visible && textView.getVisibility() != View.VISIBLE) {
			textView.setOnClickListener(onPromoteClick);
			textView.setVisibility(View.VISIBLE);
		} else if (!visible) {
			textView.setVisibility(View.GONE);
		}
	}
	
	final void closeActivity() {
		finish();
	}
	
	/**
	 * An existing pending entry only gets its new scope. A new entry gets the default group for
	 * the name, scopeGroup -1, the current user id as title and the current time. The map is never
	 * empty after the put, so the header action is always shown.
	 */
	void saveItemState(String item_name, int index) {

		SecuritySettingItem item = null;
		if (pendingStates.containsKey(item_name)) {
			item = pendingStates.get(item_name);
			item.scope = index;
		} else {
			item =  new SecuritySettingItem();
			item.group = PrivacySettings.defaultValueOf(item_name);
			item.itemName = item_name;
			item.scope = index;
			item.lastModify = System.currentTimeMillis();
			item.scopeGroup = -1;
			item.title = userId;
			
		}
		
		pendingStates.put(item_name, item);
		Log.d("Xiaoming", "save changed " + item_name + " state = " + index);
		setPromoteVisible(pendingStates.size() > 0);
	}
	private void bindOptionListeners(boolean readonly) {

		// Each of the ten setting rows gets a listener told its setting name through itemNames[idx
		// - 25].
		for (int idx = 25; idx <= 34; idx++) {
			View v = itemViews[idx];
			RadioGroup group = (RadioGroup)v.findViewById(R.id.group);
			if (group != null)
				group.setOnCheckedChangeListener(new  SecurityOptionListener(this, itemNames[idx - 25]));
		}
		// Row 34 offers two choices: scope 0, relabelled "无需推荐", and scope 2, relabelled "好友推荐".
		// The scope 1 option is hidden.
		setOptionText(itemViews[34], R.id.show_nobody, "无需推荐", true);
		setOptionText(itemViews[34], R.id.show_anybody, "任意", false);
		setOptionText(itemViews[34], R.id.show_friends, "好友推荐", true);
	}
   
	private void setOptionDescriptions() {
		
		if  (itemViews != null) {
			for (int idx = 25; idx <= 34; idx++) {
				View v = itemViews[idx];
				if (v != null) {
					TextView  txt = (TextView)v.findViewById(R.id.description);
					if (txt != null)
						txt.setText(itemDescriptionIds[idx - 25]);
				}
			}
		}
	}
	
    private void initViewsAndIds()
    {
    	// One entry per id, so itemViews has the same length (36) as itemLayoutIds.
    	itemViews = new View[itemLayoutIds.length];
    	int idx = 0;
    	for (int id : itemLayoutIds) {
    		itemViews[idx] = findViewById(id);
    		idx++;
    	}	

        idByName.put("phone", 25);
        idByName.put("weichat", 26);
        idByName.put("sinaweibo", 27);
        idByName.put("tecentqq", 28);
        idByName.put("workcareer", 29);
        idByName.put("educationcareer", 30);
        idByName.put("intetest", 31);
        idByName.put("doingbusiness", 32);
        idByName.put("openfriends", 33);
        idByName.put("openfans", 33);
        idByName.put("secrelation", 34);
    }

   private void bindItemClicks() {
	   
	   if  (itemViews != null) {
			// Each section container i (0 to 4) gets a listener bound to its content block at i +
			// 10, so container 0 maps to content 10.
			for (int i = 0; i <= 4; i++) {
				View v = itemViews[i];
				if (v != null) {
					v.setOnClickListener(new ToggleVisibilityListener(this, itemViews[i + 10]));
				}
			}
		}
   } 
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.v_four_firstbistypestat);
        
        // Must run first, because every later step indexes itemViews and applySecurityItem relies
        // on idByName.
        initViewsAndIds();
        bindItemClicks();
        setOptionDescriptions();
        bindHeader();
        PrivacySettings.ensureSettingsLoaded(getContentResolver());

        bindOptionListeners(true);
        
		AppContext  ctx = (AppContext) this.getApplicationContext();
		// userId is assigned before initLoaderSafely; onCreateLoader passes this field to
		// UserIdCursorLoader.
		userId = AppContext.currentUserId;

        initLoaderSafely(0, null);
    }

    // record the operation
    final void saveChanges() {
    	// Writes each pending item through PrivacySettings, then clears the map so the same
    	// choices are not written again.
    	Collection<SecuritySettingItem> list = pendingStates.values();
    	if (list != null) {
    		Log.d("Security", "save operation " + list.size());
    		for (SecuritySettingItem item : list) {
    			if (item != null) {
					PrivacySettings.saveSetting(getContentResolver(), item);

    			}
    			
    		}
			
			pendingStates.clear();
			// hasChanges stays set after the immediate service start, so the next onPause starts
			// the service once more.
			hasChanges = true;
			if (autoSync) {
				startSecurityService();
			}
    	}
    }

    /**
     * Builds an explicit intent to WorkService carrying the security action string;
     * startServiceSafely performs the start.
     */
    private void startSecurityService() {
		Intent intent = new Intent();
		intent.setAction("com.belvatro.smarthome.android.intent.action.service_work_security");
		intent.setClass(this, WorkService.class);
		startServiceSafely(intent);
	}

    @Override
    protected void onPause() {
    	// The flag is cleared before the start, so later pauses without new saves do not start the
    	// service again.
    	if (hasChanges) {
    		hasChanges = false;
    		startSecurityService();
    	}
    	
		super.onPause();
    }
    @Override
    public android.support.v4.content.Loader<Cursor> onCreateLoader(int id, Bundle args) {
    	cursorLoader = new UserIdCursorLoader(this, userId);
    	Log.d("Security", "onCreateLoader =>  ? ");

        return cursorLoader;
    }

    @Override
    public void onLoaderReset(android.support.v4.content.Loader<Cursor> loader) {
    }

    @Override
    public void handleBroadcast(Context context, Intent intent) {
    }

    @Override
    public void onLoadFinished(
            android.support.v4.content.Loader<Cursor> loader, Cursor data) {
    	// The list is sent in a message with what = 1 instead of being applied here. The observer
    	// is then registered on this cursor, so changes to its content reach
    	// SecuritySettingsObserver.
    	if (data != null) {
    		List<SecuritySettingItem> list = PrivacySettings.readSettings(data);
    		Log.d("Security", "onLoadFinished => list is null ? " + list.size());
			Message msg = new Message();
			msg.what = 1;
			msg.obj = list;
			handler.sendMessage(msg);
			data.registerContentObserver(contentObserver);
    	}
	}
}
