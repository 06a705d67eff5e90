/*
 * Copies one Datum of enterprise details onto the EnterpriseDetailsActivity. It fills the text
 * views and stores the name, coordinates, phone number and remark in the activity's fields. It
 * also sets the visibility of the phone button, logo and address row. Because it touches views
 * directly, it runs as a Runnable meant for the UI thread.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import android.view.View;

import com.belvatro.generate.Enterprise.getEnterprieseInfo.Datum;
import com.belvatro.smarthome.android.app.BelvatroApplication;
import com.belvatro.smarthome.android.app.common.NumberParser;

class EnterpriseInfoBinder implements Runnable {
    final EnterpriseDetailsActivity activity;
    private final Datum enterpriseInfo;

    EnterpriseInfoBinder(EnterpriseDetailsActivity activity, Datum enterpriseInfo) {
        this.activity = activity;
        this.enterpriseInfo = enterpriseInfo;
    }

    @Override
    public void run() {
        activity.addressText.setText(enterpriseInfo.coAddr);
        activity.nameText.setText(enterpriseInfo.coName);
        activity.enterpriseName = enterpriseInfo.coName;
        activity.scaleText.setText(enterpriseInfo.coIntro);
        // A null or empty supply or requirement value is replaced by a fixed placeholder text, so
        // neither view is left blank.
        if (enterpriseInfo.coSupply == null || enterpriseInfo.coSupply.length() == 0) {
            activity.emailText.setText("暂未添加供应信息");
        } else {
            activity.emailText.setText(enterpriseInfo.coSupply);
        }
        if (enterpriseInfo.coRequire == null || enterpriseInfo.coRequire.length() == 0) {
            activity.phoneText.setText("暂未添加需求信息");
        } else {
            activity.phoneText.setText(enterpriseInfo.coRequire);
        }
        // Coordinates go through NumberParser with 0.0 passed as the default for a missing or
        // unparsable lat or lng.
        activity.latitude = NumberParser.parseDouble(enterpriseInfo.lat, 0.0);
        activity.longitude = NumberParser.parseDouble(enterpriseInfo.lng, 0.0);
        activity.capitalText.setText(enterpriseInfo.coContactUser);
        activity.ownerText.setText(enterpriseInfo.coTel);
        // phoneNumber comes from coContactTel, not from the coTel shown in ownerText. It alone
        // decides the call button's visibility below.
        activity.phoneNumber = enterpriseInfo.coContactTel;
        activity.remark = enterpriseInfo.coContactUser;
        if (activity.phoneNumber != null && activity.phoneNumber.length() > 0) {
            // There is a phone number for contact.
            activity.phoneButton.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the button's space in the layout.
            activity.phoneButton.setVisibility(View.INVISIBLE);
        }
        // The logo loads only for a non-empty coLogo, after every "/N/" segment is collapsed, e.g.
        // "img/N/a.png" becomes "img/a.png". An empty coLogo leaves logoImage's visibility
        // unchanged.
        if (enterpriseInfo.coLogo != null && enterpriseInfo.coLogo.length() > 0) {
            String picUrl = enterpriseInfo.coLogo.replace("/N/", "/");
            BelvatroApplication.getConnectionManager().displayImage(picUrl, activity.logoImage);
            activity.logoImage.setVisibility(View.VISIBLE);
        }
        // isFocus and isClaim are parsed with 0 as the default, and any value above 0 (e.g. "1")
        // counts as true. A claimed enterprise therefore gets updateNotice(false); an unclaimed
        // one gets updateNotice(true).
        activity.updateFollowButton(NumberParser.parseInt(enterpriseInfo.isFocus, 0) > 0);
        if (NumberParser.parseInt(enterpriseInfo.isClaim, 0) > 0) {
            activity.updateNotice(false);
        } else {
            activity.updateNotice(true);
        }
        // The address row is removed from the layout when coAddr is null or empty, even though its
        // text was already set above.
        if (enterpriseInfo.coAddr == null || enterpriseInfo.coAddr.length() <= 0) {
            activity.addressText.setVisibility(View.GONE);
        } else {
            activity.addressText.setVisibility(View.VISIBLE);
        }
    }
}
