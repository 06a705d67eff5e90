/*
 * Fetches event and blog details from the server over HTTP and maps the JSON replies onto
 * ClassInfo and Contact objects. fetchEvent and fetchBlog build a URL from a template resolved
 * through ServerAddress.of, fill in the item id, user id and key, read the body with
 * HttpUtils.getResponseText and pass it to parseEvent or parseBlog. The cached variants first look
 * the item id up in LocalEventStore and return null whenever a record with a non-empty name
 * exists. A JSONException during parsing is printed and the object built so far, possibly null, is
 * returned.
 */
package com.belvatro.smarthome.android.app.api;

import com.belvatro.smarthome.android.app.app.ServerAddress;

import com.belvatro.smarthome.android.app.common.DateUtils;
import android.content.Context;
import android.util.Log;

import com.belvatro.smarthome.android.app.common.HttpUtils;
import com.belvatro.smarthome.android.app.db.LocalEventStore;
import com.belvatro.smarthome.android.app.model.ClassApplicant;
import com.belvatro.smarthome.android.app.model.ClassInfo;
import com.belvatro.smarthome.android.app.model.ClassItem;
import com.belvatro.smarthome.android.app.model.Contact;
import com.belvatro.smarthome.android.app.model.DeviceInfo;
import com.belvatro.smarthome.android.app.model.Option;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xml.sax.helpers.DefaultHandler;

public class NetContentFetcher extends DefaultHandler {


	public static ClassInfo fetchEvent(int itemId, int uid, String uKey) {

		String url= ServerAddress.of("http://app.example/AppHanlder.aspx?callMethod=EventGetDetails&ID={0}&uKey={uKey}&uid={uid}");
		url=url.replace("{0}", String.valueOf(itemId));
		url=url.replace("{uid}", String.valueOf(uid));
		// logUrl is copied before {uKey} is replaced, so the printed URL keeps the placeholder;
		// e.g. itemId 7 and uid 3 log "...ID=7&uKey={uKey}&uid=3". A null uKey makes replace throw
		// a NullPointerException.
		String logUrl = url;
		url=url.replace("{uKey}", uKey);
		String xmlContent = HttpUtils.getResponseText(url);

		System.out.println("GetEventContentByIdWithNet======="+logUrl);
		System.out.println("xml : ::::"+xmlContent);
		String result = "";

		if(xmlContent != result)
		{
			ClassInfo classInfo = parseEvent(xmlContent);
			return classInfo;
		}
		return null;
	}

	// Only fetched from the network when no named local record exists
	public static ClassInfo fetchEventCached(int itemId, int uid, String uKey, Context context) {

		DeviceInfo device = new LocalEventStore(context).findById(itemId);
		// When a named record exists the caller gets null, not the stored record; getName must not
		// return null here or equals throws.
		if (device == null || device.getName().equals("")) {
			ClassInfo classObj = fetchEvent(itemId, uid, uKey);
			return classObj;
		}
		return null;
	}


	/**
	 * Expects a top-level object with a "data" array and sibling arrays "favData", "isPart",
	 * "PuberData" and optionally "ApplyData". Each entry in data builds a fresh ClassInfo that
	 * replaces the previous one, so only the last entry's object is returned and an empty data
	 * array returns null. Keys are copied onto setters whose names differ from them, e.g.
	 * hasDiscuss into num and Hits into maxAge, so look up the key here before relying on a
	 * property.
	 */
	private static ClassInfo parseEvent(String dataString) {
		ClassInfo classInfo = null;
		try {
			JSONObject jsonObj = new JSONObject(dataString);
			JSONArray jsonArray = jsonObj.getJSONArray("data");
			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject jsonobject = (JSONObject) jsonArray.opt(i);
				classInfo = new ClassInfo();
				// Integer.parseInt on a non-numeric value throws NumberFormatException, which the
				// JSONException catch below does not handle, so it leaves parseEvent and
				// fetchEvent.
				classInfo.setId(Integer.parseInt( jsonobject.get("ID").toString()));
				classInfo.setUid( Integer.parseInt(jsonobject.get("UID").toString()));
				classInfo.setTitle( jsonobject.get("Title").toString());
				classInfo.setPicPath( jsonobject.get("PicPath").toString());
				classInfo.setColId( Integer.parseInt(jsonobject.get("colID").toString()));
				classInfo.setClassId( Integer.parseInt(jsonobject.get("clsID").toString()));
				classInfo.setApplyFee( Float.parseFloat(jsonobject.get("applyFee").toString()));
				classInfo.setLimitPerson(Integer.parseInt( jsonobject.get("limitPerson").toString()));
				classInfo.setType( Integer.parseInt(jsonobject.get("IsPartNeedEmail").toString()) );
				classInfo.setAuthor( jsonobject.get("Author").toString());
				classInfo.setCover( jsonobject.get("EventSummery").toString());
				classInfo.setAddTime(jsonobject.get("AddTime").toString());
				classInfo.setStartTime(jsonobject.get("startTime").toString());
				classInfo.setEndTime(jsonobject.get("endTime").toString());
				classInfo.setApplyStartTime(jsonobject.get("applyStartTime").toString());
				classInfo.setApplyEndTime(jsonobject.get("applyEndTime").toString());
				classInfo.setCity(jsonobject.get("disStatus").toString());
				classInfo.setNum(Integer.parseInt(jsonobject.get("hasDiscuss").toString()));
				// Address is optional: a missing key only prints a trace and leaves the address
				// unset while parsing continues.
				try {
					classInfo.setAddress(jsonobject.get("Address").toString());
				} catch (Exception e) {
					e.printStackTrace();
				}
				classInfo.setDetail(jsonobject.get("Intro").toString());
				classInfo.setNote(jsonobject.get("Body").toString());
				classInfo.setCreateTime(jsonobject.get("url").toString());
				classInfo.setMinAge(Integer.parseInt( jsonobject.get("NeedCertify").toString()));
				classInfo.setMaxAge(Integer.parseInt( jsonobject.get("Hits").toString()));
				classInfo.setCapacity(Integer.parseInt( jsonobject.get("ShareNum").toString()));
				classInfo.setQuota(Integer.parseInt( jsonobject.get("PingLunNum").toString()));
				classInfo.setPayStatus(Integer.parseInt( jsonobject.get("ZanNum").toString()));
				classInfo.setSort(Integer.parseInt( jsonobject.get("CaiNum").toString()));
				classInfo.setSubtitle(jsonobject.get("Province").toString());
				classInfo.setTag(jsonobject.get("City").toString());
				classInfo.setTag(jsonobject.get("UNickName").toString());

				// These three arrays are read from the top-level object, not from the entry, and
				// are required: a missing one throws JSONException and ends parsing with the
				// object as built so far. Each loop overwrites the same setters, so the last
				// element wins; e.g. favData [{isFav:0},{isFav:1}] leaves total at 1.
				JSONArray favJsonArray = jsonObj.getJSONArray("favData");
				for (int k = 0; k < favJsonArray.length(); k++) {
					JSONObject favjson = (JSONObject) favJsonArray.opt(k);
					classInfo.setTotal(Integer.parseInt(favjson.get("isFav").toString()));
				}
				JSONArray isPart = jsonObj.getJSONArray("isPart");
				for (int j = 0; j < isPart.length(); j++) {
					JSONObject partJson = (JSONObject) isPart.opt(j);
					classInfo.setCount( Integer.parseInt(partJson.get("isPart").toString()));
				}
				// Publisher fields are likewise overwritten per element, so only the last
				// PuberData element remains.
				JSONArray puberData = jsonObj.getJSONArray( "PuberData");
				for (int j = 0; j < puberData.length(); j++) {
					JSONObject puberJson = (JSONObject) puberData.opt(j);
					classInfo.setApplyNum(Integer.parseInt( puberJson.get("ID").toString()));
					classInfo.setLocation(puberJson.get("UNickName").toString());
					classInfo.setContact(puberJson.get("UIntro").toString());
					classInfo.setOrigin(puberJson.get("USign").toString());
					classInfo.setCategory(puberJson.get("UImg").toString());
					classInfo.setDescription(puberJson.get("uGoodAt").toString());
					classInfo.setRemark(puberJson.get("IsCertify").toString());
					classInfo.setNotice(puberJson.get("CName").toString());
					classInfo.setUrl(puberJson.get("UTitle").toString());
				}
				// ApplyData is optional; any failure inside, including a bad number, is caught
				// here, and the applicants appended before it stay in the list. Each element adds
				// one ClassApplicant with UID as userId, UTName as name and UImg stored in phone.
				try{
					JSONArray jsonuApplyArray  = jsonObj.getJSONArray( "ApplyData" );
					for (int k = 0; k < jsonuApplyArray.length(); k++) {
						JSONObject classItemJson = (JSONObject) jsonuApplyArray.opt(k);
						ClassItem classItem = new ClassItem();
						ClassApplicant uapply = new ClassApplicant();
						uapply.userId = Integer.parseInt(classItemJson.get("UID").toString());
						uapply.name = classItemJson.get("UTName").toString();
						uapply.phone =classItemJson.get("UImg").toString();
						System.out.println(classItem.avatar +"==uapply.UAUImg");
						classInfo.getApplicants().add(uapply);
						System.out.println("uapply的长度是："+classInfo.getApplicants().size());
					}

				}catch(Exception e){
					e.printStackTrace();
				}
			}
			Log.d("dcf", "jsonObj dataString==" + jsonObj);

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return classInfo;
	}

	/**
	 * Builds the URL for a different callMethod the same way fetchEvent does, with the same
	 * logging of the key placeholder, and parses the reply with parseBlog.
	 */
	public static Contact fetchBlog(int itemId, int uid, String uKey) {

		String url = ServerAddress.of("http://app.example/AppHanlder.aspx?callMethod=BizGet&ID={0}&uKey={uKey}&uid={uid}");
		url=url.replace("{0}", String.valueOf(itemId));
		url=url.replace("{uid}", String.valueOf(uid));
		String logUrl = url;
		url=url.replace("{uKey}", uKey);

		String xmlContent = HttpUtils.getResponseText(url);

		System.out.println(logUrl+"xml : GetBlogContentByIdWithNet::::"+xmlContent);
		String result = "";

		if(xmlContent != result)
		{
			Contact classInfo = parseBlog(xmlContent);
			return classInfo;
		}
		return null;
	}

	// Only fetched from the network when no named local record exists
	public static Contact fetchBlogCached(int itemId, int uid, String uKey, Context context) {

		DeviceInfo device = new LocalEventStore(context).findById(itemId);
		// Same rule as fetchEventCached: it looks up the same LocalEventStore by item id, and a
		// named record means null comes back without a request.
		if (device == null || device.getName().equals("")) {
			Contact classObj = fetchBlog(itemId, uid, uKey);
			return classObj;
		}
		return null;
	}

	/**
	 * Same reply shape as parseEvent: a "data" array whose last entry wins, a required top-level
	 * "favData" array whose last isFav becomes version, and an optional "actData" array turned
	 * into Option items. Keys are mapped onto setters with different names, e.g. Title into
	 * address and Body into avatar.
	 */
	private static Contact parseBlog(String dataString) {
		Contact contact = null;
		try {
			JSONObject jsonObj = new JSONObject(dataString);
			JSONArray jsonArray = jsonObj.getJSONArray("data");
			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject jsonobject = (JSONObject) jsonArray.opt(i);
				contact = new Contact();
				contact.setItemId(Integer.parseInt( jsonobject.get("ID").toString()));
				contact.setSize(Integer.parseInt( jsonobject.get("ZanNum").toString()));
				contact.setPage(Integer.parseInt( jsonobject.get("PingLunNum").toString()));
				contact.setTotal(Integer.parseInt( jsonobject.get("ShareNum").toString()));
				contact.setAddress(jsonobject.get("Title").toString());
				contact.setPhone(jsonobject.get("PicPath").toString());
				contact.setEmail(jsonobject.get("Intro").toString());
				contact.setAvatar(jsonobject.get("Body").toString());
				// AddTime is converted with DateUtils.friendlyTime before it is stored as remark;
				// all other strings are stored unchanged.
				contact.setRemark(DateUtils.friendlyTime(jsonobject.get("AddTime").toString()));
				contact.setNickname(jsonobject.get("Author").toString());
				contact.setGroup(jsonobject.get("Source").toString());
				contact.setUpdateTime(jsonobject.get("Province").toString());
				contact.setStatusText(jsonobject.get("City").toString());
				contact.setStatusText(jsonobject.get("City").toString());
				contact.setFax(jsonobject.get("Tag").toString());
				contact.setWeight(Integer.parseInt( jsonobject.get("UID").toString()));
				contact.setWebsite(jsonobject.get("MobileNo").toString());
				contact.setSummary(jsonobject.get("UImg").toString());
				contact.setCover(jsonobject.get("UNickName").toString());
				contact.setDetail(jsonobject.get("USign").toString());
				contact.setCreateTime(jsonobject.get("uGoodAt").toString());
				contact.setMotto(jsonobject.get("cName").toString());
				contact.setNote(jsonobject.get("UTitle").toString());
				contact.setRegion(jsonobject.get("IsCertify").toString());
				contact.setDistrict(jsonobject.get("IsChk").toString());
				contact.setTitle(jsonobject.get("url").toString());

				JSONArray favJsonArray = jsonObj.getJSONArray("favData");
				for (int k = 0; k < favJsonArray.length(); k++) {
					JSONObject favjson = (JSONObject) favJsonArray.opt(k);
					contact.setVersion(Integer.parseInt(favjson.get("isFav").toString()));
				}
				// actData is optional; a failure on one element keeps the Option items already
				// added and drops the rest.
				try{
					JSONArray actDataJsonArray = jsonObj.getJSONArray("actData");
					for (int j = 0; j < actDataJsonArray.length(); j++) {
						JSONObject actjson = (JSONObject) actDataJsonArray.opt(j);
						Option option = new Option();
						option.id = Integer.parseInt(actjson.get("FID").toString());
						option.kind = Integer.parseInt(actjson.get("Action").toString());
						option.label = actjson.get("Chanel").toString();
						contact.getItems().add(option);
					}
				}catch(Exception e){
					e.printStackTrace();
				}
			}
			Log.d("dcf", "jsonObj dataString==" + jsonObj);

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return contact;
	}

}
