/*
 * Checks how AlarmActivity handles its MediaPlayer. On start it plays a looping sound and shows a
 * dialog with the reminder text; the dialog's positive button stops playback and finishes the
 * activity; and if the activity is destroyed without confirming, the player is released. Each test
 * first installs a media info provider, because ShadowMediaPlayer must have info for a data source
 * before it can play it.
 */
package com.belvatro.smarthome.android.app.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.belvatro.smarthome.android.app.ui.AccountJobsTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** J83: the reminder loops the alarm sound with its message until "确定". */
@RunWith(RobolectricTestRunner.class)
@Config(application = AccountJobsTest.App.class)
public class AlarmTest {
    @Test
    public void alarmRingsUntilConfirmed() {
        // Every data source is given a 3000 ms duration and no preparation delay, so playback can
        // begin as soon as it is asked for.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        AlarmActivity activity = Robolectric.buildActivity(AlarmActivity.class).setup().get();
        // Idling the main looper runs any posted work, so the player has started before its state
        // is read.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(ShadowMediaPlayer.State.STARTED, org.robolectric.Shadows.shadowOf(activity.player).getState());
        assertTrue(activity.player.isLooping());
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("您参加的智能家居活动快开始了", org.robolectric.Shadows.shadowOf(dialog).getMessage().toString());
        // The positive button is the "确定" confirmation; after it, the looper is idled again so the
        // stop takes effect.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(ShadowMediaPlayer.State.STOPPED, org.robolectric.Shadows.shadowOf(activity.player).getState());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void alarmStopsWhenTheScreenIsDestroyed() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        org.robolectric.android.controller.ActivityController<AlarmActivity> controller = Robolectric.buildActivity(AlarmActivity.class).setup();
        AlarmActivity activity = controller.get();
        // ShadowMediaPlayer reports END after release(), so this state shows that destroying the
        // screen released the player.
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, org.robolectric.Shadows.shadowOf(activity.player).getState());
    }
}
