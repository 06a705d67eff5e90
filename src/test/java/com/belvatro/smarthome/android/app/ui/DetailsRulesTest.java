/*
 * Drives the detail screens (news, business, event, share and anonymous share) and the publish
 * forms through Robolectric against the test server set up by DetailsTestSupport, then checks
 * labels, toasts, alarms and what the server reports back. Each test builds an activity from an
 * intent whose extra names the item, blocks in waitFor until an asynchronous load or request has
 * settled, then taps views and asserts. Settling is usually marked by a label gaining text or the
 * progress dialog closing. Several tests point ServerAddress at a refused loopback port or at a
 * local HttpServer to drive the failure paths and to read what a request carried.
 */
package com.belvatro.smarthome.android.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.activity.share.BusinessShareActivity;
import com.belvatro.smarthome.android.app.activity.share.ShareActivity;
import com.belvatro.smarthome.android.app.api.NetApi;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.app.ServerAddress;
import com.belvatro.smarthome.android.app.common.DesCipher;
import com.belvatro.smarthome.android.app.common.Md5Utils;
import com.belvatro.smarthome.android.app.model.DeviceInfo;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The rules and error paths the detail and publish jobs rest on. */
public class DetailsRulesTest extends DetailsTestSupport {

    /** A second tap on like or favourite withdraws it, on the server too. */
    @Test
    public void secondTapWithdrawsLikeAndFavourite() {
        // Article 1 is the shared fixture item that most of the like tests here open.
        NewsDetailActivity news = Robolectric.buildActivity(NewsDetailActivity.class,
                new Intent(app(), NewsDetailActivity.class).putExtra("blogId", 1)).setup().get();
        // A non-null searchText is taken as the sign that the detail has finished loading; tapping
        // earlier would act on an empty screen.
        waitFor(() -> news.searchText != null);
        // The first pass sets like (authorView) and favourite (shareButton) and the second pass
        // clears both. Each tap waits for its dialog to close so that two requests are never in
        // flight together.
        for (int tap = 0; tap < 2; tap++) {
            news.authorView.performClick();
            waitFor(() -> !news.progressDialog.isShowing());
            news.shareButton.performClick();
            waitFor(() -> !news.progressDialog.isShowing());
        }
        assertEquals("(0)", news.authorView.getText().toString());
        // Reads the article straight from the server rather than from the screen, so the two zero
        // checks cover the stored state as well as the label.
        DeviceInfo again = NetApi.getNewsContentFromNet(1, AppContext.currentChatUser, Integer.parseInt(AppContext.currentUserId));
        assertEquals(0, again.getPos());
        assertEquals(0, again.getCount());
    }

    /** J23: a share's likers show whole in their 觉得很赞 line, which my like joins. */
    @Test
    public void shareLikersLineTakesMyLike() throws Exception {
        // "0" is the argument the non-anonymous share tests pass; the tests that open the
        // anonymous detail screen pass "1".
        int id = shareOfAnotherUser("0");
        // Another user likes the share before it opens, so the likers line starts with exactly one
        // name.
        app().callServer3("Share", otherUser()[0], id + "", "1", "1", otherUser()[1], "");
        ShareDetailActivity share = Robolectric.buildActivity(ShareDetailActivity.class,
                new Intent(app(), ShareDetailActivity.class).putExtra("shareID", id)).setup().get();
        // The first child of detailContainer is the likers line, and it exists only once the
        // detail has loaded.
        waitFor(() -> share.detailContainer.getChildCount() > 0);
        TextView likers = (TextView) share.detailContainer.getChildAt(0);
        assertEquals("organizer觉得很赞！", likers.getText().toString());
        share.upText.performClick();
        waitFor(() -> !share.progressDialog.isShowing());
        // My name is put in front of the existing liker and joined with "、", so the newest liker
        // reads first.
        assertEquals(AppContext.currentCompany + "、organizer觉得很赞！", likers.getText().toString());
    }

    /** J20, J23: a withdrawn like takes my name, standing last, out of the likers line with its "、"; the names before it stay. */
    @Test
    public void withdrawnLikeLeavesTheOtherLikers() throws Exception {
        // Registers a second user. The password is stored as its MD5 hash, and the same hash is
        // used for both sign-up and login.
        String phone = "13800002222", pwd = Md5Utils.md5("zhang12");
        // The phone number is DES-encrypted with AppContext.encryptionKey before the check-code
        // request, and the registration call then reads the code back from the test server.
        app().sendMobileCheckCode(DesCipher.encrypt(AppContext.encryptionKey, phone), "6", "RegPassport");
        app().callServer3("", "张三", phone, server.smsCode(phone), pwd);
        // The new user's UID is taken from data[0].UID of the login reply.
        String uid = new JSONObject(app().loginServer(phone, pwd)).getJSONArray("data").getJSONObject(0).getString("UID");
        int id = shareOfAnotherUser("0");
        // Both the article ("art", 1) and the share get the same two likes, with the current user
        // first and the new user second.
        for (String[] like : new String[][] {{"art", "1"}, {"Share", id + ""}}) {
            app().callServer3(like[0], AppContext.currentUserId, like[1], "1", "1", AppContext.currentUserName, "");
            app().callServer3(like[0], uid, like[1], "1", "1", pwd, "");
        }
        NewsDetailActivity news = Robolectric.buildActivity(NewsDetailActivity.class,
                new Intent(app(), NewsDetailActivity.class).putExtra("blogId", 1)).setup().get();
        waitFor(() -> news.searchText != null);
        // The later liker comes first, so the current user ("tester") stands last. This is the
        // position whose "、" must go with it on withdrawal.
        assertEquals("张三、tester", news.sourceView.getText().toString());
        news.authorView.performClick();
        waitFor(() -> !news.progressDialog.isShowing());
        assertEquals("张三", news.sourceView.getText().toString());
        // One name remains, so the line must stay visible rather than hide as it would with no
        // likers.
        assertEquals(View.VISIBLE, news.sourceView.getVisibility());
        ShareDetailActivity share = Robolectric.buildActivity(ShareDetailActivity.class,
                new Intent(app(), ShareDetailActivity.class).putExtra("shareID", id)).setup().get();
        waitFor(() -> share.detailContainer.getChildCount() > 0);
        // The current user already liked this share at setup, so this single tap withdraws the
        // like.
        share.upText.performClick();
        waitFor(() -> !share.progressDialog.isShowing());
        assertEquals("张三觉得很赞！", ((TextView) share.detailContainer.getChildAt(0)).getText().toString());
    }

    /** A sole liker who withdraws the like and likes again shows as the one liker, once, in a shown line. */
    @Test
    public void soleLikerLikingAgainShowsOnce() throws Exception {
        int id = shareOfAnotherUser("0");
        // The like is set before opening, so the first tap withdraws it and the second sets it
        // again.
        app().callServer3("Share", AppContext.currentUserId, id + "", "1", "1", AppContext.currentUserName, "");
        ShareDetailActivity share = Robolectric.buildActivity(ShareDetailActivity.class,
                new Intent(app(), ShareDetailActivity.class).putExtra("shareID", id)).setup().get();
        waitFor(() -> share.detailContainer.getChildCount() > 0);
        for (int tap = 0; tap < 2; tap++) {
            share.upText.performClick();
            waitFor(() -> !share.progressDialog.isShowing());
        }
        // The name must appear exactly once. A stale copy left over from the withdrawal would show
        // as a doubled name.
        assertEquals(AppContext.currentCompany + "觉得很赞！", ((TextView) share.detailContainer.getChildAt(0)).getText().toString());
        // After the last tap the share has a liker again, so the scroll view that holds the line
        // must be visible.
        assertEquals(View.VISIBLE, share.scrollView.getVisibility());

        NewsDetailActivity news = Robolectric.buildActivity(NewsDetailActivity.class,
                new Intent(app(), NewsDetailActivity.class).putExtra("blogId", 1)).setup().get();
        waitFor(() -> news.searchText != null);
        // Three taps flip the like state an odd number of times, ending opposite to where it
        // began. The assertion expects my name alone in the line.
        for (int tap = 0; tap < 3; tap++) {
            news.authorView.performClick();
            waitFor(() -> !news.progressDialog.isShowing());
        }
        assertEquals(AppContext.currentCompany, news.sourceView.getText().toString());
    }

    /** A detail whose item is gone says so and closes. */
    @Test
    public void missingItemsCloseWithAMessage() {
        // Id 999 is used as an item the server does not have, for all three detail kinds.
        NewsDetailActivity news = Robolectric.buildActivity(NewsDetailActivity.class,
                new Intent(app(), NewsDetailActivity.class).putExtra("blogId", 999)).setup().get();
        // Each screen must finish on its own; waitFor only returns once isFinishing is true.
        waitFor(news::isFinishing);
        BizDetailActivity biz = Robolectric.buildActivity(BizDetailActivity.class,
                new Intent(app(), BizDetailActivity.class).putExtra("blogId", 999)).setup().get();
        waitFor(biz::isFinishing);
        EventDetailActivity event = Robolectric.buildActivity(EventDetailActivity.class,
                new Intent(app(), EventDetailActivity.class).putExtra("eventHuoDongID", 999)).setup().get();
        waitFor(event::isFinishing);
        // Only the latest toast is checked, so this covers the event screen's message, which was
        // shown last.
        assertEquals("该信息不存在", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Opens an event detail and returns it only after signupCountLabel has text, which the tests
     * use as the sign that the event has loaded.
     */
    EventDetailActivity openEvent(int id) {
        EventDetailActivity event = Robolectric.buildActivity(EventDetailActivity.class,
                new Intent(app(), EventDetailActivity.class).putExtra("eventHuoDongID", id)).setup().get();
        waitFor(() -> event.signupCountLabel.getText().length() > 0);
        return event;
    }

    /** Sign-up opens only while it runs; the form wants an email when the event asks; the server refuses a second sign-up; the 3-day reminder is set 3 days before the start. */
    @Test
    public void signUpRules() throws Exception {
        String[] u = otherUser();
        // The sign-up window is passed as at(-3) and at(-1), both negative offsets. The last
        // argument "0" is the one value that differs from the email-required event below apart
        // from title and times.
        int closed = new JSONObject(app().callServer(u[0], u[1], "109", "organizer", "已截止的沙龙", "<p>x</p>", "沙龙",
                "广东", "深圳", "南山", at(3), at(4), "0", at(-3), at(-1), "0", "", "", "0", "1", "0")).getInt("id");
        EventDetailActivity event = openEvent(closed);
        // detailTitleText is the view whose tap starts sign-up. Here it shows a toast instead of
        // opening the form.
        event.detailTitleText.performClick();
        assertEquals("本活动已经过了报名时间或者还未开始报名", ShadowToast.getTextOfLatestToast());

        String start = at(5);
        int mail = new JSONObject(app().callServer(u[0], u[1], "109", "organizer", "需邮箱的沙龙", "<p>x</p>", "沙龙",
                "广东", "深圳", "南山", start, at(6), "0", at(-1), at(2), "0", "", "", "0", "1", "1")).getInt("id");
        event = openEvent(mail);
        event.detailTitleText.performClick();
        // The form is launched as a separate activity, so it is built from the intent the event
        // screen started.
        BaoMingDialog form = Robolectric.buildActivity(BaoMingDialog.class, shadowOf(event).getNextStartedActivity()).setup().get();
        form.nameEdit.setText("张三");
        form.phoneEdit.setText(PHONE);
        form.companyEdit.setText("星河科技");
        form.submitButton.performClick();
        // Name, phone and company are filled, so the missing email is the only thing left to
        // refuse.
        assertEquals("邮箱为必填", ShadowToast.getTextOfLatestToast());
        form.emailEdit.setText("zs@example.com");
        form.submitButton.performClick();
        // The alert appears only after the server accepts the sign-up, so its message doubles as
        // the success signal.
        waitFor(() -> "报名成功，是否需要在活动开始前提醒您？".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
        // The neutral button is the choice that the test expects to set the 3-day reminder.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        // Running the main looper lets the alarm scheduling that the click posted actually happen
        // before AlarmManager is read.
        shadowOf(Looper.getMainLooper()).idle();
        long at = shadowOf((AlarmManager) app().getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm().triggerAtTime;
        // The first 16 characters of start are parsed at minute precision, and 3 × 86,400,000 =
        // 259,200,000 ms is subtracted for the three days.
        long expected = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(start.substring(0, 16)).getTime() - 3 * 86400000L;
        // Integer division then multiplication drops the milliseconds, so a trigger of
        // 1,700,000,000,123 compares as 1,700,000,000,000.
        assertEquals(expected, at / 1000 * 1000);

        // The same intent is reused, so the second sign-up targets the same event with the same
        // details.
        BaoMingDialog again = Robolectric.buildActivity(BaoMingDialog.class, form.getIntent()).setup().get();
        again.nameEdit.setText("张三");
        again.phoneEdit.setText(PHONE);
        again.companyEdit.setText("星河科技");
        again.emailEdit.setText("zs@example.com");
        again.submitButton.performClick();
        waitFor(() -> "您已经报过名了".equals(ShadowToast.getTextOfLatestToast()));
        // After a refused sign-up the submit button must be visible again so that the user can
        // still act.
        assertEquals(View.VISIBLE, again.submitButton.getVisibility());
    }

    /** J22: a sign-up that can't reach the server says so and gives the submit button back. */
    @Test
    public void signUpOutOfReachCanBeSentAgain() throws Exception {
        EventDetailActivity event = openEvent(eventOfAnotherUser());
        event.detailTitleText.performClick();
        BaoMingDialog form = Robolectric.buildActivity(BaoMingDialog.class, shadowOf(event).getNextStartedActivity()).setup().get();
        form.nameEdit.setText("张三");
        form.phoneEdit.setText(PHONE);
        form.companyEdit.setText("星河科技");
        // Port 1 on loopback refuses connections. It is set after the form has loaded, so only the
        // submit request fails.
        ServerAddress.set("http://127.0.0.1:1/");
        form.submitButton.performClick();
        waitFor(() -> !form.progressDialog.isShowing());
        // The button hidden during the request must come back once the failure is handled.
        assertEquals(View.VISIBLE, form.submitButton.getVisibility());
        assertEquals(app().getString(R.string.network_unavailable), ShadowToast.getTextOfLatestToast());
    }

    /** J23: reporting an anonymous share sends the reporter's phone number and key. */
    @Test
    public void anonymousShareReportCarriesThePhoneAndKey() throws Exception {
        int id = shareOfAnotherUser("1");
        ShareDetailNiMingActivity niming = Robolectric.buildActivity(ShareDetailNiMingActivity.class,
                new Intent(app(), ShareDetailNiMingActivity.class).putExtra("shareID", id)).setup().get();
        // A like count of "(0)" is the sign that the anonymous detail has loaded.
        waitFor(() -> "(0)".equals(niming.likeView.getText().toString()));
        // A one-element array lets the handler, which runs on the server's own thread, hand the
        // body back, because a lambda cannot assign a local variable.
        String[] sent = new String[1];
        // Port 0 lets the system pick a free port, which is read back below.
        HttpServer recorder = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        recorder.createContext("/", ex -> {
            sent[0] = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // The reply carries status "ok", so the client takes the report as accepted and closes
            // its dialog.
            byte[] reply = "{\"status\":\"ok\",\"msg\":\"ok\"}".getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, reply.length);
            ex.getResponseBody().write(reply);
            // Closing the exchange ends the response; without it the client would keep waiting.
            ex.close();
        });
        recorder.start();
        // From here on every request goes to the recorder instead of the test server.
        ServerAddress.set("http://127.0.0.1:" + recorder.getAddress().getPort() + "/");
        // Tapping nameView raises the report confirmation, and the positive button sends the
        // report.
        niming.nameView.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The wait covers both the body being captured and the dialog closing, so the assertions
        // never race the handler.
        waitFor(() -> sent[0] != null && !niming.progressDialog.isShowing());
        // A delay of 0 stops the recorder at once and frees its port.
        recorder.stop(0);
        // Passing the body as the message prints it when the check fails.
        assertTrue(sent[0], sent[0].contains("mobileNo=" + PHONE));
        assertTrue(sent[0], sent[0].contains("uKey=" + AppContext.currentChatUser));
    }

    /** J22, J23: when a Wi-Fi login page answers instead of the server, the sign-up form and an anonymous share's collect say so rather than crash. */
    @Test
    public void aPageThatIsNotTheServersIsReported() throws Exception {
        int id = shareOfAnotherUser("1");
        ShareDetailNiMingActivity niming = Robolectric.buildActivity(ShareDetailNiMingActivity.class,
                new Intent(app(), ShareDetailNiMingActivity.class).putExtra("shareID", id)).setup().get();
        waitFor(() -> "(0)".equals(niming.likeView.getText().toString()));
        // The login page stands in the server's place before the form is built, so the form's
        // first request already meets it.
        HttpServer portal = AccountJobsTest.wifiLoginPage();
        // No extras are passed; the toast awaited next comes from this form's own setup.
        Robolectric.buildActivity(BaoMingDialog.class).setup();
        waitFor(() -> "网络错误，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        // shareButton sends the collect request, which also meets the login page.
        niming.shareButton.performClick();
        // There is no assertion after this. The test passes when the dialog closes instead of the
        // screen crashing.
        waitFor(() -> !niming.progressDialog.isShowing());
        portal.stop(0);
    }

    /** J22: the 1-day reminder of an event at 12:30 in January of next year is set for 12:30 the day before, in that year. */
    @Test
    public void dayBeforeReminderKeepsTheStartsHourAndYear() throws Exception {
        String[] u = otherUser();
        // January 15 of next year is always in the future, whatever today's date is.
        String start = (Calendar.getInstance().get(Calendar.YEAR) + 1) + "-01-15 12:30:00";
        // The end time is the same day with 12:30 replaced by 18:00.
        int id = new JSONObject(app().callServer(u[0], u[1], "109", "organizer", "新年沙龙", "<p>x</p>", "沙龙",
                "广东", "深圳", "南山", start, start.replace("12:30", "18:00"), "0", at(-1), at(2), "0", "", "", "0", "1", "0")).getInt("id");
        EventDetailActivity event = openEvent(id);
        event.detailTitleText.performClick();
        BaoMingDialog form = Robolectric.buildActivity(BaoMingDialog.class, shadowOf(event).getNextStartedActivity()).setup().get();
        form.nameEdit.setText("张三");
        form.phoneEdit.setText(PHONE);
        form.companyEdit.setText("星河科技");
        form.submitButton.performClick();
        waitFor(() -> "报名成功，是否需要在活动开始前提醒您？".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
        // The positive button is the choice that sets the 1-day reminder.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        long at = shadowOf((AlarmManager) app().getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm().triggerAtTime;
        // Subtracting 86,400,000 ms moves the 15th at 12:30 to the 14th at 12:30, keeping both the
        // hour and the year.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(start).getTime() - 86400000L, at / 1000 * 1000);
    }

    /** An event's start time chosen first stays when its start date is picked after it. */
    @Test
    public void eventStartDateKeepsTheChosenTime() {
        FaBuEventActivity event = Robolectric.buildActivity(FaBuEventActivity.class).setup().get();
        // The listeners are called directly with a null picker, and the time 14:30 is set before
        // any date.
        new EventStartTimeSetListener(new EventStartTimeClickListener(event)).onTimeSet(null, 14, 30);
        // The month argument is 0-based, so 0 means January, which gives 2030-01-02.
        new EventStartDateSetListener(new EventStartDateClickListener(event)).onDateSet(null, 2030, 0, 2);
        assertEquals("2030-01-02", event.endDateText.getText().toString());
        assertEquals("14:30", event.endTimeText.getText().toString());
    }

    /** The publish forms refuse a short title or content and a time range that runs backwards. */
    @Test
    public void publishFormsRefuseBadInput() {
        FaBuBizActivity biz = Robolectric.buildActivity(FaBuBizActivity.class).setup().get();
        biz.phoneEdit.setText(PHONE);
        biz.titleEdit.setText("供应");
        // validateForm returns false and shows its reason as a toast. The phone is filled so that
        // only the title can fail here.
        assertTrue(!biz.validateForm());
        assertEquals("您输入的标题长度不够！", ShadowToast.getTextOfLatestToast());
        biz.titleEdit.setText("供应智能照明");
        // The title now passes, so the too-short content is the only remaining fault.
        biz.contentEdit.setText("太短了");
        assertTrue(!biz.validateForm());
        assertEquals("您输入的内容长度不够！", ShadowToast.getTextOfLatestToast());

        FaBuEventActivity event = Robolectric.buildActivity(FaBuEventActivity.class).setup().get();
        event.titleEdit.setText("体验日");
        assertTrue(!event.validateForm());
        // "体验日" has three characters, below the 4 to 16 the message asks for; "智能家居体验日" (seven
        // characters) passes.
        assertEquals("您输入的标题长度有误，请重新输入标题(4~16字)", ShadowToast.getTextOfLatestToast());
        event.titleEdit.setText("智能家居体验日");
        // A day start just one millisecond after signupEndMillis is already refused.
        event.dayStartMillis = event.signupEndMillis + 1;
        assertTrue(!event.validateForm());
        assertEquals("您选择活动的时间有误", ShadowToast.getTextOfLatestToast());
    }

    /** On an anonymous share the editor's reply goes out as a rumour refutation (ShareReplyAddV2) and comes back to the list. */
    @Test
    public void anonymousShareReplyThroughTheEditor() throws Exception {
        int id = shareOfAnotherUser("1");
        ShareDetailNiMingActivity niming = Robolectric.buildActivity(ShareDetailNiMingActivity.class,
                new Intent(app(), ShareDetailNiMingActivity.class).putExtra("shareID", id)).setup().get();
        waitFor(() -> "(0)".equals(niming.likeView.getText().toString()));
        // The left arrow opens the comment editor for a result.
        niming.findViewById(R.id.left_arrow_imgview).performClick();
        Intent editor = shadowOf(niming).getNextStartedActivityForResult().intent;
        CommentPubActivity pub = Robolectric.buildActivity(CommentPubActivity.class, editor).setup().get();
        pub.mentionInput.setText("这是谣言");
        pub.submitButton.performClick();
        waitFor(pub::isFinishing);
        // The editor's result code and intent are delivered by hand with receiveResult, the same
        // way a finished activity hands them back.
        shadowOf(niming).receiveResult(editor, shadowOf(pub).getResultCode(), shadowOf(pub).getResultIntent());
        assertEquals("这是谣言", niming.commentItems.get(niming.commentItems.size() - 1).getSubtitle());
        // Reading the comment list back from the server checks the stored reply, not only the
        // local list.
        assertEquals("2", NetApi.getShareCommentList(1, AppContext.currentChatUser, id + "", "1").get(0).getHint());
    }

    /** J23: with the server out of reach, a comment or like on an anonymous share closes its progress dialog. */
    @Test
    public void unreachableServerClosesTheAnonymousShareDialogs() throws Exception {
        int id = shareOfAnotherUser("1");
        ShareDetailNiMingActivity niming = Robolectric.buildActivity(ShareDetailNiMingActivity.class,
                new Intent(app(), ShareDetailNiMingActivity.class).putExtra("shareID", id)).setup().get();
        waitFor(() -> "(0)".equals(niming.likeView.getText().toString()));
        // Port 1 refuses, so both the comment and the like fail.
        ServerAddress.set("http://127.0.0.1:1/");
        niming.commentEdit.setText("收到");
        niming.submitButton.performClick();
        waitFor(() -> !niming.progressDialog.isShowing());
        niming.likeView.performClick();
        // There are no assertions. The test passes only if each wait sees its dialog close.
        waitFor(() -> !niming.progressDialog.isShowing());
    }

    /** A comment's reply button turns the reply bar to that comment; the reply is stored under it. */
    @Test
    public void replyGoesUnderTheComment() {
        NewsDetailActivity news = Robolectric.buildActivity(NewsDetailActivity.class,
                new Intent(app(), NewsDetailActivity.class).putExtra("blogId", 3)).setup().get();
        waitFor(() -> news.searchText != null);
        news.commentInput.setText("第一条");
        news.sendButton.performClick();
        // The adapter is created asynchronously, so the wait checks it for null before counting
        // rows.
        waitFor(() -> news.commentAdapter != null && news.commentAdapter.getCount() == 1);
        // The row is rendered through the adapter so that its reply button, share_tv2, can be
        // reached and clicked.
        View row = news.commentAdapter.getView(0, null, news.commentList);
        row.findViewById(R.id.share_tv2).performClick();
        ((EditText) news.findViewById(R.id.content)).setText("同意");
        news.findViewById(R.id.submit).performClick();
        // The server is polled until the first comment holds one reply, since the submit runs in
        // the background.
        waitFor(() -> NetApi.getCommentList(1, AppContext.currentUserId, "art", "3", "").get(0).getReplies().size() == 1);
        // reUser is the name of the user who replied, here the test account.
        assertEquals("tester", NetApi.getCommentList(1, AppContext.currentUserId, "art", "3", "").get(0).getReplies().get(0).reUser);
    }

    /** An image shared from another app goes through the chooser into the biz form's pictures, with its text. */
    @Test
    public void imageSharedIntoTheBizForm() throws Exception {
        File png = new File(app().getCacheDir(), "shared.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // A real 40×30 PNG is written so that the form has an actual file to load.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The text and the stream are both carried by a single ACTION_SEND intent.
        Intent send = new Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_TEXT, "新品到货")
                .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(png));
        ShareActivity chooser = Robolectric.buildActivity(ShareActivity.class, send).setup().get();
        chooser.findViewById(R.id.share_to_business).performClick();
        // The chooser starts the business form by intent, so the form is built from that intent.
        BusinessShareActivity form = Robolectric.buildActivity(BusinessShareActivity.class, shadowOf(chooser).getNextStartedActivity()).setup().get();
        // Pictures are added asynchronously, so the test waits for exactly one entry.
        waitFor(() -> form.pictureUrls.size() == 1);
        assertEquals("新品到货", form.contentEdit.getText().toString());
        // The stored entry is a local file path that must exist on disk.
        assertTrue(new File(form.pictureUrls.get(0)).exists());
    }
}
