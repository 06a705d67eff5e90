/*
 * Checks the paging, refresh and sign-in rules that the list screens share, using users registered
 * and logged in through the superclass helpers. Paging is driven by scrollToEnd, which tells the
 * PullToRefreshListView that its last rows show and then that it is at rest. Refreshes are
 * triggered by building each screen's refresh listener and calling onRefresh directly, then
 * idling. The scanner test sets the camera.barcode system property to the code to be read, with
 * each code taken from the user's own barcode screen.
 */
package com.belvatro.smarthome.android.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.app.ServerApi;
import com.belvatro.smarthome.android.app.common.UIHandler;
import com.handmark.pulltorefresh.library.PullToRefreshListView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The rules the J50-J58 screens rest on: paged lists, the fans permission's empty choice, the scanner's event sign-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AccountJobsTest.App.class)
public class ListsRulesTest extends ListsTestSupport {

    @Test
    public void aListLoadsTheNextPageAtItsEndUntilTheLast() throws Exception {
        // Eleven fans make one full page of ten plus a last page of one.
        String[] amy = register("13900000100", "amy");
        String amyId = login(amy);
        for (int i = 1; i <= 11; i++) {
            // Each fan's number appends 10 + i, so 11 through 21, to one prefix, keeping all
            // eleven distinct.
            login(register("139000001" + (10 + i), "fan" + i));
            app().callServer(AppContext.currentUserId, AppContext.currentUserName, amyId, "1");
        }
        login(amy);
        UIHandler.startMyFans(host());
        MyFansActivity fans = started(MyFansActivity.class);
        PullToRefreshListView pull = (PullToRefreshListView) fans.findViewById(R.id.lv_my_filter);
        // Only the first page of ten is loaded when the screen opens.
        assertEquals(10, fans.items.size());
        // a load-more made offline brings nothing, so the next one asks for page 2 again
        ConnectivityManager cm = (ConnectivityManager) fans.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        scrollToEnd(pull);
        // The network is restored before the next scroll, so that scroll is online and fetches
        // page 2.
        shadowOf(cm).setActiveNetworkInfo(online);
        assertEquals("net is not allow", ShadowToast.getTextOfLatestToast());
        scrollToEnd(pull);
        // Page 2 adds its single fan, making 11. A further scroll only toasts that this is the
        // last page and leaves the count at 11.
        assertEquals(11, fans.items.size());
        scrollToEnd(pull);
        assertEquals("已经是最后一页了", ShadowToast.getTextOfLatestToast());
        assertEquals(11, fans.items.size());
    }

    /** J53: my favourites page by their own total (MyFavList's totalRec), as my comments do. */
    @Test
    public void myFavouritesLoadTheirNextPage() throws Exception {
        login(register("13900000001", "amy"));
        // Eleven favourites, each on its own business from biz(), are more than a first page of
        // ten, so reaching 11 needs the scroll to load page 2.
        for (int i = 1; i <= 11; i++)
            app().callServer3("biz", AppContext.currentUserName, AppContext.currentUserId, biz("灯具" + i), "灯具" + i, "");
        UIHandler.startMyCollection(host());
        MyCollectionActivity mine = started(MyCollectionActivity.class);
        scrollToEnd((PullToRefreshListView) mine.findViewById(R.id.lv_my_filter));
        assertEquals(11, mine.adapter.getCount());
    }

    /** A pull on a list that opened empty shows what came since: fans, new fans, favourites, friend requests. */
    @Test
    public void aPullFillsAListThatOpenedEmpty() throws Exception {
        String[] amy = register("13900000001", "amy");
        String amyId = login(amy);
        UIHandler.startMyFans(host());
        MyFansActivity fans = started(MyFansActivity.class);
        MyNewFansActivity newFans = Robolectric.buildActivity(MyNewFansActivity.class).setup().get();
        UIHandler.startMyCollection(host());
        MyCollectionActivity favourites = started(MyCollectionActivity.class);
        MyFriends_ApplyActivity requests = Robolectric.buildActivity(MyFriends_ApplyActivity.class).setup().get();
        // All four screens have opened empty before the second user acts, so only the refreshes
        // below can fill them.
        idle();
        login(register("13900000002", "bob"));
        app().callServer(AppContext.currentUserId, AppContext.currentUserName, amyId, "1");
        // As the second user: follow, friend request and a new business; back as the first user,
        // that business is favourited, so each of the four lists gains exactly one entry.
        ServerApi.addFriend(app(), AppContext.currentUserId, AppContext.currentUserName, amyId, "你好");
        String bizId = biz("灯具");
        login(amy);
        app().callServer3("biz", AppContext.currentUserName, AppContext.currentUserId, bizId, "灯具", "");

        new FansRefreshListener(fans).onRefresh((PullToRefreshListView) fans.findViewById(R.id.lv_my_filter));
        new MyNewFansRefreshListener(newFans).onRefresh((PullToRefreshListView) newFans.findViewById(R.id.lv_my_filter));
        new CollectionRefreshListener(favourites).onRefresh((PullToRefreshListView) favourites.findViewById(R.id.lv_my_filter));
        new MyFriendsRefreshListener(requests).onRefresh((PullToRefreshListView) requests.findViewById(R.id.xb_pulllistview));
        idle();
        // Each list must hold exactly one item after its own refresh.
        assertEquals(Arrays.asList(1, 1, 1, 1), Arrays.asList(fans.items.size(), newFans.fansList.size(),
                favourites.items.size(), requests.friendList.size()));
    }

    /** Friends' shares: a list that opened empty stops its spinner, a pull fills it, and another pull shows page 1 once. */
    @Test
    public void aPullShowsFriendSharesPageOneOnce() throws Exception {
        login(register("13900000001", "amy"));
        SJFriendShareActivity shares = Robolectric.buildActivity(SJFriendShareActivity.class).setup().get();
        idle();
        // With nothing to show, the spinner must be hidden once the empty load finishes.
        assertEquals(View.GONE, shares.loadingView.getVisibility());
        share("今天的展会", "0", "");
        share("新品发布", "0", "");
        // Two pulls must both leave two shares, so a repeated refresh must not append page 1
        // again.
        for (int pull = 0; pull < 2; pull++) {
            new FriendShareRefreshListener(shares).onRefresh(shares.pullToRefreshView);
            idle();
            assertEquals(2, shares.shareList.size());
        }
    }

    @Test
    public void fansPermissionNeedsAChoice() throws Exception {
        login(register("13900000001", "amy"));
        UIHandler.startMyFans(host());
        started(MyFansActivity.class).findViewById(R.id.bar_right_more_btn).performClick();
        // Saving with no row chosen must be refused with the "您还没有选择" toast.
        started(MyFansQXActivity.class).findViewById(R.id.btn_filter_save).performClick();
        assertEquals("您还没有选择", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theScannerSignsInOnlyApplicantsOfMyEvent() throws Exception {
        String[] amy = register("13900000001", "amy");
        login(amy);
        // The first user creates an event and keeps its id. The second user applies to it and the
        // third user does not.
        String eventId = id(app().callServer(AppContext.currentUserId, AppContext.currentUserName, "1", "amy", "灯具展", "展会", "展会",
                "广东", "深圳", "会展中心", "2030-01-02 09:00:00", "2030-01-02 18:00:00", "0", "", "", "0", "", "", "0", "", "0"));
        login(register("13900000002", "bob"));
        app().callServer(AppContext.currentUserId, AppContext.currentUserName, eventId, "鲍勃", "13900000002", "", "", "", "", "", "");
        // Each code is read while its owner is logged in, because myCode opens the current user's
        // barcode screen.
        String bobsCode = myCode();
        login(register("13900000003", "cat"));
        String catsCode = myCode();
        login(amy);

        Intent signIn = new Intent(host(), BarcodeActivity.class).putExtra("intent", "signature")
                .putExtra("eventHuoDongID", Integer.parseInt(eventId));
        // Set before the scanner is built, so its first read gets the second user's code; the
        // finally block clears it so it cannot affect other tests.
        System.setProperty("camera.barcode", bobsCode);
        try {
            BarcodeActivity scanner = Robolectric.buildActivity(BarcodeActivity.class, signIn).setup().get();
            // Waits at most 100 rounds of 30 ms, about 3 seconds, for the first toast, since the
            // sign-in result comes after setup returns.
            for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(30);
            }
            assertEquals("bob:签到成功", ShadowToast.getTextOfLatestToast());
            System.setProperty("camera.barcode", catsCode); // bob goes, cat holds up a code
            idle();
            assertEquals("cat:该用户没有报名此活动", ShadowToast.getTextOfLatestToast());
            // A refused code must leave the scanner open for further codes.
            assertFalse(scanner.isFinishing());
        } finally {
            System.clearProperty("camera.barcode");
        }
    }

    /**
     * Opens the current user's barcode screen and decodes the QR bitmap shown there with
     * BarcodeJ58Test.read.
     */
    private static String myCode() throws Exception {
        UIHandler.startMyBarcode(host());
        ImageView code = (ImageView) started(MyBarcodeActivity.class).findViewById(R.id.register_qr_code);
        return BarcodeJ58Test.read(((BitmapDrawable) code.getDrawable()).getBitmap());
    }

    /** The user's fling to the list's end: its last row shows, then the list comes to rest. */
    private static void scrollToEnd(PullToRefreshListView pull) throws InterruptedException {
        ListView list = pull.getRefreshableView();
        int count = list.getAdapter().getCount();
        // Reports five visible rows ending at the last one, the first clamped at 0. With 10 items
        // that is rows 5 to 9, and with 3 items it is first row 0.
        pull.onScroll(list, Math.max(0, count - 5), 5, count);
        pull.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        idle();
    }
}
