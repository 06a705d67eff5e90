/*
 * Drives a privacy change end to end under Robolectric with a fresh server per test. It makes dave
 * the session and sets his phone and Weibo rows to show_friends. It runs the WorkService intent
 * that the confirm click queued, then polls the server until his stored open status changes.
 * Finally it opens his homepage as erin and checks the Weibo card's label.
 */
package com.belvatro.smarthome.android.app.v2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.app.ServerApi;
import com.belvatro.smarthome.android.app.v3.PersonalHomepageOtherActivity;
import com.belvatro.smarthome.android.app.ui.AccountJobsTest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * J72: a privacy choice is kept and, through WorkService's security action, sent as MyOpenStatusUpdateV2; another user
 * then sees the hidden Weibo as not public on the homepage.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AccountJobsTest.App.class)
public class SecuritySettingsTest {
    @Before
    public void start() {
        // Each test gets its own server and points the app at it; stop tears it down so no
        // accounts carry over between tests.
        V23Fixture.start();
    }

    @After
    public void stop() {
        V23Fixture.stop();
    }

    @Test
    public void hiddenPhoneReachesServer() throws Exception {
        // The true flag makes dave the app's session, so the settings screen reads and writes his
        // privacy; me holds {uid, pwd, ukey}.
        String[] me = V23Fixture.user("13800000006", "dave", true);
        // Dave gets a Weibo binding first, so the sinaweibo row has something to hide and his
        // homepage has a Weibo card to show.
        ServerApi.addWeiBo(AppContext.registerLifecycleCallbacks(), me[0], me[1], "dave_wb", "", "");
        SecuritySettingsActivity activity = Robolectric.buildActivity(SecuritySettingsActivity.class).setup().get();
        ((RadioGroup) activity.findViewById(R.id.phone).findViewById(R.id.group)).check(R.id.show_friends);
        ((RadioGroup) activity.findViewById(R.id.sinaweibo).findViewById(R.id.group)).check(R.id.show_friends);
        // The title bar's text view serves as the confirm button, and the visibility check makes
        // sure a user could actually see it before the click.
        View confirm = activity.findViewById(R.id.main_title_text);
        assertEquals(View.VISIBLE, confirm.getVisibility());
        confirm.performClick();
        // The click may start other services first, so this skips queued services in order; if
        // none has the security action, getNextStartedService runs dry and sync.getAction()
        // throws.
        Intent sync = shadowOf(activity).getNextStartedService();
        while (!"com.belvatro.smarthome.android.intent.action.service_work_security".equals(sync.getAction())) {
            sync = shadowOf(activity).getNextStartedService();
        }
        // Robolectric only records started services, so the captured intent is run here on the
        // test thread.
        Robolectric.buildIntentService(WorkService.class, sync).create().handleIntent();
        // Polls dave's view of himself until the OpenStatus JSON inside socialData[0] has
        // mobileIsVisibile "2"; checked exceptions are wrapped because BooleanSupplier cannot
        // throw them.
        V23Fixture.until(() -> {
            try {
                String open = new JSONObject(AppContext.registerLifecycleCallbacks().callServer(AppContext.registerLifecycleCallbacks(),
                        me[0], me[1], me[0])).getJSONArray("socialData").getJSONObject(0).getString("OpenStatus");
                return "2".equals(new JSONObject(open).getString("mobileIsVisibile"));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        // Erin becomes the session, so the homepage below is seen by someone other than its owner;
        // her ids are not needed.
        V23Fixture.user("13800000007", "erin", true);
        PersonalHomepageOtherActivity home = Robolectric.buildActivity(PersonalHomepageOtherActivity.class,
                new Intent().putExtra("userid", me[0]).putExtra("username", "dave")).setup().get();
        TextView weibo = (TextView) home.findViewById(R.id.ll_sinaweibo).findViewById(R.id.tv_settings);
        V23Fixture.until(() -> !"当前未公开".equals(weibo.getText().toString())); // the card's text until the profile comes
        // Only after the placeholder text is gone can the final label be compared without racing
        // the profile load.
        assertEquals("不公开", weibo.getText().toString());
    }
}
