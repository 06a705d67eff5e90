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

/**
 * Fills the profile screen from the JSON text in obj when what is 1. Every section uses
 * getJSONArray, so a missing key throws JSONException, which is logged, and every later section is
 * skipped.
 */
class ProfileDataHandler extends Handler {
	final UserProfileActivity activity;

	ProfileDataHandler(UserProfileActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message message) {
		// The dialog is dismissed before the code check and before any parsing.
		this.activity.progressDialog.dismiss();
		int what = message.what;
		if (what == 1) {
			try {
				String jsonStr = message.obj.toString();
				JSONObject localJSONObject1 = new JSONObject(jsonStr);
				JSONArray array = localJSONObject1.getJSONArray("data");
				// Every loop in this method writes to the same views on each pass, so only the
				// last entry of each array stays visible.
				for (int k = 0; k < array.length(); k++) {
					JSONObject localObject = (JSONObject) array.opt(k);
					System.out.println(localObject.get("UNickName"));
					this.activity.nameText.setText("姓名   " + localObject.get("UNickName").toString());
					this.activity.fansText.setText("专注： " + localObject.get("UGoodAt").toString());
					// 个性签名
					this.activity.addressText.setText(" " + localObject.get("USign").toString());
					// The fields hold other keys than their names suggest: nickname holds UImg,
					// avatarUrl IsCertify, genderText UGoodAt, cityText UTitle, signatureText
					// CName. The share rows below read these fields.
					this.activity.nickname = localObject.get("UImg").toString();
					this.activity.avatarUrl = localObject.get("IsCertify").toString();
					this.activity.genderText = localObject.get("UGoodAt").toString();
					this.activity.cityText = localObject.get("UTitle").toString();
					this.activity.signatureText = localObject.get("CName").toString();
					// An empty UImg falls back to the bundled avatar_custom image.
					if ((this.activity.nickname.length() != 0) && (!this.activity.nickname.equals(""))) {
						this.activity.imageLoader.displayImage(localObject.get("UImg").toString().split(";")[0], this.activity.avatarView);
					} else {
						this.activity.avatarView.setImageResource(R.drawable.avatar_custom);
					}
					// "/N/" is removed and ";" splits the URLs. For example, "a/N/1.jpg;b/N/2.jpg"
					// gives ["a/1.jpg", "b/2.jpg"].
					String[] imageUrls = localObject.get("UImg").toString().replace("/N/", "/").split(";");
					this.activity.avatarView.setTag(localObject.get("UImg").toString().replace(
							"/N/", "/").split(";"));
					this.activity.avatarView.setOnClickListener(new ProfileImageClickListener(this, imageUrls));
				}

				JSONArray fansArray = localJSONObject1.getJSONArray("fansData");

				for (int n = 0; n < fansArray.length(); n++) {
					JSONObject localObject3 = (JSONObject) fansArray.opt(n);
					this.activity.likeText.setText("粉丝\n" + localObject3.get("fansNum").toString());
					System.out.println(localObject3.get("fansNum"));
				}
				JSONArray guanzhuArray = localJSONObject1.getJSONArray("guanZhuData");

				for (int n2 = 0; n2 < guanzhuArray.length(); n2++) {
					JSONObject localObject2 = (JSONObject) guanzhuArray.opt(n2);
					this.activity.pointsText.setText("关注\n" + localObject2.get("focusNum").toString());
					System.out.println(localObject2.get("focusNum"));
				}
				JSONArray huoyueArray = localJSONObject1.getJSONArray("huoYueData");

				for (int n1 = 0; n1 < huoyueArray.length(); n1++) {
					JSONObject localObject1 = (JSONObject) huoyueArray.opt(n1);
					this.activity.followText.setText("活跃度\n" + localObject1.get("activeNum").toString());
					System.out.println(localObject1.get("activeNum"));
				}
				//获赞
				JSONArray zanArray = localJSONObject1.getJSONArray("zanData");

				for (int zanNum = 0; zanNum < zanArray.length(); zanNum++) {
					JSONObject localObject1 = (JSONObject) zanArray.opt(zanNum);
					this.activity.shareCountText.setText("获赞\n" + localObject1.get("ZanNum").toString());
					System.out.println(localObject1.get("ZanNum"));
				}

				JSONArray friendsData = localJSONObject1.getJSONArray("friendsData");
				for (int m = 0; m < friendsData.length(); m++) {
					JSONObject localObject1 = (JSONObject) friendsData.opt(m);
					// isFriends 1 only sets the icon. Any other value also makes the icon
					// clickable through ProfileSaveClickListener.
					this.activity.totalCount = Integer.parseInt(localObject1.get("isFriends").toString());
					if (this.activity.totalCount == 1) {
						this.activity.levelIconView.setBackgroundResource(R.drawable.level_icon);
					} else {
						this.activity.levelIconView.setBackgroundResource(R.drawable.personal_friend);
						this.activity.levelIconView.setOnClickListener(new ProfileSaveClickListener(this));
					}
					System.out.println(this.activity.totalCount);
				}
				JSONArray focusData = localJSONObject1.getJSONArray("focusData");
				for (int m = 0; m < focusData.length(); m++) {
					JSONObject localObject1 = (JSONObject) focusData.opt(m);
					// currentPage stores isFocus. The follow click listener is attached only when
					// the value is not 1.
					this.activity.currentPage = Integer.parseInt(localObject1.get("isFocus").toString());
					System.out.println(this.activity.currentPage);
					if (this.activity.currentPage == 1) {
						this.activity.vipIconView.setBackgroundResource(R.drawable.personal_center8_blue);
					} else {
						this.activity.vipIconView.setBackgroundResource(R.drawable.personal_center8);
						this.activity.vipIconView.setOnClickListener(new ProfileCertifyClickListener(this));
					}
				}
				JSONArray shareArray = localJSONObject1.getJSONArray("shareData");
				// Each share row copies the profile fields set above, so the data section must be
				// parsed before this loop.
				for (int i1 = 0; i1 < shareArray.length(); i1++) {
					JSONObject localObject2 = (JSONObject) shareArray.opt(i1);
					
					  Project localProject = new Project();
					 
					localProject.setTag(localObject2.get("AddTime").toString());
					localProject.setPriority(Integer.parseInt(localObject2.get("PingLunNum").toString()));
					localProject.setExtraText2(this.activity.nickname);
					localProject.setMaxValue(Integer.parseInt(localObject2.get("ZanNum").toString()));
					localProject.setExtraText(localObject2.get("UNickName").toString());
					localProject.setImage(localObject2.get("ShareSPicPath").toString());
					localProject.setOwner(localObject2.getString("ShareMsg").toString());
					localProject.setAuthor(localObject2.getString("ShareUrl").toString());
					localProject.setStatus(Integer.parseInt(localObject2.get("ID").toString()));
					localProject.setFlags(Integer.parseInt(localObject2.get("ShareNum").toString()));
					localProject.setUrl(localObject2.getString("ShareSMsg").toString());
					localProject.setCategory(localObject2.getString("PicPath").toString());
					localProject.setTitle(this.activity.avatarUrl);
					localProject.setCode(this.activity.signatureText);
					localProject.setLabel(this.activity.cityText);
					localProject.setContent(this.activity.genderText);
					// shareList is appended to and not cleared here, so rows already in the list
					// remain.
					this.activity.shareList.add(localProject);
					System.out.println(localProject + "|shareList======");
					System.out.println(this.activity.shareList.size() + "shareListData size()");
				}
				// A fresh adapter over the whole list is built and set only after all rows are
				// added.
				this.activity.profileAdapter = new ProfileShareListAdapter(this.activity, this.activity.shareList, this.activity.listView.getRefreshableView());
				this.activity.listView.setAdapter(this.activity.profileAdapter);
				// friendNumData is read after the adapter is set, so a missing key here still
				// leaves the list displayed.
				JSONArray shareNumData = localJSONObject1.getJSONArray("friendNumData");
				for (int j = 0; j < shareNumData.length(); j++) {
					JSONObject localObject1 = (JSONObject) shareNumData.opt(j);
					this.activity.signText.setText("好友\n" + localObject1.get("friendsNum").toString());
					System.out.println(localObject1.get("friendsNum"));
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
