/*
 * Tests the user's own biz list. Amy publishes one biz and opens the list. A row click must start
 * the detail screen with the biz id as "blogId". The row's switch opens a dialog whose negative
 * button closes the item, after which both the toast and the row's switch text read closed.
 */
package com.belvatro.smarthome.android.app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.common.UIHandler;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** J52: my biz items (MyBizListV2): a row opens its detail, its switch closes it (BizStatusUpdate) and the reloaded row shows it closed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AccountJobsTest.App.class)
public class BusinessJ52Test extends ListsTestSupport {

    @Test
    public void openAndCloseMyBiz() throws Exception {
        login(register("13900000001", "amy"));
        // biz publishes an item as the logged-in user and returns its id as a string, compared
        // below as an int extra.
        String bizId = biz("求购LED灯");

        UIHandler.startMyBusiness(host());
        MyBusinessActivity mine = started(MyBusinessActivity.class);
        ListView rows = ((PullToRefreshListView) mine.findViewById(R.id.lv_mybusiness)).getRefreshableView();
        assertEquals(1, rows.getAdapter().getCount());
        shadowOf(rows).performItemClick(0);
        // The detail screen is started from the application context, so its intent is read from
        // the application's shadow, not the activity's.
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BizDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(Integer.parseInt(bizId), detail.getIntExtra("blogId", 0));

        rows.getChildAt(0).findViewById(R.id.layout_list_item_switch_time).performClick();
        // In this dialog the negative button is the one that performs the close.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals("已关闭", ShadowToast.getTextOfLatestToast());
        // The same row view is read again, so its switch text must be updated in place once the
        // close succeeds.
        assertEquals("已关闭", ((TextView) rows.getChildAt(0).findViewById(R.id.layout_list_item_switch_time)).getText().toString());
    }
}
