/*
 * Tests an organiser's event management screen and the two lists reached from it: sign-ups
 * (EventBaoMingListActivity) and sign-ins (ShowSignatureMemberListActivity). The backend comes
 * from V23Fixture, started before each test. Users and events are made through the fixture;
 * sign-ups go through AppContext's callServer and sign-ins through callServer18. Screens are built
 * with Robolectric and polled with V23Fixture.until until their background loads land. The scanner
 * gets its code from the "camera.barcode" system property, offline() takes the network away
 * through the shadow ConnectivityManager, and each export is checked by reading the file written
 * to external storage.
 */
package com.belvatro.smarthome.android.app.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.model.ClassInfo;
import com.belvatro.smarthome.android.app.model.DeviceRecord;
import com.belvatro.smarthome.android.app.ui.AccountJobsTest;
import com.belvatro.smarthome.android.app.ui.BarcodeActivity;
import com.belvatro.smarthome.android.app.ui.EventBaoMingListActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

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

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

/** J81: managing a published event: the discussion is created with a topic, then closed and opened again; the sign-up list and (after the sign-in scanner) the sign-in list show who signed up or was signed in and are exported. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AccountJobsTest.App.class)
public class EventManagementTest {
    @Before
    public void start() {
        // Each test needs a fresh backend and fresh fixture state, so the fixture starts before
        // every test.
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
        // The screen gets the event both as a ClassInfo extra and as its id alone.
        ClassInfo event = new ClassInfo();
        event.setId(Integer.parseInt(id));
        event.setTitle("沙龙");
        Intent intent = new Intent().putExtra("eventHuoDongID", event.getId()).putExtra("event", event);
        ActivitiesMamagementActivity activity = Robolectric.buildActivity(ActivitiesMamagementActivity.class, intent).setup().get();
        TextView manage = (TextView) activity.findViewById(R.id.btn2);
        // btn2's tag tracks the discussion's state. It is "create" when there is no discussion,
        // "close" while one is open, and "open" once it is closed. The wait covers the screen's
        // first status load.
        V23Fixture.until(() -> "create".equals(manage.getTag()));
        manage.performClick();
        // The click opens a dialog that asks for the topic; its positive button creates the
        // discussion.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_topic)).setText("怎么布线");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        V23Fixture.until(() -> "close".equals(manage.getTag()));
        // The topic is also read back from the server with callServer20, to check that it was
        // stored as disTitle.
        JSONObject discuss = new JSONObject(AppContext.registerLifecycleCallbacks().callServer20(AppContext.currentUserId, AppContext.currentUserName, id));
        assertEquals("怎么布线", discuss.getJSONArray("data").getJSONObject(0).getString("disTitle"));
        manage.performClick();
        V23Fixture.until(() -> "open".equals(manage.getTag()));
        // Once closed, the button offers to open the discussion again.
        assertEquals("开通讨论区", manage.getText().toString());
        // opened again, the screen reads the closed discussion's disStatus and offers to open it
        TextView again = (TextView) Robolectric.buildActivity(ActivitiesMamagementActivity.class, intent).setup().get().findViewById(R.id.btn2);
        V23Fixture.until(() -> again.getTag() != null);
        assertEquals("open", again.getTag());
        // The first screen can still reopen the discussion, and its tag flips back to "close".
        manage.performClick();
        V23Fixture.until(() -> "close".equals(manage.getTag()));
    }

    @Test
    public void signInListShownAndExported() throws Exception {
        String[] organiser = V23Fixture.user("13800000084", "organiser", true);
        String id = V23Fixture.event("沙龙");
        String[] guest = V23Fixture.user("13800000085", "guest", true);
        AppContext.registerLifecycleCallbacks().callServer(guest[0], guest[1], id, "王五", "13800000085", "", "", "", "", "", "");
        String[] absent = V23Fixture.user("13800000086", "absent", true);
        // A second guest signs up but is never signed in, so the lists and the export can tell a
        // sign-up from a sign-in.
        AppContext.registerLifecycleCallbacks().callServer(absent[0], absent[1], id, "赵六", "13800000086", "", "", "", "", "", "");
        // The organiser becomes the current user again after the guests were made, so management
        // calls run as the event's owner.
        V23Fixture.as(organiser);
        // the management screen's scanner reads the guest's QR code and signs him in (EventSignIn)
        ClassInfo event = new ClassInfo();
        event.setId(Integer.parseInt(id));
        ActivitiesMamagementActivity manage = Robolectric.buildActivity(ActivitiesMamagementActivity.class,
                new Intent().putExtra("eventHuoDongID", event.getId()).putExtra("event", event)).setup().get();
        // btn4 starts the scanner; the intent it records is used to build BarcodeActivity below.
        manage.findViewById(R.id.btn4).performClick();
        // The code to scan is the JSON of the guest's user QR code, put in the "camera.barcode"
        // system property.
        System.setProperty("camera.barcode", "{\"UID\":\"" + guest[0] + "\",\"UNICKNAME\":\"guest\",\"DATASOURCE\":\"IOTBAO\"}");
        try {
            Robolectric.buildActivity(BarcodeActivity.class, shadowOf(manage).getNextStartedActivity()).setup();
            V23Fixture.until(() -> "guest:签到成功".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            // The property is cleared even when the wait fails, so no later test scans it.
            System.clearProperty("camera.barcode");
        }

        ShowSignatureMemberListActivity list = Robolectric.buildActivity(ShowSignatureMemberListActivity.class,
                new Intent().putExtra("eventHuoDongID", Integer.parseInt(id))).setup().get();
        V23Fixture.until(() -> list.memberAdapter != null);
        // Only the guest was signed in, so the absent sign-up does not appear.
        assertEquals(1, list.memberAdapter.getCount());
        // a row opens the member's homepage
        android.view.View row = list.memberAdapter.getView(0, null, list.listView);
        // The position adds the header count, so the first member's row is the one clicked.
        list.listView.performItemClick(row, list.listView.getHeaderViewsCount(), 0);
        Intent homepage = shadowOf(list).getNextStartedActivity();
        // The homepage intent carries the member's UID as an int under "user".
        assertEquals(Integer.parseInt(guest[0]), homepage.getIntExtra("user", 0));

        list.saveButton.performClick();
        // The first entry of the export dialog's list is chosen.
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 0, 0);
        // The screen finishes once the export is done.
        V23Fixture.until(list::isFinishing);
        assertEquals("导出成功，文件存放在sd卡中的/homeApp/file/目录下", ShadowToast.getTextOfLatestToast());
        // the downloaded file lists who was signed in, not everyone signed up
        File dir = new File(Environment.getExternalStorageDirectory(), "homeApp/file");
        // The file can still be written after the toast, so the test waits until it exists and is
        // not empty before reading it.
        V23Fixture.until(() -> dir.list() != null && dir.list().length > 0 && dir.listFiles()[0].length() > 0);
        String file = new String(Files.readAllBytes(dir.listFiles()[0].toPath()), StandardCharsets.UTF_8);
        assertTrue(file.contains("王五"));
        // The absent guest's sign-up name must not appear, which shows that the export lists
        // sign-ins only.
        assertFalse(file.contains("赵六"));
    }

    /** With 11 signed in, the sign-in list shows the server's total, and its load-more brings the 11th after the first page of 10, also after one made offline. */
    @Test
    public void signInListTotalAndLoadMoreBeyondTheFirstPage() throws Exception {
        String[] organiser = V23Fixture.user("13800000092", "organiser", true);
        String id = V23Fixture.event("沙龙");
        for (int i = 0; i < 11; i++) {
            // The phones run from 13900000110 to 13900000120, so each guest is a distinct user.
            String[] guest = V23Fixture.user("139000001" + (10 + i), "guest" + i, false);
            AppContext.registerLifecycleCallbacks().callServer(guest[0], guest[1], id, "客" + i, "139000001" + (10 + i), "", "", "", "", "", "");
            // The organiser then signs each guest in, giving 11 sign-ins.
            AppContext.registerLifecycleCallbacks().callServer18(organiser[0], organiser[1], guest[0], id);
        }
        ShowSignatureMemberListActivity list = Robolectric.buildActivity(ShowSignatureMemberListActivity.class,
                new Intent().putExtra("eventHuoDongID", Integer.parseInt(id))).setup().get();
        V23Fixture.until(() -> list.memberAdapter != null);
        // The total comes from the server and reads 11, although the first page holds only 10
        // rows.
        assertEquals("总签到人数11人", list.infoView.getText().toString());
        // The offline load-more only shows the no-network toast; offline() restores the network
        // afterwards.
        offline(() -> new MemberListLoadMoreListener(list).onLastItemVisible(), () -> "net is not allow".equals(ShadowToast.getTextOfLatestToast()));
        new MemberListLoadMoreListener(list).onLastItemVisible();
        // The online load-more must bring the 11th member, so the offline attempt has not used up
        // the next page.
        V23Fixture.until(() -> list.memberAdapter.getCount() == 11);
    }

    /** A sign-in list first opened offline is filled by a pull-down refresh once online. */
    @Test
    public void signInListOpenedOfflineIsFilledByARefresh() throws Exception {
        String[] organiser = V23Fixture.user("13800000094", "organiser", true);
        String id = V23Fixture.event("沙龙");
        String[] guest = V23Fixture.user("13800000095", "guest", false);
        AppContext.registerLifecycleCallbacks().callServer(guest[0], guest[1], id, "王五", "13800000095", "", "", "", "", "", "");
        AppContext.registerLifecycleCallbacks().callServer18(organiser[0], organiser[1], guest[0], id);
        // A one-slot array lets the lambda below store the activity it builds.
        ShowSignatureMemberListActivity[] list = new ShowSignatureMemberListActivity[1];
        offline(() -> list[0] = Robolectric.buildActivity(ShowSignatureMemberListActivity.class,
                new Intent().putExtra("eventHuoDongID", Integer.parseInt(id))).setup().get(),
                () -> list[0].loadingBar.getVisibility() == android.view.View.GONE);
        // The screen's load task is run directly, now online, with the arguments this test uses
        // for a pull-down refresh.
        new MemberListLoadTask(list[0], -1, true).execute(new String[0]);
        V23Fixture.until(() -> list[0].memberAdapter != null && list[0].memberAdapter.getCount() == 1);
    }

    /** A load-more made offline is asked for again once online: the 51st sign-up comes after the first page of 50. */
    @Test
    public void signUpListLoadMoreAfterAnOfflineOneBringsTheNextPage() throws Exception {
        String[] organiser = V23Fixture.user("13800000093", "organiser", true);
        String id = V23Fixture.event("沙龙");
        for (int i = 0; i < 51; i++) {
            // Each phone is computed as a long because 13700000100 is larger than an int can hold;
            // the phones run to 13700000150.
            String phone = String.valueOf(13700000100L + i);
            String[] guest = V23Fixture.user(phone, "guest" + i, false);
            AppContext.registerLifecycleCallbacks().callServer(guest[0], guest[1], id, "客" + i, phone, "", "", "", "", "", "");
        }
        EventBaoMingListActivity list = Robolectric.buildActivity(EventBaoMingListActivity.class,
                new Intent().putExtra("eventHuoDongID", Integer.parseInt(id))).setup().get();
        PullToRefreshListView pull = (PullToRefreshListView) list.findViewById(R.id.itemslist);
        ListView rows = pull.getRefreshableView();
        // The first page holds 50 sign-ups, counted without header and footer rows.
        V23Fixture.until(() -> rows.getAdapter() != null && rows.getCount() - rows.getHeaderViewsCount() - rows.getFooterViewsCount() == 50);
        offline(() -> scrollToEnd(pull), () -> "net is not allow".equals(ShadowToast.getTextOfLatestToast()));
        // The same scroll, made online, has to fetch the page the offline attempt could not.
        scrollToEnd(pull);
        V23Fixture.until(() -> rows.getCount() - rows.getHeaderViewsCount() - rows.getFooterViewsCount() == 51);
    }

    private static void scrollToEnd(PullToRefreshListView pull) {
        ListView rows = pull.getRefreshableView();
        // The scroll reports a window in which every row is visible, so the last item counts as
        // visible.
        pull.onScroll(rows, 0, rows.getCount(), rows.getCount());
        // Coming to rest in the idle state makes the pull-to-refresh view report that the last
        // item is visible, which starts a load-more.
        pull.onScrollStateChanged(rows, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
    }

    /** Runs a load with the device offline, until it is done. */
    private static void offline(Runnable load, java.util.function.BooleanSupplier done) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is kept so it can be put back afterwards.
        NetworkInfo online = cm.getActiveNetworkInfo();
        // With no active network, the app's connectivity check sees the device as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        try {
            load.run();
            V23Fixture.until(done);
        } finally {
            shadowOf(cm).setActiveNetworkInfo(online);
        }
    }

    /** A code that is no user's is only named so; the sign-in scanner goes on and signs in the next code. */
    @Test
    public void signInScanGoesOnAfterACodeOfNoUser() throws Exception {
        String[] organiser = V23Fixture.user("13800000088", "organiser", true);
        String id = V23Fixture.event("沙龙");
        String[] guest = V23Fixture.user("13800000089", "guest", true);
        AppContext.registerLifecycleCallbacks().callServer(guest[0], guest[1], id, "王五", "13800000089", "", "", "", "", "", "");
        V23Fixture.as(organiser);
        ClassInfo event = new ClassInfo();
        event.setId(Integer.parseInt(id));
        ActivitiesMamagementActivity manage = Robolectric.buildActivity(ActivitiesMamagementActivity.class,
                new Intent().putExtra("eventHuoDongID", event.getId()).putExtra("event", event)).setup().get();
        manage.findViewById(R.id.btn4).performClick();
        // A plain URL, which is not a user's QR code.
        System.setProperty("camera.barcode", "http://example.com/");
        try {
            Robolectric.buildActivity(BarcodeActivity.class, shadowOf(manage).getNextStartedActivity()).setup();
            // A code that belongs to no user only brings up this toast.
            V23Fixture.until(() -> "这不是用户的二维码".equals(ShadowToast.getTextOfLatestToast()));
            // The next code is the guest's, so the scanner's next read should sign the guest in.
            System.setProperty("camera.barcode", "{\"UID\":\"" + guest[0] + "\",\"UNICKNAME\":\"guest\",\"DATASOURCE\":\"IOTBAO\"}");
            // The main looper is advanced by 1.5 s before the test waits for the success toast.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
            V23Fixture.until(() -> "guest:签到成功".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            System.clearProperty("camera.barcode");
        }
    }

    @Test
    public void signUpListOpenedFromManagementAndExported() throws Exception {
        String[] organiser = V23Fixture.user("13800000086", "organiser", true);
        String id = V23Fixture.event("沙龙");
        String[] guest = V23Fixture.user("13800000087", "guest", true);
        AppContext.registerLifecycleCallbacks().callServer(guest[0], guest[1], id, "王五", "13800000087", "", "", "", "", "", "");
        V23Fixture.as(organiser);
        ClassInfo event = new ClassInfo();
        event.setId(Integer.parseInt(id));
        ActivitiesMamagementActivity manage = Robolectric.buildActivity(ActivitiesMamagementActivity.class,
                new Intent().putExtra("eventHuoDongID", event.getId()).putExtra("event", event)).setup().get();
        // btn3 opens the sign-up list; it is built from the intent the management screen recorded.
        manage.findViewById(R.id.btn3).performClick();
        EventBaoMingListActivity list = Robolectric.buildActivity(EventBaoMingListActivity.class, shadowOf(manage).getNextStartedActivity()).setup().get();
        android.widget.ListView rows = ((com.handmark.pulltorefresh.library.PullToRefreshListView) list.findViewById(R.id.itemslist)).getRefreshableView();
        // The wait ends once there is at least one data row past the headers.
        V23Fixture.until(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > rows.getHeaderViewsCount());
        // Rows in the sign-up list are DeviceRecord items, named with the name given at sign-up.
        assertEquals("王五", ((DeviceRecord) rows.getAdapter().getItem(rows.getHeaderViewsCount())).getName());

        list.findViewById(R.id.export).performClick();
        ((android.widget.ListView) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).performItemClick(null, 0, 0);
        V23Fixture.until(list::isFinishing);
        // Sign-up exports go to belvaTro/file, while sign-in exports go to homeApp/file.
        assertEquals("导出成功，文件存放在sd卡中的/belvaTro/file/目录下", ShadowToast.getTextOfLatestToast());
        File dir = new File(Environment.getExternalStorageDirectory(), "belvaTro/file");
        // As with the sign-in export, the test waits for a non-empty file before reading it.
        V23Fixture.until(() -> dir.list() != null && dir.list().length > 0 && dir.listFiles()[0].length() > 0);
        assertTrue(new String(Files.readAllBytes(dir.listFiles()[0].toPath()), StandardCharsets.UTF_8).contains("王五"));
    }

    /** A sign-up or sign-in list export whose file can't be saved on the SD card says so after the export's own message. */
    @Test
    public void signUpListExportThatCannotBeSavedSaysSo() throws Exception {
        String[] organiser = V23Fixture.user("13800000096", "organiser", true);
        String id = V23Fixture.event("沙龙");
        String[] guest = V23Fixture.user("13800000097", "guest", true);
        AppContext.registerLifecycleCallbacks().callServer(guest[0], guest[1], id, "王五", "13800000097", "", "", "", "", "", "");
        V23Fixture.as(organiser);
        // The external storage root must exist before files can be made in it.
        Environment.getExternalStorageDirectory().mkdirs();
        // a file where each folder goes
        assertTrue(new File(Environment.getExternalStorageDirectory(), "belvaTro").createNewFile());
        assertTrue(new File(Environment.getExternalStorageDirectory(), "homeApp").createNewFile());
        EventBaoMingListActivity list = Robolectric.buildActivity(EventBaoMingListActivity.class,
                new Intent().putExtra("eventHuoDongID", Integer.parseInt(id))).setup().get();
        list.findViewById(R.id.export).performClick();
        ((android.widget.ListView) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).performItemClick(null, 0, 0);
        // The screen still finishes, and the failure toast follows the export's own message.
        V23Fixture.until(list::isFinishing);
        V23Fixture.until(() -> "文件下载失败，请重新导出".equals(ShadowToast.getTextOfLatestToast()));

        // The toasts are reset, so the sign-up list's failure toast cannot satisfy the wait for
        // the sign-in list's failure toast.
        ShadowToast.reset();
        ShowSignatureMemberListActivity signIns = Robolectric.buildActivity(ShowSignatureMemberListActivity.class,
                new Intent().putExtra("eventHuoDongID", Integer.parseInt(id))).setup().get();
        signIns.saveButton.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 0, 0);
        V23Fixture.until(signIns::isFinishing);
        V23Fixture.until(() -> "文件下载失败，请重新导出".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void signUpListPullRefreshShowsNewSignUpOnce() throws Exception {
        String[] organiser = V23Fixture.user("13800000090", "organiser", true);
        String id = V23Fixture.event("沙龙");
        String[] guest = V23Fixture.user("13800000091", "guest", true);
        V23Fixture.as(organiser);
        EventBaoMingListActivity list = Robolectric.buildActivity(EventBaoMingListActivity.class,
                new Intent().putExtra("eventHuoDongID", Integer.parseInt(id))).setup().get();
        // A hidden loading bar means the first, empty load is done before the guest signs up.
        V23Fixture.until(() -> list.findViewById(R.id.loading_bar).getVisibility() == android.view.View.GONE);
        // The guest signs up only after the list has loaded, so only a refresh can show the new
        // sign-up.
        AppContext.registerLifecycleCallbacks().callServer(guest[0], guest[1], id, "王五", "13800000091", "", "", "", "", "", "");
        android.widget.ListView rows = ((com.handmark.pulltorefresh.library.PullToRefreshListView) list.findViewById(R.id.itemslist)).getRefreshableView();
        for (int pull = 0; pull < 2; pull++) {
            // Each refresh runs the load task to completion through get(), then idles the looper
            // so its result reaches the list.
            new com.belvatro.smarthome.android.app.ui.EventBaoMingLoadTask(list, -1, true).execute().get();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // After two refreshes there is still one row, so the second refresh replaced the list
        // instead of adding to it.
        assertEquals(1, rows.getCount() - rows.getHeaderViewsCount() - rows.getFooterViewsCount());
        assertEquals("王五", ((DeviceRecord) rows.getAdapter().getItem(rows.getHeaderViewsCount())).getName());
    }
}
