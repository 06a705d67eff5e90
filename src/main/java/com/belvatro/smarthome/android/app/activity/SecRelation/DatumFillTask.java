/*
 * Fills the current user's header on the introduce-details screen from a Datum. It sets the user
 * id, avatar and profile fields, the influence text, and the friend-since time, which is labelled
 * with the polite form of "you".
 */
package com.belvatro.smarthome.android.app.activity.SecRelation;

import com.belvatro.generate.SecRelation.getIntroduceDetails.Datum;

class DatumFillTask implements Runnable {

    final IntroduceDetails details;

    private final Datum datum;

    DatumFillTask(IntroduceDetails details, Datum datum) {
        this.details = details;
        this.datum = datum;
    }

    public void run() {
        details.userHeaderView.setUserId(datum.UID);
        details.bindUserHeader(details.userHeaderView, datum.UImg,
                datum.UNickName, datum.IsCertify, datum.UGoodAt,
                datum.cCName, datum.cUTitle);
        details.setInfluenceText(details.nameView, datum.influence);
        details.setFriendSinceText(details.titleView,
                datum.AddTime, "您");
    }
}
