/*
 * Drives the manage menu of a company the signed-in user has bound, through each of its screens in
 * one test. AppContext.currentEnterprise is set from getMyEnterprise before the menu is built, and
 * later screens and assertions read it and see it change. The text screens go through save, which
 * types, taps the save button, checks the screen finished and returns the latest toast; open
 * clicks a menu row and returns the screen it started. The server side is then checked through
 * IEnterprise calls: the saved supply, the products left after a delete, and a rebind with the new
 * password.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.belvatro.generate.Enterprise.IEnterprise;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.Md5Utils;
import com.belvatro.smarthome.android.app.ui.AccountJobsTest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** J93: the bound company's manage menu and each of its screens (logo, address, intro, demand, supply, products, jobs, contact, password). */
@RunWith(RobolectricTestRunner.class)
@Config(application = AccountJobsTest.App.class)
public class ManageCompanyJ93Test extends CompanyTestSupport {
    /**
     * The menu under test. open clicks its rows, so it must be built before any open call.
     */
    private EnterprieManage manage;

    /** Opens the manage menu's row and returns the screen it starts. */
    private <T extends Activity> T open(int row, Class<T> type) {
        manage.findViewById(row).performClick();
        return opened(type);
    }

    /** Types the text, saves with the header's button and returns the server's message. */
    private static String save(Activity screen, int field, String text, int button) {
        ((EditText) screen.findViewById(field)).setText(text);
        screen.findViewById(button).performClick();
        settle();
        // Every save must close its screen. A screen that stayed open fails here, before its toast
        // is compared.
        assertTrue(screen.isFinishing());
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void manageTheBoundCompany() throws IOException {
        signIn("13800000051", "王经理");
        IEnterprise companies = service(IEnterprise.class);
        companies.bindEnterprise("mingguang", Md5Utils.md5("123456").toUpperCase(), AppContext.currentUserName, AppContext.currentUserId);
        // The first of the user's companies becomes the current company, and the menu and its
        // screens read it from AppContext.
        AppContext.currentEnterprise = companies.getMyEnterprise(AppContext.currentUserName, AppContext.currentUserId).data.get(0);
        manage = buildAndSettle(EnterprieManage.class);
        assertEquals("公司LOGO管理", ((TextView) manage.findViewById(R.id.item1).findViewById(R.id.title)).getText().toString());

        EnterpriseLogoManager logo = open(R.id.item1, EnterpriseLogoManager.class);
        logo.logoView.performClick();
        // Item 1 of the picker dialog starts an activity for result. Its intent is kept so the
        // result can be delivered to that same request.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent camera = shadowOf(logo).getNextStartedActivityForResult().intent;
        // No camera runs, so the test writes a few bytes to the file at logoPath itself. The file
        // then exists with content when the result arrives.
        try (FileOutputStream out = new FileOutputStream(new File(EnterpriseLogoManager.logoPath))) {
            out.write(new byte[] {1, 2, 3, 4});
        }
        shadowOf(logo).receiveResult(camera, Activity.RESULT_OK, null);
        settle();
        logo.submitButton.performClick();
        settle();
        assertEquals("企业标志已更新", ShadowToast.getTextOfLatestToast());
        // The submit updates the cached company too: coLogo now holds a path containing /upload/.
        assertTrue(AppContext.currentEnterprise.coLogo.contains("/upload/"));

        EnterpriseAddressManager address = open(R.id.item2, EnterpriseAddressManager.class);
        assertEquals("上海市浦东新区张江路100号", address.addressEdit.getText().toString());
        // The address screen carries the current company's ID and shows its stored address before
        // any edit.
        assertEquals(AppContext.currentEnterprise.ID, address.enterpriseId);
        assertEquals("地址已更新", save(address, R.id.address, "上海市浦东新区张江路200号", R.id.id_layer_one_action_imageview));
        // After the save, coArea on the cached company holds the district named in the new
        // address.
        assertEquals("浦东新区", AppContext.currentEnterprise.coArea);
        assertEquals("企业简介已更新", save(open(R.id.item3, EnterpriseDescriptionManage.class), R.id.postcode, "智能照明方案商", R.id.id_layer_one_action_imageview));
        // Rows item4 and item5 open the same screen type, once for demand and once for supply.
        // Only their toasts tell them apart.
        assertEquals("需求已更新", save(open(R.id.item4, EnterpriseRPManage.class), R.id.cEdit, "寻找华南代理", R.id.header_right));
        assertEquals("供应已更新", save(open(R.id.item5, EnterpriseRPManage.class), R.id.cEdit, "调光模块", R.id.header_right));
        assertEquals("联系方式已更新", save(open(R.id.item8, ModifyEntrepriseContactActivity.class), R.id.feedback_editor_content2, "13900000000", R.id.header_right));
        // Reading company 1 back from the server shows the supply save reached it, not only the
        // screen.
        assertEquals("调光模块", companies.getEnterprieseInfo("1", "", "").data.get(0).coSupply);

        EnterpriseProductOrJobManage products = open(R.id.item6, EnterpriseProductOrJobManage.class);
        assertEquals(2, products.itemList.getAdapter().getCount());
        // The first editButton click enables selection, the check on row 0 marks one product, and
        // the second click deletes the marked one. The server then keeps one of the two products.
        products.editButton.performClick();
        products.itemList.getAdapter().getView(0, null, products.itemList).findViewById(R.id.contactChecked).performClick();
        products.editButton.performClick();
        settle();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, companies.getEnterprieseInfo("1", "", "").proData.size());
        products.addButton.performClick();
        EnterpriseProductOrJobAdd add = opened(EnterpriseProductOrJobAdd.class);
        // The add screen adds nothing here. It only shows an instruction text, which is compared
        // as is.
        assertEquals("添加产品请登录电脑版企业后台，上传产品图片与介绍。", add.descriptionView.getText().toString());

        EnterpriseProductOrJobManage jobs = open(R.id.item7, EnterpriseProductOrJobManage.class);
        // Row item7 reuses EnterpriseProductOrJobManage, for jobs this time, and company 1 has one
        // job.
        assertEquals(1, jobs.itemList.getAdapter().getCount());

        EnterpriseModifyPSWActivity password = open(R.id.item9, EnterpriseModifyPSWActivity.class);
        ((EditText) password.findViewById(R.id.oldPwdInput)).setText("123456");
        ((EditText) password.findViewById(R.id.newPwdInput)).setText("654321");
        ((EditText) password.findViewById(R.id.confirmPwdInput)).setText("654321");
        password.findViewById(R.id.btnSubmit).performClick();
        settle();
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        // Binding again with the new password's digest returns ok, so the change reached the
        // server.
        assertEquals("ok", companies.bindEnterprise("mingguang", Md5Utils.md5("654321").toUpperCase(), AppContext.currentUserName, AppContext.currentUserId).status);
    }
}
