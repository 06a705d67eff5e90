/*
 * Follows a company's product and job from the company screen, and checks the names of those who
 * liked a product. The first test comments on a product, replies under that comment, and deletes
 * one character through the emoji panel. It then likes and shares the product and opens it again
 * to see the comment and like kept by the server, and finally opens a job. The second test has
 * another user like product 3 first, then checks that the viewer's reload lists both likers.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.GridView;

import com.belvatro.generate.Account.commentList.Datum;
import com.belvatro.generate.content.Icontent;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.ui.AccountJobsTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** J91: a company's product (CoProGet; comment, like, share) and job (CoJobGet), opened from its rows on the company screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AccountJobsTest.App.class)
public class ProductJobDetailsJ91Test extends CompanyTestSupport {

    @Test
    public void productAndJobFromTheCompany() {
        signIn("13800000031", "设计师");
        EnterpriseDetailsActivity company = Robolectric.buildActivity(EnterpriseDetailsActivity.class,
                new Intent().putExtra("enterpriseid", "1")).setup().get();
        settle();
        // Position 0 is clicked directly on proList with no header offset, so it is the first
        // product row.
        shadowOf(company.proList).performItemClick(0);
        EnterpriseProductDetails product = opened(EnterpriseProductDetails.class);
        assertEquals("照明控制面板", product.nameView.getText().toString());

        product.commentInput.setText("请问支持哪些平台？");
        product.sendButton.performClick();
        settle();
        assertEquals(1, product.commentAdapter.getCount());
        // The adapter's items are commentList Datum objects. The reply check below reads from this
        // same object, so the reply is expected in its data list.
        Datum comment = (Datum) product.commentAdapter.getItem(0);
        assertEquals("请问支持哪些平台？", comment.Msg);
        // a reply to the comment goes under it
        product.commentAdapter.getView(0, null, product.listView).findViewById(R.id.reply).performClick();
        product.commentInput.setText("主流平台都支持");
        product.sendButton.performClick();
        settle();
        assertEquals("主流平台都支持", comment.data.get(0).Msg);
        // the emoji panel's delete cell takes a lone "]" as one character
        product.commentInput.setText("好]");
        // The cursor sits after the bracket, so a delete acts on the characters before it.
        product.commentInput.setSelection(2);
        product.imageButton.performClick();
        settle();
        ViewGroup pager = (ViewGroup) product.findViewById(R.id.chatEmotionPager);
        ((GridView) pager.getChildAt(0)).performItemClick(null, AppContext.pageSize, 0);
        assertEquals("好", product.commentInput.getText().toString());

        product.zanView.performClick();
        settle();
        assertEquals("(1)", product.zanView.getText().toString());
        // The line of like names uses the name given to signIn for the current user.
        assertEquals("设计师觉得很赞！", product.likeNamesView.getText().toString());

        product.shareCountView.performClick();
        settle();
        assertEquals("(1)", product.shareCountView.getText().toString());

        // the comment and the like are the server's now: a new visit shows them
        EnterpriseProductDetails again = Robolectric.buildActivity(EnterpriseProductDetails.class,
                new Intent().putExtra("productid", product.productId)).setup().get();
        settle();
        assertEquals(1, again.commentAdapter.getCount());
        assertEquals("(1)", again.zanView.getText().toString());

        // Jobs come from the company screen's separate jobList, again clicked at position 0.
        shadowOf(company.jobList).performItemClick(0);
        JobDetailsActivity job = opened(JobDetailsActivity.class);
        assertEquals("渠道销售经理", job.jobTitleView.getText().toString());
        assertEquals("10000-15000", job.salaryView.getText().toString());
    }

    @Test
    public void likeNamesGoOnPastTheViewersOwnLike() {
        com.belvatro.generate.Account.Login.Datum other = signIn("13800000032", "工程师");
        // The other user likes product 3 before the viewer signs in, so the server holds two likes
        // once the viewer also likes it.
        service(Icontent.class).Zan("1", "product", "3", "1", "1", other.UPwd, "0", other.UID);
        signIn("13800000033", "设计师");
        EnterpriseProductDetails product = Robolectric.buildActivity(EnterpriseProductDetails.class,
                new Intent().putExtra("productid", "3")).setup().get();
        settle();
        product.zanView.performClick();
        settle();
        // the server lists the viewer's own like first; the names go on past it
        EnterpriseProductDetails again = Robolectric.buildActivity(EnterpriseProductDetails.class,
                new Intent().putExtra("productid", "3")).setup().get();
        settle();
        String names = again.likeNamesView.getText().toString();
        // The names text doubles as the failure message, so a failing run shows what was listed.
        assertTrue(names, names.contains("设计师") && names.contains("工程师"));
    }
}
