/*
 * Robolectric tests drive the screen that shows another user's homepage, against the backend that
 * V23Fixture starts before each test and stops after it. Users are made through V23Fixture.user,
 * and the session is switched with V23Fixture.as, so the same activity is opened from both sides
 * of a friend request. The helpers open the activity and wait for its follow state, capture the
 * next toast of an action, read a TextView's text and tap a popup menu item. Server-side and
 * asynchronous results are awaited by polling with V23Fixture.until instead of being read at once.
 */
package com.belvatro.smarthome.android.app.v3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belvatro.generate.UserData.IUserData;
import com.belvatro.generate.UserData.getApplyFriendsList.GetApplyFriendsListResult;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.api.PrivacySettings;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.app.ServerApi;
import com.belvatro.smarthome.android.app.chat.activity.ChatActivity;
import com.belvatro.smarthome.android.app.ui.AccountJobsTest;
import com.belvatro.smarthome.android.app.ui.ShareDetailActivity;
import com.belvatro.smarthome.android.app.v2.V23Fixture;
import com.belvatro.smarthome.android.app.v2.WorkService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * J64: another user's homepage (MyHomeGetV2) with the share tab: follow, a friend request that the other accepts from
 * the requester's homepage, then chat; add influence, report and blacklist from the menu.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AccountJobsTest.App.class)
public class PersonalHomepageOtherTest {
    @Before
    public void start() {
        V23Fixture.start();
    }

    @After
    public void stop() {
        V23Fixture.stop();
    }

    /**
     * Returns only once followButton carries a tag, which the tests read as "add" or "cancel". The
     * tag is the sign that the follow state has loaded, so callers can assert on it at once.
     */
    static PersonalHomepageOtherActivity open(Intent intent) {
        PersonalHomepageOtherActivity page = Robolectric.buildActivity(PersonalHomepageOtherActivity.class, intent).setup().get();
        V23Fixture.until(() -> page.followButton.getTag() != null);
        return page;
    }

    /**
     * Resets the shadow toast first, so a toast left by an earlier step cannot satisfy the wait.
     * The one-element array carries the text out of the lambda, whose captured locals must be
     * effectively final.
     */
    static String toastAfter(Runnable action) {
        ShadowToast.reset();
        action.run();
        String[] seen = new String[1];
        V23Fixture.until(() -> (seen[0] = ShadowToast.getTextOfLatestToast()) != null);
        return seen[0];
    }

    /**
     * Throws ClassCastException if the view is not a TextView.
     */
    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** Taps an item of the homepage's "more" menu. */
    static void menu(PersonalHomepageOtherActivity page, int item) {
        // The popup is taken as the application's latest PopupWindow, so the item lookup relies on
        // each moreButton tap showing the menu just opened.
        page.moreButton.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(item).performClick();
    }

    @Test
    public void followBefriendAndTheMenu() throws Exception {
        // share() posts as the current session user, so it runs right after bob is made and the
        // share is filed under him; the two account calls name bob's id explicitly.
        String[] bob = V23Fixture.user("13800000064", "bob", true);
        String shared = ShareSearchTest.share("客厅换了新灯");
        ServerApi.addQQ(AppContext.registerLifecycleCallbacks(), bob[0], bob[1], "10086");
        ServerApi.addWeiBo(AppContext.registerLifecycleCallbacks(), bob[0], bob[1], "bob_wb", "", "");
        String[] alice = V23Fixture.user("13800000065", "alice", true);
        // The "add" tag asserted below shows that the viewer does not yet follow bob.
        PersonalHomepageOtherActivity page = open(new Intent().putExtra("userid", bob[0]).putExtra("username", "bob"));
        assertEquals("bob的首页", ((TextView) page.findViewById(R.id.news_details_title)).getText().toString());
        assertEquals("bob", page.nameView.getText().toString());
        assertEquals("add", page.followButton.getTag());
        // the data tab: bob's QQ is for friends only (the default), his Weibo public
        View qq = page.findViewById(R.id.ll_tecentqq), weibo = page.findViewById(R.id.ll_sinaweibo);
        // The wait compares against the data fragment's own hiddenText, so it ends only after the
        // QQ row has been refilled from the server, not when the row's first text is read.
        String placeholder = ((PersonalDataOtherFragment) page.fragments.get(0)).hiddenText;
        V23Fixture.until(() -> !placeholder.equals(text(qq.findViewById(R.id.tv_settings))));
        assertEquals("仅好友可见", text(qq.findViewById(R.id.tv_settings)));
        assertEquals("腾讯QQ", text(qq.findViewById(R.id.tv_name)));
        assertEquals("bob_wb", text(weibo.findViewById(R.id.tv_settings)));
        assertEquals("新浪微博", text(weibo.findViewById(R.id.tv_name)));
        // the share tab, tapped, lists bob's share; a row opens it
        page.findViewById(R.id.homepage_share_tab).performClick();
        // The share tab is page 1 of the view pager and the data tab is page 0, as the two tab
        // taps assert.
        assertEquals(1, page.viewPager.getCurrentItem());
        UserShareFragment shares = (UserShareFragment) page.fragments.get(1);
        // listContainer is null until the share fragment has built its view, so both checks are
        // needed; the count of one is bob's single share.
        V23Fixture.until(() -> shares.listContainer != null && shares.listContainer.getChildCount() == 1);
        shares.listContainer.getChildAt(0).performClick();
        Intent share = shadowOf(page).getNextStartedActivity();
        assertEquals(ShareDetailActivity.class.getName(), share.getComponent().getClassName());
        // share() returns the id as a string while the detail screen receives an int extra, hence
        // the parse; a 0 would mean the extra was absent.
        assertEquals(Integer.parseInt(shared), share.getIntExtra("shareID", 0));
        page.findViewById(R.id.homepage_data_tab).performClick();
        assertEquals(0, page.viewPager.getCurrentItem());

        // the data tab: asking bob to fill in his work history hides the ask
        View work = page.fragments.get(0).getView().findViewById(R.id.ll_work_career_content);
        // The notify link shows only once the work section has loaded; tapping it toasts and
        // afterwards hides layout_entry.
        V23Fixture.until(() -> work.findViewById(R.id.tv_notify).getVisibility() == View.VISIBLE);
        assertEquals("已提醒对方完善资料", toastAfter(work.findViewById(R.id.tv_notify)::performClick));
        V23Fixture.until(() -> work.findViewById(R.id.layout_entry).getVisibility() == View.GONE);

        // A successful follow flips followButton's label, and the reopened page later confirms it
        // with the "cancel" tag.
        assertEquals("关注成功", toastAfter(page.followButton::performClick));
        assertEquals("取消关注", page.followButton.getText().toString());

        // a friend request with the dialog's greeting
        assertEquals(View.VISIBLE, page.contentLayout.getVisibility());
        page.contentLayout.performClick();
        AlertDialog request = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(((EditText) request.findViewById(R.id.report_editText)).getText().toString().contains("alice"));
        request.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The request is checked on the server: bob's pending application list is polled until it
        // holds exactly one entry, whose ID the next step passes on.
        IUserData users = AppContext.restAdapter.create(IUserData.class);
        GetApplyFriendsListResult[] pending = new GetApplyFriendsListResult[1];
        V23Fixture.until(() -> (pending[0] = users.getApplyFriendsList("1", "10", bob[1], bob[0])).data.size() == 1);

        // bob accepts it on alice's homepage, opened from the request
        V23Fixture.as(bob);
        // Opening alice's homepage as bob, with the request's id and isAddFriendsFunction set to
        // 1, shows friendActionLayout; accepting hides it and shows emptyLayout, which later
        // serves as the chat entry.
        PersonalHomepageOtherActivity requester = open(new Intent().putExtra("userid", alice[0]).putExtra("username", "alice")
                .putExtra("id", pending[0].data.get(0).ID).putExtra("isAddFriendsFunction", 1));
        assertEquals(View.VISIBLE, requester.friendActionLayout.getVisibility());
        assertEquals("已添加为好友", toastAfter(requester.applyButton::performClick));
        assertEquals(View.GONE, requester.friendActionLayout.getVisibility());
        assertEquals(View.VISIBLE, requester.emptyLayout.getVisibility());

        // alice now sees bob as a friend, followed, and chats with him
        V23Fixture.as(alice);
        PersonalHomepageOtherActivity again = open(new Intent().putExtra("userid", bob[0]).putExtra("username", "bob"));
        // The "cancel" tag on the reopened page shows that alice's earlier follow was stored.
        assertEquals("cancel", again.followButton.getTag());
        // bob's counts: alice is his one fan and friend (the first count view shows the fans)
        V23Fixture.until(() -> text(again.findViewById(R.id.tv_attention)).length() > 0);
        assertEquals("粉丝 1", text(again.findViewById(R.id.tv_attention)));
        assertEquals("关注 0", text(again.findViewById(R.id.tv_fans)));
        assertEquals("赞 0", text(again.findViewById(R.id.tv_ups)));
        assertEquals("好友 1", text(again.findViewById(R.id.tv_friends)));
        assertEquals(View.VISIBLE, again.emptyLayout.getVisibility());
        // emptyLayout starts ChatActivity with bob's id as the userId extra.
        again.emptyLayout.performClick();
        Intent chat = shadowOf(again).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(bob[0], chat.getStringExtra("userId"));

        // the menu: influence, report, blacklist
        String influence = toastAfter(() -> menu(again, R.id.popup_add_influence));
        assertTrue(influence, again.isFriend);
        menu(again, R.id.popup_report_user);
        AlertDialog report = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) report.findViewById(R.id.dialog_reason_text)).setText("资料与本人不符");
        assertTrue(report.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled());
        String reported = toastAfter(() -> report.getButton(DialogInterface.BUTTON_POSITIVE).performClick());
        assertTrue(reported, reported.length() > 0);
        // After the blacklist dialog is confirmed, two checks must agree: the page's isBlacklisted
        // flag, and the server's isInBlack field for bob, which alice reads through the older
        // IUserData interface.
        menu(again, R.id.popup_add_blacklist);
        AlertDialog block = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("已加入黑名单", toastAfter(() -> block.getButton(DialogInterface.BUTTON_POSITIVE).performClick()));
        assertTrue(again.isBlacklisted);
        assertEquals("1", AppContext.restAdapter.create(com.belvatro.generate.old.UserData.IUserData.class)
                .getUserInfo(alice[1], bob[0], alice[0]).data.get(0).isInBlack);
    }

    /** The data tab's work history set to friends only shows the hidden text to someone who is not a friend. */
    @Test
    public void friendsOnlyWorkHiddenFromStranger() throws Exception {
        // bob gets one work entry and a visibility update that sets workexpIsVisibile to 1, which
        // this test expects to mean friends only.
        String[] bob = V23Fixture.user("13800000092", "bob", true);
        AppContext app = AppContext.registerLifecycleCallbacks();
        app.callServer(bob[0], bob[1], "", "2", "贝尔科技", "工程师", "", "2010-01-01", "2012-01-01");
        ServerApi.updateOpenStatus(app, bob[0], bob[1], "{\"workexpIsVisibile\":1}");
        String[] alice = V23Fixture.user("13800000093", "alice", true);
        // relations stay in memory for the process; an earlier test may have made these ids friends
        PrivacySettings.relationsOf(alice[0]).clear();
        PersonalHomepageOtherActivity page = open(new Intent().putExtra("userid", bob[0]).putExtra("username", "bob"));
        // the data tab asks WorkService for bob's details; the service runs as the system would run it
        Intent sync;
        // Services started before the work-details request are skipped; the loop reads started
        // services until it finds one with that action.
        do {
            sync = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (!"com.belvatro.smarthome.android.intent.action.service_work_user_details".equals(sync.getAction()));
        // Robolectric only records started services, so the test builds WorkService itself and
        // handles the intent synchronously, which delivers bob's details to the data tab.
        Robolectric.buildIntentService(WorkService.class, sync).create().handleIntent();
        LinearLayout work = (LinearLayout) page.findViewById(R.id.ll_work_career_content);
        // The first row has the id phone until the work rows are built. Once that changes, the
        // first row's name must be the friends-only label, because alice is not bob's friend.
        V23Fixture.until(() -> work.getChildAt(0).getId() != R.id.phone);
        assertEquals("仅好友可见", text(work.getChildAt(0).findViewById(R.id.tv_item_name)));
    }

    /** A rotation recreates both tabs through their no-argument constructors: they still show the same user. */
    @Test
    public void tabsKeepTheirUserWhenRecreated() throws Exception {
        String[] bob = V23Fixture.user("13800000094", "bob", true);
        ShareSearchTest.share("阳台装了新窗帘");
        ServerApi.addWeiBo(AppContext.registerLifecycleCallbacks(), bob[0], bob[1], "bob_wb", "", "");
        V23Fixture.user("13800000095", "alice", true);
        ActivityController<PersonalHomepageOtherActivity> controller = Robolectric.buildActivity(PersonalHomepageOtherActivity.class,
                new Intent().putExtra("userid", bob[0]).putExtra("username", "bob")).setup();
        // recreate() destroys and rebuilds the activity, so both tabs come back through fragment
        // restoration.
        controller.recreate();
        PersonalHomepageOtherActivity page = controller.get();
        View weibo = page.findViewById(R.id.ll_sinaweibo);
        V23Fixture.until(() -> "bob_wb".equals(text(weibo.findViewById(R.id.tv_settings))));
        page.findViewById(R.id.homepage_share_tab).performClick();
        // The share fragment is found by the tag format that FragmentPagerAdapter gives its pages,
        // "android:switcher:" plus the pager id and the position, which reaches the restored
        // instance.
        UserShareFragment shares = (UserShareFragment) page.getSupportFragmentManager().findFragmentByTag(
                "android:switcher:" + R.id.news_detail_viewpager + ":1");
        // One row means the restored fragment still loads bob's single share.
        V23Fixture.until(() -> shares.listContainer != null && shares.listContainer.getChildCount() == 1);
    }
}
