/*
 * Builds request URLs for a remote AppHanlder.aspx service, fetches the response text through
 * HttpUtils and maps the JSON replies onto the app's model objects. Each fetch method fills a
 * template from ServerAddress.of by String.replace on {name} placeholders, adds a fixed page size
 * and hands the body to one of the parse methods, which can also be called directly with a saved
 * response. Most list parsers first read the top-level totalRec into a static counter on
 * AppContext, so they share global state, and a later parse overwrites a count an earlier one
 * stored in the same field. Parsers catch only JSONException: a missing key stops the parse and
 * returns what was built so far, while a NumberFormatException or ClassCastException from a bad
 * value escapes to the caller.
 */
package com.belvatro.smarthome.android.app.api;

import com.belvatro.smarthome.android.app.app.ServerAddress;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.DateUtils;
import com.belvatro.smarthome.android.app.common.HttpUtils;
import com.belvatro.smarthome.android.app.db.LocalEventStore;
import com.belvatro.smarthome.android.app.model.Article;
import com.belvatro.smarthome.android.app.model.Attachment;
import com.belvatro.smarthome.android.app.model.ClassInfo;
import com.belvatro.smarthome.android.app.model.ClassItem;
import com.belvatro.smarthome.android.app.model.Comment2;
import com.belvatro.smarthome.android.app.model.CommentReply;
import com.belvatro.smarthome.android.app.model.Contact;
import com.belvatro.smarthome.android.app.model.ContactInfo;
import com.belvatro.smarthome.android.app.model.DeviceInfo;
import com.belvatro.smarthome.android.app.model.DeviceItem;
import com.belvatro.smarthome.android.app.model.DeviceRecord;
import com.belvatro.smarthome.android.app.model.DeviceTag;
import com.belvatro.smarthome.android.app.model.GroupInfo;
import com.belvatro.smarthome.android.app.model.GroupMember;
import com.belvatro.smarthome.android.app.model.MessageItem;
import com.belvatro.smarthome.android.app.model.Photo;
import com.belvatro.smarthome.android.app.model.CommentEntity;
import com.belvatro.smarthome.android.app.model.Project;
import com.belvatro.smarthome.android.app.model.ReplyEntity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xml.sax.helpers.DefaultHandler;

public class NetApi extends DefaultHandler{

	/**
	 * Substitutes itemID, the key and itemtype into the NewsGet template, with itemtype going into
	 * the uid parameter. A null or empty body returns null before any parse, which the other
	 * fetchers here do not check. Otherwise the result is whatever parseNewsDetail yields, and
	 * that is itself null when the data array is empty or the JSON cannot be read.
	 */
	public static DeviceInfo getNewsContentFromNet(int itemID,String Authkey,int itemtype){
		String urlTemp = ServerAddress.of("http://service.example/AppHanlder.aspx?callMethod=NewsGet&ID={0}&uKey={uKey}&uid={uid}");
		// String.replace swaps every occurrence of the placeholder, and a null Authkey makes the
		// next replace throw NullPointerException.
		urlTemp = urlTemp.replace("{0}", String.valueOf(itemID));
		urlTemp = urlTemp.replace("{uKey}", Authkey);
		urlTemp = urlTemp.replace("{uid}", String.valueOf(itemtype));
		String url = urlTemp;
		String xml = HttpUtils.getResponseText(url);
		System.out.println("xml : GetBlogContentByIdWithNet::::"+xml);
		if(xml == null || xml.isEmpty()) return null;
		DeviceInfo deviceInfo = parseNewsDetail(xml);
		return deviceInfo;
	}
	
	/**
	 * Checks LocalEventStore by itemID before any request. When a stored record exists and its
	 * name is non-empty, null is returned without contacting the server; when no record exists or
	 * its name is the empty string, the call falls through to getNewsContentFromNet. A stored
	 * record whose getName() returns null throws NullPointerException at the equals call.
	 */
	public static DeviceInfo getNewsContent(int itemID,String Authkey,int itemtype, Context context){
		LocalEventStore localEventStore = new LocalEventStore(context);
		DeviceInfo deviceInfo = localEventStore.findById(itemID);
		if(deviceInfo != null && !deviceInfo.getName().equals("")) return null;
		return getNewsContentFromNet(itemID, Authkey, itemtype);
	}
	
	
	/**
	 * 获取系统广告信息
	 * 
	 */
	public static String getSysAd() {
		// No parameters are substituted; the response text is returned as is, without the null or
		// empty check that getNewsContentFromNet applies, and is left for the caller to parse.
		String url = ServerAddress.of("http://service.example/AppHanlder.aspx?callMethod=QSysAd");
		String jsonADdata = HttpUtils.getResponseText(url);

		System.out.println("QSysAd:" + url);
		return jsonADdata;
	}
	
	
	/**
	 * 获取qhyad广告信息
	 * 
	 */
	public static String getQhyAd(String accessTime) {
		// accessTime is inserted without URL encoding, and the uid and pwd parameters come from
		// AppContext.currentUserId and AppContext.currentUserName, so both statics must be set
		// before this call or replace throws NullPointerException.
		String urlTemp = ServerAddress.of("http://service.example/AppHanlder.aspx?callMethod=qhyad&accessTime={accessTime}&uid={uid}&pwd={pwd}");
		String url = urlTemp.replace("{accessTime}", accessTime).replace("{uid}", AppContext.currentUserId).replace("{pwd}", AppContext.currentUserName);
		String dataString = HttpUtils.getResponseText(url);
		// The log lines print urlTemp, the template with its placeholders still in place, not the
		// filled url.
		System.out.println("QSysAd:" + urlTemp);
		System.out.println("dataString:" + dataString);
		Log.d("dcf", dataString);
		Log.d("dcf", urlTemp);
		return dataString;
	}

	/**
	 * 活动报名列表
	 * 
	 */
	public static ArrayList<DeviceRecord> getEventList(int pageIndex,String eventID) {
		// Page size is fixed at 50 here, against 10 or 5 in the other list fetchers, and pageIndex
		// becomes the currPage parameter. eventID and the two AppContext values go in without URL
		// encoding and must be non-null for replace to succeed.
		String urlTemp = ServerAddress.of("http://service.example/AppHanlder.aspx?callMethod=EventApplyList&currPage={pageIndex}&pageSize={pageSize}&eventID={eventID}&uid={uid}&pwd={pwd}");
		String url = urlTemp.replace("{pageIndex}",
				String.valueOf(pageIndex))
				.replace("{pageSize}", String.valueOf(50))
				.replace("{eventID}", eventID)
				.replace("{uid}", AppContext.currentUserId)
				.replace("{pwd}", AppContext.currentUserName);
		System.out.println("url:getEventList:" + urlTemp);
		String jsonStr = HttpUtils.getResponseText(url);
		// parseEventApplyList stores totalRec in AppContext.maxCount and can return null elements
		// for rows that fail to map, so callers must allow for them.
		return NetApi.parseEventApplyList(jsonStr);
	}

	/**
	 * 好友列表
	 * 
	 */
	public static ArrayList<GroupInfo> getMyFriendsList(int pageIndex,String uid,String pwd) {
		// Fills currPage, a page size of 10 and the given uid and pwd; a null uid or pwd throws
		// NullPointerException in replace.
		String urlTemp = ServerAddress.of("http://service.example/AppHanlder.aspx?callMethod=MyFriendsChkList&currPage={pageIndex}&pageSize={pageSize}&uid={uid}&pwd={pwd}");
		String url = urlTemp.replace("{pageIndex}",
				String.valueOf(pageIndex))
				.replace("{pageSize}", String.valueOf(10))
				.replace("{uid}", uid)
				.replace("{pwd}", pwd);
		System.out.println("url:getBlogList:" + urlTemp);
		// The one fetcher here that uses HttpUtils.httpGet rather than getResponseText; the body
		// goes to parseFriendsChkList, which records totalRec in AppContext.offset.
		String jsonStr = HttpUtils.httpGet(url);
		return NetApi.parseFriendsChkList(jsonStr);
	}

	/**
	 * 建议列表
	 * 
	 */
	public static ArrayList<Article> getShareCommentList(int pageIndex,String uKey,String shareID,String sortType) {

		// Requests one page of five replies for shareID, with sortType passed through unchanged.
		// The parse writes totalRec to AppContext.errorCount, the same field the share-list
		// parsers write, so reading it after this call gives the reply total rather than a share
		// total.
		String urlTemp = ServerAddress.of("http://service.example/AppHanlder.aspx?callMethod=ShareReplyList&currPage={pageIndex}&pageSize={pageSize}&shareID={shareID}&uKey={uKey}&sortType={sortType}");
		String url = urlTemp.replace("{pageIndex}",
				String.valueOf(pageIndex))
				.replace("{pageSize}", String.valueOf(5))
				.replace("{shareID}", shareID)
				.replace("{uKey}", uKey)
				.replace("{sortType}", sortType);
		System.out.println("getShareCommentList:" + urlTemp);
		String jsonStr = HttpUtils.getResponseText(url);
		ArrayList<Article> sharelist = parseShareReplyList(jsonStr);
		return sharelist;
	}
	
	/**
	 * 评论列表
	 * 
	 */
	public static ArrayList<CommentEntity> getCommentList(int pageIndex,String uid,String chanel,String fID,String sortType) {
		// The fID argument fills the {FID} placeholder and chanel fills chanel; page size is 5.
		// parseCommentList records the total in AppContext.syncCount.
		String urlTemp = ServerAddress.of("http://service.example/AppHanlder.aspx?callMethod=CommentList&currPage={pageIndex}&pageSize={pageSize}&FID={FID}&uid={uid}&chanel={chanel}&sortType={sortType}");
		String url = urlTemp.replace("{pageIndex}",
				String.valueOf(pageIndex))
				.replace("{pageSize}", String.valueOf(5))
				.replace("{FID}", fID)
				.replace("{chanel}", chanel)
				.replace("{uid}", uid).replace("{sortType}", sortType);
		System.out.println("url:getCommentList:" + url);
		String jsonStr = HttpUtils.getResponseText(url);
		return NetApi.parseCommentList(jsonStr);
	}

	/**
	 * 创议列表
	 * 
	 */
	public static ArrayList<Project> getShareList(int pageIndex,String k,String uid,String pwd,String colID,String IsAnonymous,String OpenState) {
		// Only k is passed through Uri.encode, so search text containing spaces or & stays one
		// parameter; every other value goes in raw. colID and OpenState pass through
		// String.valueOf, which turns null into the text "null", while a null IsAnonymous, uid or
		// pwd makes replace throw NullPointerException.
		String urlTemp = ServerAddress.of("http://service.example/AppHanlder.aspx?callMethod=ShareList&currPage={pageIndex}&pageSize={pageSize}&colID={colID}&k={k}&IsAnonymous={IsAnonymous}&OpenState={OpenState}&uid={uid}&pwd={pwd}");
		String url = urlTemp.replace("{pageIndex}",
				String.valueOf(pageIndex))
				.replace("{pageSize}", String.valueOf(10))
				.replace("{colID}", String.valueOf(colID))
				.replace("{k}", Uri.encode(k))
				.replace("{IsAnonymous}", IsAnonymous)
				.replace("{OpenState}", String.valueOf(OpenState))
				.replace("{uid}", uid)
				.replace("{pwd}", pwd);
		System.out.println("getShareList---------url:" + urlTemp);
		String jsonStr = HttpUtils.getResponseText(url);
		// parseShareListWithZan always returns a list object, possibly empty, so the size() call
		// below never meets null; the likers and replies of each row are attached by that parser.
		ArrayList<Project> sharelist = parseShareListWithZan(jsonStr);
		System.out.println("list.size()-----" + sharelist.size());
		return sharelist;
	}

	/**
	 * 创议详情
	 * 
	 */
	public static Project getShareOne(int currPage,String uKey,String pwd,String ID,String sortType) {
		// The single share is picked by ID while currPage, a page size of 5 and sortType are still
		// sent. parseShareDetail returns null when the data array is empty or the JSON cannot be
		// read, so callers must check the result.
		String urlTemp = ServerAddress.of("http://service.example/AppHanlder.aspx?callMethod=ShareGet&currPage={pageIndex}&pageSize={pageSize}&ID={ID}&uKey={uKey}&pwd={pwd}&sortType={sortType}");
		String url = urlTemp.replace("{pageIndex}",
				String.valueOf(currPage))
				.replace("{pageSize}", String.valueOf(5))
				.replace("{ID}", ID)
				.replace("{uKey}", uKey)
				.replace("{pwd}",pwd).replace("{sortType}", sortType);
		System.out.println("getShareOne:" + urlTemp);
		String jsonStr = HttpUtils.getResponseText(url);
		Project share = parseShareDetail(jsonStr);
		return share;
	}

	/**
	 * 黑名单列表
	 * 
	 */
	public static ArrayList<GroupInfo> getMyBlackList(int pageIndex,String uid,String pwd) {
		// Same URL shape as the other My* fetchers with a page size of 10. parseFriendList writes
		// totalRec into AppContext.offset, the field also written by parseFocusList,
		// parseFocusedList, parseFriendsChkList and parseUserDemoList.
		String urlTemp = ServerAddress.of("http://service.example/AppHanlder.aspx?callMethod=MyBlackList&currPage={pageIndex}&pageSize={pageSize}&uid={uid}&pwd={pwd}");
		String url = urlTemp.replace("{pageIndex}",
				String.valueOf(pageIndex))
				.replace("{pageSize}", String.valueOf(10))
				.replace("{uid}", uid).replace("{pwd}", pwd);

		System.out.println("url:getBlogList:" + urlTemp);
		String jsonStr = HttpUtils.getResponseText(url);
		return NetApi.parseFriendList(jsonStr);
	}
	/**
	 * Maps each element of data to a DeviceInfo through generic setters: ZanNum goes to pos,
	 * PingLunNum to sort, PicPath to note, Intro to tag and the DateUtils.friendlyTime form of
	 * AddTime to code. totalRec is parsed into AppContext.pendingCount before the array is read,
	 * so a response without totalRec yields an empty list.
	 */
	public static ArrayList<DeviceInfo> parseNewsList(String strXml) {
		ArrayList<DeviceInfo> newsList = new ArrayList<DeviceInfo>();
		DeviceInfo news = null;
		JSONObject jsonObj;
		try {
			jsonObj = new JSONObject(strXml);
			// Reading through get(...).toString() lets totalRec arrive either as a JSON number or
			// as numeric text: 37 and "37" both give 37, while "" throws NumberFormatException,
			// which the JSONException catch below does not handle.
			AppContext.pendingCount=Integer.parseInt(jsonObj.get("totalRec").toString());
			JSONArray datas = jsonObj.getJSONArray("data");
			for (int i=0; i<datas.length(); i++){
				// The cast throws ClassCastException if an element of data is not a JSON object,
				// and that is not caught here either.
				JSONObject node = (JSONObject) datas.opt(i);
				news = new DeviceInfo();

				news.setId(Integer.parseInt(node.get("ID").toString()));
				news.setPos(Integer.parseInt(node.get("ZanNum").toString()));
				news.setSort(Integer.parseInt(node.get("PingLunNum").toString()));
				news.setTitle(node.get("Title").toString());
				news.setNote(node.get("PicPath").toString());
				news.setTag(node.get("Intro").toString());
				news.setCode(DateUtils.friendlyTime(node.get("AddTime").toString()));

				newsList.add(news);
			}
			Log.d("dcf", "jsonObj dataString==" + jsonObj);
		} catch (JSONException e) {
            e.printStackTrace();
		}
		return newsList;

	}

	/**
	 * 关注列表（用户）
	 * 
	 */
	public static ArrayList<GroupInfo> getMyFocusList(int pageIndex,String uid,String pwd) {
		// Page size is 10; the body is mapped by parseFocusList, which writes totalRec into
		// AppContext.offset.
		String urlTemp = ServerAddress.of("http://service.example/AppHanlder.aspx?callMethod=MyFocusList&currPage={pageIndex}&pageSize={pageSize}&uid={uid}&pwd={pwd}");
		String url = urlTemp.replace("{pageIndex}",
				String.valueOf(pageIndex))
				.replace("{pageSize}", String.valueOf(10))
				.replace("{uid}", uid).replace("{pwd}", pwd);
		System.out.println("url:getBlogList:" + urlTemp);
		String jsonStr = HttpUtils.getResponseText(url);
		return NetApi.parseFocusList(jsonStr);
	}
	/**
	 * Maps activity rows to ClassInfo and writes totalRec to AppContext.totalCount. Every field
	 * read outside an inner try, ID through lbs plus the Comment array, is required, and missing
	 * any of them aborts the whole parse. address and the UApply roster are optional, each in its
	 * own try, so a row lacking them is still added.
	 */
	public static ArrayList<ClassInfo> parseEventList(String strXml) {
		ArrayList<ClassInfo> classInfoList = new ArrayList<ClassInfo>();
		ClassInfo classInfo = null;
		JSONObject jsonObj;
		try {
			jsonObj = new JSONObject(strXml);
			AppContext.totalCount=Integer.parseInt(jsonObj.get("totalRec").toString());
			JSONArray datas = jsonObj.getJSONArray("data");
			for (int i=0; i<datas.length(); i++){
				JSONObject node = (JSONObject) datas.opt(i);
				classInfo = new ClassInfo();
				classInfo.setId(Integer.parseInt(node.get("ID").toString()));
				classInfo.setUid(Integer.parseInt(node.get("UID").toString()));
				classInfo.setTitle(node.get("Title").toString());
				classInfo.setPicPath(node.get("PicPath").toString());
				classInfo.setColId(Integer.parseInt(node.get("colID").toString()));
				classInfo.setClassId(Integer.parseInt(node.get("clsID").toString()));
				// dfSDAY must be integer text, since "3.5" would throw NumberFormatException;
				// applyFee on the next line uses Float.parseFloat and accepts decimals such as
				// "12.5".
				classInfo.setTimestamp(Integer.parseInt(node.get("dfSDAY").toString()));
				classInfo.setApplyFee(Float.parseFloat(node.get("applyFee").toString()));
				classInfo.setLimitPerson(Integer.parseInt(node.get("limitPerson").toString()));
				classInfo.setAuthor(node.get("Author").toString());
				classInfo.setAddTime(node.get("AddTime").toString());
				classInfo.setStartTime(node.get("startTime").toString());
				classInfo.setEndTime(node.get("endTime").toString());
				classInfo.setApplyStartTime(node.get("applyStartTime").toString());
				classInfo.setApplyEndTime(node.get("applyEndTime").toString());
				// Only the length of the Comment array is kept, e.g. 3 for three comments; its
				// contents are discarded, yet the array must be present or the parse stops.
				classInfo.setFlag(node.getJSONArray("Comment").length());
				// address is the one scalar field allowed to be absent; on failure the ClassInfo
				// keeps whatever default its address has.
				try {
					classInfo.setAddress(node.get("address").toString());
				}catch(Exception ex){
                    ex.printStackTrace();
				}
				// lbs, unlike address, is required, and its absence stops the parse of all
				// remaining rows.
				classInfo.setLbs(node.get("lbs").toString());
				System.out.println("jsonObj.getJSONArray(UApply)==" + node.get("UApply"));
				// Each UApply entry becomes a ClassItem with FID as userId, ID as id, UID as
				// status, UTName as name and UImg as avatar. The catch sits outside the loop, so
				// if an entry fails midway the entries before it stay attached and the rest are
				// skipped.
				try {
					JSONArray uapplys = node.getJSONArray("UApply");
					for (int j=0; j<uapplys.length(); j++){
						JSONObject uapply = (JSONObject) uapplys.opt(j);
						ClassItem classItem = new ClassItem();
						classItem.userId = Integer.parseInt(uapply.get("FID").toString());
						classItem.id = Integer.parseInt(uapply.get("ID").toString());
						classItem.status = Integer.parseInt(uapply.get("UID").toString());
						classItem.name = uapply.get("UTName").toString();
						System.out.println(classItem.name + "==uapply.UAUTName");
						classItem.avatar = uapply.get("UImg").toString();
						classInfo.getClassItems().add(classItem);
					}
				}catch(Exception ex){
                    ex.printStackTrace();
				}

				classInfoList.add(classInfo);
			}
			Log.d("dcf", "jsonObj dataString==" + jsonObj);
		} catch (JSONException e) {
            e.printStackTrace();
		}
		return classInfoList;

	}
	
	/**
	 * 评论列表
	 * 
	 */
	public static ArrayList<CommentEntity> getMyCommentList(int pageIndex,String uid,String pwd) {
		// Shares parseCommentAtList with getMyCommentAtList, so both write their total to
		// AppContext.myListCount.
		String urlTemp = ServerAddress.of("http://service.example/AppHanlder.aspx?callMethod=MyCommentList&currPage={pageIndex}&pageSize={pageSize}&uid={uid}&pwd={pwd}");
		String url = urlTemp.replace("{pageIndex}",
				String.valueOf(pageIndex))
				.replace("{pageSize}", String.valueOf(10))
				.replace("{uid}", uid).replace("{pwd}", pwd);
		System.out.println("url:getBlogList:" + urlTemp);
		String jsonStr = HttpUtils.getResponseText(url);
		return NetApi.parseCommentAtList(jsonStr);
	}

	
	
	/**
	 * 创议列表
	 * 
	 */
	public static ArrayList<Project> parseShareList(String strXml) {
		// Maps share rows to Project through generic setters, for example ID to status, UID to
		// type, ShareTitle to key and ZanNum to maxValue, and writes totalRec to
		// AppContext.errorCount. Unlike parseShareListWithZan it reads AtUNames with optString, so
		// that key may be missing, and it ignores any ZanData or ReplyData. getMyShareList uses
		// it.
		ArrayList<Project> projectList = new ArrayList<Project>();
		Project project = null;
		JSONObject jsonObj;
		try {
			jsonObj = new JSONObject(strXml);
			AppContext.errorCount=Integer.parseInt(jsonObj.get("totalRec").toString());
			JSONArray datas = jsonObj.getJSONArray("data");
			for (int i=0; i<datas.length(); i++){
				JSONObject node = (JSONObject) datas.opt(i);
				project = new Project();

				project.setStatus(Integer.parseInt(node.get("ID").toString()));
				project.setType(Integer.parseInt(node.get("UID").toString()));
				project.setKey(node.get("ShareTitle").toString());
				project.setOwner(node.get("ShareMsg").toString());
				project.setUrl(node.get("ShareSMsg").toString());
				project.setImage(node.get("ShareSPicPath").toString());
				project.setAuthor(node.get("ShareUrl").toString());
				project.setTag(node.get("AddTime").toString());
				// IsAnonymous and OpenState must be integer text because they are stored as the
				// numeric count and minValue.
				project.setCount(Integer.parseInt(node.get("IsAnonymous").toString()));
				project.setMinValue(Integer.parseInt(node.get("OpenState").toString()));
				project.setCategory(node.get("PicPath").toString());
				project.setPriority(Integer.parseInt(node.get("PingLunNum").toString()));
				project.setFlags(Integer.parseInt(node.get("ShareNum").toString()));
				project.setMaxValue(Integer.parseInt(node.get("ZanNum").toString()));
				project.setDate(node.get("USign").toString());
				project.setExtraText(node.get("UNickName").toString());
				project.setExtraText2(node.get("UImg").toString());
				project.setContent(node.get("uGoodAt").toString());
				project.setDescription(node.get("Tag").toString());
				// optString gives an empty string when AtUNames is absent, so this is the only
				// optional key in the row.
				project.setSubtitle(node.optString("AtUNames"));
				project.setTitle(node.get("IsCertify").toString());
				project.setCode(node.get("CName").toString());
				project.setLabel(node.get("UTitle").toString());
				project.setText(node.get("UAliasName").toString());

				projectList.add(project);
			}
		} catch (JSONException e) {
            e.printStackTrace();
		}
		return projectList;

	}

	/**
	 * 申请活动列表
	 * 
	 */
	public static ArrayList<Contact> parseActivityList(String strXml) {
		// Maps rows to Contact and writes totalRec to AppContext.unreadCount. Every key is read
		// with get, so any missing key stops the parse; AddTime passes through
		// DateUtils.friendlyTime before it is stored as remark.
		ArrayList<Contact> contactList = new ArrayList<Contact>();
		Contact contact = null;
		JSONObject jsonObj;
		try {
			jsonObj = new JSONObject(strXml);
			AppContext.unreadCount=Integer.parseInt(jsonObj.get("totalRec").toString());
			JSONArray datas = jsonObj.getJSONArray("data");
			for (int i=0; i<datas.length(); i++){
				JSONObject node = (JSONObject) datas.opt(i);
				contact = new Contact();
				contact.setItemId(Integer.parseInt(node.get("ID").toString()));
				contact.setSize(Integer.parseInt(node.get("ZanNum").toString()));
				contact.setPage(Integer.parseInt(node.get("PingLunNum").toString()));
				contact.setAddress(node.get("Title").toString());
				contact.setPhone(node.get("PicPath").toString());
				contact.setEmail(node.get("Intro").toString());
				contact.setRemark(DateUtils.friendlyTime(node.get("AddTime").toString()));
				contact.setNickname(node.get("Author").toString());
				contact.setGroup(node.get("Source").toString());
				contact.setUpdateTime(node.get("Province").toString());
				contact.setStatusText(node.get("City").toString());
				contact.setStatusText(node.get("City").toString());
				contact.setFax(node.get("Tag").toString());
				contact.setWeight(Integer.parseInt(node.get("UID").toString()));
				contact.setWebsite(node.get("MobileNo").toString());
				contact.setSummary(node.get("UImg").toString());
				contact.setCover(node.get("UNickName").toString());
				contact.setDetail(node.get("USign").toString());
				contact.setCreateTime(node.get("uGoodAt").toString());
				contact.setMotto(node.get("cName").toString());
				contact.setNote(node.get("UTitle").toString());
				contact.setRegion(node.get("IsCertify").toString());
				contact.setDistrict(node.get("IsChk").toString());
				contactList.add(contact);
			}
			Log.d("dcf", "jsonObj dataString==" + jsonObj);
		} catch (JSONException e) {
            e.printStackTrace();
		}
		return contactList;
	}
	
	/**
	 * 收藏列表
	 */
	public static ArrayList<ContactInfo> getMyFavList(int currPage,String uid,String pwd) {
		// Page size is 10; parseFavList writes its total to AppContext.myListCount, the same field
		// the comment-at parser uses.
		String urlTemp = ServerAddress.of("http://service.example/AppHanlder.aspx?callMethod=MyFavList&currPage={pageIndex}&pageSize={pageSize}&uid={uid}&pwd={pwd}");
		String url = urlTemp.replace("{pageIndex}",
				String.valueOf(currPage))
				.replace("{pageSize}", String.valueOf(10))
				.replace("{uid}", uid).replace("{pwd}", pwd);

		System.out.println("url:getBlogList:" + urlTemp);
		String jsonStr = HttpUtils.getResponseText(url);
		return NetApi.parseFavList(jsonStr);
	}
	/**
	 * 创议列表
	 * 
	 */
	public static ArrayList<Project> parseShareListWithZan(String strXml) {
		// Applies the same field mapping as parseShareList, except that AtUNames is read with get
		// and so is required. Each row also collects its ZanData likers and ReplyData replies;
		// these two arrays sit in separate tries, so a row lacking either is still added with an
		// empty or partial collection.
		ArrayList<Project> projectList = new ArrayList<Project>();
		Project project = null;
		JSONObject jsonObj;
		try {
			jsonObj = new JSONObject(strXml);
			AppContext.errorCount=Integer.parseInt(jsonObj.get("totalRec").toString());
			JSONArray datas = jsonObj.getJSONArray("data");
			for (int i=0; i<datas.length(); i++){
				JSONObject node = (JSONObject) datas.opt(i);
				project = new Project();

				project.setStatus(Integer.parseInt(node.get("ID").toString()));
				project.setType(Integer.parseInt(node.get("UID").toString()));
				project.setKey(node.get("ShareTitle").toString());
				project.setOwner(node.get("ShareMsg").toString());
				project.setUrl(node.get("ShareSMsg").toString());
				project.setImage(node.get("ShareSPicPath").toString());
				project.setAuthor(node.get("ShareUrl").toString());
				project.setTag(node.get("AddTime").toString());
				project.setCount(Integer.parseInt(node.get("IsAnonymous").toString()));
				project.setMinValue(Integer.parseInt(node.get("OpenState").toString()));
				project.setCategory(node.get("PicPath").toString());
				project.setPriority(Integer.parseInt(node.get("PingLunNum").toString()));
				project.setFlags(Integer.parseInt(node.get("ShareNum").toString()));
				project.setMaxValue(Integer.parseInt(node.get("ZanNum").toString()));
				project.setDate(node.get("USign").toString());
				project.setExtraText(node.get("UNickName").toString());
				project.setExtraText2(node.get("UImg").toString());
				project.setContent(node.get("uGoodAt").toString());
				project.setDescription(node.get("Tag").toString());
				project.setSubtitle(node.get("AtUNames").toString());
				project.setTitle(node.get("IsCertify").toString());
				project.setCode(node.get("CName").toString());
				project.setLabel(node.get("UTitle").toString());
				project.setText(node.get("UAliasName").toString());
				try {
					// Each liker becomes a Photo whose width holds the liker's UID and whose
					// caption holds the nickname.
					JSONArray zanDatas = node.getJSONArray("ZanData");
					for (int j=0; j<zanDatas.length(); j++) {
						JSONObject zanData = (JSONObject) zanDatas.opt(j);
						Photo photo = new Photo();
						photo.width = Integer.parseInt(zanData.get("UID").toString());
						photo.caption = zanData.get("UNickName").toString();
						project.getPhotos().add(photo);
					}
				}catch(Exception ex){
                    ex.printStackTrace();
				}
				//reply
				try {
					// Reply rows map onto Comment2 with ID as id, UNickName as author, ReUser as
					// body, Msg as createTime and UAliasName as reply.
					JSONArray replyDatas = node.getJSONArray("ReplyData");
					for (int j=0; j<replyDatas.length(); j++) {
						JSONObject replyData = (JSONObject) replyDatas.opt(j);
						Comment2 comment2 = new Comment2();
						comment2.id = Integer.parseInt(replyData.get("ID").toString());
						comment2.author = replyData.get("UNickName").toString();
						comment2.body = replyData.get("ReUser").toString();
						comment2.createTime = replyData.get("Msg").toString();
						comment2.reply = replyData.get("UAliasName").toString();
						project.getComments().add(comment2);
					}
				}catch(Exception ex){
                    ex.printStackTrace();
				}
				projectList.add(project);
			}
		} catch (JSONException e) {
            e.printStackTrace();
		}
		return projectList;

	}
	
	/**
	 * 创议详情
	 * 
	 */
	public static Project parseShareDetail(String strXml) {
		// Returns one Project or null. If data holds several elements each replaces the previous
		// one, so the last element wins; an empty data array returns null. zanUsersData, actData
		// and favData are read from the top-level object rather than from the element, inside the
		// loop.
		Project project = null;
		JSONObject jsonObj;
		try {
			jsonObj = new JSONObject(strXml);
			JSONArray datas = jsonObj.getJSONArray("data");
			for (int i=0; i<datas.length(); i++){
				JSONObject node = (JSONObject) datas.opt(i);
				project = new Project();

				project.setStatus(Integer.parseInt(node.get("ID").toString()));
				project.setType(Integer.parseInt(node.get("UID").toString()));
				project.setKey(node.get("ShareTitle").toString());
				project.setOwner(node.get("ShareMsg").toString());
				// The keys here are shareSMsg and shareSPicPath with a lowercase s, whereas the
				// list parsers read ShareSMsg and ShareSPicPath; JSON keys match case-sensitively,
				// so the detail payload must use this spelling.
				project.setUrl(node.get("shareSMsg").toString());
				project.setImage(node.get("shareSPicPath").toString());
				project.setAuthor(node.get("ShareUrl").toString());
				project.setTag(node.get("AddTime").toString());
				project.setCount(Integer.parseInt(node.get("IsAnonymous").toString()));
				project.setMinValue(Integer.parseInt(node.get("OpenState").toString()));
				project.setCategory(node.get("PicPath").toString());
				project.setPriority(Integer.parseInt(node.get("PingLunNum").toString()));
				project.setFlags(Integer.parseInt(node.get("ShareNum").toString()));
				project.setMaxValue(Integer.parseInt(node.get("ZanNum").toString()));
				project.setDate(node.get("USign").toString());
				project.setExtraText(node.get("UNickName").toString());
				project.setExtraText2(node.get("UImg").toString());
				project.setContent(node.get("uGoodAt").toString());
				project.setTitle(node.get("IsCertify").toString());
				project.setCode(node.get("CName").toString());
				project.setLabel(node.get("UTitle").toString());
				project.setText(node.get("UAliasName").toString());
				// optString leaves name and summary as empty strings when ShareChanel or ShareFID
				// is absent.
				project.name = node.optString("ShareChanel");
				//ShareFID
				project.summary = node.optString("ShareFID");

				try {
					// zanUsersData and actData are optional; each failure is caught on its own so
					// the rest of the detail is still parsed.
					JSONArray zanUserDatas = jsonObj.getJSONArray("zanUsersData");
					for (int j=0; j<zanUserDatas.length(); j++) {
						JSONObject zanUserData = (JSONObject) zanUserDatas.opt(j);
						Photo photo = new Photo();
						photo.width = Integer.parseInt(zanUserData.get("UID").toString());
						photo.caption = zanUserData.get("UNickName").toString();
						project.getPhotos().add(photo);
					}
				}catch(Exception ex){
                    ex.printStackTrace();
				}
				
				try {
					JSONArray actDatas = jsonObj.getJSONArray("actData");
					for (int j=0; j<actDatas.length(); j++) {
						JSONObject actData = (JSONObject) actDatas.opt(j);
						Attachment attachment = new Attachment();
						// Each actData row becomes an Attachment with FID as id, Action as size
						// and Chanel as url.
						attachment.id = Integer.parseInt(actData.get("FID").toString());
						attachment.size = Integer.parseInt(actData.get("Action").toString());
						attachment.url = actData.get("Chanel").toString();
						project.getAttachments().add(attachment);
					}
				}catch(Exception ex){
                    ex.printStackTrace();
				}
  
				// favData is not wrapped in an inner try: if it is missing, the outer catch runs
				// and the already built project is returned with its likers and attachments but no
				// level. When several favData rows exist, the last isFav value wins.
				JSONArray favDatas = jsonObj.getJSONArray("favData");
				for (int j=0; j<favDatas.length(); j++) {
					JSONObject actData = (JSONObject) favDatas.opt(j);
					project.setLevel(Integer.parseInt(actData.get("isFav").toString()));
				}
			}
		} catch (JSONException e) {
            e.printStackTrace();
		}
		return project;
	}
	
	/**
	 * 评论列表@我的
	 * 
	 */
	public static ArrayList<CommentEntity> getMyCommentAtList(int pageIndex,String uid,String pwd) {
		// Same request shape as getMyCommentList with a different callMethod; both use
		// parseCommentAtList and share AppContext.myListCount.
		String urlTemp = ServerAddress.of("http://service.example/AppHanlder.aspx?callMethod=MyCommentAtList&currPage={pageIndex}&pageSize={pageSize}&uid={uid}&pwd={pwd}");
		String url = urlTemp.replace("{pageIndex}",
				String.valueOf(pageIndex))
				.replace("{pageSize}", String.valueOf(10))
				.replace("{uid}", uid).replace("{pwd}", pwd);

		System.out.println("url:getBlogList:" + urlTemp);
		String jsonStr = HttpUtils.getResponseText(url);
		return NetApi.parseCommentAtList(jsonStr);
	}
	/**
	 * 粉丝
	 * 
	 */
	public static ArrayList<GroupInfo> getMyFocusedList(int pageIndex,String uid,String pwd) {
		// parseFocusedList marks each returned user whose UID also appears in the response's
		// dataFocused array.
		String urlTemp = ServerAddress.of("http://service.example/AppHanlder.aspx?callMethod=MyFocusedList&currPage={pageIndex}&pageSize={pageSize}&uid={uid}&pwd={pwd}");
		String url = urlTemp.replace("{pageIndex}",
				String.valueOf(pageIndex))
				.replace("{pageSize}", String.valueOf(10))
				.replace("{uid}", uid).replace("{pwd}", pwd);
		System.out.println("url:getBlogList:" + urlTemp);
		String jsonStr = HttpUtils.getResponseText(url);
		return NetApi.parseFocusedList(jsonStr);
	}
	/**
	 * 消息列表
	 * 
	 */
	public static ArrayList<MessageItem> parseSysMsgList(String strXml) {
		// Maps message rows to MessageItem: IsRead becomes status, fromUID the sender id, Chanel
		// goes to imageUrl and FID is kept as text in remark. totalRec is written to
		// AppContext.pageIndex.
		ArrayList<MessageItem> messageItemList = new ArrayList<MessageItem>();
		MessageItem messageItem = null;
		JSONObject jsonObj;
		try {
			jsonObj = new JSONObject(strXml);
			AppContext.pageIndex=Integer.parseInt(jsonObj.get("totalRec").toString());
			JSONArray datas = jsonObj.getJSONArray("data");
			for (int i=0; i<datas.length(); i++){
				JSONObject node = (JSONObject) datas.opt(i);
				messageItem = new MessageItem();

				messageItem.setId(Integer.parseInt(node.get("ID").toString()));
				messageItem.setMsg(node.get("msg").toString());
				messageItem.setAddTime(node.get("AddTime").toString());
				messageItem.setStatus(Integer.parseInt(node.get("IsRead").toString()));
				messageItem.setFromUid(Integer.parseInt(node.get("fromUID").toString()));
				messageItem.setImageUrl(node.get("Chanel").toString());
				messageItem.setRemark(node.get("FID").toString());

				messageItemList.add(messageItem);
			}
			Log.d("dcf", "jsonObj dataString==" + jsonObj);
		} catch (JSONException e) {
            e.printStackTrace();
		}
		return messageItemList;

	}
	/**
	 * 我的创议列表
	 * 
	 */
	public static ArrayList<Project> getMyShareList(int pageIndex,String uid,String pwd) {
		// Uses parseShareList, not parseShareListWithZan, so these rows carry no likers or replies
		// and AtUNames may be absent.
		String urlTemp = ServerAddress.of("http://service.example/AppHanlder.aspx?callMethod=MyShareList&currPage={pageIndex}&pageSize={pageSize}&uid={uid}&pwd={pwd}");
		String url = urlTemp.replace("{pageIndex}",
				String.valueOf(pageIndex))
				.replace("{pageSize}", String.valueOf(10))
				.replace("{uid}", uid).replace("{pwd}", pwd);
		System.out.println("getShareList---------url:" + urlTemp);
		String jsonStr = HttpUtils.getResponseText(url);
		ArrayList<Project> sharelist = parseShareList(jsonStr);
		System.out.println("list.size()-----" + sharelist.size());
		return sharelist;
	}
	
	/**
	 * 报名用户列表
	 * 
	 */
	public static ArrayList<DeviceRecord> parseEventApplyList(String strXml) {
		// Every field is read with optInt or optString, so a missing key becomes 0 or an empty
		// string instead of failing. If building a record throws anyway, the catch sets deviceType
		// to null and that null is still added, so callers must skip null elements. totalRec is
		// still read with get, so without it the list comes back empty.
		ArrayList<DeviceRecord> deviceTypeList = new ArrayList<DeviceRecord>();
		DeviceRecord deviceType = null;
		JSONObject jsonObj;
		try {
			jsonObj = new JSONObject(strXml);
			AppContext.maxCount=Integer.parseInt(jsonObj.get("totalRec").toString());
			JSONArray datas = jsonObj.getJSONArray("data");

			for (int i=0; i<datas.length(); i++){
				JSONObject node = (JSONObject) datas.opt(i);
				try {
                    deviceType = new DeviceRecord();

                    deviceType.setId(node.optInt("ID"));
                    deviceType.setRoomId(node.optInt("UID"));
					deviceType.setName(node.optString("UTName"));
					deviceType.setAddress(node.optString("cCName"));
					deviceType.setTime(node.optString("UImg"));
					deviceType.setCount(node.optInt("ULevel"));
					deviceType.setKind(node.optInt("IsCertify"));
					deviceType.setNote(node.optString("UGoodAt"));
					deviceType.setUrl(node.optString("UTitle"));
					// cCName fills both address and extra, so the two fields always hold the same
					// text.
					deviceType.setExtra(node.optString("cCName"));
					deviceType.setLevel(node.optInt("Status"));
				}catch(Exception ex) {
                    ex.printStackTrace();
					deviceType = null;
				}

				deviceTypeList.add(deviceType);
			}
			Log.d("dcf", "jsonObj dataString==" + jsonObj);
		} catch (JSONException e) {
            e.printStackTrace();
		}
		return deviceTypeList;

	}
	/**
	 * 系统消息列表
	 * 
	 */
	public static ArrayList<MessageItem> getSysMsgList(int pageIndex,String uid,String pwd) {
		// isUpdateRead=1 is fixed in the template rather than substituted; page size is 5 and the
		// parse writes its total to AppContext.pageIndex.
		String urlTemp = ServerAddress.of("http://service.example/AppHanlder.aspx?callMethod=SysMsgList&currPage={pageIndex}&pageSize={pageSize}&uid={uid}&pwd={pwd}&isUpdateRead=1");
		String url = urlTemp.replace("{pageIndex}",
				String.valueOf(pageIndex))
				.replace("{pageSize}", String.valueOf(5))
				.replace("{uid}", uid).replace("{pwd}", pwd);
		System.out.println("getShareList---------url:" + urlTemp);
		String jsonStr = HttpUtils.getResponseText(url);
		ArrayList<MessageItem> sharelist = parseSysMsgList(jsonStr);
		System.out.println("list.size()-----" + sharelist.size());
		return sharelist;
	}
	/**
	 * 关注和粉丝
	 * 
	 */
	public static ArrayList<GroupInfo> parseFocusedList(String strXml) {
		// First collects the UIDs in dataFocused as GroupMember objects, then maps each data row
		// to GroupInfo and sets status to 1 when its UID is in that set. For example, dataFocused
		// UIDs 7 and 9 mark a row with UID 9 and leave a row with UID 5 at its default status.
		// Both arrays are required.
		ArrayList<GroupInfo> groupInfoList = new ArrayList<GroupInfo>();
		GroupInfo groupInfo = null;
		JSONObject jsonObj;
		try {
			jsonObj = new JSONObject(strXml);
			AppContext.offset=Integer.parseInt(jsonObj.get("totalRec").toString());
			ArrayList<GroupMember> groupMembers = new ArrayList<GroupMember>();
			//dataFocused
			JSONArray dataFocuseds = jsonObj.getJSONArray("dataFocused");
			for (int i=0; i<dataFocuseds.length(); i++){
				JSONObject node = (JSONObject) dataFocuseds.opt(i);
				GroupMember groupMember = new GroupMember();
				groupMember.id = Integer.parseInt(node.get("UID").toString());
				groupMembers.add(groupMember);
			}
			
			JSONArray datas = jsonObj.getJSONArray("data");
			for (int i=0; i<datas.length(); i++){
				JSONObject node = (JSONObject) datas.opt(i);
				groupInfo = new GroupInfo();

				groupInfo.setId(Integer.parseInt(node.get("ID").toString()));
				groupInfo.setType(Integer.parseInt(node.get("UID").toString()));
				//查找FocuseD
				for (GroupMember groupMember : groupMembers) {
					// The match is a linear scan over all members, so the cost grows with rows
					// times focused entries; status is only ever set to 1, never cleared.
					if(groupMember.id == Integer.parseInt(node.get("UID").toString())) groupInfo.setStatus(1);
				}
				groupInfo.setTitle(node.get("UImg").toString());
				groupInfo.setDesc(node.get("UNickName").toString());
				groupInfo.setUrl(node.get("uGoodAt").toString());
				groupInfo.setCode(node.get("USign").toString());
				groupInfo.setName(node.get("UIntro").toString());

				groupInfoList.add(groupInfo);
			}
		} catch (JSONException e) {
            e.printStackTrace();
		}
		return groupInfoList;

	}
	/**
	 * 关注和粉丝
	 * 
	 */
	public static ArrayList<GroupInfo> parseFriendList(String strXml) {
		// Same mapping as parseFocusList: ID to id, UID to type, UImg to title, UNickName to desc,
		// uGoodAt to url, USign to code and UIntro to name, all required.
		ArrayList<GroupInfo> groupInfoList = new ArrayList<GroupInfo>();
		GroupInfo groupInfo = null;
		JSONObject jsonObj;
		try {
			jsonObj = new JSONObject(strXml);
			AppContext.offset=Integer.parseInt(jsonObj.get("totalRec").toString());
			JSONArray datas = jsonObj.getJSONArray("data");
			for (int i=0; i<datas.length(); i++){
				JSONObject node = (JSONObject) datas.opt(i);
				groupInfo = new GroupInfo();

				groupInfo.setId(Integer.parseInt(node.get("ID").toString()));
				groupInfo.setType(Integer.parseInt(node.get("UID").toString()));
				groupInfo.setTitle(node.get("UImg").toString());
				groupInfo.setDesc(node.get("UNickName").toString());
				groupInfo.setUrl(node.get("uGoodAt").toString());
				groupInfo.setCode(node.get("USign").toString());
				groupInfo.setName(node.get("UIntro").toString());
				
				groupInfoList.add(groupInfo);
			}
		} catch (JSONException e) {
            e.printStackTrace();
		}
		return groupInfoList;

	}
	/**
	 * 关注和粉丝
	 * 
	 */
	public static ArrayList<GroupInfo> parseUserDemoList(String strXml) {
		// No ID is read, so id keeps whatever default GroupInfo has; UDemo goes into owner, and
		// totalRec is written to AppContext.offset.
		ArrayList<GroupInfo> groupInfoList = new ArrayList<GroupInfo>();
		GroupInfo groupInfo = null;
		JSONObject jsonObj;
		try {
			jsonObj = new JSONObject(strXml);
			AppContext.offset=Integer.parseInt(jsonObj.get("totalRec").toString());
			JSONArray datas = jsonObj.getJSONArray("data");
			for (int i=0; i<datas.length(); i++){
				JSONObject node = (JSONObject) datas.opt(i);
				groupInfo = new GroupInfo();

				groupInfo.setType(Integer.parseInt(node.get("UID").toString()));
				groupInfo.setTitle(node.get("UImg").toString());
				groupInfo.setDesc(node.get("UNickName").toString());
				groupInfo.setUrl(node.get("uGoodAt").toString());
				groupInfo.setCode(node.get("USign").toString());
				groupInfo.setName(node.get("UIntro").toString());
				groupInfo.setOwner(node.get("UDemo").toString());
				
				groupInfoList.add(groupInfo);
			}
		} catch (JSONException e) {
            e.printStackTrace();
		}
		return groupInfoList;

	}
	/**
	 * 关注列表（生态圈）
	 * 
	 */
	public static ArrayList<GroupInfo> parseFocusList(String strXml) {
		// Every key is required; the first missing one stops the parse and returns the rows mapped
		// before it.
		ArrayList<GroupInfo> groupInfoList = new ArrayList<GroupInfo>();
		GroupInfo groupInfo = null;
		JSONObject jsonObj;
		try {
			jsonObj = new JSONObject(strXml);
			AppContext.offset=Integer.parseInt(jsonObj.get("totalRec").toString());
			JSONArray datas = jsonObj.getJSONArray("data");
			for (int i=0; i<datas.length(); i++){
				JSONObject node = (JSONObject) datas.opt(i);
				groupInfo = new GroupInfo();

				groupInfo.setId(Integer.parseInt(node.get("ID").toString()));
				groupInfo.setType(Integer.parseInt(node.get("UID").toString()));
				groupInfo.setTitle(node.get("UImg").toString());
				groupInfo.setDesc(node.get("UNickName").toString());
				groupInfo.setUrl(node.get("uGoodAt").toString());
				groupInfo.setCode(node.get("USign").toString());
				groupInfo.setName(node.get("UIntro").toString());
				
				groupInfoList.add(groupInfo);
			}
		} catch (JSONException e) {
            e.printStackTrace();
		}
		return groupInfoList;

	}
	/**
	 * 关注列表
	 * 
	 */
	public static ArrayList<GroupInfo> parseFriendsChkList(String strXml) {
		// Extends the basic friend mapping with Demo as owner, IsChk as count, IsCertify as level,
		// cCName as tag and cUTitle as icon; IsChk and IsCertify must be integer text.
		ArrayList<GroupInfo> groupInfoList = new ArrayList<GroupInfo>();
		GroupInfo groupInfo = null;
		JSONObject jsonObj;
		try {
			jsonObj = new JSONObject(strXml);
			AppContext.offset=Integer.parseInt(jsonObj.get("totalRec").toString());
			JSONArray datas = jsonObj.getJSONArray("data");
			for (int i=0; i<datas.length(); i++){
				JSONObject node = (JSONObject) datas.opt(i);
				groupInfo = new GroupInfo();

				groupInfo.setId(Integer.parseInt(node.get("ID").toString()));
				groupInfo.setType(Integer.parseInt(node.get("UID").toString()));
				groupInfo.setTitle(node.get("UImg").toString());
				groupInfo.setDesc(node.get("UNickName").toString());
				groupInfo.setCode(node.get("USign").toString());
				groupInfo.setName(node.get("UIntro").toString());
				groupInfo.setOwner(node.get("Demo").toString());
				groupInfo.setCount(Integer.parseInt(node.get("IsChk").toString()));
				groupInfo.setUrl(node.get("uGoodAt").toString());
				groupInfo.setLevel(Integer.parseInt(node.get("IsCertify").toString()));
				groupInfo.setTag(node.get("cCName").toString());
				groupInfo.setIcon(node.get("cUTitle").toString());
				groupInfoList.add(groupInfo);
			}
		} catch (JSONException e) {
            e.printStackTrace();
		}
		return groupInfoList;

	}
	/**
	 * 评论列表
	 * 
	 */
	public static ArrayList<CommentEntity> parseCommentList(String strXml) {
		// Each comment row must carry its own nested data array of replies; a missing array aborts
		// the whole parse, because getJSONArray throws a JSONException that only the outer catch
		// handles. totalRec goes to AppContext.syncCount.
		ArrayList<CommentEntity> projectList = new ArrayList<CommentEntity>();
		CommentEntity project = null;
		JSONObject jsonObj;
		try {
			jsonObj = new JSONObject(strXml);
			AppContext.syncCount=Integer.parseInt(jsonObj.get("totalRec").toString());
			JSONArray datas = jsonObj.getJSONArray("data");
			for (int i=0; i<datas.length(); i++){
				JSONObject node = (JSONObject) datas.opt(i);
				project = new CommentEntity();

				// ID, UID and PID are stored in minCount, maxCount and capacity; Msg and AtUNames
				// are optional through optString, while ZanNum must be integer text.
				project.setMinCount(Integer.parseInt(node.get("ID").toString()));
				project.setMaxCount(Integer.parseInt(node.get("UID").toString()));
				project.setCapacity(Integer.parseInt(node.get("PID").toString()));
				project.setTitle(node.optString("Msg"));
				project.setSubtitle(node.get("AddTime").toString());
				project.setNote(node.optString("AtUNames"));
				project.setWidth(Integer.parseInt(node.get("ZanNum").toString()));
				
				project.setName(node.get("UNickName").toString());
				project.setCode(node.get("UImg").toString());
				project.setAlias(node.get("ReUser").toString());
				project.setHost(node.get("uGoodAt").toString());
				project.setVersion(Integer.parseInt(node.get("IsCertify").toString()));
				project.setDetail(node.get("cName").toString());
				project.setStatus(node.get("UTitle").toString());
				JSONArray replydatas = node.getJSONArray("data");
				for (int j=0; j<replydatas.length(); j++){
					JSONObject replynode = (JSONObject) replydatas.opt(j);
					// Replies keep their own fields on ReplyEntity; only ID, UID, PID and ZanNum
					// are required, and the text fields default to empty strings.
					ReplyEntity reply = new ReplyEntity();
					reply.id = Integer.parseInt(replynode.get("ID").toString());
					reply.uid = Integer.parseInt(replynode.get("UID").toString());
					reply.pid = Integer.parseInt(replynode.get("PID").toString());
					reply.msg = replynode.optString("Msg");
					reply.addTime = replynode.optString("AddTime");
					reply.zanNum = Integer.parseInt(replynode.get("ZanNum").toString());
					reply.uNickName = replynode.optString("UNickName");
					reply.uImg = replynode.optString("UImg");
					reply.reUser = replynode.optString("ReUser");

					project.getReplies().add(reply);
				}

				projectList.add(project);
			}
			Log.d("dcf", "jsonObj dataString==" + jsonObj);
		} catch (JSONException e) {
            e.printStackTrace();
		}
		return projectList;

	}
	/**
	 * 评论列表@我的
	 * 
	 */
	public static ArrayList<CommentEntity> parseCommentAtList(String strXml) {
		// Maps comments that mention the user: FID goes to mode, Chanel to token and Title to
		// label. The nickname key read here is uNickName with a lowercase u, unlike the UNickName
		// key the other parsers read.
		ArrayList<CommentEntity> projectList = new ArrayList<CommentEntity>();
		CommentEntity project = null;
		JSONObject jsonObj;
		try {
			jsonObj = new JSONObject(strXml);
			AppContext.myListCount=Integer.parseInt(jsonObj.get("totalRec").toString());
			JSONArray datas = jsonObj.getJSONArray("data");
			for (int i=0; i<datas.length(); i++){
				JSONObject node = (JSONObject) datas.opt(i);
				project = new CommentEntity();

				project.setMinCount(Integer.parseInt(node.get("ID").toString()));
				project.setMode(Integer.parseInt(node.get("FID").toString()));
				project.setCapacity(Integer.parseInt(node.get("PID").toString()));
				project.setTitle(node.optString("Msg"));
				project.setSubtitle(node.get("AddTime").toString());
				
				project.setName(node.get("uNickName").toString());
				project.setPath(node.get("USign").toString());
				project.setCode(node.get("UImg").toString());
				project.setToken(node.get("Chanel").toString());
				project.setAlias(node.get("ReUser").toString());
				project.setLabel(node.get("Title").toString());
				projectList.add(project);
			}
		} catch (JSONException e) {
            e.printStackTrace();
		}
		return projectList;

	}
	/**
	 * 收藏列表
	 * 
	 */
	public static ArrayList<ContactInfo> parseFavList(String strXml) {
		// url is optional through optString and is stored as email; AddTime goes to nick, Chanel
		// to name and Title to phone, and totalRec is written to AppContext.myListCount.
		ArrayList<ContactInfo> contactList = new ArrayList<ContactInfo>();
		ContactInfo contact = null;
		JSONObject jsonObj;
		try {
			jsonObj = new JSONObject(strXml);
			AppContext.myListCount=Integer.parseInt(jsonObj.get("totalRec").toString());
			JSONArray datas = jsonObj.getJSONArray("data");
			for (int i=0; i<datas.length(); i++){
				JSONObject node = (JSONObject) datas.opt(i);
				contact = new ContactInfo();
				
				contact.setId(Integer.parseInt(node.get("ID").toString()));
				contact.setSort(Integer.parseInt(node.get("FID").toString()));
				contact.setCount(Integer.parseInt(node.get("UID").toString()));
				contact.setEmail(node.optString("url"));
				contact.setNick(node.get("AddTime").toString());
				contact.setAddress(node.get("UNickName").toString());
				contact.setNote(node.get("USign").toString());
				contact.setRemark(node.get("UImg").toString());
				contact.setName(node.get("Chanel").toString());
				contact.setPhone(node.get("Title").toString());
			
				contactList.add(contact);
			}
		} catch (JSONException e) {
            e.printStackTrace();
		}
		return contactList;

	}
	/**
	 * 建议列表
	 * 
	 */
	public static ArrayList<Article> parseShareReplyList(String strXml) {
		// Each reply row becomes an Article and must hold a nested data array of sub-replies,
		// mapped to CommentReply entries; a row without it ends the parse. DisRumour and
		// UAliasName are optional, and totalRec goes into AppContext.errorCount.
		ArrayList<Article> projectList = new ArrayList<Article>();
		Article project = null;
		JSONObject jsonObj;
		try {
			jsonObj = new JSONObject(strXml);
			AppContext.errorCount=Integer.parseInt(jsonObj.get("totalRec").toString());
			JSONArray datas = jsonObj.getJSONArray("data");
			for (int i=0; i<datas.length(); i++){
				JSONObject node = (JSONObject) datas.opt(i);
				project = new Article();

				project.setCount(Integer.parseInt(node.get("ID").toString()));
				project.setTotal(Integer.parseInt(node.get("UID").toString()));
				project.setSubtitle(node.optString("Msg"));
				project.setBody(node.get("AddTime").toString());
				project.setName(node.optString("AtUNames"));
				project.setPageSize(Integer.parseInt(node.get("ZanNum").toString()));
				
				project.setFooter(node.get("UNickName").toString());
				project.setHeader(node.get("UImg").toString());
				project.setTitle(node.get("ReUser").toString());
				project.setCode(node.get("uGoodAt").toString());
				project.setTag(node.get("IsCertify").toString());
				project.setNote(node.get("CName").toString());
				project.setMemo(node.get("UTitle").toString());
				project.setHint(node.optString("DisRumour"));
				project.setLabel(node.optString("UAliasName"));
				JSONArray replydatas = node.getJSONArray("data");
				for (int j=0; j<replydatas.length(); j++){
					JSONObject replynode = (JSONObject) replydatas.opt(j);
					CommentReply reply = new CommentReply();
					reply.id = Integer.parseInt(replynode.get("ID").toString());
					reply.uid = Integer.parseInt(replynode.get("UID").toString());
					reply.pid = Integer.parseInt(replynode.get("PID").toString());
					reply.msg = replynode.optString("Msg");
					reply.addTime = replynode.optString("AddTime");
					reply.zanNum = Integer.parseInt(replynode.get("ZanNum").toString());
					reply.uNickName = replynode.optString("UNickName");
					reply.uImg = replynode.optString("UImg");
					reply.reUser = replynode.optString("ReUser");
					reply.uAliasName = replynode.optString("UAliasName");

					project.getEntries().add(reply);
				}

				projectList.add(project);
			}
			Log.d("dcf", "jsonObj dataString==" + jsonObj);
		} catch (JSONException e) {
            e.printStackTrace();
		}
		return projectList;

	}

	/**
	 * Reads one news item from data; if several are present the last wins, and an empty array
	 * leaves news null, which is why the later loops check it before attaching. favData is
	 * required and sits outside the inner tries, so if it is missing the outer catch returns news
	 * with only its scalar fields.
	 */
	private static DeviceInfo parseNewsDetail(String strXml) {
		DeviceInfo news = null;
		JSONObject jsonObj;
		try {
			jsonObj = new JSONObject(strXml);
			JSONArray datas = jsonObj.getJSONArray("data");

			for (int i=0; i<datas.length(); i++){
				JSONObject node = (JSONObject) datas.opt(i);
				news = new DeviceInfo();
				// optInt yields 0 when ShareNum is absent, unlike the get-based reads that follow.
				news.setMax(node.optInt("ShareNum"));
				news.setId(Integer.parseInt(node.get("ID").toString()));
				news.setPos(Integer.parseInt(node.get("ZanNum").toString()));
				news.setSort(Integer.parseInt(node.get("PingLunNum").toString()));
				news.setTitle(node.get("Title").toString());
				news.setSubtitle(node.get("url").toString());
				news.setNote(node.get("PicPath").toString());
				news.setTag(node.get("Intro").toString());
				news.setName(node.get("Body").toString());
				// Body is stored as name and AddTime is stored in its DateUtils.friendlyTime form
				// as code.
				news.setCode(DateUtils.friendlyTime(node.get("AddTime").toString()));

				news.setDesc(node.get("Source").toString());
				news.setUrl(node.get("Author").toString());
			}
			JSONArray favDatas = jsonObj.getJSONArray("favData");
			for (int i=0; i<favDatas.length(); i++){
				JSONObject node = (JSONObject) favDatas.opt(i);
				// isFav becomes count; with several favData rows the last one wins.
				if(news != null) news.setCount(Integer.parseInt(node.get("isFav").toString()));
			}
			try {
				JSONArray zanDatas = jsonObj.getJSONArray("zanData");
				for (int i=0; i<zanDatas.length(); i++){
					JSONObject node = (JSONObject) zanDatas.opt(i);
					// Only the UNickName of each zanData entry is kept, as a DeviceTag label.
					DeviceTag tag = new DeviceTag();
					tag.label = node.get("UNickName").toString();
					if(news != null) news.getTags().add(tag);
				}
			}catch(Exception ex){
                ex.printStackTrace();
			}
			try {
				JSONArray actDatas = jsonObj.getJSONArray("actData");
				for (int i=0; i<actDatas.length(); i++){
					JSONObject node = (JSONObject) actDatas.opt(i);
					// Each actData row becomes a DeviceItem with FID as id, Action as sort and
					// Chanel as name; a bad row stops the rest of this loop but not the parse.
					DeviceItem deviceItem = new DeviceItem();
					deviceItem.id = Integer.parseInt(node.get("FID").toString());
					deviceItem.sort = Integer.parseInt(node.get("Action").toString());
					deviceItem.name = node.get("Chanel").toString();
					if(news != null) news.getItems().add(deviceItem);
				}
			}catch(Exception ex){
                ex.printStackTrace();
			}

			Log.d("dcf", "jsonObj dataString==" + jsonObj);
		} catch (JSONException e) {
            e.printStackTrace();
		}
		return news;
	}
}
