package com.belvatro.smarthome.android.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.os.Looper;
import android.view.KeyEvent;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.belvatro.backend.BackendServer;
import com.belvatro.generate.Account.IAccount;
import com.belvatro.generate.Biz.IBiz;
import com.belvatro.smarthome.android.app.BelvatroApplication;
import com.belvatro.smarthome.android.app.activity.SecRelation.AddFriendsSeetingActivity;
import com.belvatro.smarthome.android.app.activity.enterprise.EnterpriseCommit;
import com.belvatro.smarthome.android.app.ui.BarcodeActivity;
import com.belvatro.smarthome.android.app.ui.FaBuBizActivity;
import com.belvatro.smarthome.android.app.ui.FaBuEventActivity;
import com.belvatro.smarthome.android.app.ui.FaBuShareActivity;
import com.belvatro.smarthome.android.app.ui.FoundActivty;
import com.belvatro.smarthome.android.app.ui.MyBusinessActivity;
import com.belvatro.smarthome.android.app.ui.MyFriendSearchActivity;
import com.belvatro.smarthome.android.app.ui.MyShareActivity;
import com.belvatro.smarthome.android.app.ui.Setting;
import com.belvatro.smarthome.android.app.v2.MyActivitiesActivity;
import com.belvatro.smarthome.android.app.v3.BizsSearchActivity;
import com.belvatro.smarthome.android.app.v3.EventSearchActivity;
import com.belvatro.smarthome.android.app.v3.ShareSearchActivity;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.msgcenter.BelvatroMessage;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.app.ServerAddress;
import com.belvatro.smarthome.android.app.common.DesCipher;
import com.belvatro.smarthome.android.app.common.Md5Utils;
import com.belvatro.smarthome.android.app.ui.AccountJobsTest;
import com.belvatro.smarthome.android.app.v3.GlobalSearchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import retrofit.RestAdapter;

/** J15: the bottom tabs switch fragment and header; a header button opens its screen; two Back presses exit. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AccountJobsTest.App.class)
public class MainActivityTest {
    private BackendServer server;

    @Before
    public void startServer() {
        server = BackendServer.start();
        ServerAddress.set(server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
        // Clearing the setting keeps later tests from reaching a stopped server.
        ServerAddress.set(null);
    }

    @Test
    public void j15TabsHeaderButtonAndTwoBacksExit() {
        // setup() takes the activity through create, start and resume; idle then runs the tasks it
        // posted so the first fragment is shown before any assertion.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TextView title = (TextView) main.findViewById(R.id.header_title);
        assertEquals("行业商讯", title.getText().toString());
        assertTrue(main.fragments.get(0).isVisible());

        // getNextStartedActivity returns and removes the oldest intent started, so each check
        // consumes exactly one start.
        main.findViewById(R.id.header_news_search).performClick();
        assertEquals(GlobalSearchActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        ((RadioGroup) main.findViewById(R.id.rg_main_tabs)).getChildAt(2).performClick();
        // Runs the fragment switch that the tab click posted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("企业地图", title.getText().toString());
        assertTrue(main.fragments.get(2).isVisible());
        assertFalse(main.fragments.get(0).isVisible());

        // The first Back only shows a toast and leaves the activity running.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出智能家居行业宝", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
        Intent exit = shadowOf(main).getNextStartedActivity();
        assertEquals(ExitActivity.class.getName(), exit.getComponent().getClassName());
        // Building ExitActivity from the captured intent shows that it finishes itself during
        // create.
        assertTrue(Robolectric.buildActivity(ExitActivity.class, exit).create().get().isFinishing());
    }

    /** J03's last step and J15's red points: stored credentials log in again; the industry tab and the news tab's supply and demand pages show what is new. */
    @Test
    public void storedCredentialsLogInAndRedPointsShow() throws Exception {
        IAccount account = new RestAdapter.Builder().setEndpoint(server.baseUrl()).build().create(IAccount.class);
        account.SendMobileChkNo("RegPassport", "0", DesCipher.encrypt("YOUR_KEY", "13900000001"), "6");
        String pwd = Md5Utils.md5("secret1");
        String uid = account.RegPassport("k", DesCipher.encrypt("YOUR_KEY", "13900000001"), pwd, "tester", server.smsCode("13900000001")).data.get(0).UID;
        IBiz biz = new RestAdapter.Builder().setEndpoint(server.baseUrl()).build().create(IBiz.class);
        // Two posts by this user; the loop at the end expects each of the two news-tab pages to
        // count one of them.
        biz.bizPub(uid, "tester", "大量现货", "智能开关急供", "105", "深圳", "13900000001", "", "广东", pwd, "");
        biz.bizPub(uid, "tester", "求购一批", "网关求购", "104", "深圳", "13900000001", "", "广东", pwd, "");
        AppContext app = (AppContext) RuntimeEnvironment.getApplication();
        // Stored name and password let MainActivity log in on its own at startup.
        app.setUserName("13900000001");
        app.setUserPwd(pwd);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView industry = (TextView) main.findViewById(R.id.btm_tv_business_badge);
        // Waits at most 100 rounds of a 50 ms sleep plus one 100 ms tick of looper time, so a
        // badge that never appears fails at the assertions below rather than hanging.
        for (int i = 0; i < 100 && industry.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(50);
            com.belvatro.smarthome.android.app.TabsTestSupport.tick();
        }
        // The automatic login set the session's user id to the one registered above.
        assertEquals(uid, AppContext.currentUserId);
        // a push-alias timeout with the network up is tried again a minute later
        main.aliasCallback.gotResult(6002, "alias", null);
        // Checks that the callback queued the retry message on aliasHandler.
        assertTrue(main.aliasHandler.hasMessages(1001));
        assertEquals(View.VISIBLE, industry.getVisibility());
        int fresh = BelvatroApplication.getAppState().getUnreadCount(24);
        assertTrue(fresh > 0);
        // The badge text is exactly the unread count kept in the app state under the same key.
        assertEquals(String.valueOf(fresh), industry.getText().toString());
        // the news tab's 供应 and 求购 pages show what is new in each
        for (int page : new int[] {R.id.usercenter_message_follow, R.id.usercenter_message_fans}) {
            TextView redPoint = (TextView) main.findViewById(page);
            // Both red points must be visible with the count 1.
            assertEquals(View.VISIBLE, redPoint.getVisibility());
            assertEquals("1", redPoint.getText().toString());
        }

        // opening the industry tab clears its badge; a system message's refresh shows it again; the tab's products read lower it
        ((RadioButton) main.findViewById(R.id.header_updateLocation)).performClick();
        assertEquals(View.INVISIBLE, industry.getVisibility());
        BelvatroMessage sysmsg = new BelvatroMessage();
        sysmsg.action = "sysmsg";
        // The largest possible timestamp, so no stored time can be later.
        sysmsg.timestamp = Long.MAX_VALUE;
        LocalBroadcastManager.getInstance(main).sendBroadcast(new Intent("com.android.belvatro.iot").putExtra("msg", sysmsg));
        // Delivery runs on the main looper, so only ticks are needed here, with no sleeping.
        for (int i = 0; i < 100 && industry.getVisibility() != View.VISIBLE; i++) {
            com.belvatro.smarthome.android.app.TabsTestSupport.tick();
        }
        // The badge returns with the same count, so opening the tab hid it without lowering the
        // number.
        assertEquals(String.valueOf(fresh), industry.getText().toString());
        Fragment list = main.fragments.get(3).getChildFragmentManager().getFragments().get(0);
        // The child fragment's list is read through PullToRefreshListView's inner ListView, whose
        // adapter builds row 0 directly.
        ListView menu = ((PullToRefreshListView) list.getView().findViewById(R.id.invest_list_remend)).getRefreshableView();
        menu.getAdapter().getView(0, null, menu).findViewById(R.id.llfive).performClick();
        int left = BelvatroApplication.getAppState().getUnreadCount(24);
        // Marking the products read lowers the stored count, and the badge follows it.
        assertTrue(left < fresh);
        assertEquals(String.valueOf(left), industry.getText().toString());
    }

    /** J15: each header button opens its screen, the Mine tab's avatar the drawer. */
    @Test
    public void headerButtonsOpenTheirScreens() {
        IAccount account = new RestAdapter.Builder().setEndpoint(server.baseUrl()).build().create(IAccount.class);
        String phone = DesCipher.encrypt("YOUR_KEY", "13900000002"), pwd = Md5Utils.md5("secret1");
        account.SendMobileChkNo("RegPassport", "0", phone, "6");
        account.RegPassport("k", phone, pwd, "tester", server.smsCode("13900000002"));
        // Logs in with the plain number after registering with the encrypted one.
        com.belvatro.generate.Account.Login.Datum me = account.Login(pwd, "13900000002").data.get(0);
        // Session fields are set before the activity is built, so screens that need a signed-in
        // user open.
        AppContext.currentUserId = me.UID;
        AppContext.currentUserName = me.UPwd;
        AppContext.currentChatUser = me.UKey;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Pairs of a clickable view id and the activity class that click must start.
        Object[][] opens = {
            {R.id.btn_commit_enterprise, EnterpriseCommit.class}, {R.id.header_settings, Setting.class},
            {R.id.header_qrcode, BarcodeActivity.class}, {R.id.header_add_friend, MyFriendSearchActivity.class},
            {R.id.header_security, AddFriendsSeetingActivity.class}, {R.id.header_tabs, FoundActivty.class},
            {R.id.header_mybiz, MyBusinessActivity.class}, {R.id.header_service, MyActivitiesActivity.class},
            {R.id.header_permission, MyShareActivity.class}, {R.id.header_publish_event, FaBuEventActivity.class},
            {R.id.header_publish_biz, FaBuBizActivity.class}, {R.id.header_share, FaBuShareActivity.class},
            {R.id.header_biz_search, BizsSearchActivity.class}, {R.id.header_event_search, EventSearchActivity.class},
            {R.id.header_share_search, ShareSearchActivity.class}};
        for (Object[] button : opens) {
            main.findViewById((Integer) button[0]).performClick();
            Intent started = shadowOf(main).getNextStartedActivity();
            // Comparing a null start against the class name gives a readable failure instead of a
            // NullPointerException.
            assertEquals(((Class<?>) button[1]).getName(), started == null ? null : started.getComponent().getClassName());
        }
        main.avatarView.performClick();
        // the drawer slides in as the screen is drawn
        for (int frame = 0; frame < 30; frame++) {
            // Each of the 30 frames advances 20 ms and draws the window into a 1x1 bitmap, about
            // 600 ms in all, so the drawer's slide progresses as it would on screen.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            main.getWindow().getDecorView().draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888)));
        }
        // Passes only once the slide has brought drawerContent fully open.
        assertTrue(main.drawerLayout.isDrawerOpen(main.drawerContent));
    }
}
