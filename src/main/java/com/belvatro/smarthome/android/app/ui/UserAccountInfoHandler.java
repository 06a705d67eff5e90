/*
 * Fills the account screen from the profile query result. On what 1 it parses obj as JSON and, for
 * each data entry, sets name, gender, skills, the certification checkbox, area, signature, avatar
 * and certification state, then the fans, focus, activity and likes counts and any certifyData
 * entries. On what 0 it shows the server message. The certification state decides which click
 * listener leads to ApplyApproveActivity.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;
import com.belvatro.smarthome.android.app.R;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class UserAccountInfoHandler
  extends Handler
{
  final UserAccountActivity activity;
  
  UserAccountInfoHandler(UserAccountActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void handleMessage(Message message)
  {
    // Dismissing first closes the dialog whatever the result code, including -1.
    this.activity.progressDialog.dismiss();
    if (message.what == 1) {
      try
      {
        String str = message.obj.toString();
        JSONObject result = new JSONObject(str);
        JSONArray dataArray = result.getJSONArray("data");
        // Each data entry overwrites the same views, so with several entries the last one wins; an
        // empty array leaves the screen unchanged.
        for (int i = 0; i < dataArray.length(); i++)
        {
          JSONObject user = (JSONObject)dataArray.opt(i);
          System.out.println(user.get("UNickName"));
          this.activity.nameText.setText("名称   " + user.get("UNickName").toString());
          this.activity.genderText.setText("性别   ");
          // A USex of male (男) selects spinner item 0 and female (女) selects item 1; any other
          // value selects item 2.
          if (user.get("USex").toString().equals("男")) {
            this.activity.genderSpinner.setSelection(0);
          } else if (user.get("USex").toString().equals("女")) {
            this.activity.genderSpinner.setSelection(1);
          } else {
            this.activity.genderSpinner.setSelection(2);
          }
          this.activity.goodAtEdit.setText("" + user.get("UGoodAt").toString());
          // get returns the stored object, so the check is true only when the value is the string
          // "1", not the number 1.
          if (user.get("AddFriendsNeedCertify").equals("1")) {
            this.activity.needCertifyCheckBox.setChecked(true);
          } else {
            this.activity.needCertifyCheckBox.setChecked(false);
          }
          this.activity.selectArea(user.get("UProvince").toString(), user.get("UCity").toString());
          this.activity.signEdit.setText("" + user.get("USign").toString().replace("\n", ""));
          System.out.println("jsonObject2.get(UImg)--------" + user.get("UImg"));
          // An empty UImg shows the placeholder drawable; otherwise the URL string goes to
          // imageLoader.
          if ((user.get("UImg").toString().length() == 0) || (user.get("UImg").equals(""))) {
            this.activity.avatarView.setImageResource(R.drawable.avatar_placeholder);
          } else {
            this.activity.imageLoader.displayImage("" + user.get("UImg"), this.activity.avatarView);
          }
          System.out.println(user.get("UImg") + "imageUser的地址是：");
          // parseInt throws NumberFormatException on a non-numeric IsCertify, and that is not a
          // JSONException, so the catch below does not take it.
          this.activity.certifyStatus = Integer.parseInt(user.get("IsCertify").toString());
          this.activity.userId = user.get("ID").toString();
          // Status 0 (not applied), 2 (failed) and 3 (under review) hide the unit and position
          // rows. For 0 and 2 realNameText becomes clickable, and 3 adds no listener. Any other
          // value shows certifyView with CertifyButtonClickListener.
          if (this.activity.certifyStatus == 0)
          {
            this.activity.realNameText.setText(Html.fromHtml("<U>您当前还未申请实名认证，请先去申请认证>></u>"));
            this.activity.realNameText.setOnClickListener(new NotCertifiedClickListener(this));
            this.activity.findViewById(R.id.linear_user_unit).setVisibility(View.GONE);
            this.activity.findViewById(R.id.linear_user_position).setVisibility(View.GONE);
          }
          else if (this.activity.certifyStatus == 2)
          {
            this.activity.realNameText.setText(Html.fromHtml("<U>认证失败，请重新提交正确的资料以便通过审核</u>"));
            this.activity.realNameText.setOnClickListener(new CertifyFailedClickListener(this));
            this.activity.findViewById(R.id.linear_user_unit).setVisibility(View.GONE);
            this.activity.findViewById(R.id.linear_user_position).setVisibility(View.GONE);
          }
          else if (this.activity.certifyStatus == 3)
          {
            this.activity.realNameText.setText(Html.fromHtml("<U>认证审核中。。。</u>"));
            this.activity.findViewById(R.id.linear_user_unit).setVisibility(View.GONE);
            this.activity.findViewById(R.id.linear_user_position).setVisibility(View.GONE);
          }
          else
          {
            this.activity.certifyView.setVisibility(View.VISIBLE);
            this.activity.certifyView.setOnClickListener(new CertifyButtonClickListener(this));
          }
          System.out.println(user.get("ID"));
          System.out.println(user.get("USex"));
          System.out.println(user.get("UImg"));
          System.out.println(user.get("UGoodAt"));
          System.out.println(user.get("UProvince"));
          System.out.println(user.get("CName"));
          System.out.println(user.get("USign"));
          System.out.println(user.get("IsCertify"));
          System.out.println(user.get("UDepartment"));
          System.out.println(user.get("AddFriendsNeedCertify"));
          
          // The count arrays are read inside the data loop, so they are applied once per data
          // entry and only when data is non-empty. A missing key throws JSONException and stops
          // the rest of the update.
          JSONArray fansArray = result.getJSONArray("fansData");
          for (int j = 0; j < fansArray.length(); j++)
          {
            JSONObject item = (JSONObject)fansArray.opt(j);
            this.activity.fansText.setText("粉丝   " + item.get("fansNum").toString());
            System.out.println(item.get("fansNum"));
          }
          JSONArray focusArray = result.getJSONArray("guanZhuData");
          for (int k = 0; k < focusArray.length(); k++)
          {
            JSONObject item = (JSONObject)focusArray.opt(k);
            this.activity.focusText.setText("关注   " + item.get("focusNum").toString());
            System.out.println(item.get("focusNum"));
          }
          JSONArray activeArray = result.getJSONArray("huoYueData");
          for (int n = 0; n < activeArray.length(); n++)
          {
            JSONObject item = (JSONObject)activeArray.opt(n);
            this.activity.activeText.setText("活跃度   " + item.get("activeNum").toString());
            System.out.println(item.get("activeNum"));
          }
          JSONArray zanArray = result.getJSONArray("zanData");
          for (int m = 0; m < zanArray.length(); m++)
          {
            JSONObject item = (JSONObject)zanArray.opt(m);
            // ZanNum is parsed to int before display, while the other counts are shown as given.
            this.activity.likesText.setText("获赞   " + Integer.parseInt(item.get("ZanNum").toString()));
          }
          // Each certifyData entry puts the real name in realNameText, shows company and position,
          // and stores all three on the activity. It also points certifyView at
          // CertifyInfoClickListener, overriding what the certifyStatus branch set.
          JSONArray certifyArray = result.getJSONArray("certifyData");
          for (int i1 = 0; i1 < certifyArray.length(); i1++)
          {
            JSONObject item = (JSONObject)certifyArray.opt(i1);
            this.activity.certifyView.setVisibility(View.VISIBLE);
            this.activity.certifyView.setOnClickListener(new CertifyInfoClickListener(this));
            this.activity.realNameText.setText("姓名   " + item.get("UTName"));
            this.activity.companyText.setText("公司   " + item.get("CName"));
            this.activity.positionText.setText("职位   " + item.get("UTitle"));
            this.activity.realName = item.get("UTName").toString();
            this.activity.companyName = item.get("CName").toString();
            this.activity.position = item.get("UTitle").toString();
            System.out.println(item.get("UTName"));
            System.out.println(item.get("CName"));
            System.out.println(item.get("UTitle"));
            System.out.println(item.get("OpenStatus"));
            // OpenStatus is turned into a string before parsing, so a numeric 1 and a string "1"
            // both check visibleRadio; any other number checks hiddenRadio.
            if (Integer.parseInt("" + item.get("OpenStatus")) == 1) {
              this.activity.visibleRadio.setChecked(true);
            } else {
              this.activity.hiddenRadio.setChecked(true);
            }
          }
        }
        return;
      }
      catch (JSONException e)
      {
        // A JSON error stops filling partway, and the views set so far keep their values.
        e.printStackTrace();
        return;
      }
    }
    if (message.what == 0)
    {
      // obj holds the server's "msg".
      Toast.makeText(this.activity, message.obj.toString(), Toast.LENGTH_LONG).show();
      return;
    }
    // Other codes, such as the -1 from an ApiException, need nothing beyond the dismissal above.
    int what = message.what;
  }
}
