package com.belvatro.smarthome.android.app.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Profile of one user, filled from a JSON object by parse. It is Serializable, so a whole profile
 * can be passed around in serialized form.
 */
public class UserProfile implements Serializable{
	
	private	int id  ;
	private int uid  ;
	private String userName;
	private String mobile;
	private String demo;
	private String province;
	private String city;
	private String address;
	private String companyName;
	private String addTime;
	private String refreshTime;
	private String image;
	private int certify;
	
	private String nickName;
	private String sex;
	private String companyCname;
	private String title;
	private String goodAt;
	
	/**
	 * Returns null when the text is not a JSON object; the exception is printed and not rethrown.
	 * A missing key gives 0 for an int field and "" for a string field, so one absent field does
	 * not fail the whole profile.
	 */
	public static UserProfile parse(String json){
		try {
			JSONObject jo = new JSONObject(json);
			if( jo != null ){
				UserProfile user = new UserProfile();
				user.setId( jo.optInt("ID") );
				user.setUid( jo.optInt("UID") );
				user.setUserName( jo.optString("UTName"));
				user.setMobile( jo.optString("UMobile"));
				user.setDemo( jo.optString("UDemo"));
				user.setProvince( jo.optString("UProvince"));
				user.setCity( jo.optString("UCity"));
				user.setAddress( jo.optString("UAddr"));
				user.setCompanyName( jo.optString("CName"));
				user.setAddTime( jo.optString("AddTime"));
				user.setRefreshTime( jo.optString("RefreshTime"));
				user.setImage( jo.optString("UImg"));
				user.setCertify( jo.optInt("IsCertify"));
				user.setNickName( jo.optString("UNickName"));
				user.setSex( jo.optString("USex"));
				// "cCName" and "CName" are separate keys, and JSON keys are case-sensitive, so
				// companyName and companyCname come from different fields.
				user.setCompanyCname( jo.optString("cCName"));
				user.setTitle( jo.optString("UTitle"));
				user.setGoodAt( jo.optString("UGoodAt"));
				return user;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	/**
	 * Expects an object whose "data" value is an array of user objects. Never returns null: on any
	 * failure it returns whatever was collected, which may be empty.
	 */
	public static List<UserProfile> parseList(String json){
		List<UserProfile> list = new ArrayList<UserProfile>();
		try {
			JSONObject jsonObject = new JSONObject(json);
			
			if( jsonObject != null ){
				// get throws when "data" is missing, and the JSONArray constructor throws when the
				// value is not array text; both end in an empty list.
				JSONArray jsonArray = new JSONArray(jsonObject.get("data").toString());
				
				if( jsonArray != null && jsonArray.length() >0 ){
					for( int i = 0; i < jsonArray.length(); i++ ){
						// Each element is parsed again from its text. An element that is not an
						// object makes parse return null and is dropped, so the list keeps array
						// order minus those elements.
						UserProfile userAtom = UserProfile.parse( jsonArray.opt(i).toString());
						if( userAtom !=null ){
							list.add(userAtom);
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return list;
	}
	
	/**
	 * @return the id
	 */
	public int getId() {
		return id;
	}
	/**
	 * @param id the id to set
	 */
	public void setId(int id) {
		this.id = id;
	}
	/**
	 * @return the uid
	 */
	public int getUid() {
		return uid;
	}
	/**
	 * @param uid the uid to set
	 */
	public void setUid(int uid) {
		this.uid = uid;
	}
	/**
	 * @return the userName
	 */
	public String getUserName() {
		return userName;
	}
	
	
	/**
	 * @param certify the certify to set
	 */
	public void setCertify(int certify) {
		this.certify = certify;
	}
	/**
	 * @param userName the userName to set
	 */
	public void setUserName(String userName) {
		this.userName = userName;
	}
	/**
	 * @return the companyName
	 */
	public String getCompanyName() {
		return companyName;
	}
	/**
	 * @param mobile the mobile to set
	 */
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	/**
	 * @return the image
	 */
	public String getImage() {
		return image;
	}
	/**
	 * @param demo the demo to set
	 */
	public void setDemo(String demo) {
		this.demo = demo;
	}
	/**
	 * @return the certify
	 */
	public int getCertify() {
		return certify;
	}
	/**
	 * @param province the province to set
	 */
	public void setProvince(String province) {
		this.province = province;
	}
	/**
	 * @return the nickName
	 */
	public String getNickName() {
		return nickName;
	}
	/**
	 * @param city the city to set
	 */
	public void setCity(String city) {
		this.city = city;
	}
	/**
	 * @return the companyCname
	 */
	public String getCompanyCname() {
		return companyCname;
	}
	/**
	 * @param address the address to set
	 */
	public void setAddress(String address) {
		this.address = address;
	}
	/**
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}
	/**
	 * @param companyName the companyName to set
	 */
	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}
	/**
	 * @return the goodAt
	 */
	public String getGoodAt() {
		return goodAt;
	}
	/**
	 * @param addTime the addTime to set
	 */
	public void setAddTime(String addTime) {
		this.addTime = addTime;
	}
	/**
	 * @param refreshTime the refreshTime to set
	 */
	public void setRefreshTime(String refreshTime) {
		this.refreshTime = refreshTime;
	}
	/**
	 * @param image the image to set
	 */
	public void setImage(String image) {
		this.image = image;
	}
	
	/**
	 * @param nickName the nickName to set
	 */
	public void setNickName(String nickName) {
		this.nickName = nickName;
	}
	/**
	 * @param sex the sex to set
	 */
	public void setSex(String sex) {
		this.sex = sex;
	}
	/**
	 * @param companyCname the companyCname to set
	 */
	public void setCompanyCname(String companyCname) {
		this.companyCname = companyCname;
	}
	/**
	 * @param title the title to set
	 */
	public void setTitle(String title) {
		this.title = title;
	}
	/**
	 * @param goodAt the goodAt to set
	 */
	public void setGoodAt(String goodAt) {
		this.goodAt = goodAt;
	}
	
	
	
}
