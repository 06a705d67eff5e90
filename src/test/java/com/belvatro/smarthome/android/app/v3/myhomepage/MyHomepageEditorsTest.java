/*
 * Robolectric tests of the editors behind the user's own homepage: each editor activity is built
 * for a freshly made user, its save button is tapped, and the stored value is read back from the
 * server's user-info reply. The refusal toasts for empty forms are read at once, right after the
 * tap. Successful saves are awaited, either on the success toast or on the editor finishing.
 */
package com.belvatro.smarthome.android.app.v3.myhomepage;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.model.UserInfoDetails;
import com.belvatro.smarthome.android.app.ui.AccountJobsTest;
import com.belvatro.smarthome.android.app.v2.V23Fixture;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** J71: my homepage's editors: name and sex (updateusexandutnamev3) and what I am good at, each refusing an empty form, saved and read back; a work entry saved (MyEventUpdateV2); every editor opens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AccountJobsTest.App.class)
public class MyHomepageEditorsTest {
    @Before
    public void start() {
        V23Fixture.start();
    }

    @After
    public void stop() {
        V23Fixture.stop();
    }

    @Test
    public void nameAndSexNeededThenSaved() throws Exception {
        String[] me = V23Fixture.user("13800000071", "fang", true);
        NameSexUpdateActivity editor = Robolectric.buildActivity(NameSexUpdateActivity.class).setup().get();
        // The name is checked before the sex, so an empty form reports the name, and a named form
        // with no sex reports the sex.
        editor.saveButton.performClick();
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) editor.findViewById(R.id.activity_my_homepage_name_sex_edt_name)).setText("王芳");
        editor.saveButton.performClick();
        assertEquals("请选择性别", ShadowToast.getTextOfLatestToast());

        // The female button sets selectedSex, which is the value later read back as USex.
        editor.femaleButton.performClick();
        assertEquals("女", editor.selectedSex);
        editor.saveButton.performClick();
        V23Fixture.until(() -> "更新成功".equals(ShadowToast.getTextOfLatestToast()));
        // the real name is kept as the session's UTName; the nickname stays
        assertEquals("王芳", AppContext.currentCertifyPosition);
        assertEquals("fang", AppContext.currentCompany);
        // The read-back call passes me[0], me[1] and me[0] again; the profile fields come in the
        // first object of its "data" array.
        JSONObject saved = new JSONObject(AppContext.registerLifecycleCallbacks().callServer(AppContext.registerLifecycleCallbacks(),
                me[0], me[1], me[0])).getJSONArray("data").getJSONObject(0);
        assertEquals("女", saved.getString("USex"));
        assertEquals("王芳", saved.getString("UTName"));
    }

    @Test
    public void goodAtSaved() throws Exception {
        String[] me = V23Fixture.user("13800000072", "lin", true);
        GoodAtUpdateActivity editor = Robolectric.buildActivity(GoodAtUpdateActivity.class).setup().get();
        editor.saveButton.performClick();
        assertEquals("请输入专业擅长", ShadowToast.getTextOfLatestToast());
        editor.contentEdit.setText("智能照明方案");
        editor.saveButton.performClick();
        // This editor finishes after a successful save, so waiting on isFinishing also covers the
        // toast asserted next.
        V23Fixture.until(editor::isFinishing);
        assertEquals("更新成功", ShadowToast.getTextOfLatestToast());
        JSONObject saved = new JSONObject(AppContext.registerLifecycleCallbacks().callServer(AppContext.registerLifecycleCallbacks(),
                me[0], me[1], me[0])).getJSONArray("data").getJSONObject(0);
        assertEquals("智能照明方案", saved.getString("UGoodAt"));
    }

    @Test
    public void workEntrySaved() throws Exception {
        String[] me = V23Fixture.user("13800000074", "wu", true);
        // The detail starts with serverId -1 and type workcareer; after saving,
        // editor.detail.serverId must equal the ID the server reports for the entry.
        UserInfoDetails detail = new UserInfoDetails();
        detail.setServerId(-1L);
        detail.setType("workcareer");
        EducationInfoActivity editor = Robolectric.buildActivity(EducationInfoActivity.class,
                new android.content.Intent().putExtra("userDetail", detail)).setup().get();
        editor.nameEdit.setText("贝尔科技");
        editor.placeEdit.setText("工程师");
        editor.saveButton.performClick();
        V23Fixture.until(editor::isFinishing);
        // Work entries come back in the separate workExpData array, not in data.
        JSONObject work = new JSONObject(AppContext.registerLifecycleCallbacks().callServer(AppContext.registerLifecycleCallbacks(),
                me[0], me[1], me[0])).getJSONArray("workExpData").getJSONObject(0);
        assertEquals("贝尔科技", work.getString("eventTitle"));
        assertEquals("工程师", work.getString("eventPostion"));
        assertEquals(work.getString("ID"), String.valueOf(editor.detail.serverId));
    }

    @Test
    public void introSaved() throws Exception {
        String[] me = V23Fixture.user("13800000073", "zhou", true);
        // The same pattern applies to the intro, which is read back as USign.
        UserProfileUpdateActivity editor = Robolectric.buildActivity(UserProfileUpdateActivity.class).setup().get();
        editor.saveButton.performClick();
        assertEquals("请输入个人简介", ShadowToast.getTextOfLatestToast());
        editor.introEdit.setText("十年智能家居从业");
        editor.saveButton.performClick();
        V23Fixture.until(editor::isFinishing);
        JSONObject saved = new JSONObject(AppContext.registerLifecycleCallbacks().callServer(AppContext.registerLifecycleCallbacks(),
                me[0], me[1], me[0])).getJSONArray("data").getJSONObject(0);
        assertEquals("十年智能家居从业", saved.getString("USign"));
    }
}
