package com.belvatro.smarthome.android.app.v2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import com.belvatro.smarthome.android.app.model.ClassInfo;
import com.belvatro.smarthome.android.app.ui.AccountJobsTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.time.Duration;

/** J81: the organiser adds the event's summary with a camera photo (UploadImageBase64, then EventSummaryUpdate) and the summary screen shows both. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AccountJobsTest.App.class)
public class EventSummaryTest {
    @Before
    public void start() {
        V23Fixture.start();
    }

    @After
    public void stop() {
        V23Fixture.stop();
    }

    @Test
    public void summaryWithAPhotoAddedAndShown() throws Exception {
        String[] organiser = V23Fixture.user("13800000081", "organiser", true);
        String id = V23Fixture.event("布线沙龙");
        ClassInfo event = new ClassInfo();
        event.setId(Integer.parseInt(id));
        Intent intent = new Intent().putExtra("eventHuoDongID", Integer.parseInt(id))
                .putExtra("eventUid", Integer.parseInt(organiser[0])).putExtra("event", event);
        AddActivitiesSummaryActivity add = Robolectric.buildActivity(AddActivitiesSummaryActivity.class, intent).setup().get();
        add.title_content.setText("二十人到场，讲了暗线布法");
        assertEquals(View.VISIBLE, add.btnAdd.getVisibility());

        // a photo from the camera
        add.btnPlusImage.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 1, 1);
        Intent camera = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        try (FileOutputStream out = new FileOutputStream(add.currentImagePath)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(add).receiveResult(camera, Activity.RESULT_OK, null);
        V23Fixture.until(() -> add.gridAdapter.getCount() == 1);

        add.btnAdd.performClick();
        V23Fixture.until(() -> "总结已保存".equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Intent shown = shadowOf(add).getNextStartedActivity();
        assertEquals(ShowActivitiesSummaryActivity.class.getName(), shown.getComponent().getClassName());

        ShowActivitiesSummaryActivity summary = Robolectric.buildActivity(ShowActivitiesSummaryActivity.class, shown).setup().get();
        V23Fixture.until(() -> "二十人到场，讲了暗线布法".equals(summary.statusView.getText().toString()));
        assertEquals(1, summary.imageContainer.getChildCount());
    }
}
