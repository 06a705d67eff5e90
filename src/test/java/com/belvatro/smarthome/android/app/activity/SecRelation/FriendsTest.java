/*
 * Drives the friend search, friend request, introduction and stranger-setting screens under
 * Robolectric, then checks each outcome by asking the same server directly through its service
 * interfaces. One server runs for the whole class, and each test registers its users under its own
 * phone numbers. Screens are opened with open(), which waits for their background work. List rows
 * are reached through helpers that convert a data index into an adapter position past the header
 * views. A screen that the app starts is picked up from nextStarted() and opened with that intent,
 * so extras flow from one screen to the next as in the app.
 */
package com.belvatro.smarthome.android.app.activity.SecRelation;

import static com.belvatro.smarthome.android.app.TabsTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.belvatro.generate.Account.Login.Datum;
import com.belvatro.generate.Relation.IRelation;
import com.belvatro.generate.SecRelation.ISecRelation;
import com.belvatro.generate.UserData.IUserData;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.activity.MainActivity;
import com.belvatro.smarthome.android.app.dialog.AddFriendDialog;
import com.belvatro.smarthome.android.app.ui.AccountJobsTest;
import com.belvatro.smarthome.android.app.ui.MyFriendSearchActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Finding, adding and introducing friends (J60-J63) on the screens that do it, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AccountJobsTest.App.class)
public class FriendsTest {
    /**
     * The server starts once before any test and stays up until all have run, so data left by one
     * test is still there for the next.
     */
    @BeforeClass
    public static void up() {
        startServer();
    }

    @AfterClass
    public static void down() {
        stopServer();
    }

    /**
     * setup() takes the activity through create, start and resume, and settle() then lets its
     * loading finish, so callers see filled lists; intent may be null when the screen needs no
     * extras.
     */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /**
     * Counts data rows only, because the adapter also counts header and footer views; with one
     * header, one footer and three items the count is 5, which gives 3.
     */
    static int rows(ListView list) {
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /**
     * The index is a data index, so the header count is added to it. The view is freshly built
     * (convertView null) rather than the one on screen, so clicks on it reach only the listeners
     * that getView sets.
     */
    static View row(ListView list, int index) {
        return list.getAdapter().getView(list.getHeaderViewsCount() + index, null, list);
    }

    /**
     * Clicks the way the list would: with one header, index 0 becomes position 1, and the item id
     * is read at that same position.
     */
    static void clickRow(ListView list, int index) {
        int position = list.getHeaderViewsCount() + index;
        list.performItemClick(row(list, index), position, list.getAdapter().getItemId(position));
    }

    /**
     * Reads from the server the number of entries in who's list of pending requests and
     * introductions, using who's UPwd and UID; tests poll it to see that a request has arrived.
     */
    static int waiting(Datum who) {
        return service(ISecRelation.class).getFriendsListWithIntroduce("1", "20", who.UPwd, who.UID).data.size();
    }

    /** J60: search a user (SearchFriends), open the profile, ask to be friends (MyFriendsAdd). */
    @Test
    public void j60FindAndAddAFriend() {
        Datum target = user("13800000060", "智能安防张工", false);
        Datum me = user("13800000061", "新手", true);
        MyFriendSearchActivity search = open(MyFriendSearchActivity.class, null);
        ((EditText) search.findViewById(R.id.search_key_word)).setText("张工");
        // With a keyword typed, the click sends the search; the answer comes back off the main
        // thread.
        search.findViewById(R.id.btn_search).performClick();
        // The result view is a pull-to-refresh wrapper; the plain ListView inside it holds the
        // rows and the extra views that rows() skips.
        ListView results = ((com.handmark.pulltorefresh.library.PullToRefreshListView) search.findViewById(R.id.lv_friends_find)).getRefreshableView();
        // The adapter is only set once the answer arrives, so the test waits for it before
        // counting.
        until(() -> results.getAdapter() != null);
        assertEquals(1, rows(results));
        clickRow(results, 0);
        // The row click starts the profile screen, which carries the UID as an int extra "user",
        // so the string UID is parsed before comparing.
        Intent profile = nextStarted();
        assertEquals(Integer.parseInt(target.UID), profile.getIntExtra("user", 0));

        // The add dialog is built directly, with me as sender and target as receiver, and its
        // positive button sends the request.
        Dialog ask = AddFriendDialog.createAddFriendDialog(search, me.UID, me.UNickName, me.UPwd, target.UID, target.UNickName);
        ask.show();
        ((AlertDialog) ask).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The request is sent asynchronously, so the test polls until the target shows one waiting
        // entry.
        until(() -> waiting(target) == 1);
        assertEquals(1, waiting(target));
    }

    /** J61: the requests waiting for me (V4MyChkFriends), opened with the Mine tab shown: accept one (MyFriendsChk), then clear the list. */
    @Test
    public void j61AcceptAFriendRequest() {
        Datum asker = user("13800000062", "请求者", false);
        Datum me = user("13800000063", "被请求者", true);
        // The request from asker to me is made on the server before any screen opens, so the list
        // loads it on start.
        service(IRelation.class).addFriend("认识一下", asker.UPwd, me.UID, asker.UID);
        MainActivity main = open(MainActivity.class, null);
        ((RadioButton) main.findViewById(R.id.main_footer_tab5)).performClick();
        // The requests screen lists what is waiting for the signed-in user, here the single
        // request made above.
        NeedIntroduceListActivity requests = open(NeedIntroduceListActivity.class, null);
        assertEquals(1, rows(requests.listView));
        // The row's right-hand control accepts the request.
        row(requests.listView, 0).findViewById(R.id.person_operation_right).performClick();
        until(() -> "已添加为好友".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已添加为好友", ShadowToast.getTextOfLatestToast());
        // A freshly built row shows the accepted label on its left control, which proves the
        // adapter's data changed, not just the view.
        assertEquals("已通过申请", ((android.widget.TextView) row(requests.listView, 0).findViewById(R.id.person_operation_left)).getText().toString());
        // The header's right text clears the whole list; the row count reaches 0 once the server
        // answers.
        requests.findViewById(R.id.text_right).performClick();
        until(() -> rows(requests.listView) == 0);
        assertEquals(0, rows(requests.listView));
    }

    /** J61 through an introducer: my friend passes the request on (V4CmdFriendsReqChk), the other opens its details (V4CmdFriendsGet) and agrees. */
    @Test
    public void j61IntroductionPassedOnAndAccepted() {
        Datum middle = user("13800000073", "介绍人", false);
        Datum target = user("13800000074", "被介绍人", false);
        Datum me = user("13800000075", "求介绍", false);
        // The chain me–middle–target lets me ask middle to introduce target, whom me does not yet
        // know.
        friends(me, middle);
        friends(middle, target);
        service(ISecRelation.class).requestIntroduce(middle.UID, "请介绍", me.UPwd, target.UID, me.UID);
        // Switching the current user to middle makes the requests screen list what middle was
        // asked.
        signIn(middle);
        NeedIntroduceListActivity asked = open(NeedIntroduceListActivity.class, null);
        // Middle passes the request on, so it lands in target's waiting list.
        row(asked.listView, 0).findViewById(R.id.person_operation_right).performClick();
        until(() -> waiting(target) == 1);
        assertEquals(1, waiting(target));

        signIn(target);
        NeedIntroduceListActivity requests = open(NeedIntroduceListActivity.class, null);
        // The row's top control starts the details screen; settle() lets the click start it before
        // nextStarted() reads the intent.
        row(requests.listView, 0).findViewById(R.id.person_operation_top).performClick();
        settle();
        IntroduceDetails details = open(IntroduceDetails.class, nextStarted());
        // The reason text loads asynchronously, so the test waits until it is non-empty.
        until(() -> details.friendInfoView.getText().length() > 0);
        assertEquals("申请理由:请介绍", details.friendInfoView.getText().toString());
        details.findViewById(R.id.btn_agree_exchange_detail).performClick();
        // Agreeing finishes the details screen after the server answers.
        until(details::isFinishing);
        assertTrue(details.isFinishing());
        // Two friends: middle from the setup and me from the accepted introduction.
        assertEquals(2, service(IUserData.class).getMyFriendsList("1", "20", target.UPwd, target.UID).data.size());
    }

    /** J61: an introduced request whose asker's nickname holds a smiley shows, the nickname in the reason a mention. */
    @Test
    public void j61IntroducedRequestFromASmileyNickname() {
        Datum middle = user("13800000076", "引荐人", false);
        Datum target = user("13800000077", "受邀者", false);
        Datum me = user("13800000078", "小李:)", false);
        friends(me, middle);
        friends(middle, target);
        service(ISecRelation.class).requestIntroduce(middle.UID, "我是小李:) 请介绍", me.UPwd, target.UID, me.UID);
        signIn(middle);
        // Middle passes the request on in one step, as in the test above.
        row(open(NeedIntroduceListActivity.class, null).listView, 0).findViewById(R.id.person_operation_right).performClick();
        until(() -> waiting(target) == 1);
        signIn(target);
        NeedIntroduceListActivity requests = open(NeedIntroduceListActivity.class, null);
        // The note view shows the reason that came with the introduced request.
        CharSequence reason = ((TextView) row(requests.listView, 0).findViewById(R.id.person_info_note)).getText();
        assertEquals("我是小李:) 请介绍", reason.toString());
        // The text stays exactly as sent, and one clickable span is laid over it even though the
        // nickname holds ":)".
        assertEquals(1, ((Spanned) reason).getSpans(0, reason.length(), ClickableSpan.class).length);
    }

    /** J62: second-degree contacts (v4renmailist), common friends (V4CommFriends), asking for an introduction (V4CmdFriendsReq). */
    @Test
    public void j62AskForAnIntroduction() {
        Datum friend = user("13800000064", "共同好友", false);
        Datum stranger = user("13800000065", "二度人脉", false);
        Datum me = user("13800000066", "我自己", true);
        // Me–friend–stranger makes stranger a second-degree contact, so the contacts list has
        // exactly one row.
        friends(me, friend);
        friends(friend, stranger);
        SecRelationActivity contacts = open(SecRelationActivity.class, null);
        assertEquals(1, rows(contacts.listView));
        // The common-friend total on the row starts the common-friends list, keyed by the
        // stranger's UID in the string extra "view_user_id".
        row(contacts.listView, 0).findViewById(R.id.tv_friend_total).performClick();
        Intent common = nextStarted();
        assertEquals(stranger.UID, common.getStringExtra("view_user_id"));
        RequestIntroduceListActivity middle = open(RequestIntroduceListActivity.class, common);
        assertEquals(1, rows(middle.listView));
        clickRow(middle.listView, 0);
        // Clicking the common friend starts the ask screen, and it is opened with that started
        // intent.
        RequestIntroduceActivity ask = open(RequestIntroduceActivity.class, nextStarted());
        ((EditText) ask.findViewById(R.id.reason_input)).setText("想认识一下");
        ask.findViewById(R.id.add_friends).performClick();
        // The request goes to the common friend, so it is friend's waiting list that grows to 1.
        until(() -> waiting(friend) == 1);
        assertEquals(1, waiting(friend));
    }

    /** J63: who may add me (v4strangersetting): with strangers refused, a stranger's request fails. */
    @Test
    public void j63StrangersMayNotAddMe() {
        Datum stranger = user("13800000067", "陌生人", false);
        Datum me = user("13800000068", "谨慎的人", true);
        AddFriendsSeetingActivity setting = open(AddFriendsSeetingActivity.class, null);
        // The first radio option refuses strangers, as the final assertion confirms.
        setting.findViewById(R.id.radio_first_setting).performClick();
        setting.findViewById(R.id.textview_submit_setting).performClick();
        // The screen finishes only after the server accepts the setting.
        until(setting::isFinishing);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertTrue(setting.isFinishing());
        // The stranger's addFriend goes straight to the server, and the refusal is read from the
        // response's msg.
        assertEquals("对方不接受陌生人的好友请求", service(IRelation.class).addFriend("你好", stranger.UPwd, me.UID, stranger.UID).msg);
    }

    /** A blank search asks for input and sends nothing; an ignored request makes no friend. */
    @Test
    public void blankSearchAndIgnoredRequest() {
        Datum asker = user("13800000069", "打扰者", false);
        Datum me = user("13800000072", "忙碌的人", true);
        MyFriendSearchActivity search = open(MyFriendSearchActivity.class, null);
        // With nothing typed, the click shows a toast at once and opens no dialog, so the check
        // needs no wait.
        search.findViewById(R.id.btn_search).performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertEquals(null, ShadowDialog.getLatestDialog());

        service(IRelation.class).addFriend("打扰了", asker.UPwd, me.UID, asker.UID);
        NeedIntroduceListActivity requests = open(NeedIntroduceListActivity.class, null);
        // The row's left control ignores the request.
        row(requests.listView, 0).findViewById(R.id.person_operation_left).performClick();
        until(() -> "已忽略".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已忽略", ShadowToast.getTextOfLatestToast());
        assertEquals(0, service(com.belvatro.generate.UserData.IUserData.class).getMyFriendsList("1", "20", me.UPwd, me.UID).data.size());
    }
}
