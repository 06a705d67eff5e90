/*
 * Fills UserProfileActivity from a profile JSON reply that arrives with what 1, and shows the text
 * of a what 0 message as a long toast. The reply's arrays are read in a fixed order: user data,
 * then counters, friend and focus flags, the share list, and the friend count. The user loop
 * stores values on the activity (nickname, avatarUrl, genderText, cityText, signatureText) that
 * the share loop then copies into every Project, so that loop must run first. A missing key or a
 * non-numeric number stops parsing at that point, and earlier updates stay on screen.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.adapter.ProfileShareListAdapter;
import com.belvatro.smarthome.android.app.model.Project;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ProfileDataHandler extends Handler {
	final UserProfileActivity activity;

	ProfileDataHandler(UserProfileActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message message) {
		// The dismiss runs for every code, including -1, before the message is inspected.
		this.activity.progressDialog.dismiss();
		int what = message.what;
		if (what == 1) {
			try {
				String jsonStr = message.obj.toString();
				JSONObject json = new JSONObject(jsonStr);
				JSONArray array = json.getJSONArray("data");
				// Each element overwrites the same views and fields, so with several entries the
				// last one wins. An empty array leaves the views and those activity fields as they
				// were.
				for (int k = 0; k < array.length(); k++) {
					JSONObject userObject = (JSONObject) array.opt(k);
					System.out.println(userObject.get("UNickName"));
					this.activity.nameText.setText("姓名   " + userObject.get("UNickName").toString());
					this.activity.fansText.setText("专注： " + userObject.get("UGoodAt").toString());
					// 个性签名
					this.activity.addressText.setText(" " + userObject.get("USign").toString());
					this.activity.nickname = userObject.get("UImg").toString();
					this.activity.avatarUrl = userObject.get("IsCertify").toString();
					this.activity.genderText = userObject.get("UGoodAt").toString();
					this.activity.cityText = userObject.get("UTitle").toString();
					this.activity.signatureText = userObject.get("CName").toString();
					// For an empty UImg the default avatar drawable is shown instead of loading a
					// URL.
					if ((this.activity.nickname.length() != 0) && (!this.activity.nickname.equals(""))) {
						// UImg may hold several URLs separated by ';'. Only the first one,
						// unchanged, is loaded into the avatar view.
						this.activity.imageLoader.displayImage(userObject.get("UImg").toString().split(";")[0], this.activity.avatarView);
					} else {
						this.activity.avatarView.setImageResource(R.drawable.avatar_custom);
					}
					// For the full-size viewer, every "/N/" becomes "/" before splitting. For
					// example, "p/N/a.jpg;p/N/b.jpg" gives {"p/a.jpg", "p/b.jpg"}, and the same
					// array is stored as the view's tag.
					String[] imageUrls = userObject.get("UImg").toString().replace("/N/", "/").split(";");
					this.activity.avatarView.setTag(userObject.get("UImg").toString().replace(
							"/N/", "/").split(";"));
					this.activity.avatarView.setOnClickListener(new ProfileImageClickListener(this, imageUrls));
				}

				JSONArray fansArray = json.getJSONArray("fansData");

				// The counter loops below rewrite a single label per entry, so only the last
				// entry's number stays visible.
				for (int n = 0; n < fansArray.length(); n++) {
					JSONObject fansObject = (JSONObject) fansArray.opt(n);
					this.activity.likeText.setText("粉丝\n" + fansObject.get("fansNum").toString());
					System.out.println(fansObject.get("fansNum"));
				}
				JSONArray guanzhuArray = json.getJSONArray("guanZhuData");

				for (int i = 0; i < guanzhuArray.length(); i++) {
					JSONObject guanzhuObject = (JSONObject) guanzhuArray.opt(i);
					this.activity.pointsText.setText("关注\n" + guanzhuObject.get("focusNum").toString());
					System.out.println(guanzhuObject.get("focusNum"));
				}
				JSONArray huoyueArray = json.getJSONArray("huoYueData");

				for (int i = 0; i < huoyueArray.length(); i++) {
					JSONObject huoyueObject = (JSONObject) huoyueArray.opt(i);
					this.activity.followText.setText("活跃度\n" + huoyueObject.get("activeNum").toString());
					System.out.println(huoyueObject.get("activeNum"));
				}
				//获赞
				JSONArray zanArray = json.getJSONArray("zanData");

				for (int i = 0; i < zanArray.length(); i++) {
					JSONObject zanObject = (JSONObject) zanArray.opt(i);
					this.activity.shareCountText.setText("获赞\n" + zanObject.get("ZanNum").toString());
					System.out.println(zanObject.get("ZanNum"));
				}

				JSONArray friendsData = json.getJSONArray("friendsData");
				for (int m = 0; m < friendsData.length(); m++) {
					JSONObject friendObject = (JSONObject) friendsData.opt(m);
					// A non-numeric isFriends throws NumberFormatException and skips everything
					// that follows, including the share list.
					this.activity.totalCount = Integer.parseInt(friendObject.get("isFriends").toString());
					// Only the value 1 gets the plain level icon. Any other value shows the friend
					// icon and attaches ProfileSaveClickListener to it.
					if (this.activity.totalCount == 1) {
						this.activity.levelIconView.setBackgroundResource(R.drawable.level_icon);
					} else {
						this.activity.levelIconView.setBackgroundResource(R.drawable.personal_friend);
						this.activity.levelIconView.setOnClickListener(new ProfileSaveClickListener(this));
					}
					System.out.println(this.activity.totalCount);
				}
				JSONArray focusData = json.getJSONArray("focusData");
				for (int m = 0; m < focusData.length(); m++) {
					JSONObject focusObject = (JSONObject) focusData.opt(m);
					// isFocus is kept in currentPage. The value 1 shows the blue icon, and any
					// other value shows the plain icon and attaches ProfileCertifyClickListener.
					this.activity.currentPage = Integer.parseInt(focusObject.get("isFocus").toString());
					System.out.println(this.activity.currentPage);
					if (this.activity.currentPage == 1) {
						this.activity.vipIconView.setBackgroundResource(R.drawable.personal_center8_blue);
					} else {
						this.activity.vipIconView.setBackgroundResource(R.drawable.personal_center8);
						this.activity.vipIconView.setOnClickListener(new ProfileCertifyClickListener(this));
					}
				}
				JSONArray shareArray = json.getJSONArray("shareData");
				for (int i = 0; i < shareArray.length(); i++) {
					JSONObject shareObject = (JSONObject) shareArray.opt(i);
					
					  // PingLunNum, ZanNum, ID and ShareNum must be integer strings, or
					  // NumberFormatException ends the loop before the adapter is built.
					  Project project = new Project();
					 
					project.setTag(shareObject.get("AddTime").toString());
					project.setPriority(Integer.parseInt(shareObject.get("PingLunNum").toString()));
					project.setExtraText2(this.activity.nickname);
					project.setMaxValue(Integer.parseInt(shareObject.get("ZanNum").toString()));
					project.setExtraText(shareObject.get("UNickName").toString());
					project.setImage(shareObject.get("ShareSPicPath").toString());
					project.setOwner(shareObject.getString("ShareMsg").toString());
					project.setAuthor(shareObject.getString("ShareUrl").toString());
					project.setStatus(Integer.parseInt(shareObject.get("ID").toString()));
					project.setFlags(Integer.parseInt(shareObject.get("ShareNum").toString()));
					project.setUrl(shareObject.getString("ShareSMsg").toString());
					project.setCategory(shareObject.getString("PicPath").toString());
					project.setTitle(this.activity.avatarUrl);
					project.setCode(this.activity.signatureText);
					project.setLabel(this.activity.cityText);
					project.setContent(this.activity.genderText);
					// Projects are appended; this method never clears shareList, so the list keeps
					// whatever it already held.
					this.activity.shareList.add(project);
					System.out.println(project + "|shareList======");
					System.out.println(this.activity.shareList.size() + "shareListData size()");
				}
				// The adapter is built only after the whole share loop succeeds, so it shows every
				// project in shareList at that moment.
				this.activity.profileAdapter = new ProfileShareListAdapter(this.activity, this.activity.shareList, this.activity.listView.getRefreshableView());
				this.activity.listView.setAdapter(this.activity.profileAdapter);
				JSONArray friendNumArray = json.getJSONArray("friendNumData");
				for (int j = 0; j < friendNumArray.length(); j++) {
					JSONObject friendNumObject = (JSONObject) friendNumArray.opt(j);
					this.activity.signText.setText("好友\n" + friendNumObject.get("friendsNum").toString());
					System.out.println(friendNumObject.get("friendsNum"));
				}
			} catch (JSONException ex) {
				ex.printStackTrace();
			} catch (NumberFormatException ex) {
				ex.printStackTrace();
			}
		} else if (message.what == 0) {
			Toast.makeText(this.activity, message.obj.toString(), Toast.LENGTH_LONG).show();
		} else {
		}
	}
}
