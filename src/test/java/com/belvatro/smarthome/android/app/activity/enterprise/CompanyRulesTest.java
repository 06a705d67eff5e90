/*
 * Checks four guards of the company screens, each on its own server. Each test opens one screen,
 * acts once or twice, and checks a toast, a text or whether the activity is finishing.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.ui.AccountJobsTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Rules the company jobs rest on: managing needs a bound company, a claim needs both photos, a
 * second like takes the like back, the forms' back buttons close them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AccountJobsTest.App.class)
public class CompanyRulesTest extends CompanyTestSupport {

    @Test
    public void manageWithoutABoundCompanyCloses() {
        // A freshly registered user has no bound company, so the manage screen finishes itself
        // once its check returns.
        signIn("13800000101", "访客");
        EnterprieManage manage = buildAndSettle(EnterprieManage.class);
        assertTrue(manage.isFinishing());
        assertEquals("您未绑定企业", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void claimNeedsBothPhotos() {
        signIn("13800000102", "访客");
        EntripriseApply apply = Robolectric.buildActivity(EntripriseApply.class,
                new Intent().putExtra("enterpriseid", "1").putExtra("enterprisename", "明光照明科技有限公司")).setup().get();
        // All five text fields are filled, so only the missing photos can make the submit fail.
        for (int id : new int[] {R.id.contactName, R.id.contactPosition, R.id.contactTel, R.id.email, R.id.address}) {
            ((EditText) apply.findViewById(id)).setText("填写");
        }
        apply.findViewById(R.id.submit).performClick();
        settle();
        assertEquals("上传名片或工作证件失败", ShadowToast.getTextOfLatestToast());
        // After the failure the form stays open for the user to add photos.
        assertTrue(!apply.isFinishing());
    }

    @Test
    public void aSecondLikeTakesTheLikeBack() {
        signIn("13800000103", "访客");
        EnterpriseProductDetails product = Robolectric.buildActivity(EnterpriseProductDetails.class,
                new Intent().putExtra("productid", "3")).setup().get();
        settle();
        // The first like by this user gives a count of one.
        product.zanView.performClick();
        settle();
        assertEquals("(1)", product.zanView.getText().toString());
        // A second like by the same user takes it back, so the count returns to zero and no liker
        // names remain.
        product.zanView.performClick();
        settle();
        assertEquals("(0)", product.zanView.getText().toString());
        assertEquals("", product.likeNamesView.getText().toString());
    }

    @Test
    public void backClosesTheForms() {
        // the claim form binds the header's back button to hide the keyboard; the create form binds its background
        EntripriseApply apply = Robolectric.buildActivity(EntripriseApply.class).setup().get();
        apply.findViewById(R.id.header_left).performClick();
        assertTrue(apply.isFinishing());
        EnterpriseCommit create = Robolectric.buildActivity(EnterpriseCommit.class).setup().get();
        create.findViewById(R.id.back).performClick();
        assertTrue(!create.isFinishing());
        // Only the header's back control finishes the create form.
        create.findViewById(R.id.header_left).performClick();
        assertTrue(create.isFinishing());
    }
}
