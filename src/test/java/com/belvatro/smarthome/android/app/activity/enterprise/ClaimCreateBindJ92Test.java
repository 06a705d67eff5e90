/*
 * Takes one user through claiming a listed company and then creating a new one, and takes a second
 * user through binding a company account and unbinding it, all on the server that
 * CompanyTestSupport starts for each test. Each step clicks a screen's controls, then calls
 * settle() so that the app's thread pool and main looper finish. It then checks the toast or
 * dialog shown, or the company data read back from the server. Screens that the app starts are
 * picked up by opened(), which checks their class. The photo helper supplies the claim form's
 * camera result by writing a file at the form's image path before delivering RESULT_OK.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.generate.Enterprise.IEnterprise;
import com.belvatro.generate.Enterprise.getMyEnterprise.Datum;
import com.belvatro.smarthome.android.app.ui.AccountJobsTest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J92: claim a company with two photos (UploadImageBase64, CoClaim), create one (CoChk, CoSubmit), bind (cobind) and unbind (counbind). */
@RunWith(RobolectricTestRunner.class)
@Config(application = AccountJobsTest.App.class)
public class ClaimCreateBindJ92Test extends CompanyTestSupport {

    /** Takes a photo with the camera for the picture view with the given id. */
    private static void photo(EntripriseApply apply, int id) throws IOException {
        // The picture view opens a chooser; its item 1 leads to the camera intent that is read
        // next.
        apply.findViewById(id).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent camera = shadowOf(apply).getNextStartedActivityForResult().intent;
        // The form takes its photo from the static EntripriseApply.imagePath, so the file must
        // exist there before the result comes back; its four bytes are arbitrary.
        try (FileOutputStream out = new FileOutputStream(new File(EntripriseApply.imagePath))) {
            out.write(new byte[] {1, 2, 3, 4});
        }
        // The result is delivered for the same request intent with RESULT_OK and no data, as a
        // camera that saved to a given path would deliver it.
        shadowOf(apply).receiveResult(camera, Activity.RESULT_OK, null);
        settle();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void claimCreateBindAndUnbind() throws IOException {
        // signIn registers this phone and makes the user current in AppContext, which later server
        // reads use.
        signIn("13800000041", "王经理");
        EnterpriseDetailsActivity company = Robolectric.buildActivity(EnterpriseDetailsActivity.class,
                new Intent().putExtra("enterpriseid", "2")).setup().get();
        settle();
        // The claim button starts EntripriseApply, and opened() checks that class and builds it
        // from the started intent, company name included.
        company.claimButton.performClick();
        EntripriseApply apply = opened(EntripriseApply.class);
        assertEquals("安居安防设备有限公司", ((TextView) apply.findViewById(R.id.enterpriseName)).getText().toString());
        type(apply, R.id.contactName, "王五");
        type(apply, R.id.contactPosition, "总经理");
        type(apply, R.id.contactTel, "13800000041");
        type(apply, R.id.email, "wang@anju.example");
        type(apply, R.id.address, "深圳市南山区");
        // Both photos are set before submit; CompanyRulesTest shows that a claim without them
        // fails.
        photo(apply, R.id.card);
        photo(apply, R.id.license);
        apply.findViewById(R.id.submit).performClick();
        settle();
        assertEquals("认领申请已提交", ShadowToast.getTextOfLatestToast());
        assertTrue(apply.isFinishing());

        // a search that finds nothing offers to create the company
        NearbyEnterpriseDisplayActivity search = Robolectric.buildActivity(NearbyEnterpriseDisplayActivity.class,
                new Intent().putExtra("isNearbySearch", false).putExtra("keyword", "星河")).setup().get();
        settle();
        // The search for the keyword finds nothing, so the create button is offered.
        search.findViewById(R.id.create_button).performClick();
        EnterpriseCommit create = opened(EnterpriseCommit.class);
        type(create, R.id.edit, "安居安防设备有限公司");
        // An existing company name is turned away in a dialog, and the form stays open, so the
        // same screen is refilled below.
        create.submitView.performClick();
        settle();
        assertEquals("您提交的企业已经存在", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.title)).getText().toString());
        type(create, R.id.edit, "星河智能家居有限公司");
        type(create, R.id.address, "广州市天河区体育西路1号");
        type(create, R.id.phone, "13800000041");
        // The field with id fax carries the contact name: the server returns it as coContactUser.
        type(create, R.id.fax, "王五");
        create.submitView.performClick();
        settle();
        assertEquals("企业已创建", ShadowToast.getTextOfLatestToast());
        // The first of the current user's companies is the one just created, read with the user
        // name and id that signIn stored.
        Datum made = service(IEnterprise.class).getMyEnterprise(AppContext.currentUserName, AppContext.currentUserId).data.get(0);
        assertEquals("广州市天河区体育西路1号", made.coAddr);
        assertEquals("王五", made.coContactUser);
        assertEquals("13800000041", made.coContactTel);

        signIn("13800000042", "李工");
        EnterpriseBindingActivity binding = Robolectric.buildActivity(EnterpriseBindingActivity.class).setup().get();
        type(binding, R.id.txtUsername, "anju");
        type(binding, R.id.txtPassword, "654321");
        // A wrong company password is tried first and fails; the right one then binds.
        binding.submitButton.performClick();
        settle();
        assertEquals("企业帐号或密码错误", ShadowToast.getTextOfLatestToast());
        type(binding, R.id.txtPassword, "123456");
        binding.submitButton.performClick();
        settle();
        assertEquals("绑定成功!", ShadowToast.getTextOfLatestToast());

        // the home screen then loads the bound company (CoGetMy), which the manage screen needs
        AppContext.currentEnterprise = service(IEnterprise.class).getMyEnterprise(AppContext.currentUserName, AppContext.currentUserId).data.get(0);
        // The manage screen reads AppContext.currentEnterprise, which is set by hand just above.
        EnterprieManage manage = Robolectric.buildActivity(EnterprieManage.class).setup().get();
        settle();
        // item10 asks to unbind and opens a confirm dialog whose confirm control sends it.
        manage.findViewById(R.id.item10).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.confirm).performClick();
        settle();
        assertEquals("已解除绑定", ShadowToast.getTextOfLatestToast());
        // Unbinding clears the current company and closes the manage screen.
        assertNull(AppContext.currentEnterprise);
        assertTrue(manage.isFinishing());
    }
}
