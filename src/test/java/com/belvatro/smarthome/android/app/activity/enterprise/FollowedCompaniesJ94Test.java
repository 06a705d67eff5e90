/*
 * Checks the followed-companies list seen by a second user. First, one user binds company 1 and
 * changes its supply text. Then a buyer follows companies 1 and 2, and the list screen shows both
 * rows. Rows are read through the adapter's getView, so the assertions check what each row binds,
 * whatever is on screen.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.belvatro.generate.Account.Login.Datum;
import com.belvatro.generate.Enterprise.IEnterprise;
import com.belvatro.generate.content.Icontent;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.activity.mine.MyFollowEnterpriseActivity;
import com.belvatro.smarthome.android.app.common.Md5Utils;
import com.belvatro.smarthome.android.app.ui.AccountJobsTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J94: followed companies (CoMyFocus): each row's supply, demand, job and product counts, and the mark of a supply changed since. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AccountJobsTest.App.class)
public class FollowedCompaniesJ94Test extends CompanyTestSupport {

    @Test
    public void followedCompaniesShowTheirNews() {
        Datum owner = signIn("13800000061", "王经理");
        // The company password is sent as the upper-cased Md5Utils digest of the plain text.
        // ManageCompanyJ93Test uses the same form later to check a changed password.
        service(IEnterprise.class).bindEnterprise("mingguang", Md5Utils.md5("123456").toUpperCase(), owner.UPwd, owner.UID);
        // The owner changes the supply after binding. That change is what gives company 1's row
        // the changed-supply mark checked below.
        service(IEnterprise.class).setEnterpriseSupply("1", owner.UPwd, "新款调光面板", owner.UID);

        Datum buyer = signIn("13800000062", "采购员");
        // Both follows are the buyer's. The buyer is the user signed in when the list is built, so
        // it counts exactly two rows.
        service(Icontent.class).addFav("company", "1", buyer.UPwd, "", "", buyer.UID);
        service(Icontent.class).addFav("company", "2", buyer.UPwd, "", "", buyer.UID);
        MyFollowEnterpriseActivity followed = buildAndSettle(MyFollowEnterpriseActivity.class);
        assertEquals(2, followed.adapter.getCount());
        // Passing null as convertView makes the adapter build a fresh row. Position 1 is company
        // 1, because the checks on position 0 show company 2 comes first.
        View mingguang = followed.adapter.getView(1, null, followed.listView);
        assertEquals("明光照明科技有限公司", ((TextView) mingguang.findViewById(R.id.tv_enterprise_name)).getText().toString());
        assertEquals("新款调光面板", ((TextView) mingguang.findViewById(R.id.tv_enterprise_supply)).getText().toString());
        assertEquals("2", ((TextView) mingguang.findViewById(R.id.tv_enterprise_scope)).getText().toString());
        // The comment icon shows only on the row whose supply changed. The untouched company at
        // position 0 has it gone, and this row's badge is gone.
        assertEquals(View.VISIBLE, mingguang.findViewById(R.id.iv_enterprise_comment).getVisibility());
        assertEquals(View.GONE, mingguang.findViewById(R.id.rl_enterprise_badge).getVisibility());
        View anju = followed.adapter.getView(0, null, followed.listView);
        assertEquals(View.GONE, anju.findViewById(R.id.iv_enterprise_comment).getVisibility());
    }
}
