/*
 * Fills the friend half of the introduce-details screen from a FriendDatum. It sets the header,
 * the influence, the friend-since time with a label supplied by the caller, and the request
 * reason.
 */
package com.belvatro.smarthome.android.app.activity.SecRelation;

import com.belvatro.generate.SecRelation.getIntroduceDetails.FriendDatum;

class FriendInfoFillTask implements Runnable {

    final IntroduceDetails details;

    private final FriendDatum friend;
    private final String timeLabel;

    FriendInfoFillTask(IntroduceDetails details, FriendDatum daum,
            String timeLabel) {
        this.details = details;
        this.friend = daum;
        this.timeLabel = timeLabel;
    }

    private void fillFriendInfo() {
        details.friendHeaderView.setUserId(friend.UID);
        details.bindUserHeader(details.friendHeaderView, friend.UImg,
                friend.UNickName, friend.IsCertify, friend.UGoodAt,
                friend.cCName, friend.cUTitle);
        details.setInfluenceText(details.friendNameView, friend.influence);
        details.setFriendSinceText(details.friendTitleView,
                friend.AddTime, timeLabel);
        // The reason line always keeps its fixed prefix. A null or empty Demo falls back to a
        // default "want to be friends" text instead of leaving the reason blank.
        if (friend.Demo != null && friend.Demo.length() > 0) {
            details.friendInfoView.setText("申请理由:" + friend.Demo);
        } else {
            details.friendInfoView.setText("申请理由:想与你交个朋友");
        }
    }

    public void run() {
        fillFriendInfo();
    }
}
