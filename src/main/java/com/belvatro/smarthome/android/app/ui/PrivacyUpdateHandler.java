/*
 * Builds the saveAccountInfo call from the activity's current form state once the image upload
 * step reports back. The openStatus argument is "2" when friendVisibleLabel is the friends-only
 * label 好友可见 and "1" otherwise. The last argument is selectedIndex as a string, which
 * RealNameCheckListener sets.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.AppContext;

/**
 * Completes the save after UserAccountImageUploadThread. what 1 means no image was uploaded, and what 2
 * carries the uploaded image URL.
 */
class PrivacyUpdateHandler
  extends Handler
{
  final UserAccountActivity activity;
  
  PrivacyUpdateHandler(UserAccountActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void handleMessage(Message message)
  {
    // No image: imageUrl is passed as an empty string, and newlines are stripped from the
    // signature.
    if (message.what == 1)
    {
      // friendVisibleLabel holds the checked radio button's text, copied there by
      // VisibilityRadioListener, so this branch depends on that text matching exactly.
      if ((this.activity.friendVisibleLabel.equals("好友可见")) || (this.activity.friendVisibleLabel == "好友可见"))
      {
        String currentUserId = AppContext.currentUserId;
        String currentUserName = AppContext.currentUserName;
        String gender = this.activity.genderSpinner.getSelectedItem().toString();
        // The same form fields are read in all four branches; only the image URL, the newline
        // handling of the signature and the openStatus value differ.
        this.activity.saveAccountInfo(currentUserId, currentUserName, gender, "", this.activity.goodAtEdit.getText().toString(), "" + String.valueOf(this.activity.selectedProvince), "" + String.valueOf(this.activity.selectedCity), this.activity.signEdit.getText().toString().replace("\n", ""), "2", this.activity.selectedIndex + "");
        System.out.println("好友可见    2 " + this.activity.selectedIndex);
        return;
      }
      String currentUserId = AppContext.currentUserId;
      String currentUserName = AppContext.currentUserName;
      String gender = this.activity.genderSpinner.getSelectedItem().toString();
      this.activity.saveAccountInfo(currentUserId, currentUserName, gender, "", this.activity.goodAtEdit.getText().toString(), "" + String.valueOf(this.activity.selectedProvince), "" + String.valueOf(this.activity.selectedCity), this.activity.signEdit.getText().toString().replace("\n", ""), "1", this.activity.selectedIndex + "");
      System.out.println("z所有热==可见    1 " + this.activity.selectedIndex);
      return;
    }
    // A URL is used only while cityNames holds exactly one path, as PhotoLoadThread leaves it;
    // otherwise the message is dropped and no save starts.
    if ((message.what == 2) && (this.activity.cityNames.size() == 1))
    {
      String imageUrl = (String)message.obj;
      System.out.println(imageUrl);
      // Unlike the what 1 branch, this branch sends the signature with its newlines kept.
      if ((this.activity.friendVisibleLabel.equals("好友可见")) || (this.activity.friendVisibleLabel == "好友可见"))
      {
        String currentUserId = AppContext.currentUserId;
        String currentUserName = AppContext.currentUserName;
        String gender = this.activity.genderSpinner.getSelectedItem().toString();
        this.activity.saveAccountInfo(currentUserId, currentUserName, gender, imageUrl, this.activity.goodAtEdit.getText().toString(), "" + String.valueOf(this.activity.selectedProvince), "" + String.valueOf(this.activity.selectedCity), this.activity.signEdit.getText().toString(), "2", this.activity.selectedIndex + "");
        System.out.println(" youttu 好友可见    2 " + this.activity.selectedIndex);
        return;
      }
      String currentUserId = AppContext.currentUserId;
      String currentUserName = AppContext.currentUserName;
      String gender = this.activity.genderSpinner.getSelectedItem().toString();
      this.activity.saveAccountInfo(currentUserId, currentUserName, gender, imageUrl, this.activity.goodAtEdit.getText().toString(), "" + String.valueOf(this.activity.selectedProvince), "" + String.valueOf(this.activity.selectedCity), this.activity.signEdit.getText().toString(), "1", this.activity.selectedIndex + "");
      System.out.println("y所有人可见    1 " + this.activity.selectedIndex);
    }
  }
}
