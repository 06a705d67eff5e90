/*
 * Drives the account flows through the app's real activities under Robolectric, against a local
 * BackendServer. Requests run on the app's own threads, and replies reach the screens through the
 * main looper. App clears process-wide statics before AppContext.onCreate, so each test starts
 * signed out and with empty chat state. startServer then points ServerAddress at a new server,
 * builds the splash screen and zeroes the resend throttle. waitFor and waitForStart poll until a
 * flag, a toast or a started activity appears, and fail after 15 s. registerUser and login build
 * the signed-in state most tests need, and drawer and tapRow reach the rows of the Mine drawer.
 */
package com.belvatro.smarthome.android.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.content.LocalBroadcastManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belvatro.backend.BackendServer;
import com.belvatro.smarthome.android.app.BelvatroApplication;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.TabsTestSupport;
import com.belvatro.smarthome.android.app.activity.MainActivity;
import com.belvatro.smarthome.android.app.activity.mine.MyMessageActivity;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.app.ServerAddress;
import com.belvatro.smarthome.android.app.chat.ChatService;
import com.belvatro.smarthome.android.app.common.DesCipher;
import com.belvatro.smarthome.android.app.common.Md5Utils;
import com.belvatro.smarthome.android.app.common.SettingsStore;
import com.belvatro.smarthome.android.app.common.StringUtils;
import com.belvatro.smarthome.android.app.concurrence.ThreadPoolHelper;
import com.belvatro.smarthome.android.app.v2.SecuritySettingsActivity;
import com.easemob.chat.EMChatManager;
import com.sun.net.httpserver.HttpServer;
import com.umeng.update.UmengUpdateAgent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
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

/** The account jobs J02-J08 and the first run, from the screens the app opens, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AccountJobsTest.App.class)
public class AccountJobsTest {
    /**
     * The single phone every test registers; server.smsCode looks codes up by this plain number.
     */
    private static final String PHONE = "13912345678";
    private BackendServer server;
    /**
     * Built in setUp, so each test has a launcher whose started activities it can inspect.
     */
    private SplashActivity splash;

    /**
     * The app's Application as the manifest names it, each test a new process: the process-wide
     * singletons, red points and chat stand-in start empty, nobody is signed in, and teardown's
     * onTerminate (never called on a device) ends no process.
     */
    public static class App extends AppContext {
        /**
         * The clearing has to happen before super.onCreate, or the app's startup would pick up
         * objects left by an earlier test.
         */
        @Override
        public void onCreate() {
            try {
                // The same four names are tried on both classes; a name that a class lacks is
                // skipped through the empty catch.
                for (Class<?> c : new Class<?>[] {BelvatroApplication.class, SettingsStore.class}) {
                    for (String name : new String[] {"localDataStore", "services", "instance", "appState"}) {
                        try {
                            Field f = c.getDeclaredField(name);
                            f.setAccessible(true);
                            // These are static fields, so null is passed as the target object.
                            f.set(null, null);
                        } catch (NoSuchFieldException absent) {
                        }
                    }
                }
                // the conversations screen fetches the friends once a process; the chat service's user; the update SDK's listener
                reset(MyMessageActivity.class, "requested", false);
                reset(ChatService.class, "currentUser", "");
                reset(UmengUpdateAgent.class, "updateListener", null);
                // an earlier test's local receivers and queued pool tasks don't reach this one's app
                reset(LocalBroadcastManager.class, "mInstance", null);
                // shutdownNow interrupts running tasks and drops queued ones before the field is
                // cleared, so no earlier test's task runs against this app.
                ThreadPoolHelper.getExecutor().shutdownNow();
                reset(ThreadPoolHelper.class, "executor", null);
                // the chat stand-in is the chat server: its accounts and conversations are a test's own
                for (String name : new String[] {"accounts", "conversations", "messages", "pending"}) {
                    // These maps belong to the singleton instance; they are emptied in place, not
                    // replaced.
                    Field f = EMChatManager.class.getDeclaredField(name);
                    f.setAccessible(true);
                    ((Map<?, ?>) f.get(EMChatManager.getInstance())).clear();
                }
            } catch (ReflectiveOperationException e) {
                // A failed reflective step stops app creation, so the test fails at startup
                // instead of running with stale state.
                throw new IllegalStateException(e);
            }
            // nobody signed in yet, to the app (as its logout leaves it) or to chat
            AppContext.currentUserId = "0";
            AppContext.currentEnterprise = null;
            AppContext.currentUserName = "";
            AppContext.currentCompany = "";
            AppContext.currentRole = "";
            EMChatManager.getInstance().logout();
            // super runs last, so AppContext's startup sees the cleared fields and signed-out
            // values.
            super.onCreate();
        }

        /**
         * Sets one named static field; unlike the loop above, a missing field throws and fails app
         * creation.
         */
        private static void reset(Class<?> c, String name, Object value) throws ReflectiveOperationException {
            Field f = c.getDeclaredField(name);
            f.setAccessible(true);
            f.set(null, value);
        }

        @Override
        public void onTerminate() {
        }
    }

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start();
        // The address must be in place before the splash screen is built.
        ServerAddress.set(server.baseUrl());
        // the app starts at its launcher, whose network check the GET requests go by
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // the 60 s resend throttle is one clock for the whole process
        Field last = StringUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // Zeroing it lets each test's first code request through, whatever an earlier test
        // clicked.
        last.setLong(null, 0L);
    }

    @After
    public void stopServer() {
        server.stop();
        // Clearing the address keeps later code from reaching this stopped server.
        ServerAddress.set(null);
    }

    /** A Wi-Fi login page answering in the server's place; the app's calls go to it from now on. */
    static HttpServer wifiLoginPage() throws IOException {
        // Port 0 lets the system choose a free port, which is read back below to build the
        // address.
        HttpServer portal = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        portal.createContext("/", ex -> {
            byte[] page = "<html>请先登录无线网络</html>".getBytes(StandardCharsets.UTF_8);
            // The length is sent up front, so the reply is a complete fixed-length page.
            ex.sendResponseHeaders(200, page.length);
            ex.getResponseBody().write(page);
            ex.close();
        });
        portal.start();
        // The caller has to stop the returned server; ServerAddress keeps pointing at it until
        // stopServer clears it.
        ServerAddress.set("http://127.0.0.1:" + portal.getAddress().getPort() + "/");
        return portal;
    }

    /** Runs the main looper until the condition holds; the app's threads run for real. */
    private static void waitFor(BooleanSupplier condition) {
        // The deadline uses the wall clock, so a condition that never holds fails after about 15
        // s.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            // a tick, not idle(): the home banner's slide reposts itself while the clock stands still
            TabsTestSupport.tick();
            SystemClock.sleep(20);
        }
    }

    private static Intent waitForStart(Activity from, Class<?> target) {
        // A one-element array lets the lambda record the match, since a captured local must be
        // effectively final.
        Intent[] seen = new Intent[1];
        waitFor(() -> {
            Intent next = shadowOf(from).getNextStartedActivity();
            // Each poll removes one started intent, and intents for other classes are thrown away.
            if (next != null && next.getComponent() != null && next.getComponent().getClassName().equals(target.getName())) seen[0] = next;
            return seen[0] != null;
        });
        return seen[0];
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * idle runs the main-thread work the click posted; replies from background threads still need
     * waitFor.
     */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static AppContext app() {
        return (AppContext) RuntimeEnvironment.getApplication();
    }

    /** A user made through the app's own server calls: SMS code, then RegPassport. */
    private void registerUser(String nick, String password) throws Exception {
        // The code is requested for the encrypted phone, but server.smsCode below reads it back by
        // the plain number.
        app().sendMobileCheckCode(DesCipher.encrypt(AppContext.encryptionKey, PHONE), "6", "RegPassport");
        // The password goes as its MD5 hash, which is also how login and loginServer send it
        // later.
        String reply = app().callServer3("", nick, PHONE, server.smsCode(PHONE), Md5Utils.md5(password));
        assertEquals("ok", new JSONObject(reply).getString("status"));
    }

    /**
     * Fills in the phone and password, taps the submit button, and returns only once MainActivity
     * has been started.
     */
    private LoginActivity login(String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_user_name, PHONE);
        type(login, R.id.et_user_password, password);
        click(login, R.id.btn_profile_basic_activity_finish_page);
        waitForStart(login, MainActivity.class);
        return login;
    }

    /** Home, its drawer opened by the Mine tab's avatar and drawn as it slides in: a signed-in user's panel. */
    private static MainActivity drawer() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the posted setup work before the avatar tap, so the Mine tab's avatar view is ready
        // to take the click.
        shadowOf(Looper.getMainLooper()).idle();
        main.avatarView.performClick();
        // Each poll draws the whole window into a 1x1 bitmap. The wait ends when the sliding
        // frame's left edge is at 0 and the logout panel exists with no pending layout, so tapRow
        // sees real heights.
        Canvas screen = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        waitFor(() -> {
            main.getWindow().getDecorView().draw(screen);
            View panel = main.findViewById(R.id.relativeLayoutLogout);
            return main.findViewById(R.id.slide_menu_frame).getLeft() == 0 && panel != null && !panel.isLayoutRequested();
        });
        return main;
    }

    /** A row of the drawer's user panel as the user sees it, with a height and its label; then tapped. */
    private static void tapRow(MainActivity main, int id, String label) {
        TextView row = (TextView) main.findViewById(id);
        // isShown together with a positive height means the row is visible and laid out, not just
        // present in the view tree.
        assertTrue(row.isShown() && row.getHeight() > 0);
        // The row ids do not match their labels, so checking the label is what ties each id to its
        // job.
        assertEquals(label, row.getText().toString());
        click(main, id);
    }

    private static MotionEvent at(float x) {
        // y is fixed at 100; only x varies. Downtime, event time and meta state are 0.
        return MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x, 100, 0);
    }

    @Test
    public void firstRunShowsTheGuideThenLoginOrRegister() {
        // the launcher's first run: its fade ends in the guide
        Intent guide = waitForStart(splash, SplashMainActivity.class);

        SplashMainActivity main = Robolectric.buildActivity(SplashMainActivity.class, guide).setup().get();
        // Each fling goes from x 400 to x 100 at a velocity of -1000, a leftward swipe; three of
        // them move through the first three guide pages.
        for (int page = 0; page < 3; page++) main.onFling(at(400), at(100), -1000, 0);
        assertFalse(main.findViewById(R.id.guide_image_four).isEnabled());
        // One more fling on the last page leaves the guide for the login-or-register chooser.
        main.onFling(at(400), at(100), -1000, 0);
        Intent choose = waitForStart(main, ChooseLorRActivity.class);

        ChooseLorRActivity chooser = Robolectric.buildActivity(ChooseLorRActivity.class, choose).setup().get();
        click(chooser, R.id.activity_tab_two_btn);
        waitForStart(chooser, RegisterActivity.class);
        click(chooser, R.id.iv_btn_login);
        waitForStart(chooser, LoginActivity.class);
    }

    @Test
    public void aLaterLaunchOpensHome() {
        // The first launch's guide start is taken off the queue; a second splash screen built in
        // the same process then opens home.
        waitForStart(splash, SplashMainActivity.class);
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitForStart(again, MainActivity.class);
    }

    @Test
    public void j02Register() {
        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(reg, R.id.account_input, "tester");
        type(reg, R.id.et_phone_number, PHONE);
        type(reg, R.id.et_password, "123");
        type(reg, R.id.et_confirm_pass, "123");
        type(reg, R.id.phone_code_input, "1");
        click(reg, R.id.register_btn);
        // The three-character password is rejected at once, with no wait, so no server reply is
        // involved.
        assertEquals("密码限制在6-16位之间", ShadowToast.getTextOfLatestToast());

        // leaving the phone field asks the server whether the phone is free
        reg.phoneInput.getOnFocusChangeListener().onFocusChange(reg.phoneInput, false);
        // registerResult is set once the server's answer about the phone arrives.
        waitFor(() -> reg.registerResult);
        click(reg, R.id.send_code_banner);
        // Waits until the server holds a code for the phone before reading it into the form.
        waitFor(() -> server.smsCode(PHONE) != null);
        type(reg, R.id.phone_code_input, server.smsCode(PHONE));
        type(reg, R.id.et_password, "secret1");
        type(reg, R.id.et_confirm_pass, "secret1");
        ((android.widget.CheckBox) reg.findViewById(R.id.register_agree_button)).setChecked(true);
        click(reg, R.id.register_btn);
        waitForStart(reg, ApplyApproveActivity.class);
        // A successful registration adds one to the app's register count and sets a positive
        // current user id.
        assertEquals(1, app().getRegisterCount());
        assertTrue(Long.parseLong(AppContext.currentUserId) > 0);
    }

    @Test
    public void j03LoginShowsTheServersMessageThenOpensHome() throws Exception {
        registerUser("tester", "secret1");
        LoginActivity bad = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(bad, R.id.et_user_name, PHONE);
        type(bad, R.id.et_user_password, "wrong12");
        click(bad, R.id.btn_profile_basic_activity_finish_page);
        // The wrong password's toast is the server's own message; it arrives from a background
        // reply, hence the wait.
        waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));

        login("secret1");
        // Login stores the phone and the uid in SettingsStore. currentUserName holds the
        // password's MD5, compared without regard to case.
        assertEquals(PHONE, SettingsStore.getInstance(app()).getProperty("perf_user_name"));
        assertEquals(AppContext.currentUserId, SettingsStore.getInstance(app()).getProperty("perf_uid"));
        assertTrue(Md5Utils.md5("secret1").equalsIgnoreCase(AppContext.currentUserName));
        // J101: the push alias is set after login
        assertEquals(Md5Utils.md5(AppContext.currentChatUser.toUpperCase()).toUpperCase(), app().getSharedPreferences("jpush", 0).getString("alias", null));
    }

    @Test
    public void j04ForgottenPasswordIsResetBySms() throws Exception {
        registerUser("tester", "secret1");
        FindPwdActivity find = Robolectric.buildActivity(FindPwdActivity.class).setup().get();
        type(find, R.id.et_phone_number, PHONE);
        click(find, R.id.send_code_banner);
        // the screen's own reply, not only the server's record: a later reply's toast would hide the next check's
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        type(find, R.id.phone_code_input, server.smsCode(PHONE));
        // A three-character new password is refused at once, before any request is sent.
        type(find, R.id.et_password, "new");
        click(find, R.id.submit_btn);
        assertEquals("密码限制在6-16位之间", ShadowToast.getTextOfLatestToast());
        type(find, R.id.et_password, "newpass1");
        click(find, R.id.submit_btn);
        waitForStart(find, LoginActivity.class);
        // The login call with the new password's hash succeeds, so the reset reached the server.
        assertEquals("ok", new JSONObject(app().loginServer(PHONE, Md5Utils.md5("newpass1"))).getString("status"));
    }

    @Test
    public void j04AnUnregisteredPhoneShowsWhyNoCodeIsSent() throws Exception {
        FindPwdActivity find = Robolectric.buildActivity(FindPwdActivity.class).setup().get();
        type(find, R.id.et_phone_number, PHONE);
        click(find, R.id.send_code_banner);
        // With no registration, the screen shows the server's reason that the phone is not
        // registered.
        waitFor(() -> "该手机号尚未注册".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void j05ChangePassword() throws Exception {
        registerUser("tester", "secret1");
        login("secret1");
        MainActivity main = drawer();
        tapRow(main, R.id.relativeLayoutAbout, "修改密码");
        UpdatePwdActivity update = Robolectric.buildActivity(UpdatePwdActivity.class, waitForStart(main, UpdatePwdActivity.class)).setup().get();
        type(update, R.id.oldPwdInput, "secret9");
        type(update, R.id.newPwdInput, "newpass1");
        type(update, R.id.confirmPwdInput, "newpass1");
        click(update, R.id.btnSubmit);
        // Asserted right after the click, with no wait for a reply.
        assertEquals("您输入的原密码错误", ShadowToast.getTextOfLatestToast());
        type(update, R.id.oldPwdInput, "secret1");
        click(update, R.id.btnSubmit);
        waitForStart(update, LoginActivity.class);
        // A successful change signs the user out: the login screen opens and the id is back to
        // "0".
        assertEquals("0", AppContext.currentUserId);
        assertEquals("ok", new JSONObject(app().loginServer(PHONE, Md5Utils.md5("newpass1"))).getString("status"));
    }

    @Test
    public void j06LogoutFromTheDrawerClearsTheSession() throws Exception {
        registerUser("tester", "secret1");
        login("secret1");
        // the drawer's user panel: its other rows open their screens or the app's share, and logout asks first
        MainActivity main = drawer();
        tapRow(main, R.id.relativeLayoutAccount, "隐私设置");
        waitForStart(main, SecuritySettingsActivity.class);
        tapRow(main, R.id.img_userinfo_adduser, "我的二维码");
        waitForStart(main, MyBarcodeActivity.class);
        tapRow(main, R.id.relativeLayoutSettings, "分享给好友");
        // The share row opens a dialog with at least one item instead of starting a screen.
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems().length > 0);
        tapRow(main, R.id.relativeLayoutLogout, "退出登录");
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // the logout thread clears the session, then logs out of chat
        waitFor(() -> {
            // Each poll removes one started service; the wait ends at the chat_logout action,
            // which is started after the session is cleared.
            Intent service = shadowOf(app()).getNextStartedService();
            return service != null && "com.belvatro.smarthome.android.intent.service.chat_logout".equals(service.getAction());
        });
        assertEquals("0", AppContext.currentUserId);
        assertEquals("", SettingsStore.getInstance(app()).getProperty("perf_user_name"));
        // Logout also empties the chat user along with the id and the stored user name.
        assertEquals("", AppContext.currentChatUser);
        // the drawer is told (LoginEvent) and offers to log in again
        waitFor(() -> main.findViewById(R.id.relativeLayoutLogout) == null);
    }

    @Test
    public void j07CertificationWithAPhotoThenItsResubmitForm() throws Exception {
        registerUser("tester", "secret1");
        login("secret1");
        ApplyApproveActivity apply = Robolectric.buildActivity(ApplyApproveActivity.class).setup().get();
        // The form opens with the signed-in phone already filled in.
        assertEquals(PHONE, ((TextView) apply.findViewById(R.id.ApplyApprove_Phone)).getText().toString());
        click(apply, R.id.ApplyApprove_Submit);
        // Submitting with no nickname is refused at once.
        assertEquals("您还没有输入昵称，请输入昵称", ShadowToast.getTextOfLatestToast());
        type(apply, R.id.ApplyApprove_Nickname, "张三");
        type(apply, R.id.ApplyApprove_Company, "星河科技");
        type(apply, R.id.ApplyApprove_Position, "经理");

        click(apply, R.id.et_emoji);
        AlertDialog choose = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(choose).clickOnItem(1); // the camera
        Intent camera = shadowOf(apply).getNextStartedActivityForResult().intent;
        // The test writes the file at apply.imagePath itself, taking the camera's place, before
        // handing back the result.
        try (FileOutputStream photo = new FileOutputStream(new File(apply.imagePath))) {
            photo.write(new byte[] {1, 2, 3, 4});
        }
        // The result comes back as RESULT_OK with null data, so the screen has to use the file at
        // its own imagePath.
        shadowOf(apply).receiveResult(camera, Activity.RESULT_OK, null);
        // The photo is added to imagePaths asynchronously, so the count is polled.
        waitFor(() -> apply.imagePaths.size() == 1);
        click(apply, R.id.ApplyApprove_Submit);
        // With a photo attached, the submit succeeds and opens home.
        waitForStart(apply, MainActivity.class);

        ApplyApprove_Re_Activity again = Robolectric.buildActivity(ApplyApprove_Re_Activity.class).setup().get();
        // The resubmit form loads the saved entry from the server, so the company field is polled
        // until it fills.
        waitFor(() -> "星河科技".equals(again.companyEdit.getText().toString()));
        assertEquals("张三", again.nicknameEdit.getText().toString());
        assertEquals(1, again.cachedNames.size());
    }

    /** J07: a photo upload answered by a page that is not the server's is reported and closes the progress dialog. */
    @Test
    public void j07UnreadablePhotoUploadReplyIsReported() throws Exception {
        registerUser("tester", "secret1");
        login("secret1");
        ApplyApproveActivity apply = Robolectric.buildActivity(ApplyApproveActivity.class).setup().get();
        type(apply, R.id.ApplyApprove_Nickname, "张三");
        type(apply, R.id.ApplyApprove_Company, "星河科技");
        type(apply, R.id.ApplyApprove_Position, "经理");
        click(apply, R.id.et_emoji);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1); // the camera
        Intent camera = shadowOf(apply).getNextStartedActivityForResult().intent;
        try (FileOutputStream photo = new FileOutputStream(new File(apply.imagePath))) {
            photo.write(new byte[] {1, 2, 3, 4});
        }
        shadowOf(apply).receiveResult(camera, Activity.RESULT_OK, null);
        waitFor(() -> apply.imagePaths.size() == 1);
        // The login page takes over only after the photo is chosen, so only the submit's upload
        // reaches it.
        HttpServer portal = wifiLoginPage();
        click(apply, R.id.ApplyApprove_Submit);
        // The progress dialog closes even though the reply is not the server's.
        waitFor(() -> !apply.progressDialog.isShowing());
        portal.stop(0);
        // The page's reply is reported as "请上传图片".
        assertEquals("请上传图片", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void myAccountScreenShowsTheProfileAndSavesItWithANewAvatar() throws Exception {
        // ui/UserAccountActivity: the older account screen, which nothing in the app opens
        registerUser("tester", "secret1");
        login("secret1");
        UserAccountActivity account = Robolectric.buildActivity(UserAccountActivity.class).setup().get();
        // The name is shown with its label and three spaces, and the field is polled until the
        // profile arrives.
        waitFor(() -> "名称   tester".equals(account.nameText.getText().toString()));
        assertEquals("粉丝   0", account.fansText.getText().toString());
        account.goodAtEdit.setText("智能照明");

        click(account, R.id.imageview_avatar);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1); // the camera
        Intent camera = shadowOf(account).getNextStartedActivityForResult().intent;
        // pendingValue holds the path the camera result is read from; the test writes the photo
        // there.
        try (FileOutputStream photo = new FileOutputStream(new File(account.pendingValue))) {
            photo.write(new byte[] {1, 2, 3, 4});
        }
        shadowOf(account).receiveResult(camera, Activity.RESULT_OK, null);
        // The chosen photo is counted in cityNames, which reaches 1 once it is taken in.
        waitFor(() -> account.cityNames.size() == 1);
        click(account, R.id.btn_save);
        // A successful save closes the screen and then shows "更新成功".
        waitFor(account::isFinishing);
        assertEquals("更新成功", ShadowToast.getTextOfLatestToast());

        // The profile is read back from the server with the current id and currentUserName, and
        // data[0] is the user's own record.
        JSONObject me = new JSONObject(app().callServer5(AppContext.currentUserId, AppContext.currentUserName, AppContext.currentUserId, "0"))
                .getJSONArray("data").getJSONObject(0);
        assertEquals("智能照明", me.getString("UGoodAt"));
        String avatar = me.getString("UImg");
        // A non-empty UImg shows that the new avatar was uploaded and recorded.
        assertFalse(avatar.isEmpty());

        // saved again without a new photo, the avatar stays
        UserAccountActivity again = Robolectric.buildActivity(UserAccountActivity.class).setup().get();
        // The field is polled until the second screen shows the saved UGoodAt, so the profile has
        // been loaded before it is saved again.
        waitFor(() -> "智能照明".equals(again.goodAtEdit.getText().toString()));
        again.signEdit.setText("你好");
        click(again, R.id.btn_save);
        waitFor(again::isFinishing);
        me = new JSONObject(app().callServer5(AppContext.currentUserId, AppContext.currentUserName, AppContext.currentUserId, "0"))
                .getJSONArray("data").getJSONObject(0);
        assertEquals("你好", me.getString("USign"));
        // With no new photo, UImg keeps the value from the first save.
        assertEquals(avatar, me.getString("UImg"));
    }

    @Test
    public void j08SettingsFeedbackAndRegisterProblems() throws Exception {
        registerUser("tester", "secret1");
        login("secret1");
        MainActivity main = drawer();
        tapRow(main, R.id.img_userinfo_settings, "设置");
        Setting setting = Robolectric.buildActivity(Setting.class, waitForStart(main, Setting.class)).setup().get();
        boolean voice = app().isVoiceEnabled();
        // The first row toggles the voice setting, and its summary describes the state that was
        // switched off or on.
        setting.getListView().performItemClick(null, 0, 0);
        assertEquals(!voice, app().isVoiceEnabled());
        assertEquals(voice ? "已关闭提示声音" : "已开启提示声音", setting.voicePref.getSummary());
        // one tap on check for update (the 7th row) answers: no version newer than the app's is published
        setting.getListView().performItemClick(null, 6, 0);
        // idle runs the posted update check, whose toast then says that no newer version is
        // available.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("当前没有可更新版本", ShadowToast.getTextOfLatestToast());

        // The row with the id relativeLayoutClearCache is the one labelled as feedback.
        tapRow(main, R.id.relativeLayoutClearCache, "意见反馈");
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class, waitForStart(main, FeedBackActivity.class)).setup().get();
        click(feedback, R.id.submit_btn);
        // An empty feedback text is refused at once.
        assertEquals("您还没有输入反馈的内容", ShadowToast.getTextOfLatestToast());
        type(feedback, R.id.feedback_editor_content1, "希望增加夜间模式");
        type(feedback, R.id.et_phone_number, PHONE);
        click(feedback, R.id.submit_btn);
        waitFor(feedback::isFinishing);
        // A successful submit closes the screen and thanks the user.
        assertEquals("问题提交成功，感谢您的宝贵意见", ShadowToast.getTextOfLatestToast());

        RegisterProblemsActivity problems = Robolectric.buildActivity(RegisterProblemsActivity.class).setup().get();
        type(problems, R.id.register_problem_desc, "收不到验证码");
        type(problems, R.id.register_contacts_info, PHONE);
        click(problems, R.id.register_problem_submit);
        // A successful submit shows a dialog holding both dialog_stroll and dialog_btn_try; the
        // wait ends once the first is found.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.dialog_stroll) != null);
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.dialog_btn_try));
    }

    /** J08: with the server out of reach, or a Wi-Fi login page answering instead, the register problems form closes its progress and a page that is not the server's is said. */
    @Test
    public void registerProblemsFailuresCloseTheProgress() throws Exception {
        RegisterProblemsActivity problems = Robolectric.buildActivity(RegisterProblemsActivity.class).setup().get();
        type(problems, R.id.register_problem_desc, "收不到验证码");
        type(problems, R.id.register_contacts_info, PHONE);
        // Port 1 on the local host is used as an address where no server answers, so the request
        // fails.
        ServerAddress.set("http://127.0.0.1:1/");
        click(problems, R.id.register_problem_submit);
        // Even when the request fails, the progress dialog has to close.
        waitFor(() -> !problems.progressDialog.isShowing());

        HttpServer portal = wifiLoginPage();
        try {
            // The toast count is taken before the second submit, so the wait needs a toast from
            // this submit, not from the earlier failure.
            int toasts = ShadowToast.shownToastCount();
            click(problems, R.id.register_problem_submit);
            waitFor(() -> !problems.progressDialog.isShowing() && ShadowToast.shownToastCount() > toasts);
        } finally {
            // The page is stopped even when the wait fails, so its port does not stay bound.
            portal.stop(0);
        }
    }
}
