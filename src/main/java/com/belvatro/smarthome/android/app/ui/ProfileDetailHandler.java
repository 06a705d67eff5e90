/*
 * Turns the Message codes posted by ProfileDetailRequestThread into view updates on
 * UserProfileDetailActivity. Code 1 carries a JSON reply with three arrays. The data array fills
 * the basic profile texts and certification notice. The certifyData array stores four values in
 * activity fields and shows them. The friendsData array decides whether non-public details may be
 * shown. Code 0 is toasted.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ProfileDetailHandler extends Handler {
	final UserProfileDetailActivity activity;

	ProfileDetailHandler(UserProfileDetailActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// The progress dialog is closed first for every code, including ones that show nothing
		// else.
		activity.progressDialog.dismiss();
		if (msg.what == 1) {
			String reply = msg.obj.toString();
				JSONObject jsonObj;
				try {
					jsonObj = new JSONObject(reply);
					// getJSONArray throws JSONException if any of the three keys is missing, and
					// then no view is updated.
					JSONArray jsonData = jsonObj.getJSONArray("data");
					JSONArray certifyData = jsonObj.getJSONArray("certifyData");
					JSONArray friendsData = jsonObj.getJSONArray("friendsData");
					// Each entry overwrites the same views, so with several entries the last one
					// is what stays shown.
					for (int i = 0; i < jsonData.length(); i++) {
						JSONObject j = (JSONObject) jsonData.opt(i);
						activity.nameText.setText(j.get("UNickName").toString());
						activity.professionText
								.setText(j.get("UGoodAt").toString());
						activity.genderText.setText(j.get("ID").toString());
						activity.ageText.setText(j.get("USex").toString());
						activity.heightText.setText(j.get("UProvince")
								.toString()
								+ " "
								+ j.get("UCity").toString());
						activity.incomeText.setText(j.get("USign").toString());

					    int prd = Integer.parseInt(j.get("IsCertify")
								.toString());
					    // Only an IsCertify of exactly 1 shows the certified notice; 0, 2 or any
					    // other number shows the not-certified one.
					    if(prd==1){
					    	activity.regionText.setText("本用户已通过实名认证");
					    }else{
					    	activity.regionText.setText("本用户还没有实名认证");
					    }
					}
					for (int k = 0; k < certifyData.length(); k++) {
						JSONObject certify = (JSONObject) certifyData.opt(k);
						activity.userName = certify.get("UTName").toString();
						activity.avatarUrl = certify.get("UTitle").toString();
						activity.phoneNumber = certify.get("CName").toString();
						activity.emailAddress = certify.get("UMobile").toString();
						// OpenStatus 1 shows the details outright; any other value falls through
						// to the friends check.
						int s = Integer.parseInt(certify.get("OpenStatus").toString());
						if(s==1){
							activity.educationText.setText(certify.get("UTName").toString());
							activity.hobbyText.setText(certify.get("CName").toString());
							activity.marriageText.setText(certify.get("UTitle").toString());
							activity.introText.setText(activity.emailAddress);
						}else{
							// Details that are not public are shown to friends only
							for(int k1=0;k1<friendsData.length();k1++){
								JSONObject friend = (JSONObject) friendsData.opt(k1);
								int f = Integer.parseInt(friend.get("isFriends").toString());
								// Any friendsData entry with isFriends 1 shows the stored details;
								// for example, entries with isFriends 0 and 0 leave the four views
								// unchanged.
								if(f==1){
									activity.educationText.setText(activity.userName);
									activity.hobbyText.setText(activity.phoneNumber);
									activity.marriageText.setText(activity.avatarUrl);
									activity.introText.setText(activity.emailAddress);
								}
							}
						}

					}
				} catch (JSONException e) {
					e.printStackTrace();
				}

		} else if (msg.what == 0) {
			Toast.makeText(activity, msg.obj.toString(), Toast.LENGTH_SHORT)
					.show();
		} else if (msg.what == -1) {
			// Request errors are not shown here
		}
	}
}
