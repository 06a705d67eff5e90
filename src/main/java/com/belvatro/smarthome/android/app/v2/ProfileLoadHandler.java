/*
 * Turns the JSON text that ProfileInfoThread posts with code 1 into the PersonalHomePageActivity's
 * screen. It parses msg.obj again and walks data, influenceIndexData, fansData, guanZhuData,
 * zanData, friendsData, focusData, shareData and friendNumData in that order, writing values into
 * the activity's views, setters and fields. It also wires the avatar, friend, follow and share
 * click listeners, each holding this handler to reach the activity. Code 0 shows the server's
 * text, and -1 only closes the progress dialog.
 */
package com.belvatro.smarthome.android.app.v2;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.model.Project;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ProfileLoadHandler extends Handler {

	final PersonalHomePageActivity activity;

	ProfileLoadHandler(final PersonalHomePageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// Dismissed before any branch, so the dialog closes for 1, 0 and -1 alike, even when
		// parsing below fails.
		activity.progressDialog.dismiss();
		if (msg.what == 1) {
			try {
				final String jsonString = msg.obj.toString();
				final JSONObject jsonObj = new JSONObject(jsonString);
				System.out.println("jsonObj=" + jsonObj);

				// getJSONArray throws JSONException when the key is missing or is not an array,
				// which skips this section and every later one.
				final JSONArray jsonArray = jsonObj.getJSONArray("data");

				// Each element overwrites the same header views and fields, so with several
				// entries only the last one stays shown.
				for (int idx = 0; idx < jsonArray.length(); idx++)

				{
					final JSONObject innerJsonObj = (JSONObject) jsonArray.opt(idx);

					System.out.println(innerJsonObj.get("UNickName"));
					activity.updateProfileHeader(
							innerJsonObj.get("UNickName").toString(),
							innerJsonObj.get("IsCertify").toString(),
							innerJsonObj.get("USex").toString()
							);
					// These four activity fields are copied into every Project built from
					// shareData below, so this loop must run before that one.
					activity.nickName = innerJsonObj.get("IsCertify").toString();
					activity.city = innerJsonObj.get("UGoodAt").toString();
					activity.province = innerJsonObj.get("UTitle").toString();
					activity.birthday = innerJsonObj.get("CName").toString(); 

					activity.followCountView.setText(innerJsonObj.get("UProvince").toString());

					activity.fansCountView.setText(innerJsonObj.get("UCity").toString());

					activity.setHobbyText(innerJsonObj.get("UID").toString());
					activity.setHomeTownText(innerJsonObj.get("UGoodAt").toString());
				
					activity.setMoodText(innerJsonObj.get("USign").toString()); // 心情
					activity.setBirthdayText(innerJsonObj.get("CName").toString());
				
					activity.setLocation(innerJsonObj.get("UTitle").toString());

					// 头像显示
					if (innerJsonObj.get("UImg").toString().length() != 0
							&& !innerJsonObj.get("UImg").toString().equals("")) {
						// Only the first ;-separated entry is shown: "a.jpg;b.jpg" displays a.jpg,
						// while name keeps the full string.
						activity.imageLoader.displayImage(innerJsonObj.get("UImg").toString().split(";")[0],
								activity.avatarView);
						activity.name = innerJsonObj.get("UImg").toString();
					}

					final String[] imageUrls = innerJsonObj.get("UImg").toString()
							.replace("/N/", "/").split(";");
					activity.avatarView.setTag(innerJsonObj.get("UImg").toString()
							.replace("/N/", "/").split(";"));

					activity.avatarView.setOnClickListener(new ImageClickListener(this, imageUrls) );
				}

				final JSONArray influenceIndexDataArr = jsonObj.getJSONArray("influenceIndexData");

				for (int idx = 0; idx < influenceIndexDataArr.length(); idx++)

				{
					final JSONObject innerJsonObj = (JSONObject) influenceIndexDataArr.opt(idx);
					activity.setFansText(innerJsonObj.get("InfluenceIndexPercent").toString());
					activity.setNickName(innerJsonObj.get("InfluenceIndex").toString());

				}

				final JSONArray fansDataArr = jsonObj.getJSONArray("fansData");

				for (int idx = 0; idx < fansDataArr.length(); idx++)

				{
					final JSONObject innerJsonObj = (JSONObject) fansDataArr.opt(idx);
					activity.setJobText(innerJsonObj.get("fansNum").toString());

				}

				final JSONArray guanZhuDataArr = jsonObj.getJSONArray("guanZhuData");

				for (int idx = 0; idx < guanZhuDataArr.length(); idx++)

				{
					final JSONObject innerJsonObj = (JSONObject) guanZhuDataArr.opt(idx);
					System.out.println(innerJsonObj.get("focusNum"));
					
					activity.setSchoolText(innerJsonObj.get("focusNum").toString());
					
				}

				final JSONArray zanDataArr = jsonObj.getJSONArray("zanData");

				for (int idx = 0; idx < zanDataArr.length(); idx++)

				{
					final JSONObject innerJsonObj = (JSONObject) zanDataArr.opt(idx);
					System.out.println(innerJsonObj.get("ZanNum"));

					activity.setCareerText(innerJsonObj.get("ZanNum").toString());
					
				}

				final JSONArray friendsDataArr = jsonObj.getJSONArray("friendsData");

				for (int idx = 0; idx < friendsDataArr.length(); idx++)

				{
					final JSONObject innerJsonObj = (JSONObject) friendsDataArr.opt(idx);
					// getInt also accepts "1" as text. A value of 1 sets the friends background
					// and no listener; any other value makes picLayout send a friend request on
					// click.
					if(innerJsonObj.getInt("isFriends")==1){
						activity.picLayout.setBackgroundResource( R.drawable.friends_label_bg);
					}else{
					activity.picLayout.setBackgroundResource( R.drawable.personal_new_request);
					activity.picLayout.setOnClickListener(new FriendRequestClickListener(this));
					}
				}
				final JSONArray focusDataArr = jsonObj.getJSONArray("focusData");

				for (int idx = 0; idx < focusDataArr.length(); idx++)

				{
					final JSONObject innerJsonObj = (JSONObject) focusDataArr.opt(idx);
					// Same rule as friendsData: only 1 counts as followed, and any other value
					// wires FocusClickListener to tagLayout.
					if(innerJsonObj.getInt("isFocus")==1){
						activity.tagLayout.setBackgroundResource( R.drawable.been_follow);
					}else{
						activity.tagLayout.setBackgroundResource( R.drawable.personal_follow);
						activity.tagLayout.setOnClickListener(new FocusClickListener(this));
					}
				}
				final JSONArray shareDataArr = jsonObj.getJSONArray("shareData");
				
				for (int idx = 0; idx < shareDataArr.length(); idx++)
				
				{
					final JSONObject innerJsonObj = (JSONObject) shareDataArr.opt(idx);
				
					// parseInt throws NumberFormatException, which the catch below handles like a
					// JSONException.
					final Project entity = new Project(); 
					entity.setTag(innerJsonObj.get("AddTime").toString()); 
					entity.setPriority(Integer.parseInt(innerJsonObj.get("PingLunNum").toString()));
				
					entity.setMaxValue(Integer.parseInt(innerJsonObj.get("ZanNum").toString()));
				
					entity.setExtraText(innerJsonObj.get("UNickName").toString());
				
					// 分享图地址
					entity.setImage(innerJsonObj.get("ShareSPicPath").toString());
				
					entity.setOwner(innerJsonObj.getString("ShareMsg").toString());
				
					entity.setAuthor(innerJsonObj.getString("ShareUrl").toString());
				
					// ID is stored as the status, which ShareClickListener later sends as shareID
					// to ShareDetailActivity.
					entity.setStatus((Integer.parseInt(innerJsonObj.get("ID").toString()))); 
								
					entity.setFlags(Integer.parseInt(innerJsonObj.get("ShareNum").toString()));
				
					entity.setUrl(innerJsonObj.getString("ShareSMsg").toString());
									
					// 分享图片URL地址
					entity.setCategory(innerJsonObj.getString("PicPath").toString());
									
					entity.setExtraText2( activity.name);
					entity.setTitle(activity.nickName);
					entity.setCode(activity.birthday);
					entity.setLabel( activity.province);
					entity.setContent(activity.city);
					
				    // Entities are appended to the activity's list, and the layout below is filled
				    // from that whole list, not just from this reply's items.
				    activity.entities.add(entity);
					System.out.println(entity + "|shareList======");
				
				}
				System.out.println(activity.entities.size() + "shareListData size()");
				// viewSlots[13] must be a LinearLayout, or the cast throws ClassCastException,
				// which neither catch below handles.
				final LinearLayout l = (LinearLayout) activity.viewSlots[13];
				if (activity.entities.size()>0) {
					for (int idx = 0; idx < activity.entities.size(); idx++) {
						final Project entity = activity.entities.get(idx);

						final View view = activity.getFeedView(idx, null, entity);
					
						// Each feed view opens its own share's detail page, because the listener
						// captures that entity.
						view.setOnClickListener(new ShareClickListener(this, entity) );
						l.addView(view);
					}
				}
				
				final JSONArray friendNumDataArr= jsonObj.getJSONArray("friendNumData");

				for (int idx = 0; idx < friendNumDataArr.length(); idx++)

				{
					final JSONObject innerJsonObj = (JSONObject) friendNumDataArr.opt(idx);
					activity.setTagText(innerJsonObj.get("friendsNum").toString());
					
				}
			} catch (JSONException e) {
				// Either failure only prints the trace. No toast appears, and every section after
				// the failing one stays unfilled.
				e.printStackTrace();
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
		} else if (msg.what == 0) {
			// Here msg.obj is the server's msg text or the parse error text from
			// ProfileInfoThread.
			Toast.makeText(activity, msg.obj.toString(), Toast.LENGTH_LONG).show();
		}
	}


}
