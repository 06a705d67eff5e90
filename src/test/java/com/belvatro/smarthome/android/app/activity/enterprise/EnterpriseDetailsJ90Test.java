/*
 * Opens a company from a keyword search's results, then uses each control of the details screen in
 * turn and checks the server's answer or the started intent. A second test checks that the report
 * dialog keeps its submit off until enough text is typed. Each test signs in a fresh user, and
 * settle() waits for loading after each server call.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.chat.activity.BaiduMapActivity;
import com.belvatro.smarthome.android.app.ui.AccountJobsTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** J90: a company opened from the area search's result list (CoSearch, CoGet): follow and unfollow, report, contact, map, claim. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AccountJobsTest.App.class)
public class EnterpriseDetailsJ90Test extends CompanyTestSupport {

    @Test
    public void companyFromTheAreaSearch() {
        signIn("13800000021", "采购员");
        // The search is a keyword search with region extras, not a nearby search.
        Intent search = new Intent().putExtra("isNearbySearch", false).putExtra("keyword", "照明")
                .putExtra("province", "全国").putExtra("city", "全省").putExtra("district", "全市");
        NearbyEnterpriseDisplayActivity results = Robolectric.buildActivity(NearbyEnterpriseDisplayActivity.class, search).setup().get();
        settle();
        ListView rows = (ListView) results.findViewById(R.id.xlist_view);
        // One data row remains after the header and footer views are left out of the count.
        assertEquals(1, rows.getAdapter().getCount() - rows.getHeaderViewsCount() - rows.getFooterViewsCount());
        assertEquals("(1/1)", ((TextView) results.findViewById(R.id.headerTitleLeft)).getText().toString());
        // The shadow's performItemClick takes an adapter position, so the header count is added to
        // reach the first row.
        shadowOf(rows).performItemClick(rows.getHeaderViewsCount());

        EnterpriseDetailsActivity company = opened(EnterpriseDetailsActivity.class);
        assertEquals("明光照明科技有限公司", company.nameText.getText().toString());
        // The details call loads the company's one job and two products into their lists.
        assertEquals(1, company.jobList.getAdapter().getCount());
        assertEquals(2, company.proList.getAdapter().getCount());

        company.followButton.performClick();
        settle();
        assertEquals("添加关注成功!", ShadowToast.getTextOfLatestToast());
        // A second click unfollows, and the button returns to its follow label.
        company.followButton.performClick();
        settle();
        assertEquals("+关注", company.followButton.getText().toString());

        // The view with id contact opens the report dialog.
        company.findViewById(R.id.contact).performClick();
        AlertDialog report = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) report.findViewById(R.id.report_editText)).setText("地址已经搬迁了");
        report.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("举报已提交，我们会尽快处理", ShadowToast.getTextOfLatestToast());

        // For this user the phone button shows an alert, and only a phrase within its message is
        // checked.
        company.phoneButton.performClick();
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("实名认证"));

        // The address opens the map screen with the company's latitude as an extra.
        company.addressText.performClick();
        Intent map = shadowOf(company).getNextStartedActivity();
        assertEquals(BaiduMapActivity.class.getName(), map.getComponent().getClassName());
        assertEquals(31.2035, map.getDoubleExtra("latitude", 0), 1e-6);

        // The claim intent carries the company name that the claim form shows.
        company.claimButton.performClick();
        Intent claim = shadowOf(company).getNextStartedActivity();
        assertEquals(EntripriseApply.class.getName(), claim.getComponent().getClassName());
        assertEquals("明光照明科技有限公司", claim.getStringExtra("enterprisename"));
    }

    /** The report's submit starts off until five characters are typed, so no empty report is sent. */
    @Test
    public void reportWaitsForFiveCharacters() {
        signIn("13800000023", "采购员");
        EnterpriseDetailsActivity company = Robolectric.buildActivity(EnterpriseDetailsActivity.class,
                new Intent().putExtra("enterpriseid", "1")).setup().get();
        settle();
        company.findViewById(R.id.contact).performClick();
        settle();
        AlertDialog report = ShadowAlertDialog.getLatestAlertDialog();
        // Submit starts disabled; the six characters typed next reach the five needed and enable
        // it.
        assertFalse(report.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled());
        ((EditText) report.findViewById(R.id.report_editText)).setText("电话号码错了");
        assertTrue(report.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled());
    }
}
