/*
 * Manages a profile panel that shows either a verified or an unverified section and fills contact
 * fields according to privacy levels. The constructor looks up all child views once, so the given
 * panel must contain the expected ids. setCertifyStatus chooses the section and the status
 * message. Each text setter goes through setTextWithPrivacy, which decides per field whether the
 * viewer sees the value, a placeholder or a privacy notice.
 */
package com.belvatro.smarthome.android.app.v3;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.common.NumberParser;

public class CertifyStatusPanel {

  View verifiedPanel;

  View unverifiedPanel;

  TextView nameText;

  TextView phoneText;

  TextView addressText;

  TextView statusText;

  TextView headerText;

  boolean isOwner;

  public CertifyStatusPanel(View panel, Context context, boolean isOwner) {
    super();
    bindViews(panel);
    // This stored flag affects only setCertifyStatus; the text setters use the isOwner passed with
    // each call.
    this.isOwner = isOwner;
  }

  private void bindViews(View panel) {
    verifiedPanel = panel.findViewById(R.id.verified_panel);
    unverifiedPanel = panel.findViewById(R.id.unverified_panel);
    nameText = (TextView) panel.findViewById(R.id.nameText);
    phoneText = (TextView) panel.findViewById(R.id.phoneText);
    addressText = (TextView) panel.findViewById(R.id.addressText);
    statusText = (TextView) panel.findViewById(R.id.statusText);
    headerText = (TextView) panel.findViewById(R.id.certifyText);
  }

  /**
   * Only one of the two sections is visible at a time, and the other is set to GONE so it takes no
   * space.
   */
  private void switchPanel(boolean verified) {
    if (verified) {
      // 已认证
      verifiedPanel.setVisibility(View.VISIBLE);
      unverifiedPanel.setVisibility(View.GONE);
    } else {
      unverifiedPanel.setVisibility(View.VISIBLE);
      verifiedPanel.setVisibility(View.GONE);
    }
  }

  protected void setTextWithPrivacy(TextView textView, String text, boolean isOwner,
      boolean isFriend, String privacy) {
    boolean bVisible = false;
    // Levels as the checks below use them: 0 is visible to everyone, 1 to friends only, and 2 is
    // private.
    int nPrivacy = NumberParser.parseInt(privacy, 2);
    // The owner always sees the value. For privacy "1", a friend sees the value while a non-friend
    // gets the friends-only notice.
    bVisible = isOwner || nPrivacy == 0 || (isFriend && nPrivacy == 1);
    if (bVisible) {
      // A visible but empty value is replaced with a prompt, whose wording differs for the owner
      // and for other viewers.
      if (text == null || text.length() == 0) {
        if (isOwner) {
          text = "当前未填写,填写认证资料可更新...";
        } else {
          text = "小伙伴没有未填写呢...";
        }
      }
    } else {
      // A hidden field whose level is neither 1 nor 2 keeps its original text, because neither
      // branch replaces it.
      if (nPrivacy == 2) {
        text = "用户设置为保密不可见...";
      } else if (nPrivacy == 1) {
        text = "该用户设置为仅好友可见...";
      }
    }
    // A field missing from the layout is skipped.
    if (textView != null) {
      textView.setText(text);
    }
  }

  public void setCertifyStatus(String status) {

    // status must not be null. "1" shows the verified section, and any other value shows the
    // unverified one.
    if (status.equals("1")) {
      // 已认证
      switchPanel(true);
    } else {
      switchPanel(false);
      // The owner sees a message for "3" (under review), for "2" (rejected) or for any other value
      // (not started); other viewers always see one generic message.
      if (isOwner) {
        if (status.equals("3")) {
          statusText.setText("正在认证您的信息, 请稍候...");
        } else if (status.equals("2")) {
          statusText.setText("您当前认证未通过, 请重新认证...");
        } else {
          statusText.setText("您还未进行认证...");
        }
      } else {
        statusText.setText("该用户当前未认证...");
      }

    }
  }

  public void setHeaderText(String text, boolean isOwner, boolean isFriend, String privacy) {
    setTextWithPrivacy(headerText, text, isOwner, isFriend, privacy);
  }

  public void setNameText(String text, boolean isOwner, boolean isFriend, String privacy) {
    setTextWithPrivacy(nameText, text, isOwner, isFriend, privacy);

  }

  public void setPhoneText(String text, boolean isOwner, boolean isFriend, String privacy) {
    setTextWithPrivacy(phoneText, text, isOwner, isFriend, privacy);

  }

  public void setAddressText(String text, boolean isOwner, boolean isFriend, String privacy) {
    setTextWithPrivacy(addressText, text, isOwner, isFriend, privacy);

  }
}
