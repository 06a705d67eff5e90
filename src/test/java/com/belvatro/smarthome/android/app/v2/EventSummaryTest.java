/*
 * Drives the summary-adding screen of an event through Robolectric against V23Fixture, then opens
 * the summary screen it starts and checks the saved text and photo groups. Each test creates an
 * organiser and an event, and passes their ids plus a ClassInfo carrying the event id in the
 * intent. Photos are taken by writing a small JPEG to the screen's currentImagePath and then
 * returning RESULT_OK, and the summary is submitted with btnAdd. The helpers addScreen, photo and
 * submitted split that path so the later tests can vary it: one capture that produced no file, and
 * a first submit without text.
 */
package com.belvatro.smarthome.android.app.v2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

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
        // organiser[0] is the uid passed as eventUid; the event id comes back as a string and is
        // parsed for each int use.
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
        // Position 1 of the picker dialog is the entry that starts ACTION_IMAGE_CAPTURE, as the
        // next assertion shows.
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 1, 1);
        Intent camera = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // Robolectric runs no camera, so the test writes an 8 by 8 JPEG itself to the path the
        // screen chose for the capture; the result below carries null data, so this file is all
        // the screen has to read.
        try (FileOutputStream out = new FileOutputStream(add.currentImagePath)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(add).receiveResult(camera, Activity.RESULT_OK, null);
        // The photo reaches the grid only after the screen has processed the file, so the test
        // waits for a count of 1 instead of asserting at once.
        V23Fixture.until(() -> add.gridAdapter.getCount() == 1);

        add.btnAdd.performClick();
        V23Fixture.until(() -> "总结已保存".equals(ShadowToast.getTextOfLatestToast()));
        // Advances the main looper clock by 300 ms so work posted with up to that delay has run
        // before the started activity is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Intent shown = shadowOf(add).getNextStartedActivity();
        assertEquals(ShowActivitiesSummaryActivity.class.getName(), shown.getComponent().getClassName());

        // The intent the add screen started is replayed to build the summary screen, which loads
        // the saved summary itself; hence the wait on statusView.
        ShowActivitiesSummaryActivity summary = Robolectric.buildActivity(ShowActivitiesSummaryActivity.class, shown).setup().get();
        V23Fixture.until(() -> "二十人到场，讲了暗线布法".equals(summary.statusView.getText().toString()));
        assertEquals(1, summary.imageContainer.getChildCount());
    }

    /**
     * Builds an add screen the same way as the first test; each caller passes its own phone
     * number, so each test gets its own organiser and event.
     */
    private static AddActivitiesSummaryActivity addScreen(String phone) throws Exception {
        String[] organiser = V23Fixture.user(phone, "organiser", true);
        String id = V23Fixture.event("布线沙龙");
        ClassInfo event = new ClassInfo();
        event.setId(Integer.parseInt(id));
        Intent intent = new Intent().putExtra("eventHuoDongID", Integer.parseInt(id))
                .putExtra("eventUid", Integer.parseInt(organiser[0])).putExtra("event", event);
        return Robolectric.buildActivity(AddActivitiesSummaryActivity.class, intent).setup().get();
    }

    /** A photo from the camera; saved false is a camera that answered OK but wrote no file. */
    private static void photo(AddActivitiesSummaryActivity add, boolean saved) throws Exception {
        add.btnPlusImage.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 1, 1);
        Intent camera = shadowOf(add).getNextStartedActivityForResult().intent;
        // With saved false nothing is written, so the screen gets RESULT_OK for a path that holds
        // no file.
        if (saved) {
            try (FileOutputStream out = new FileOutputStream(add.currentImagePath)) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        }
        shadowOf(add).receiveResult(camera, Activity.RESULT_OK, null);
        // the next photo's file is named from a later time
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Callers click btnAdd first; this waits for the save toast, lets 300 ms of delayed
     * main-looper work run, builds the screen the add screen started and waits until it shows the
     * given text.
     */
    private static ShowActivitiesSummaryActivity submitted(AddActivitiesSummaryActivity add, String text) {
        V23Fixture.until(() -> "总结已保存".equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        ShowActivitiesSummaryActivity summary = Robolectric.buildActivity(ShowActivitiesSummaryActivity.class,
                shadowOf(add).getNextStartedActivity()).setup().get();
        V23Fixture.until(() -> text.equals(summary.statusView.getText().toString()));
        return summary;
    }

    @Test
    public void photosThatUploadedStayWhenOneFails() throws Exception {
        AddActivitiesSummaryActivity add = addScreen("13800000082");
        add.title_content.setText("现场照片");
        // Three captures, the middle one with no file; the grid still lists all three entries
        // before the submit.
        photo(add, true);
        photo(add, false);
        photo(add, true);
        V23Fixture.until(() -> add.gridAdapter.getCount() == 3);
        add.btnAdd.performClick();
        ShowActivitiesSummaryActivity summary = submitted(add, "现场照片");
        // The saved photos form one group in imageContainer, and that group holds 2 images: the 3
        // captures minus the one that had no file.
        assertEquals(1, summary.imageContainer.getChildCount());
        assertEquals(2, ((ViewGroup) summary.imageContainer.getChildAt(0)).getChildCount());
    }

    @Test
    public void summaryRefusedOnceGoesOutWhenSentAgain() throws Exception {
        AddActivitiesSummaryActivity add = addScreen("13800000083");
        // No text is set before the first submit.
        photo(add, true);
        V23Fixture.until(() -> add.gridAdapter.getCount() == 1);
        add.btnAdd.performClick();
        // With empty text the first click ends in the toast asking for summary text, and the
        // screen stays up with its photo still in the grid.
        V23Fixture.until(() -> "请输入活动总结".equals(ShadowToast.getTextOfLatestToast()));
        add.title_content.setText("补上文字");
        add.btnAdd.performClick();
        // The second submit carries the text added afterwards together with the photo taken before
        // the refusal.
        ShowActivitiesSummaryActivity summary = submitted(add, "补上文字");
        assertEquals(1, summary.imageContainer.getChildCount());
    }
}
