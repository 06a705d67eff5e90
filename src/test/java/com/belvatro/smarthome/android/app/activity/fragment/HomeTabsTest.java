/*
 * Drives MainActivity's home tabs and several list loaders against a server started once before
 * all tests and stopped after them. Each tab test creates data through service interfaces, builds
 * the home screen, and clicks a footer button to show a tab. It then finds the nested list
 * fragment by type and index, waits with until for the load, and checks the intents that clicks
 * start. Later tests replace a fragment's service with a java.lang.reflect.Proxy that fails or
 * blocks its first calls. This checks how the share and biz loaders handle a failed page and a tag
 * change during a load.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import static com.belvatro.smarthome.android.app.TabsTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.Cursor;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.belvatro.dbgenerate.greendao.UserDyanmic;
import com.belvatro.generate.Account.Login.Datum;
import com.belvatro.generate.Biz.IBiz;
import com.belvatro.generate.Event.IEvent;
import com.belvatro.generate.Relation.IRelation;
import com.belvatro.generate.Share.IShare;
import com.belvatro.generate.UserData.IUserData;
import com.belvatro.generate.content.Icontent;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.TabsTestSupport;
import com.belvatro.smarthome.android.app.ui.AccountJobsTest;
import com.belvatro.smarthome.android.app.activity.MainActivity;
import com.belvatro.smarthome.android.app.activity.enterprise.EnterpriseBindingActivity;
import com.belvatro.smarthome.android.app.activity.enterprise.EmployListActivity;
import com.belvatro.smarthome.android.app.activity.enterprise.EnterpriseDetailsActivity;
import com.belvatro.smarthome.android.app.activity.enterprise.EnterpriseProductDetails;
import com.belvatro.smarthome.android.app.activity.enterprise.NearbyEnterpriseDisplayActivity;
import com.belvatro.smarthome.android.app.activity.mine.MyFollowEnterpriseActivity;
import com.belvatro.smarthome.android.app.activity.mine.MyFriendsActivity;
import com.belvatro.smarthome.android.app.activity.mine.MyMessageActivity;
import com.belvatro.smarthome.android.app.chat.ChatLoginHelper;
import com.belvatro.smarthome.android.app.chat.activity.ChatActivity;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;
import com.belvatro.smarthome.android.app.persist.database.NewsTable;
import com.belvatro.smarthome.android.app.ui.BizDetailActivity;
import com.belvatro.smarthome.android.app.ui.EventDetailActivity;
import com.belvatro.smarthome.android.app.ui.FaBuBizActivity;
import com.belvatro.smarthome.android.app.ui.LoginActivity;
import com.belvatro.smarthome.android.app.ui.NewsDetailActivity;
import com.belvatro.smarthome.android.app.ui.ShareDetailActivity;
import com.belvatro.smarthome.android.app.ui.ShareDetailNiMingActivity;

import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import retrofit.RetrofitError;

/** The home screen's tabs (J10-J14) as MainActivity hosts them, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AccountJobsTest.App.class)
public class HomeTabsTest {
    /**
     * One server serves every test in the class. Each test picks tags, categories and visibility
     * so that the counts asserted in other tests still hold, whatever ran before.
     */
    @BeforeClass
    public static void up() {
        startServer();
    }

    @AfterClass
    public static void down() {
        stopServer();
    }

    /**
     * Builds MainActivity through its full lifecycle and settles before returning, so callers
     * start from a home screen whose first work has run.
     */
    static MainActivity home() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return main;
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T tab(MainActivity main, int button, Class<T> type) {
        ((RadioButton) main.findViewById(button)).performClick();
        settle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T child(Fragment parent, Class<T> type, int index) {
        int seen = 0;
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f) && seen++ == index) {
                return (T) f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    static void clickRow(ListView list, int row) {
        // Row is a data index. Adding the header count makes row 0 the first data row, whatever
        // header views the list carries.
        int position = list.getHeaderViewsCount() + row;
        View view = list.getAdapter().getView(position, null, list);
        // The row view is built fresh, and the item ID comes from the adapter, so the click
        // listener gets the same view, position and ID a real tap would give.
        list.performItemClick(view, position, list.getAdapter().getItemId(position));
    }

    /** J10: news from INews.newsList kept in the News table, supply lists and their tag filter, the QSysAd banner opening its item. */
    @Test
    public void j10NewsTab() {
        Datum me = user("13800000010", "供应商", true);
        IBiz biz = service(IBiz.class);
        // Two supply entries with different tags, so filtering on one row's tag later leaves a
        // single row.
        biz.bizPub(me.UID, "供应商", "大量现货", "智能开关急供", "105", "深圳", "13800000010", "", "广东", me.UPwd, "开关,照明");
        biz.bizPub(me.UID, "供应商", "工程用", "网关急供", "105", "深圳", "13800000010", "", "广东", me.UPwd, "网关");

        MainActivity main = home();
        NewsFragments tab = (NewsFragments) main.fragments.get(0);
        NewsChannelListFragment news = child(tab, NewsChannelListFragment.class, 0);
        // The list and the banner gallery are awaited in one condition, so both are filled before
        // any assertion reads them.
        until(() -> news.listAdapter.getCount() == 3 && news.gallery.getAdapter() != null);
        assertEquals(3, news.listAdapter.getCount());
        // The same three news items are read back from the News table through its content URI, so
        // the list and the stored copy agree.
        Cursor cached = main.getContentResolver().query(NewsTable.contentUri, null, null, null, null);
        assertEquals(3, cached.getCount());
        cached.close();
        assertEquals(2, news.gallery.getAdapter().getCount());
        assertEquals(2, news.indicatorLayout.getChildCount()); // one dot per banner, added once they arrive
        clickRow(news.listView, 0);
        Intent detail = nextStarted();
        assertEquals(NewsDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail intent carries the clicked item's ID as the int extra blogId.
        assertEquals(news.listAdapter.getItem(0).getID().intValue(), detail.getIntExtra("blogId", 0));

        // The news fragment's pager holds the biz lists: page 1 is the supply list found next, and
        // page 2 is the demand list used in bizTagSearchKeepsOnlyItsOwnPages.
        news.pager.setCurrentItem(1);
        BizChannelListFragment supply = child(tab, BizChannelListFragment.class, 0);
        // The ListView's adapter counts its header and footer views as well, so both are
        // subtracted to get the number of data rows.
        until(() -> supply.listView.getAdapter().getCount() - supply.listView.getHeaderViewsCount() - supply.listView.getFooterViewsCount() == 2);
        assertEquals(2, supply.listView.getAdapter().getCount() - supply.listView.getHeaderViewsCount() - supply.listView.getFooterViewsCount());
        View row = supply.listView.getAdapter().getView(supply.listView.getHeaderViewsCount(), null, supply.listView);
        // The tag view on the first data row narrows the list to that tag.
        row.findViewById(R.id.tv_entity_tag).performClick();
        until(() -> supply.listView.getAdapter().getCount() - supply.listView.getHeaderViewsCount() - supply.listView.getFooterViewsCount() == 1);
        ListView filtered = supply.listView;
        assertEquals(1, filtered.getAdapter().getCount() - filtered.getHeaderViewsCount() - filtered.getFooterViewsCount());
        clickRow(filtered, 0);
        assertEquals(BizDetailActivity.class.getName(), nextStarted().getComponent().getClassName());
        supply.emptyText.performClick(); // 我要急供: the header's publish button
        Intent publish = nextStarted();
        assertEquals(FaBuBizActivity.class.getName(), publish.getComponent().getClassName());
        // The publish screen is asked for supply: biztypereq is false, and the default true would
        // expose a missing extra.
        assertEquals(false, publish.getBooleanExtra("biztypereq", true));

        // The second banner is clicked with position 1 and ID 1, and it opens the news item whose
        // blogId is 3.
        news.gallery.performItemClick(news.gallery.getAdapter().getView(1, null, news.gallery), 1, 1);
        Intent banner = nextStarted();
        assertEquals(NewsDetailActivity.class.getName(), banner.getComponent().getClassName());
        assertEquals(3, banner.getIntExtra("blogId", 0));
    }

    /** J11: the anonymous and industry share feeds, a tag narrows the feed, rows open the share details. */
    @Test
    public void j11SocietyTab() {
        Datum me = user("13800000011", "吐槽者", true);
        IShare share = service(IShare.class);
        // The first two shares go to the first feed and differ in tag. The third goes to the
        // second feed, which gives the counts of two and one below.
        share.shareAddV2(me.UID, "", "117", "1", "", "1", "", me.UPwd, "匿名吐槽一", "", "", "吐槽", "", "照明");
        share.shareAddV2(me.UID, "", "117", "1", "", "1", "", me.UPwd, "匿名吐槽二", "", "", "吐槽", "", "安防");
        share.shareAddV2(me.UID, "", "117", "0", "", "1", "", me.UPwd, "行业分享", "", "", "分享", "", "照明");

        SocietyFragment society = tab(home(), R.id.main_footer_tab2, SocietyFragment.class);
        ShareChannelListFragment anonymous = child(society, ShareChannelListFragment.class, 0);
        // The share list's adapter holds two views besides the shares, so two is subtracted before
        // comparing.
        until(() -> anonymous.listView.getAdapter().getCount() - 2 == 2);
        assertEquals(2, anonymous.listView.getAdapter().getCount() - 2);
        clickRow(anonymous.listView, 0);
        Intent detail = nextStarted();
        assertEquals(ShareDetailNiMingActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(detail.getIntExtra("shareID", 0) > 0);
        View row = anonymous.listView.getAdapter().getView(anonymous.listView.getHeaderViewsCount(), null, anonymous.listView);
        // The first row's tag narrows the feed to that tag. Its two shares have different tags, so
        // one stays.
        row.findViewById(R.id.talkdetail_header_tag1).performClick();
        until(() -> anonymous.listView.getAdapter().getCount() - 2 == 1);
        assertEquals(1, anonymous.listView.getAdapter().getCount() - 2);
        TextView praise = (TextView) anonymous.listView.getAdapter().getView(anonymous.listView.getHeaderViewsCount(), null, anonymous.listView)
                .findViewById(R.id.talkdetail_item_praise);
        praise.performClick();
        // The row's own praise text shows (1) once the like is counted. It is awaited because it
        // changes after the server answers.
        until(() -> "(1)".equals(praise.getText().toString()));

        anonymous.viewPager.setCurrentItem(1);
        // Index 1 is the second ShareChannelListFragment, the page that setCurrentItem(1) just
        // showed.
        ShareChannelListFragment industry = child(society, ShareChannelListFragment.class, 1);
        until(() -> industry.listView.getAdapter().getCount() - 2 == 1);
        assertEquals(1, industry.listView.getAdapter().getCount() - 2);
        clickRow(industry.listView, 0);
        assertEquals(ShareDetailActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** J12: the company home's ads (CoSearchHome), one opening its product, nearby and area search, followed companies (CoMyFocus), my company. */
    @Test
    public void j12EnterpriseTab() {
        Datum me = user("13800000012", "采购员", true);
        // The user follows company 1, so the followed list later holds exactly one row.
        service(Icontent.class).addFav("company", "1", me.UPwd, "", "", me.UID);

        EnterpriseFragment tab = tab(home(), R.id.main_footer_tab3, EnterpriseFragment.class);
        EnterpriseListFragment home = child(tab, EnterpriseListFragment.class, 0);
        // The ad container becomes visible once the ads load, so waiting on it waits for that
        // load.
        until(() -> home.topAdContainer.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, home.topAdContainer.getVisibility());
        assertEquals(View.VISIBLE, home.topAdImageLeft.getVisibility());
        home.topAdImageLeft.performClick();
        Intent ad = nextStarted();
        assertEquals(EnterpriseProductDetails.class.getName(), ad.getComponent().getClassName());
        // The left ad opens the product details for product 1, sent as a string extra.
        assertEquals("1", ad.getStringExtra("productid"));

        home.keywordInput.setText("照明");
        home.searchButton.performClick();
        Intent nearby = nextStarted();
        assertEquals(NearbyEnterpriseDisplayActivity.class.getName(), nearby.getComponent().getClassName());
        assertEquals("照明", nearby.getStringExtra("keyword"));
        home.keywordInput.setText("");
        // With the keyword empty and no area chosen, the area search toasts and starts nothing,
        // which is why nextStarted is null.
        home.areaSearchButton.performClick();
        assertEquals("请至少选择地区或填入关键词", ShadowToast.getTextOfLatestToast());
        assertEquals(null, nextStarted());
        home.keywordInput.setText("网关");
        home.areaSearchButton.performClick();
        Intent area = nextStarted();
        // The extra's default is true, so a missing isNearbySearch would fail here, not pass.
        assertEquals(false, area.getBooleanExtra("isNearbySearch", true));
        assertEquals("网关", area.getStringExtra("keyword"));

        home.myEnterpriseButton.performClick();
        assertEquals(EnterpriseBindingActivity.class.getName(), nextStarted().getComponent().getClassName());
        home.followedEnterpriseButton.performClick();
        Intent followed = nextStarted();
        assertEquals(MyFollowEnterpriseActivity.class.getName(), followed.getComponent().getClassName());
        // The followed screen is built from the very intent the button started, so any extras it
        // carries reach it.
        MyFollowEnterpriseActivity list = Robolectric.buildActivity(MyFollowEnterpriseActivity.class, followed).setup().get();
        // One follow was added above, so one row is expected once the list loads.
        until(() -> list.adapter.getCount() == 1);
        assertEquals(1, list.adapter.getCount());
        clickRow(list.listView, 0);
        Intent company = nextStarted();
        assertEquals(EnterpriseDetailsActivity.class.getName(), company.getComponent().getClassName());
        assertEquals("1", company.getStringExtra("enterpriseid"));
    }

    /** J13: the industry home (qhyad banner and badges) and its menu: events (EventList 109), supply and demand, contacts (V4RenmaiHome), jobs. */
    @Test
    public void j13IndustryTab() {
        Datum me = user("13800000013", "会展方", true);
        // The single event published here is the one row the events list shows below.
        service(IEvent.class).eventPub("0", me.UID, "会展中心", "", "0", "", "会展方", "", "深圳", "1", "2030-05-02 18:00:00",
                "109", "智能家居沙龙", "", "50", "0", "", "广东", me.UPwd, "2030-05-02 14:00:00", "智能家居沙龙");

        // The industry tab is shown by the view with id header_updateLocation, not by a
        // main_footer_tab id.
        IndustryFragment tab = tab(home(), R.id.header_updateLocation, IndustryFragment.class);
        IndustryListFragment industry = child(tab, IndustryListFragment.class, 0);
        until(() -> industry.jsonItems.size() == 1);
        assertEquals(1, industry.jsonItems.size());
        assertEquals(View.VISIBLE, industry.badge26.getVisibility());
        assertEquals("3", industry.badge26.getText().toString());

        industry.item5.performClick();
        settle();
        ActivitiesFragment events = child(tab, ActivitiesFragment.class, 0);
        ActivitiesChannelListFragment activities = child(events, ActivitiesChannelListFragment.class, 0);
        until(() -> activities.listAdapter.getCount() == 1);
        assertEquals(1, activities.listAdapter.getCount());
        clickRow(activities.listView, 0);
        Intent event = nextStarted();
        assertEquals(EventDetailActivity.class.getName(), event.getComponent().getClassName());
        assertTrue(event.getIntExtra("eventHuoDongID", 0) > 0);

        // The same ClickEvent with code 3 is passed to setBussinessFragment and settled before
        // each further menu click, so every item is clicked after that switch.
        ClickEvent back = new ClickEvent();
        back.code = 3;
        tab.setBussinessFragment(back);
        settle();
        industry.item1.performClick();
        settle();
        // Only the lookup is checked here: child throws if no BussinessFragment is attached.
        child(tab, BussinessFragment.class, 0);
        tab.setBussinessFragment(back);
        settle();
        industry.item2.performClick();
        settle();
        SecRelationHomeFragment contacts = child(tab, SecRelationHomeFragment.class, 0);
        // friendsNum is a string, and this user has no friends at this point.
        assertEquals("0", contacts.friendsNum);
        tab.setBussinessFragment(back);
        settle();
        industry.item7.performClick();
        assertEquals(EmployListActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** J14: the menu of personal lists, friends (MyFriends) with their popup, chat conversations, a friend deleted from the popup (J65, MyFriendsDel). */
    @Test
    public void j14MineTab() {
        Datum friend = user("13800000015", "老王", false);
        Datum stranger = user("13800000016", "老张", false);
        Datum me = user("13800000014", "小李", true);
        // The friend is linked to me directly, while the stranger only sends me a friend request.
        // That pending request is what the friends badge counts later.
        friends(me, friend);
        service(IRelation.class).addFriend("你好", stranger.UPwd, me.UID, stranger.UID);
        EMChatManager chat = EMChatManager.getInstance();
        // Chat accounts are named by buildAuthKey from the user ID and logged in with digestUpper
        // of the same ID.
        String mine = ChatLoginHelper.buildAuthKey(me.UID), his = ChatLoginHelper.buildAuthKey(friend.UID);
        chat.login(his, ChatLoginHelper.digestUpper(friend.UID), null);
        EMMessage hello = EMMessage.createSendMessage(EMMessage.Type.TXT);
        hello.addBody(new TextMessageBody("在吗"));
        hello.setReceipt(mine);
        chat.sendMessage(hello, null);
        chat.logout();
        chat.login(mine, ChatLoginHelper.digestUpper(me.UID), null);

        MainActivity main = home();
        Mine2Fragments tab = tab(main, R.id.main_footer_tab5, Mine2Fragments.class);
        MyMessageFragment menu = child(tab, MyMessageFragment.class, 0);
        // The menu's friends and messages entries each start their own activity, checked one after
        // the other.
        menu.getView().findViewById(R.id.myMessageFriends).performClick();
        assertEquals(MyFriendsActivity.class.getName(), nextStarted().getComponent().getClassName());
        menu.getView().findViewById(R.id.myMessageMessage).performClick();
        assertEquals(MyMessageActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Index 0 of the DrawerFragments holds the friends list, and index 1 holds the
        // conversations.
        MyFriendCursorFragment friendsList = child(child(tab, DrawerFragment.class, 0), MyFriendCursorFragment.class, 0);
        until(() -> friendsList.adapter.getCount() == 1);
        assertEquals(1, friendsList.adapter.getCount());
        clickRow(friendsList.listView, 0);
        // tip_item_third in the row's popup starts a chat with that friend, whose UID comes as
        // userId. The delete at the end uses tip_item_second.
        friendsList.popupMenu.getContentView().findViewById(R.id.tip_item_third).performClick();
        Intent talk = nextStarted();
        assertEquals(ChatActivity.class.getName(), talk.getComponent().getClassName());
        assertEquals(friend.UID, talk.getStringExtra("userId"));

        MyMessageCursorFragment conversations = child(child(tab, DrawerFragment.class, 1), MyMessageCursorFragment.class, 0);
        until(() -> conversations.messageAdapter.getCount() == 1);
        assertEquals(1, conversations.messageAdapter.getCount());
        clickRow(conversations.listView, 0);
        assertEquals(ChatActivity.class.getName(), nextStarted().getComponent().getClassName());
        // the friends and sessions tabs' red points show the request and the unread message, the Mine tab's with them
        TextView requests = (TextView) main.findViewById(R.id.iot_Main_down_friend_v);
        until(() -> "1".equals(requests.getText().toString()));
        assertEquals(View.VISIBLE, requests.getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.iot_Main_message_other_v).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.npc_children_list).getVisibility());

        clickRow(friendsList.listView, 0);
        friendsList.popupMenu.getContentView().findViewById(R.id.tip_item_second).performClick();
        // The delete only runs after the dialog's confirm. The list is then awaited at zero rows.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        until(() -> friendsList.adapter.getCount() == 0);
        assertEquals(0, friendsList.adapter.getCount());
        // The server's own friend list for me is empty as well, not only the adapter.
        assertEquals(0, service(IUserData.class).getMyFriendsList("1", "20", me.UPwd, me.UID).data.size());
    }

    /** The news list asks for no page past the server's total, and a pull reloads the first page. */
    @Test
    public void newsPagingStopsAtTheServersTotal() {
        NewsChannelListFragment news = child((NewsFragments) home().fragments.get(0), NewsChannelListFragment.class, 0);
        // All three news items fit on the first page, so asking for more only toasts that
        // everything is loaded, and pageNumber stays 1.
        news.scrollListener.onLoadMore();
        settle();
        assertEquals("已全部加载完成", ShadowToast.getTextOfLatestToast());
        assertEquals(1, news.pageNumber);
        news.scrollListener.onRefresh();
        // onRefresh brings the count back to 3 and not more, so the first page replaces the rows
        // rather than adding to them.
        until(() -> news.listAdapter.getCount() == 3);
        assertEquals(3, news.listAdapter.getCount());
    }

    /**
     * A share list of the anonymous feed's tag search, hosted as a page, its query answered through calls.
     * The cases' shares are for friends only, so the feeds of the other cases' users don't show them.
     */
    static ShareChannelListFragment tagSearch(InvocationHandler calls) {
        ShareChannelListFragment list = new ShareChannelListFragment();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The fragment is attached to a bare FragmentActivity, and its transaction runs at once,
        // so the fragment's views exist before the test acts.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commit();
        host.getSupportFragmentManager().executePendingTransactions();
        // shareService is replaced after the attach, so every call from here on goes through the
        // given handler.
        list.shareService = (IShare) Proxy.newProxyInstance(IShare.class.getClassLoader(), new Class<?>[] {IShare.class}, calls);
        return list;
    }

    /** A row's tag as ShareMsgHolder binds it for the anonymous feed. */
    static View tag(ShareChannelListFragment list, String key) {
        // The loader reads the key and the feed type from the view's tags, so a plain TextView
        // with those two tags is enough to start a tag search.
        View tag = new TextView(list.getActivity());
        tag.setTag(R.id.key, key);
        tag.setTag(R.id.myShareType, "anonymous");
        return tag;
    }

    /** A tag search's page that fails on the network is asked for again, not skipped. */
    @Test
    public void aFailedSharePageIsAskedForAgain() {
        Datum me = user("13800000017", "吐槽者二", true);
        IShare share = service(IShare.class);
        // The single share with this tag, which no other test here uses, so the search finds
        // exactly one.
        share.shareAddV2(me.UID, "", "117", "1", "", "2", "", me.UPwd, "匿名吐槽三", "", "", "吐槽", "", "灯带");
        AtomicInteger asked = new AtomicInteger();
        // The handler throws a network error on the first call only and forwards every later call
        // to the real service.
        ShareChannelListFragment list = tagSearch((proxy, method, args) -> {
            if (asked.getAndIncrement() == 0) {
                throw RetrofitError.networkError("http://127.0.0.1/", new IOException("timeout"));
            }
            return method.invoke(share, args);
        });
        ShareChannelLoader loader = (ShareChannelLoader) list.itemListener;
        loader.onClick(tag(list, "灯带"));
        // The failing first request has been made, and settle lets its failure be handled before
        // the next load.
        until(() -> asked.get() == 1);
        settle();
        loader.onAction(); // the user pulls up for more
        // After the failure the next load asks for the same first page, so the share arrives and
        // page stays at 1 instead of moving past it.
        until(() -> loader.pendingMsgs.size() == 1);
        assertEquals(1, loader.pendingMsgs.size());
        assertEquals(1, loader.page);
    }

    /** A tag search started while an earlier one still loads shows only its own shares, from its first page on. */
    @Test
    public void aNewTagSearchDropsTheEarlierOnesPage() throws Exception {
        Datum me = user("13800000018", "吐槽者三", true);
        IShare share = service(IShare.class);
        share.shareAddV2(me.UID, "", "117", "1", "", "2", "", me.UPwd, "匿名吐槽四", "", "", "吐槽", "", "门锁");
        share.shareAddV2(me.UID, "", "117", "1", "", "2", "", me.UPwd, "匿名吐槽五", "", "", "吐槽", "", "窗帘");
        // The first call blocks on the latch, so the first tag's answer can be made to arrive
        // after the second tag's.
        CountDownLatch slow = new CountDownLatch(1);
        AtomicInteger asked = new AtomicInteger();
        ShareChannelListFragment list = tagSearch((proxy, method, args) -> {
            if (asked.getAndIncrement() == 0) {
                slow.await();
            }
            return method.invoke(share, args);
        });
        ShareChannelLoader loader = (ShareChannelLoader) list.itemListener;
        loader.onClick(tag(list, "门锁"));
        until(() -> asked.get() == 1);
        // The second tag is clicked while the first tag's request is still held by the latch.
        loader.onClick(tag(list, "窗帘"));
        until(() -> loader.pendingMsgs.size() == 1);
        // Releasing the latch only now makes the first tag's answer come in last. The assertions
        // below show it is dropped and the second tag's share stays alone.
        slow.countDown();
        settle();
        assertEquals(1, loader.pendingMsgs.size());
        assertEquals("匿名吐槽五", loader.pendingMsgs.peek().getShareMsg());
        assertEquals(1, loader.page);
    }

    /** The demand list's tag search asks for a failed page again and drops the page of a tag it left while that loaded. */
    @Test
    public void bizTagSearchKeepsOnlyItsOwnPages() throws Exception {
        Datum me = user("13800000019", "供应商二", true);
        IBiz biz = service(IBiz.class);
        // demands, so that J10's supply list keeps its own two
        biz.bizPub(me.UID, "供应商二", "现货", "智能门锁求购", "104", "深圳", "13800000019", "", "广东", me.UPwd, "门锁");
        biz.bizPub(me.UID, "供应商二", "现货", "智能窗帘求购", "104", "深圳", "13800000019", "", "广东", me.UPwd, "窗帘");
        NewsFragments tab = (NewsFragments) home().fragments.get(0);
        // Page 2 of the news pager holds the demand list, found as the second
        // BizChannelListFragment.
        child(tab, NewsChannelListFragment.class, 0).pager.setCurrentItem(2);
        BizChannelListFragment demand = child(tab, BizChannelListFragment.class, 1);
        settle();
        BizListLoader loader = (BizListLoader) demand.tagClickListener;
        // The real service is kept so that the proxy can forward to it.
        IBiz real = demand.bizService;
        CountDownLatch slow = new CountDownLatch(1);
        AtomicInteger asked = new AtomicInteger();
        // Call 0 fails, call 1 blocks on the latch, and later calls pass through. So the first
        // tag's page fails, its retry hangs, and the second tag's load finishes first.
        demand.bizService = (IBiz) Proxy.newProxyInstance(IBiz.class.getClassLoader(), new Class<?>[] {IBiz.class}, (proxy, method, args) -> {
            int n = asked.getAndIncrement();
            if (n == 0) {
                throw RetrofitError.networkError("http://127.0.0.1/", new IOException("timeout"));
            }
            if (n == 1) {
                slow.await();
            }
            return method.invoke(real, args);
        });
        ChannelItem lock = new ChannelItem();
        // The item's title is set to the list's own channelType and its code to the tag, so the
        // list treats it as a tag of its own channel.
        lock.setTitle(demand.channelType);
        lock.setCode("门锁");
        demand.setTagClickEvent(lock);
        until(() -> asked.get() == 1);
        settle();
        loader.onAction(); // the user pulls up for more, and that load is slow
        until(() -> asked.get() == 2);
        ChannelItem curtain = new ChannelItem();
        curtain.setTitle(demand.channelType);
        curtain.setCode("窗帘");
        demand.setTagClickEvent(curtain);
        // The second tag's page arrives while the first tag's retry is still blocked.
        until(() -> loader.businesses.size() == 1);
        slow.countDown();
        settle();
        assertEquals(1, loader.businesses.size());
        assertEquals("智能窗帘求购", loader.businesses.peek().getTitle());
        // Only the second tag's demand remains, and page 1 is its first page. The first tag's late
        // answer added nothing.
        assertEquals(1, loader.page);
    }

    /** The profile's reply list gets the 501 entries and its collect list the 502 ones. */
    @Test
    public void profileRepliesAndCollectsKeepTheirLists() {
        UserDataFragment data = new UserDataFragment();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, data).commit();
        host.getSupportFragmentManager().executePendingTransactions();
        // The two entries differ only in their first value and in 501 against 502, so each
        // adapter's content depends on that type value alone.
        UserDyanmic reply = new UserDyanmic(1L, 1L, (short) 501, "", "", "", 0L, 0L, 0L, (short) 1);
        UserDyanmic collect = new UserDyanmic(2L, 1L, (short) 502, "", "", "", 0L, 0L, 0L, (short) 1);
        // splitDynamics is called directly on both entries, and each adapter must end up with
        // exactly its own one.
        data.splitDynamics(Arrays.asList(reply, collect));
        settle();
        assertEquals(Arrays.asList(reply), data.replyAdapter.getItems());
        assertEquals(Arrays.asList(collect), data.followAdapter.getItems());
    }

    /** Logged out, the Mine tab's friends page is a login prompt that opens the login screen. */
    @Test
    public void loggedOutMineTabAsksToLogIn() {
        Mine2Fragments tab = tab(home(), R.id.main_footer_tab5, Mine2Fragments.class);
        // With nobody signed in, the first drawer page holds NoneUserFragment in place of the
        // friends list.
        NoneUserFragment prompt = child(child(tab, DrawerFragment.class, 0), NoneUserFragment.class, 0);
        prompt.loginButton.performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
