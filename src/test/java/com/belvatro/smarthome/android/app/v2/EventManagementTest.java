package com.belvatro.smarthome.android.app.v2;

import com.belvatro.smarthome.android.app.ui.AccountJobsTest;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.model.ClassInfo;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/** J81: managing a published event: the discussion is created with a topic, then closed and opened again. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AccountJobsTest.App.class)
public class EventManagementTest {
    @Before
    public void start() {
        V23Fixture.start();
    }

    @After
    public void stop() {
        V23Fixture.stop();
    }

    @Test
    public void discussionCreatedClosedAndOpened() throws Exception {
        V23Fixture.user("13800000002", "organiser", true);
        String id = V23Fixture.event("沙龙");
        ClassInfo event = new ClassInfo();
        event.setId(Integer.parseInt(id));
        event.setTitle("沙龙");
        Intent intent = new Intent().putExtra("eventHuoDongID", event.getId()).putExtra("event", event);
        ActivitiesMamagementActivity activity = Robolectric.buildActivity(ActivitiesMamagementActivity.class, intent).setup().get();
        TextView manage = (TextView) activity.findViewById(R.id.btn2);
        V23Fixture.until(() -> "create".equals(manage.getTag()));
        manage.performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_topic)).setText("怎么布线");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        V23Fixture.until(() -> "close".equals(manage.getTag()));
        JSONObject discuss = new JSONObject(AppContext.registerLifecycleCallbacks().callServer20(AppContext.currentUserId, AppContext.currentUserName, id));
        assertEquals("怎么布线", discuss.getJSONArray("data").getJSONObject(0).getString("disTitle"));
        manage.performClick();
        V23Fixture.until(() -> "open".equals(manage.getTag()));
        assertEquals("开通讨论区", manage.getText().toString());
        manage.performClick();
        V23Fixture.until(() -> "close".equals(manage.getTag()));
    }
}
