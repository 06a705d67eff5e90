/*
 * Exercises the user's own homepage through Robolectric. The profile loads into the form, a QQ
 * value is saved and read back, two links start the hobby list and the experience editor, and a
 * camera capture is uploaded as the avatar. Both tests wait for the nickname field to fill before
 * acting, since the profile arrives after setup returns. Server-side effects are checked by
 * calling callServer again and reading its JSON reply until the expected field appears.
 */
package com.belvatro.smarthome.android.app.v2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.model.UserInfoDetails;
import com.belvatro.smarthome.android.app.v3.myhomepage.EducationInfoActivity;
import com.belvatro.smarthome.android.app.ui.AccountJobsTest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.FileOutputStream;

/** J70: my homepage shows the profile from the server, saves a QQ number, opens the hobby list and the experience editor; a camera photo becomes the avatar (UpdateUImgV2). */
@RunWith(RobolectricTestRunner.class)
@Config(application = AccountJobsTest.App.class)
public class MyHomePageTest {
    @Before
    public void start() {
        V23Fixture.start();
    }

    @After
    public void stop() {
        V23Fixture.stop();
    }

    @Test
    public void profileShownAndEdited() throws Exception {
        String[] me = V23Fixture.user("13800000005", "carol", true);
        MyHomePageActivity activity = Robolectric.buildActivity(MyHomePageActivity.class).setup().get();
        EditText nick = (EditText) activity.findViewById(R.id.et_nick_name_update);
        // Setup returns before the profile arrives, so the nickname is polled rather than
        // asserted.
        V23Fixture.until(() -> "carol".equals(nick.getText().toString()));
        assertEquals("行业宝UID:" + me[0], ((TextView) activity.findViewById(R.id.tv_profile_uid)).getText().toString());
        ((EditText) activity.findViewById(R.id.matchrelation_user_email_et)).setText("12345");
        activity.findViewById(R.id.matchrelation_btn_save2).performClick();
        V23Fixture.until(() -> {
            try {
                // Fetches the profile again, passing the user's two values and the uid to read.
                // JSON or call errors are rethrown unchecked, so they fail the test instead of
                // counting as false.
                return "12345".equals(new JSONObject(AppContext.registerLifecycleCallbacks().callServer(AppContext.registerLifecycleCallbacks(),
                        me[0], me[1], me[0])).getJSONArray("socialData").getJSONObject(0).getString("SQQ"));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        activity.findViewById(R.id.more_favorites_book_tv).performClick();
        Intent hobbies = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowSubitemThingActivity.class.getName(), hobbies.getComponent().getClassName());
        assertEquals("书籍", hobbies.getStringExtra("type"));
        // findViewById on profile_work limits the search to that section, so the
        // addExperienceContainer inside it is the one clicked even if other sections reuse the id.
        activity.findViewById(R.id.profile_work).findViewById(R.id.addExperienceContainer).performClick();
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(EducationInfoActivity.class.getName(), editor.getComponent().getClassName());
        // The editor gets a UserInfoDetails whose type is workcareer, matching the work section
        // that was clicked.
        assertEquals("workcareer", ((UserInfoDetails) editor.getSerializableExtra("userDetail")).getType());
    }

    @Test
    public void avatarTakenAndUploaded() throws Exception {
        String[] me = V23Fixture.user("13800000006", "dave", true);
        MyHomePageActivity activity = Robolectric.buildActivity(MyHomePageActivity.class).setup().get();
        EditText nick = (EditText) activity.findViewById(R.id.et_nick_name_update);
        V23Fixture.until(() -> "dave".equals(nick.getText().toString()));
        activity.findViewById(R.id.img_user_select_picture).performClick();
        // Position 1 of the picker dialog is the camera entry, as the started intent on the next
        // line shows.
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 1, 1);
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The capture path is the static MyHomePageActivity.currentSection; the test writes an 8
        // by 8 JPEG there because Robolectric runs no camera, and the result below carries null
        // data.
        try (FileOutputStream out = new FileOutputStream(MyHomePageActivity.currentSection)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
                    .compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        // the photo goes up as the avatar (UpdateUImgV2) and the profile names its stored image
        V23Fixture.until(() -> {
            try {
                // The avatar counts as uploaded once UImg in the first data entry is non-empty.
                return !new JSONObject(AppContext.registerLifecycleCallbacks().callServer(AppContext.registerLifecycleCallbacks(),
                        me[0], me[1], me[0])).getJSONArray("data").getJSONObject(0).getString("UImg").isEmpty();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }
}
