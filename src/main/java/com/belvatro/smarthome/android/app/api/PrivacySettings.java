/*
 * Reads, writes and converts a user's privacy settings. Content provider rows at
 * PrivacyUris.contentUri become SecuritySettingItem objects, and JSON with "...IsVisibile" keys is
 * converted to and from those items. keyAliases pairs each stored item name with its JSON key in
 * both directions, and defaultValues gives the group number for either spelling; the static
 * initializer fills both before any method runs. ensureSettingsLoaded, on first use or after
 * AppContext.currentUserId changes, loads the user's rows and inserts a default row for each item
 * name that has none. A separate symmetric relation map is kept in memory only.
 */
package com.belvatro.smarthome.android.app.api;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.model.ConfigFlags;
import com.belvatro.smarthome.android.app.model.SecuritySettingItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class PrivacySettings {
    /**
     * Set by resolveColumns on the first cursor; every later cursor is read with those cached
     * indexes.
     */
    private static boolean columnsResolved = false;
    private static int columnIndexUserId = -1;
    private static int columnIndexItemGroup = -1;
    private static int columnIndexItemSetting = -1;
    private static int columnIndexTime = -1;
    private static int columnIndexScopeGroup = -1;
    private static int columnIndexItemName = -1;
    /**
     * Together with initialized, records the user id that ensureSettingsLoaded last filled
     * defaults for.
     */
    private static String currentUserId = "";
    private static boolean initialized = false;
    /**
     * addRelation stores each pair under both keys, so every link appears in both sets.
     */
    private static HashMap<String, HashSet<String>> relations = new HashMap();
    private static final HashMap<String, String> defaultValues = new HashMap();
    private static final HashMap<String, String> keyAliases = new HashMap();

    static {
        initDefaults();
    }

    /**
     * A null list gives "{}". Each name goes through toAliasKey and each scope is written as a
     * string, so an item "phone" with scope 1 becomes {"mobileIsVisibile":"1"}. Names with no
     * alias pass through unchanged, and a later item with the same key replaces the earlier one.
     */
    public static String toJson(List<SecuritySettingItem> dt) {
        String Rlt = "{}";
        if (dt != null) {
            JSONObject retObj = new JSONObject();
            for (SecuritySettingItem s : dt) {
                String key = toAliasKey(s.getItemName());
                try {
                    retObj.put(key, "" + s.getScope());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return retObj.toString();
        }
        return Rlt;
    }

    /**
     * Returns false for an unknown lk without creating an entry, unlike relationsOf.
     */
    public static boolean hasRelation(String lk, String other) {
        HashSet<String> ok = relations.get(lk);
        return ok != null && ok.contains(other);
    }

    /**
     * Adding both directions keeps hasRelation(k, v) and hasRelation(v, k) equal; repeated pairs
     * are absorbed by the sets.
     */
    public static void addRelation(String k, String v) {
        relationsOf(k).add(v);
        relationsOf(v).add(k);
    }

    /**
     * Creates and stores an empty set on first lookup, so a caller can add to the returned set
     * directly.
     */
    public static HashSet<String> relationsOf(String k) {
        HashSet<String> hr = relations.get(k);
        if (hr == null) {
            hr = new HashSet();
            relations.put(k, hr);
        }
        return hr;
    }

    /**
     * Null or empty input, or JSON that fails to parse, returns the ConfigFlags as its constructor
     * leaves it. Missing keys fall back to 2 for friends, 1 for mobile, qq, weixin and
     * ReqFriendsSetting, and 0 for the rest.
     */
    public static ConfigFlags parseVisibility(String privacy) {
        ConfigFlags rlt = new ConfigFlags();
        if (!TextUtils.isEmpty(privacy)) {
            try {
                JSONObject object = new JSONObject(privacy);
                rlt.setModeOne(object.optInt("eduIsVisibile"));
                rlt.setModeTwo(object.optInt("fansIsVisibile"));
                rlt.setType(object.optInt("friendsIsVisibile", 2));
                rlt.setOffset(object.optInt("hobbyIsVisibile"));
                rlt.setRatio(object.optInt("mobileIsVisibile", 1));
                rlt.setSpeed(object.optInt("qqIsVisibile", 1));
                rlt.setDelay(object.optInt("weiboIsVisibile"));
                rlt.setLevel(object.optInt("weixinIsVisibile", 1));
                rlt.setKind(object.optInt("workexpIsVisibile"));
                rlt.setScale(object.optInt("workingIsVisibile"));
                rlt.setVolume(object.optInt("ReqFriendsSetting", 1));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return rlt;
    }

    /**
     * Selects every row whose USERID equals uid. A null resolver, an empty result or any exception
     * gives an empty list, and the cursor is closed in every case. readSettings calls moveToFirst
     * again, so the first row is not skipped.
     */
    public static List<SecuritySettingItem> loadSettings(ContentResolver contentResolver, String uid) {
        List<SecuritySettingItem> rlt = new ArrayList();
        if (contentResolver != null) {
            Cursor cursor = null;
            try {
                cursor = contentResolver.query(PrivacyUris.contentUri, null, "USERID =? ", new String[]{uid}, null);
                if (cursor != null && cursor.moveToFirst()) {
                    resolveColumns(cursor);
                    rlt = readSettings(cursor);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return rlt;
    }

    /**
     * getColumnIndexOrThrow throws if a column is absent; the flag is set only after all six
     * lookups succeed, so a failure is retried on the next cursor.
     */
    private static void resolveColumns(Cursor cursor) {
        if (!columnsResolved) {
            columnIndexUserId = cursor.getColumnIndexOrThrow("USERID");
            columnIndexItemGroup = cursor.getColumnIndexOrThrow("ITEMGROUP");
            columnIndexItemSetting = cursor.getColumnIndexOrThrow("ITEMSETTING");
            columnIndexTime = cursor.getColumnIndexOrThrow("TIME");
            columnIndexScopeGroup = cursor.getColumnIndexOrThrow("SETTINGSCOPEGROUP");
            columnIndexItemName = cursor.getColumnIndexOrThrow("ITEMNAME");
            columnsResolved = true;
        }
    }

    /**
     * The USERID column is stored as the item's title. An exception partway through returns the
     * rows read so far. The cursor is left open for the caller to close.
     */
    public static List<SecuritySettingItem> readSettings(Cursor cursor) {
        List<SecuritySettingItem> rlt = new ArrayList();
        try {
            if (cursor != null && cursor.moveToFirst()) {
                resolveColumns(cursor);
                while (!cursor.isAfterLast()) {
                    SecuritySettingItem ss = new SecuritySettingItem();
                    ss.setTitle(cursor.getString(columnIndexUserId));
                    ss.setGroup(cursor.getInt(columnIndexItemGroup));
                    ss.setItemName(cursor.getString(columnIndexItemName));
                    ss.setScope(cursor.getInt(columnIndexItemSetting));
                    ss.setLastModify(cursor.getLong(columnIndexTime));
                    ss.setScopeGroup(cursor.getInt(columnIndexScopeGroup));
                    rlt.add(ss);
                    cursor.moveToNext();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return rlt;
    }

    /**
     * KEYS and ALIAS are parallel arrays, so index i pairs a stored name with its JSON key, such
     * as "phone" with "mobileIsVisibile". Defaults are listed under both spellings so that
     * lookupDefault gives the same group for either form.
     */
    private static final void initDefaults() {
        String[] KEYS = new String[]{"phone", "weichat", "sinaweibo", "tecentqq", "workcareer", "educationcareer", "intetest", "doingbusiness", "openfriends", "openfans", "secrelation"};
        String[] ALIAS = new String[]{"mobileIsVisibile", "weixinIsVisibile", "weiboIsVisibile", "qqIsVisibile", "workexpIsVisibile", "eduIsVisibile", "hobbyIsVisibile", "workingIsVisibile", "friendsIsVisibile", "fansIsVisibile", "ReqFriendsSetting"};
        for (int i = 0; i < KEYS.length; i++) {
            keyAliases.put(KEYS[i], ALIAS[i]);
            keyAliases.put(ALIAS[i], KEYS[i]);
        }
        defaultValues.put("ReqFriendsSetting", "6");
        defaultValues.put("mobileIsVisibile", "1");
        defaultValues.put("weixinIsVisibile", "1");
        defaultValues.put("weiboIsVisibile", "1");
        defaultValues.put("qqIsVisibile", "1");
        defaultValues.put("workexpIsVisibile", "2");
        defaultValues.put("eduIsVisibile", "2");
        defaultValues.put("hobbyIsVisibile", "3");
        defaultValues.put("workingIsVisibile", "3");
        defaultValues.put("friendsIsVisibile", "4");
        defaultValues.put("fansIsVisibile", "4");
        defaultValues.put("secrelation", "6");
        defaultValues.put("phone", "1");
        defaultValues.put("weichat", "1");
        defaultValues.put("sinaweibo", "1");
        defaultValues.put("tecentqq", "1");
        defaultValues.put("workcareer", "2");
        defaultValues.put("educationcareer", "2");
        defaultValues.put("intetest", "3");
        defaultValues.put("doingbusiness", "3");
        defaultValues.put("openfriends", "4");
        defaultValues.put("openfans", "4");
    }

    /**
     * Each JSON key is read with getInt inside its own try, so a missing or non-integer key is
     * skipped and the rest still load. For example, {"mobileIsVisibile":2} gives one item with
     * name "phone", scope 2, group 1, scopeGroup -1, the given uid as title and the current time.
     */
    public static List<SecuritySettingItem> parseSettingsJson(String json, String uid) {
        List<SecuritySettingItem> items = new ArrayList();
        try {
            if (!TextUtils.isEmpty(json)) {
                JSONObject jsonObject = new JSONObject(json);
                String[] KEYS = new String[]{"mobileIsVisibile", "weixinIsVisibile", "weiboIsVisibile", "qqIsVisibile", "workexpIsVisibile", "eduIsVisibile", "hobbyIsVisibile", "workingIsVisibile", "friendsIsVisibile", "fansIsVisibile", "ReqFriendsSetting"};
                if (jsonObject != null) {
                    for (String key : KEYS) {
                        try {
                            int v = jsonObject.getInt(key);
                            SecuritySettingItem item = new SecuritySettingItem();
                            item.setItemName(toAliasKey(key));
                            item.setScope(v);
                            item.setTitle(uid);
                            item.setGroup(defaultValueOf(key));
                            item.setLastModify(System.currentTimeMillis());
                            item.setScopeGroup(-1);
                            items.add(item);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            }
        } catch (JSONException ex2) {
            ex2.printStackTrace();
        }
        return items;
    }

    public static void saveSetting(ContentResolver contentResolver, SecuritySettingItem item) {
        // Starting at 0 means an update that throws falls through to the insert below.
        int updated = 0;
        ContentValues cv = new ContentValues();
        cv.put("USERID", item.getTitle());
        cv.put("ITEMGROUP", Integer.valueOf(item.getGroup()));
        cv.put("ITEMNAME", item.getItemName());
        cv.put("ITEMSETTING", Integer.valueOf(item.getScope()));
        cv.put("TIME", Long.valueOf(item.getLastModify()));
        cv.put("SETTINGSCOPEGROUP", Integer.valueOf(item.getScopeGroup()));
        try {
            // The match is on group, item name and user together, so the same name under another
            // group is a separate row.
            updated = contentResolver.update(PrivacyUris.contentUri, cv, "ITEMGROUP =? AND ITEMNAME =? AND USERID =? ", new String[]{"" + item.getGroup(), item.getItemName(), item.getTitle()});
            ContentValuesLogger.logValues(cv);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Insert when no existing row was updated
        if (updated <= 0) {
            try {
                contentResolver.insert(PrivacyUris.contentUri, cv);
                ContentValuesLogger.logValues(cv);
            } catch (Exception ex2) {
                ex2.printStackTrace();
            }
        }
    }

    /**
     * Unknown keys map to "0" and give 0; a value that fails to parse also gives 0. For example,
     * "hobbyIsVisibile" gives 3.
     */
    public static final int defaultValueOf(String key) {
        String value = lookupDefault(key);
        int intValue = 0;
        try {
            intValue = Integer.valueOf(value).intValue();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return intValue;
    }

    private static final String lookupDefault(String key) {
        if (defaultValues.containsKey(key)) {
            return defaultValues.get(key);
        }
        return "0";
    }

    /**
     * Names with no alias are returned unchanged, so toJson and parseSettingsJson pass unknown
     * keys through.
     */
    private static final String toAliasKey(String key) {
        if (keyAliases.containsKey(key)) {
            return keyAliases.get(key);
        }
        return key;
    }

    /**
     * Runs the fill again whenever the current user differs from the one last filled. Returns true
     * after any call that completes.
     */
    public static boolean ensureSettingsLoaded(ContentResolver contentResolver) {
        if (!AppContext.currentUserId.equals(currentUserId) || !initialized) {
            fillMissingSettings(contentResolver);
            currentUserId = AppContext.currentUserId;
            initialized = true;
        }
        return initialized;
    }

    /**
     * Builds all eleven defaults, removes each name that already has a stored row, then saves what
     * remains. Rows are loaded by user only, so a row for a name in any group counts as present.
     * For example, with rows for "phone" and "openfans", the other nine defaults are saved.
     */
    private static void fillMissingSettings(ContentResolver contentResolver) {
        List<SecuritySettingItem> fetched = loadSettings(contentResolver, AppContext.currentUserId);
        HashMap<String, SecuritySettingItem> defaults = buildDefaults(AppContext.currentUserId);
        if (!(fetched == null || defaults == null)) {
            for (SecuritySettingItem item : fetched) {
                defaults.remove(item.itemName);
            }
        }
        Set<Map.Entry<String, SecuritySettingItem>> keys_set = defaults.entrySet();
        if (keys_set != null) {
            for (Map.Entry<String, SecuritySettingItem> entry : keys_set) {
                SecuritySettingItem defaultItem = entry.getValue();
                if (defaultItem != null) {
                    saveSetting(contentResolver, defaultItem);
                }
            }
        }
    }

    /**
     * The map is keyed by stored item name, and each group comes from defaultValueOf, so
     * "intetest" gets group 3. For the current user the scopes follow SCOPES, giving "intetest"
     * scope 0. Any other user gets scope 2 for every name except "secrelation", which keeps 1.
     */
    public static HashMap<String, SecuritySettingItem> buildDefaults(String userId) {
        int i = 0;
        HashMap<String, SecuritySettingItem> items = new HashMap();
        String[] KEYS = new String[]{"phone", "weichat", "sinaweibo", "tecentqq", "workcareer", "educationcareer", "intetest", "doingbusiness", "openfriends", "openfans", "secrelation"};
        // SCOPES is parallel to KEYS by index.
        int[] SCOPES = new int[]{1, 1, 0, 1, 0, 0, 0, 0, 2, 2, 1};
        if (!userId.equals(AppContext.currentUserId)) {
            SCOPES = new int[]{2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 1};
        }
        while (i < KEYS.length) {
            SecuritySettingItem item = new SecuritySettingItem();
            item.itemName = KEYS[i];
            item.group = defaultValueOf(item.itemName);
            item.scope = SCOPES[i];
            item.title = userId;
            items.put(KEYS[i], item);
            i++;
        }
        return items;
    }
}
