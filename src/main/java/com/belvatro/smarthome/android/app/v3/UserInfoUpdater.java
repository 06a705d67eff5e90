/*
 * Copies a GetUserInfoResult into the profile screen's fields and views, reading only the first
 * element of each list. From data come the relationship flags, name, texts and avatar; friendsData
 * picks the layout through toggleLayouts, and focusData sets the follow button's tag and label. A
 * null result changes nothing. An empty or null data list skips the profile part but still updates
 * the layout and the follow button.
 */
package com.belvatro.smarthome.android.app.v3;

import android.view.View;

import com.belvatro.generate.UserData.getUserInfoPageFIR.Datum;
import com.belvatro.generate.UserData.getUserInfoPageFIR.FocusDatum;
import com.belvatro.generate.UserData.getUserInfoPageFIR.FriendsDatum;
import com.belvatro.generate.UserData.getUserInfoPageFIR.GetUserInfoResult;
import com.belvatro.smarthome.android.app.R;

import java.util.List;

/**
 * 刷新用户信息
 */
class UserInfoUpdater implements Runnable {
    final PersonalHomepageOtherActivity activity;
    private final GetUserInfoResult userInfo;

    UserInfoUpdater(PersonalHomepageOtherActivity otherActivity,GetUserInfoResult getUserInfoResult) {
        activity = otherActivity;
        userInfo = getUserInfoResult;
    }

    @Override
    public void run() {
        // Holds isFocus. It stays 0 when focusData is empty, which selects the "add" state.
        int i = 0;
        if (userInfo != null) {
            int friendFlag;
            List<Datum> list = userInfo.data;
            if (list != null && list.size() > 0) {
                Datum datum = list.get(0);
                if (datum != null) {
                    // Each flag is true only when its value is above 0, e.g. 2 gives true and 0
                    // gives false.
                    activity.isFriend = Integer.valueOf(datum.isAddInfluence).intValue() > 0;
                    activity.isLoaded = Integer.valueOf(datum.isNotifyCompInfo).intValue() > 0;
                    activity.isBlacklisted = Integer.valueOf(datum.isInBlack).intValue() > 0;

                    activity.userName = datum.UNickName;
                    activity.updateTitle();

                    activity.infoView.setText(datum.CName);

                    activity.ageView.setText(("UID:" + datum.UID));
                    activity.locationView.setText(datum.UTitle);

 					//coverView 用户认证标记
                    if (Integer.valueOf(datum.IsCertify).intValue() == 1) {
                        activity.coverView.setVisibility(View.VISIBLE);
                    } else {
                        activity.coverView.setVisibility(View.GONE);
                    }

					// genderView 性别
                    if ("男".equals(datum.USex)) {
                        activity.genderView.setVisibility(View.VISIBLE);
                        activity.genderView.setBackgroundResource(R.drawable.bg_male);
                    } else {
                        // This branch runs for any USex other than "男", null included, because
                        // equals is called on the literal.
                        activity.genderView.setVisibility(View.VISIBLE);
                        activity.genderView.setBackgroundResource(R.drawable.bg_female);
                    }
                    String avatar = datum.UImg;
                    if (avatar == null || avatar.length() == 0) {
                        // A null or empty UImg shows the placeholder and leaves imageUrls
                        // unchanged.
                        activity.avatarView.setImageResource(R.drawable.ic_contact);
                    } else {
                        // For example, "a/N/x.jpg;b/N/y.jpg" becomes ["a/x.jpg", "b/y.jpg"].
                        // loadImage receives the first path of UImg, unmodified.
                        activity.imageUrls = datum.UImg.toString().replace("/N/", "/").split(";");
                        activity.userManager.displayImage(datum.UImg.split(";")[0], activity.avatarView);
                    }
                    activity.nameView.setText(datum.UNickName);
                }
            }
            List<FriendsDatum> friendsList = userInfo.friendsData;

            if (friendsList != null && friendsList.size() > 0) {  //是否为好友
				// Only the first friendsData entry counts, and a non-zero isFriends passes true to
				// toggleLayouts.
				friendFlag = Integer.valueOf(friendsList.get(0).isFriends).intValue();
            } else {   // 0 为非好友
                friendFlag = 0;
            }
            activity.toggleLayouts(friendFlag != 0);

            List<FocusDatum> focusList = userInfo.focusData;
            if (focusList != null && focusList.size() > 0) {
                i = Integer.valueOf(focusList.get(0).isFocus).intValue();
            }
            if (i == 0) {//未关注时
                // The tag records the action the button now offers: "add" when isFocus is 0 or
                // focusData is empty, and "cancel" for any other value.
                activity.followButton.setTag("add");
                activity.followButton.setText("加关注");
            } else {//当关注是否被关注不为0时
                activity.followButton.setTag("cancel");//取消关注
                activity.followButton.setText("取消关注");
            }
        }
    }
}
