/*
 * Drives the system-message screen that MyMessageActivity's new-message entry opens. One test has
 * a second user mention the first in a share, checks that the resulting message opens
 * ShareDetailActivity with that share's id, and then sends a reply from the same screen. The other
 * test submits a real-name certification and reads the message text from the rendered row. Both
 * use ListsTestSupport's backend, and they rely on login() to set the AppContext current-user
 * fields that later calls read.
 */
package com.belvatro.smarthome.android.app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.activity.mine.MyMessageActivity;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.app.ServerApi;
import com.belvatro.smarthome.android.app.common.UIHandler;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** J56: system messages (SysMsgList), opened by their type, and a reply to the system (ReplySys). */
@RunWith(RobolectricTestRunner.class)
@Config(application = AccountJobsTest.App.class)
public class SysMessageJ56Test extends ListsTestSupport {

    @Test
    public void aMentionOpensTheShareAndIReply() throws Exception {
        String[] amy = register("13900000001", "amy");
        // Amy's UID is needed as the notify target of bob's share.
        String amyId = login(amy);
        login(register("13900000002", "bob"));
        // Bob, who is now the logged-in user, publishes a share that names amy's UID in
        // notifyUsers, which produces a system message for her.
        String shareId = share("@amy 看看这个", "0", amyId);
        // Logging back in as amy makes the message list hers.
        login(amy);

        UIHandler.startMyMessages(host());
        started(MyMessageActivity.class).findViewById(R.id.linear_newmsg).performClick();
        SysMessageActivity messages = started(SysMessageActivity.class);
        ListView rows = ((PullToRefreshListView) messages.findViewById(R.id.list)).getRefreshableView();
        // The only message is the mention.
        assertEquals(1, rows.getAdapter().getCount());
        shadowOf(rows).performItemClick(0);
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ShareDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail intent must carry the share's numeric id under "shareID".
        assertEquals(Integer.parseInt(shareId), detail.getIntExtra("shareID", 0));

        ((EditText) messages.findViewById(R.id.commentInput)).setText("收到");
        messages.findViewById(R.id.sendButton).performClick();
        // idle() lets the reply call finish before the toast and the list are checked.
        idle();
        assertEquals("回复成功", ShadowToast.getTextOfLatestToast());
        // The list goes from one row to two after the reply is sent.
        assertEquals(2, rows.getAdapter().getCount());
    }

    @Test
    public void aPassedCertifyIsShown() throws Exception {
        String amyId = login(register("13900000003", "amy"));
        // AppContext.currentUserName holds the UPwd value that login() stored, so it is passed
        // here as the credential.
        ServerApi.submitCertify(app(), amyId, AppContext.currentUserName, "王芳", "工程师", "贝尔科技", "13900000003", "");

        UIHandler.startMyMessages(host());
        started(MyMessageActivity.class).findViewById(R.id.linear_newmsg).performClick();
        SysMessageActivity messages = started(SysMessageActivity.class);
        ListView rows = ((PullToRefreshListView) messages.findViewById(R.id.list)).getRefreshableView();
        assertEquals(1, rows.getAdapter().getCount());
        // The row is rendered directly from the adapter, so its text view can be read without
        // laying out the list.
        View row = rows.getAdapter().getView(0, null, rows);
        assertEquals("您的实名认证已通过审核", ((TextView) row.findViewById(R.id.message_content)).getText().toString());
    }
}
