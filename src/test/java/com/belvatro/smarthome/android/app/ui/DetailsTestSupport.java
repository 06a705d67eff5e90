/*
 * Gives each detail and publish test a freshly started backend and points the app at its address.
 * It then registers a user through the app's check-code and registration calls and logs that user
 * in through the login screen, waiting until the main screen is started. Fixtures owned by a
 * second user are built through the app's own calls, and that user is created lazily and cached so
 * every fixture in one test shares it. waitFor and waitForStart drive the main looper in short
 * sleeps until a condition holds or fifteen seconds pass, while takePhoto and pickRegion play the
 * user's part in a publish form.
 */
package com.belvatro.smarthome.android.app.ui;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import com.belvatro.backend.BackendServer;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.activity.MainActivity;
import com.belvatro.smarthome.android.app.activity.share.AbstractShareActivity;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.app.ServerAddress;
import com.belvatro.smarthome.android.app.common.DesCipher;
import com.belvatro.smarthome.android.app.common.Md5Utils;

import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** What the detail and publish tests share: the stand-in, a logged-in user, another user's content, form steps. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AccountJobsTest.App.class)
public abstract class DetailsTestSupport {
    static final String PHONE = "13912345678";
    BackendServer server;

    /**
     * Order matters here. The address is set before any activity runs, so the app's calls reach
     * this test's server. The check code is requested before registration because smsCode reads
     * back the code the server recorded for that phone.
     */
    @Before
    public void startServer() throws Exception {
        server = BackendServer.start();
        ServerAddress.set(server.baseUrl());
        Robolectric.buildActivity(SplashActivity.class).setup();
        AppContext app = (AppContext) RuntimeEnvironment.getApplication();
        // The phone number goes to the server DES-encrypted with the app's key, the same way the
        // app sends it.
        app.sendMobileCheckCode(DesCipher.encrypt(AppContext.encryptionKey, PHONE), "6", "RegPassport");
        app.callServer3("", "tester", PHONE, server.smsCode(PHONE), Md5Utils.md5("secret1"));
        // Logs in through the real login screen rather than a direct call, so the app's own
        // post-login state is set up the way the later tests expect.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_user_name)).setText(PHONE);
        ((EditText) login.findViewById(R.id.et_user_password)).setText("secret1");
        login.findViewById(R.id.btn_profile_basic_activity_finish_page).performClick();
        // Blocks until the login screen starts MainActivity; a login that never gets there fails
        // the test after 15 seconds.
        waitForStart(login, MainActivity.class);
    }

    /**
     * Clearing the address after stopping keeps later code from calling a server that is no longer
     * running.
     */
    @After
    public void stopServer() {
        server.stop();
        ServerAddress.set(null);
    }

    /**
     * Checks the condition first, so a condition that already holds returns without idling.
     * Otherwise it idles the main looper so posted callbacks run, and sleeps 20 ms so background
     * calls can progress. Once 15000 ms of wall-clock time have passed it fails with "timed out".
     */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            SystemClock.sleep(20);
        }
    }

    /**
     * Takes started intents off the activity's queue one at a time, so intents for other
     * activities are consumed and dropped. It keeps the first whose component class name equals
     * the target's. The one-element array carries the match out of the lambda, which can only
     * capture effectively final locals.
     */
    static Intent waitForStart(Activity from, Class<?> target) {
        Intent[] seen = new Intent[1];
        waitFor(() -> {
            Intent next = shadowOf(from).getNextStartedActivity();
            if (next != null && next.getComponent() != null && next.getComponent().getClassName().equals(target.getName())) seen[0] = next;
            return seen[0] != null;
        });
        return seen[0];
    }

    static AppContext app() {
        return (AppContext) RuntimeEnvironment.getApplication();
    }

    /**
     * Shifts the current time by whole days of 86400000 ms, so at(-1) is this moment yesterday,
     * and formats it in the default time zone. The long literal keeps the multiplication out of
     * int overflow.
     */
    static String at(int days) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + days * 86400000L));
    }

    /** Another user, made and logged in through the app's calls: its uid and password hash. */
    String[] other;

    /**
     * JUnit makes a new instance per test, so the second user is registered at most once per test;
     * later calls return the cached uid and password hash. The uid comes from data[0].UID in the
     * login reply.
     */
    String[] otherUser() throws Exception {
        if (other != null) return other;
        String phone = "13800001111", pwd = Md5Utils.md5("other12");
        app().sendMobileCheckCode(DesCipher.encrypt(AppContext.encryptionKey, phone), "6", "RegPassport");
        app().callServer3("", "organizer", phone, server.smsCode(phone), pwd);
        return other = new String[] {new JSONObject(app().loginServer(phone, pwd)).getJSONArray("data").getJSONObject(0).getString("UID"), pwd};
    }

    /** An event of another user, open for sign-up: its id. */
    int eventOfAnotherUser() throws Exception {
        String[] u = otherUser();
        // Every date argument comes from at(), relative to the time of the run, so the event's
        // dates do not age as the calendar moves on; the new id is read from the reply's id field.
        String made = app().callServer(u[0], u[1], "109", "organizer", "智能家居沙龙", "<p>一起聊聊全屋智能</p>", "沙龙",
                "广东", "深圳", "南山科技园", at(3), at(4), "0", at(-1), at(2), "0", "", "", "0", "1", "0");
        return new JSONObject(made).getInt("id");
    }

    /** A share of another user, anonymous or not: its id. */
    int shareOfAnotherUser(String anonymous) throws Exception {
        String[] u = otherUser();
        // anonymous is passed straight through as the first value after the credentials; the
        // share's id is read from the JSON reply.
        String made = app().callServer(u[0], u[1], anonymous, "", "123", "1", "", "全屋智能装好了", "", "", "", "", "", "", "", "");
        return new JSONObject(made).getInt("id");
    }

    /** A photo "taken" for a publish form: answers the camera request its picture dialog makes. */
    static void takePhoto(AbstractShareActivity form, int addButton) throws Exception {
        // The add button opens a dialog whose custom view holds a ListView of choices as its first
        // child; clicking position 1 is what issues the camera request taken below.
        form.findViewById(addButton).performClick();
        ListView items = (ListView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.custom)).getChildAt(0);
        items.performItemClick(null, 1, 1);
        // The request is captured first, then a 4-byte file is written at form.picturePath, so a
        // picture exists at that path when the result arrives.
        Intent camera = shadowOf(form).getNextStartedActivityForResult().intent;
        try (FileOutputStream photo = new FileOutputStream(form.picturePath)) {
            photo.write(new byte[] {1, 2, 3, 4});
        }
        // Returns RESULT_OK for that exact request, then idles so the form has handled the result
        // before the test goes on.
        shadowOf(form).receiveResult(camera, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Chooses the second entry of each spinner, province first. The looper is idled after each
     * choice so its selection listener runs before the next step.
     */
    static void pickRegion(Spinner province, Spinner city) {
        province.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        city.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Any failure in the call or in parsing becomes an AssertionError, so callers need not declare
     * checked exceptions.
     */
    int myColumns() {
        try {
            return new JSONObject(app().callServer5(AppContext.currentUserId, AppContext.currentUserName)).getJSONArray("data").length();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
