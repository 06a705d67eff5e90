/*
 * Converts a user's profile entries (UserInfoDetails) between server JSON, ContentValues rows
 * stored under PrivacyDbRecord.contentUri, and Cursor rows read back from that store. The parse
 * methods turn JSON into record lists tagged with a type string, the caller's userId and a server
 * id. insertRecord and updateRecord then write those records, with each row keyed by USERID, TYPE
 * and SERVERID, and readEvents reads rows back into records. Shared static state is three two-way
 * key maps filled in static blocks and a set of column indexes cached on the first read. Most
 * failures are printed and swallowed, so callers get empty or partial lists and zero counts
 * instead of exceptions.
 */
package com.belvatro.smarthome.android.app.api;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.belvatro.smarthome.android.app.model.UserInfoDetails;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProfileDao {

	/**
	 * Static initializers run in textual order, so each map must be declared above the static
	 * block that fills it; otherwise the init method would run while the field is still null.
	 */
	private static final HashMap<String, String> contactKeyMap = new HashMap<String, String>();

	static {
		initContactKeyMap();
	}

	private static final HashMap<String, String> hobbyKeyMap = new HashMap<String, String>();

	static {
		initHobbyKeyMap();
	}

	private static final HashMap<String, String> doingKeyMap = new HashMap<String, String>();

	static {
		initDoingKeyMap();
	}

	/**
	 * Cursor column positions, -1 until initColumnIndexes resolves them on the first non-empty
	 * read.
	 */
	private static int userIdIndex = -1;

	private static int serverIdIndex = -1;

	private static int endTimeIndex = -1;

	private static int beginTimeIndex = -1;

	private static int contentIndex = -1;

	private static int descriptionIndex = -1;

	private static int thumbnailIndex = -1;

	private static int extraDataIndex = -1;

	private static int positionIndex = -1;

	private static int roleIndex = -1;

	private static int typeIndex = -1;
	private static int checkStateIndex = -1;
	private static boolean columnsReady = false;

	public static int updateRecord(ContentResolver cr,
			UserInfoDetails userinfo, String server_id) {
		// Stays 0 when either argument is null or the update throws, which insertRecord treats as
		// "no row matched".
		int ret = 0;
		if ((null != cr) && (null != userinfo)) {
			ContentValues values = toContentValues(userinfo);
			// String concatenation turns a null type or server_id into the text "null", which then
			// takes part in the match.
			String userid = "" + userinfo.getUserId();
			String type = "" + userinfo.getType();
			String serverid = "" + server_id;
			String[] selectionArgs = { userid, type, serverid };

			try {
				ret = cr.update(PrivacyDbRecord.contentUri, values,
						"USERID =? AND TYPE =? AND SERVERID =? ",
						selectionArgs);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return ret;

	}

	/**
	 * Writes every mapped column except CHECKSTATE, so the flag that readEvents reads back is not
	 * set by these values; a null record gives an empty ContentValues.
	 */
	public static ContentValues toContentValues(UserInfoDetails ui) {
		ContentValues v = new ContentValues();
		if (null != ui) {
			v.put("CONTENT", ui.getContent());
			v.put("ENDTIME", Long.valueOf(ui.getDateEnd()));
			v.put("BEGINTIME", Long.valueOf(ui.getDataFrom()));
			v.put("DESCRIPTION", ui.getDescription());
			v.put("EXTRADATA", ui.getExtraData());
			v.put("POSITION", ui.getPosition());
			v.put("ROLE", ui.getRole());
			v.put("SERVERID", Long.valueOf(ui.getServerId()));
			v.put("INFOTHUMBNAIL", ui.getThumbnail());
			v.put("TYPE", ui.getType());
			v.put("USERID", Integer.valueOf(ui.getUserId()));
		}
		return v;
	}

	/**
	 * Returns the key unchanged when it has no mapping, so an unknown type passes through as is.
	 */
	private final static String mapDoingKey(String key) {
		return doingKeyMap.containsKey(key) ? doingKeyMap.get(key) : key;
	}

	public static List<UserInfoDetails> readEvents(Cursor cursor) {
		List<UserInfoDetails> records = new ArrayList<UserInfoDetails>();
		// An empty or null cursor yields an empty list without touching the cached column indexes.
		if (null != cursor && cursor.moveToFirst()) {
			// Runs outside the try, so a cursor missing one of the expected columns throws to the
			// caller on the first call.
			initColumnIndexes(cursor);

			try {
				while (!cursor.isAfterLast()) {
					UserInfoDetails record = new UserInfoDetails();
					record.setContent(cursor
							.getString(contentIndex));
					record.setDataFrom(cursor
							.getLong(beginTimeIndex));
					record.setDateEnd(cursor
							.getLong(endTimeIndex));
					record.setDescription(cursor
							.getString(descriptionIndex));
					record.extraData = (cursor
							.getString(extraDataIndex));
					record.setPosition(cursor
							.getString(positionIndex));
					record.role = (cursor
							.getString(roleIndex));
					record.setServerId(cursor
							.getLong(serverIdIndex));
					record.thumbnail = (cursor
							.getString(thumbnailIndex));
					record.setType(cursor
							.getString(typeIndex));
					record.setFlag(cursor
							.getInt(checkStateIndex));
					record.setUserId(cursor
							.getInt(userIdIndex));
					records.add(record);
					cursor.moveToNext();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return records;
	}

	public static List<UserInfoDetails> parseDoingList(String jsonString,
			int userId) {
		List<UserInfoDetails> results = new ArrayList<UserInfoDetails>();
		if (!TextUtils.isEmpty(jsonString)) {
			try {
				// Expects an array of objects; each object holds one field per doing key, and each
				// field's value is a second JSON array in text form.
				JSONArray jsonArray = new JSONArray(jsonString);
				String[] doingKeys = { "正在做的事", "其他", "正在读的书", "想要做的事"};
				if (jsonArray != null) {
					for (int i = 0; i < jsonArray.length(); i++) {
						JSONObject jsInfo = jsonArray.getJSONObject(i);
						if (jsInfo != null) {
							for (String key : doingKeys) {
								try {
									// Each key is parsed on its own, so a missing key in one
									// object skips only that category; the stored type is the
									// mapped tag, e.g. the first key becomes "doing".
									results.addAll(parseActivityList(
											jsInfo.getString(key),
											mapDoingKey(key), userId));
								} catch (Exception e) {
									e.printStackTrace();
								}
							}
						}
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return results;
	}

	public static List<UserInfoDetails> parseEventList(String jsonString,
			int userId, String key) {
		List<UserInfoDetails> results = new ArrayList<UserInfoDetails>();
		if (!TextUtils.isEmpty(jsonString)) {

			try {
				JSONArray jsonArray = new JSONArray(jsonString);
				if (jsonArray != null) {
					// Times are parsed in the device's default time zone into epoch milliseconds;
					// one formatter serves the whole call and is not shared between threads.
					SimpleDateFormat sdf = new SimpleDateFormat(
							"yyyy-MM-dd HH:mm:ss");
					for (int i = 0; i < jsonArray.length(); i++) {
						JSONObject jsInfo = jsonArray.getJSONObject(i);
						if (jsInfo != null) {
							UserInfoDetails record = new UserInfoDetails();
							// eventTitle, eventIntro and ID are required: a missing one throws
							// JSONException to the outer catch and stops all later elements.
							record.setContent(jsInfo.getString("eventTitle"));
							record.setDescription(jsInfo
									.getString("eventIntro"));
							record.setServerId(jsInfo.getLong("ID"));
							// Position is optional; without eventPostion the record keeps whatever
							// position a new UserInfoDetails starts with.
							try {
								record.setPosition(jsInfo
										.getString("eventPostion"));
							} catch (Exception e) {
								e.printStackTrace();
							}
							try {
								record.setDataFrom(sdf.parse(
										jsInfo.getString("eventSTime"))
										.getTime());
							} catch (ParseException e) {
								e.printStackTrace();
							}
							try {
								record.setDateEnd(sdf.parse(
										jsInfo.getString("eventETime"))
										.getTime());
							} catch (ParseException e) {
								e.printStackTrace();
							}
							record.setType(key);
							record.setUserId(userId);
							results.add(record);
						}
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return results;
	}

	/**
	 * Each array element needs an integer ID and an actVal string; an element lacking either is
	 * skipped alone while the rest are kept.
	 */
	private static List<UserInfoDetails> parseActivityList(String rawString,
			String key, int userId) {
		List<UserInfoDetails> results = new ArrayList<UserInfoDetails>();
		if (null != rawString) {
			try {
				JSONArray ja = new JSONArray(rawString);
				if (null != ja) {
					for (int i = 0; i < ja.length(); i++) {
						try {
							JSONObject jobj = ja.getJSONObject(i);
							UserInfoDetails ui = new UserInfoDetails();
							int id = jobj.getInt("ID");
							String value = jobj.getString("actVal");
							ui.setServerId((long) id);
							// The begin time is set to the moment of parsing, not taken from the
							// JSON.
							ui.setDataFrom(System.currentTimeMillis());
							ui.setContent(value);
							ui.setType(key);
							ui.setUserId(userId);
							ui.setFlag(0);
							results.add(ui);
						} catch (Exception e) {
							e.printStackTrace();
						}

					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return results;
	}

	private final static void initDoingKeyMap() {
		String[] keys = { "正在做的事", "其他", "正在读的书", "想要做的事" };

		String[] vals = { "doing", "otherdoing", "reading", "wanting" };

		for (int i = 0; i < keys.length; i++) {
			doingKeyMap.put(keys[i], vals[i]);
			// The reverse put makes the map translate both ways, so mapDoingKey("doing") returns
			// the first key and the first key returns "doing".
			doingKeyMap.put(vals[i], keys[i]);
		}
	}

	/**
	 * Removes only the row matching the record's user id, type and server id, read directly from
	 * the serverId field.
	 */
	public static void deleteRecord(ContentResolver cr, UserInfoDetails ui) {
		if ((null != cr) && (null != ui)) {
			String userid = "" + ui.getUserId();
			String type = "" + ui.getType();
			String serverid = "" + ui.serverId;
			String[] selectionArgs = { userid, type, serverid };

			try {
				cr.delete(PrivacyDbRecord.contentUri,
						"USERID =? AND TYPE =? AND SERVERID =? ", selectionArgs);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Matches on USERID alone, so every type of entry for that user is deleted.
	 */
	public static void deleteByUserId(ContentResolver cr, String userid) {
		if ((null != cr) && (null != userid)) {
			String[] selectionArgs = { userid };

			try {
				cr.delete(PrivacyDbRecord.contentUri, "USERID =?  ",
						selectionArgs);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	private final static String mapHobbyKey(String key) {
		return hobbyKeyMap.containsKey(key) ? hobbyKeyMap.get(key) : key;
	}

	public static List<UserInfoDetails> parseHobbyList(String jsonString,
			int userId) {
		List<UserInfoDetails> results = new ArrayList<UserInfoDetails>();
		if (!TextUtils.isEmpty(jsonString)) {
			try {
				JSONArray jsonArray = new JSONArray(jsonString);
				// Same shape as the doing list; these four keys are translated through
				// hobbyKeyMap, which is a lookup, so the key order here need not match its init
				// arrays.
				String[] hobbyKey = { "书籍", "电影", "其他", "运动" };
				if (jsonArray != null) {
					for (int i = 0; i < jsonArray.length(); i++) {
						JSONObject jsInfo = jsonArray.getJSONObject(i);
						if (jsInfo != null) {
							for (String key : hobbyKey) {
								try {
									results.addAll(parseFavoriteList(
											jsInfo.getString(key),
											mapHobbyKey(key), userId));
								} catch (Exception e) {
									e.printStackTrace();
								}
							}
						}
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return results;
	}

	/**
	 * Same as parseActivityList except that it reads favVal and receives an already mapped type.
	 */
	private static List<UserInfoDetails> parseFavoriteList(String rawString,
			String type, int userId) {
		List<UserInfoDetails> results = new ArrayList<UserInfoDetails>();
		if (null != rawString) {

			try {
				JSONArray ja = new JSONArray(rawString);
				if (null != ja) {
					for (int i = 0; i < ja.length(); i++) {
						try {
							JSONObject jobj = ja.getJSONObject(i);
							UserInfoDetails ui = new UserInfoDetails();
							int id = jobj.getInt("ID");
							String value = jobj.getString("favVal");
							ui.setServerId((long) id);
							ui.setDataFrom(System.currentTimeMillis());
							ui.setContent(value);
							ui.setType(type);
							ui.setUserId(userId);
							ui.setFlag(0);
							results.add(ui);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return results;
	}

	private final static void initHobbyKeyMap() {
		String[] keys = { "电影", "书籍", "其他", "运动" };

		String[] vals = { "iMovies", "iBooks", "iOthers", "iSports" };

		for (int i = 0; i < keys.length; i++) {
			hobbyKeyMap.put(keys[i], vals[i]);
			hobbyKeyMap.put(vals[i], keys[i]);
		}
	}

	/**
	 * Acts as an upsert: it tries updateRecord with the record's own server id first and inserts
	 * only when no row matched or the update failed.
	 */
	public static void insertRecord(ContentResolver cr, UserInfoDetails ui) {
		if ((null != cr) && (null != ui)) {
			int updated = updateRecord(cr, ui, "" + ui.getServerId());
			if (updated <= 0) {
				ContentValues values = toContentValues(ui);

				try {
					cr.insert(PrivacyDbRecord.contentUri, values);
					// The values are passed to ContentValuesLogger only after a successful insert
					// call.
					ContentValuesLogger.logValues(values);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

		}
	}

	// Column indexes are resolved once and cached for all later cursors.
	private static void initColumnIndexes(Cursor cursor) {
		// Assumes every later cursor exposes these columns at the same positions, because the
		// indexes are never resolved again.
		if (!columnsReady) {
			userIdIndex = cursor
					.getColumnIndexOrThrow("USERID");
			checkStateIndex = cursor
					.getColumnIndexOrThrow("CHECKSTATE");
			serverIdIndex = cursor
					.getColumnIndexOrThrow("SERVERID");
			endTimeIndex = cursor
					.getColumnIndexOrThrow("ENDTIME");
			beginTimeIndex = cursor
					.getColumnIndexOrThrow("BEGINTIME");
			contentIndex = cursor
					.getColumnIndexOrThrow("CONTENT");
			descriptionIndex = cursor
					.getColumnIndexOrThrow("DESCRIPTION");
			thumbnailIndex = cursor
					.getColumnIndexOrThrow("INFOTHUMBNAIL");
			extraDataIndex = cursor
					.getColumnIndexOrThrow("EXTRADATA");
			positionIndex = cursor
					.getColumnIndexOrThrow("POSITION");
			roleIndex = cursor.getColumnIndexOrThrow("ROLE");
			typeIndex = cursor.getColumnIndexOrThrow("TYPE");

			columnsReady = true;
		}
	}

	private final static String mapContactKey(String key) {
		return contactKeyMap.containsKey(key) ? contactKeyMap.get(key) : key;

	}

	/**
	 * Education, work and honor lists share parseEventList and differ only in the type tag stored
	 * on each record.
	 */
	public static List<UserInfoDetails> parseEducationList(String jsonString,
			int userId) {
		return parseEventList(jsonString, userId, "educationcareer");
	}

	private static void initContactKeyMap() {
		String[] contactKey = { "SMobileNo", "SWeiXin", "SWeiBo", "SQQ" };
		String[] contactVal = { "phone", "weichat", "sinaweibo", "tecentqq" };

		for (int i = 0; i < contactKey.length; i++) {
			contactKeyMap.put(contactKey[i], contactVal[i]);
			contactKeyMap.put(contactVal[i], contactKey[i]);
		}
	}

	public static List<UserInfoDetails> parseWorkList(String jsonString,

	int userId) {
		return parseEventList(jsonString, userId, "workcareer");
	}

	public static List<UserInfoDetails> parseHonorList(String jsonString,
			int userId) {
		return parseEventList(jsonString, userId, "myhonor");
	}

	/**
	 * Only the first element of the array is read; all four contact fields must be present,
	 * because a missing one throws and ends the loop, keeping the records made before it.
	 */
	public static List<UserInfoDetails> parseContactList(String jsonString,
			int userId) {
		List<UserInfoDetails> results = new ArrayList<UserInfoDetails>();
		if (!TextUtils.isEmpty(jsonString)) {
			String[] contactKeys = { "SMobileNo", "SWeiXin", "SWeiBo", "SQQ" };
			try {
				JSONArray jsonArray = new JSONArray(jsonString);
				JSONObject jsInfo = null;

				if ((jsonArray != null) && (jsonArray.length() > 0)) {
					jsInfo = jsonArray.getJSONObject(0);
				}

				if (jsInfo != null) {
					for (String key : contactKeys) {
						String ret = jsInfo.getString(key);
						UserInfoDetails record = new UserInfoDetails();
						record.setUserId(userId);
						record.setContent(ret);
						// Contact records carry server id 0 and flag 1, unlike the parsed list
						// entries, which carry the JSON ID and flag 0.
						record.setServerId(0L);
						record.setFlag(1);
						record.setDataFrom(System.currentTimeMillis());
						// The stored type is the mapped name, e.g. "SMobileNo" becomes "phone".
						record.setType(mapContactKey(key));
						results.add(record);
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return results;
	}
}
