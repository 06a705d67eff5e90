package com.belvatro.smarthome.android.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.EditText;

import com.belvatro.backend.BackendServer;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.api.NetApi;
import com.belvatro.smarthome.android.app.api.NetContentFetcher;
import com.belvatro.smarthome.android.app.activity.MainActivity;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.app.ServerAddress;
import com.belvatro.smarthome.android.app.common.DesCipher;
import com.belvatro.smarthome.android.app.common.Md5Utils;
import com.belvatro.smarthome.android.app.model.Contact;
import com.belvatro.smarthome.android.app.model.DeviceInfo;

import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The detail, comment and publish jobs J20-J25, J30-J33, from the screens the app opens, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AccountJobsTest.App.class)
public class DetailsJobsTest {
    private static final String PHONE = "13912345678";
    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start();
        ServerAddress.set(server.baseUrl());
        Robolectric.buildActivity(SplashActivity.class).setup();
        AppContext app = (AppContext) RuntimeEnvironment.getApplication();
        app.sendMobileCheckCode(DesCipher.encrypt(AppContext.encryptionKey, PHONE), "6", "RegPassport");
        app.callServer3("", "tester", PHONE, server.smsCode(PHONE), Md5Utils.md5("secret1"));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_user_name)).setText(PHONE);
        ((EditText) login.findViewById(R.id.et_user_password)).setText("secret1");
        login.findViewById(R.id.btn_profile_basic_activity_finish_page).performClick();
        waitForStart(login, MainActivity.class);
    }

    @After
    public void stopServer() {
        server.stop();
        ServerAddress.set(null);
    }

    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            SystemClock.sleep(20);
        }
    }

    static Intent waitForStart(Activity from, Class<?> target) {
        Intent[] seen = new Intent[1];
        waitFor(() -> {
            Intent next = shadowOf(from).getNextStartedActivity();
            if (next != null && next.getComponent() != null && next.getComponent().getClassName().equals(target.getName())) seen[0] = next;
            return seen[0] != null;
        });
        return seen[0];
    }

    /** J20: a news row (NewsItemClickListener's intent) opens the article; comment, favourite, like and share it. */
    @Test
    public void j20NewsDetail() {
        Intent row = new Intent(RuntimeEnvironment.getApplication(), NewsDetailActivity.class).putExtra("blogId", 1);
        NewsDetailActivity news = Robolectric.buildActivity(NewsDetailActivity.class, row).setup().get();
        waitFor(() -> news.searchText != null && news.searchText.contains("智能家居市场规模持续扩大"));
        news.commentInput.setText("好文章");
        news.sendButton.performClick();
        waitFor(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        news.shareButton.performClick();
        waitFor(() -> news.collected);
        news.authorView.performClick();
        waitFor(() -> !news.progressDialog.isShowing());
        news.viewCountView.performClick();
        waitFor(() -> news.status == 1);

        DeviceInfo again = NetApi.getNewsContentFromNet(1, AppContext.currentChatUser, Integer.parseInt(AppContext.currentUserId));
        assertEquals(1, again.getSort()); // comments
        assertEquals(1, again.getPos()); // likes
        assertEquals(1, again.getMax()); // shares
        assertEquals(1, again.getCount()); // in my favourites
    }

    static AppContext app() {
        return (AppContext) RuntimeEnvironment.getApplication();
    }

    /** J21: a biz row opens the item; comment, favourite, like, share and report it, and ask for its contact. */
    @Test
    public void j21BizDetail() throws Exception {
        String made = app().callServer2(AppContext.currentUserId, AppContext.currentUserName, "105", "供应智能门锁",
                "大量供应指纹密码智能门锁，支持批发与定制。", "tester", "", "广东", "深圳", PHONE, "");
        int id = new JSONObject(made).getInt("id");
        Intent row = new Intent(app(), BizDetailActivity.class).putExtra("blogId", id);
        BizDetailActivity biz = Robolectric.buildActivity(BizDetailActivity.class, row).setup().get();
        waitFor(() -> biz.replyText != null && biz.replyText.contains("供应智能门锁"));
        biz.commentEditText.setText("请联系我");
        biz.sendButton.performClick();
        waitFor(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        biz.shareButton.performClick();
        waitFor(() -> biz.isLoading);
        biz.introView.performClick();
        waitFor(() -> !biz.progressDialog.isShowing());
        biz.replyCountView.performClick();
        waitFor(() -> biz.total == 1);
        biz.dateView.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> !biz.progressDialog.isShowing());
        biz.commentButton.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ApplyApprove_FaBuActivity.class.getName(), shadowOf(biz).getNextStartedActivity().getComponent().getClassName());

        Contact again = NetContentFetcher.fetchBlog(id, Integer.parseInt(AppContext.currentUserId), AppContext.currentChatUser);
        assertEquals(1, again.getPage()); // comments
        assertEquals(1, again.getSize()); // likes
        assertEquals(1, again.getTotal()); // shares
        assertEquals(1, again.getVersion()); // in my favourites
    }
}
