/*
 * Applies the profile reply from the load and refresh threads to the fragment on the handler's
 * thread. Code 1 carries the raw JSON string: the data array fills names, certify status and edit
 * flags, and the friend check then runs so its answer can drive the uCertifyData header fields.
 * After that, five count arrays each feed one fragment setter. Code 0 shows the message as a
 * toast, and any other code only closes the loading dialog, which is dismissed first for every
 * message.
 */
package com.belvatro.smarthome.android.app.v3;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.belvatro.smarthome.android.app.common.Loader;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class PersonalDataHandler extends Handler {
    final PersonalDataOtherFragment fragment;

    PersonalDataHandler(PersonalDataOtherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        fragment.loadingDialog.dismiss();
        if (msg.what == 1) {
            String result;
            try {
                result = msg.obj.toString();
                JSONObject jsonObj;
                jsonObj = new JSONObject(result);
                System.out.println("jsonObj=" + jsonObj);
                // getJSONArray throws when data is missing, and the catch below then skips every
                // later section.
                JSONArray jsonArrayprivate = jsonObj.getJSONArray("data");
                for (int j = 0; j < jsonArrayprivate.length(); j++) {

                    JSONObject surveyObj = (JSONObject) jsonArrayprivate.opt(j);
                    System.out.println(surveyObj.optString("UNickName"));
                    fragment.onEmptyCallback(surveyObj.optString("UNickName").toString(), surveyObj.optString("IsCertify").toString(), surveyObj.optString(
                            "USex").toString());
                    // These four fields are overwritten for each element, and again by the
                    // uCertifyData loop further down if that array is present.
                    fragment.weChatId = surveyObj.optString("IsCertify");
                    fragment.weiboId = surveyObj.optString("UGoodAt").toString();
                    fragment.qqId = surveyObj.optString("UTitle").toString();
                    fragment.tencentId = surveyObj.optString("CName").toString();

                    // optInt falls back to 0, so a missing flag means editable:
                    // isNotifyCompInfoEdu 1 gives false, while 0 or absent gives true.
                    fragment.educationEditable = surveyObj.optInt("isNotifyCompInfoEdu", 0) == 0;
                    fragment.workEditable = surveyObj.optInt("isNotifyCompInfoWorkExp", 0) == 0;

                    Log.d("Dana", "isNotifyCompInfoEdu = " + fragment.educationEditable + " isNotifyCompInfoWorkExp = " + fragment.workEditable + " total = "
                            + surveyObj.toString());

                    fragment.showEditSections();
                    fragment.headerView.setCertifyStatus(fragment.weChatId);
                    // get, unlike optString, throws when a key is absent, which aborts the rest of
                    // the parse.
                    fragment.nicknameView.setText(surveyObj.get("UProvince").toString());
                    fragment.signatureView.setText(surveyObj.get("UCity").toString());

                    fragment.setNicknameText(surveyObj.get("UGoodAt").toString());
                    fragment.setSignatureText(surveyObj.get("USign").toString());
                    // An empty UImg leaves the previous placeholder text in place.
                    if (surveyObj.get("UImg").toString().length() != 0 && !surveyObj.get("UImg").toString().equals("")) {
                        fragment.placeholderText = surveyObj.get("UImg").toString();
                    }

                    String[] timesarr = surveyObj.get("UImg").toString().replace("/N/", "/").split(";");

                }
                // The friend answer is computed once, after the data loop, and the same value is
                // passed to all four header setters for each certify entry.
                Boolean friends = Loader.execute(new FriendsCheckTask(PersonalDataHandler.this, jsonObj));

                // uCertifyData is optional and skipped when absent, unlike the getJSONArray
                // sections after it, which throw if missing.
                JSONArray jsonArrayCertifyData = jsonObj.optJSONArray("uCertifyData");
                if (jsonArrayCertifyData != null) {
                    for (int j = 0; j < jsonArrayCertifyData.length(); j++) {

                        JSONObject surveyObj = (JSONObject) jsonArrayCertifyData.opt(j);
                        if (surveyObj != null) {
                            fragment.weChatId = surveyObj.optString("IsChk");
                            fragment.tencentId = surveyObj.optString("CName");
                            fragment.qqId = surveyObj.optString("UTitle");

                            String mobileId = surveyObj.optString("UMobile");
                            String oaId = surveyObj.optString("UTName");
                            String openStatus = surveyObj.optString("OpenStatus");

                            fragment.headerView.setAddressText(fragment.tencentId, fragment.isSelf, friends, openStatus);
                            fragment.headerView.setHeaderText(fragment.qqId, fragment.isSelf, friends, openStatus);
                            fragment.headerView.setPhoneText(mobileId, fragment.isSelf, friends.booleanValue(), openStatus);
                            fragment.headerView.setNameText(oaId, fragment.isSelf, friends, openStatus);

                        }

                    }
                }

                // Each of the following arrays calls its setter once per element, in array order,
                // so with several elements each later call follows the earlier ones.
                JSONArray jsonArrayInfluenceIndex = jsonObj.getJSONArray("influenceIndexData");
                for (int i = 0; i < jsonArrayInfluenceIndex.length(); i++) {

                    JSONObject surveyObj = (JSONObject) jsonArrayInfluenceIndex.opt(i);
                    fragment.onPercentCallback(surveyObj.get("InfluenceIndexPercent").toString());
                    fragment.onScoreCallback(surveyObj.get("InfluenceIndex").toString());

                }

                // fansNum goes to setEducationText, focusNum to setHobbyText, ZanNum to
                // setBirthText and friendsNum to setLocationText.
                JSONArray jsonArrayfans = jsonObj.getJSONArray("fansData");
                for (int i = 0; i < jsonArrayfans.length(); i++) {

                    JSONObject surveyObj = (JSONObject) jsonArrayfans.opt(i);
                    fragment.setEducationText(surveyObj.get("fansNum").toString());

                }
                JSONArray jsonArrayfocus = jsonObj.getJSONArray("guanZhuData");
                for (int i = 0; i < jsonArrayfocus.length(); i++) {

                    JSONObject surveyObj = (JSONObject) jsonArrayfocus.opt(i);
                    System.out.println(surveyObj.get("focusNum"));
                    fragment.setHobbyText(surveyObj.get("focusNum").toString());

                }
                JSONArray jsonArrayagree = jsonObj.getJSONArray("zanData");
                for (int i = 0; i < jsonArrayagree.length(); i++) {

                    JSONObject surveyObj = (JSONObject) jsonArrayagree.opt(i);
                    System.out.println(surveyObj.get("ZanNum"));
                    fragment.setBirthText(surveyObj.get("ZanNum").toString());

                }

                JSONArray jsonArrayFriendNum = jsonObj.getJSONArray("friendNumData");
                for (int i = 0; i < jsonArrayFriendNum.length(); i++) {

                    JSONObject surveyObj = (JSONObject) jsonArrayFriendNum.opt(i);
                    fragment.setLocationText(surveyObj.get("friendsNum").toString());

                }
            } catch (JSONException e1) {
                e1.printStackTrace();
            }

        } else if (msg.what == 0) {
            // Code 0 text is the server's msg or the fixed data-error text set by the thread.
            Toast.makeText(fragment.getActivity(), msg.obj.toString(), Toast.LENGTH_LONG).show();
        } else {
        }
    }

}
