/*
 * Shows the current user's friends, sorted by FriendStartCharComparator, under a header with
 * request and relation counts. Network pages come in through FriendsFetchRunnable, and cursor rows
 * are turned into entities by MyFriendsReadTask. onEntitiesLoaded merges each batch into
 * friendCache, keyed by UID, then rebuilds the sorted friends list from that cache. Removing a
 * friend edits the cache, then posts message 1 to FriendUpdateHandler. One broadcast receiver
 * listens from onActivityCreated until onDestroy. The other listens only between onResume and
 * onPause. Tapping a row opens a three-entry popup menu.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.util.LongSparseArray;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.squareup.otto.Subscribe;
import com.belvatro.dbgenerate.greendao.DaoSession;
import com.belvatro.dbgenerate.greendao.MyFriends;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.BelvatroApplication;
import com.belvatro.smarthome.android.app.activity.SecRelation.NeedIntroduceListActivity;
import com.belvatro.smarthome.android.app.activity.SecRelation.SecRelationActivity;
import com.belvatro.smarthome.android.app.adapter.EntityAdapter;
import com.belvatro.smarthome.android.app.adapter2.FriendListAdapter;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.DensityUtils;
import com.belvatro.smarthome.android.app.common.NumberParser;
import com.belvatro.smarthome.android.app.common.Loader;
import com.belvatro.smarthome.android.app.concurrence.ThreadPoolHelper;
import com.belvatro.smarthome.android.app.network.NetworkAccess;
import com.belvatro.smarthome.android.app.persist.database.MyFriendsTable;
import com.belvatro.smarthome.android.app.ui.MyBlacklistActivity;
import com.belvatro.smarthome.android.app.widget.TipItem;
import com.belvatro.smarthome.android.app.widget.TipPopupWindow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.holoeverywhere.LayoutInflater;

public class MyFriendCursorFragment extends CursorLoadListFragment<MyFriends, Object> implements
        AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {
    TextView titleView;
    TextView requestCountView;
    TextView secondDegreeTitleView;
    TextView secondDegreeCountView;
    View blacklistView;
    View relationView;
    View introduceView;
    TipPopupWindow popupMenu;
    EntityAdapter<MyFriends, Object> friendAdapter = null;
    int selectedPosition = -1;
    /**
     * Holds the single source of friends. friends below is only a sorted snapshot of it, rebuilt
     * on every load.
     */
    LongSparseArray<MyFriends> friendCache = new LongSparseArray<MyFriends>();
    List<MyFriends> friends = new ArrayList<MyFriends>(0);
    BroadcastReceiver friendReceiver = new FriendRefreshReceiver(this);
    BroadcastReceiver refreshReceiver = new MessageRefreshReceiver(this);
    Handler handler = new FriendUpdateHandler(this);

    /**
     * Only the cache entry goes away. The visible list changes only once the handler message sent
     * through exitQueryMode is processed.
     */
    void removeFriend(long uid) {
        Log.d("Ruiwen", "try to find friend and remove it " + uid);
        Log.d("Ruiwen", "before try to resolve object " + friendCache.get(uid));
        friendCache.delete(uid);
        Log.d("Ruiwen", "after try to resolve object " + friendCache.get(uid));
        this.exitQueryMode();
    }

    private void loadFriendsFromCache(LongSparseArray<MyFriends> cache) {
        List<MyFriends> friendArray = new ArrayList<MyFriends>();
        // valueAt walks the cache in ascending UID order, and the comparator then reorders the
        // entries.
        for (int i = 0; i < cache.size(); i++) {
            friendArray.add(cache.valueAt(i));
        }
        Collections.sort(friendArray, new FriendStartCharComparator(this));
        // The field gets a new list rather than being changed in place, so a list a caller got
        // earlier from getFriends stays as it was.
        this.friends = friendArray;
    }

    void deleteFriend(String page, String pageSize, String selectedPosition) {
        // The selected position is passed as a string both to the result handler and to the
        // background query.
        DeleteFriendHandler handler = new DeleteFriendHandler(this, selectedPosition);
        ThreadPoolHelper.execute(new FriendQueryThread(this, page, pageSize, selectedPosition, handler));
    }

    // keeps only the current user's friends, keyed by their UID
    private synchronized void cacheFriends(List<MyFriends> friends) {
        // An empty or null batch leaves the cache untouched, so nothing is cleared here.
        if (friends == null || friends.size() <= 0) {
            return;
        }
        // An unparsable user id becomes 0, so only entries whose owner id is 0 would pass the
        // filter below.
        final Long currentUserId = NumberParser.parseLong(AppContext.currentUserId, 0L);
        // Reverses the caller's list in place. Because later entries overwrite earlier ones for
        // the same UID, the first occurrence in the original order wins. For example, [A(uid 5),
        // B(uid 5)] is processed as B, then A, so A is kept.
        Collections.reverse(friends);
        for (int j = 0; j < friends.size(); j++) {
            MyFriends f = friends.get(j);
            if (f == null || currentUserId.longValue() != f.getOwnerID().longValue()) {
                continue;
            }
            if (friendCache.get(f.getUID()) != null) {
                friendCache.delete(f.getUID());
            }
            friendCache.put(f.getUID(), f);
        }
    }

    private void initPopupMenu() {
        // The popup size is given as 265 by 40 dp and converted to pixels for the current screen
        // density.
        popupMenu = new TipPopupWindow(getActivity(), DensityUtils.dip2px(getActivity(), 265.0F),
                DensityUtils.dip2px(getActivity(), 40.0F));
        popupMenu.addItem(new TipItem(getActivity(), "查看详情", R.drawable.menu_item_line_s));
        popupMenu.addItem(new TipItem(getActivity(), "删除好友", R.drawable.menu_item_line_s));
        popupMenu.addItem(new TipItem(getActivity(), "发送消息", R.drawable.menu_item_line_s));
        // One listener handles all three entries, in the order they were added.
        popupMenu.setListener(new FriendItemClickListener(this));
    }

    private List<MyFriends> getFriendList() {
        return friends;
    }

    @Override
    public List<MyFriends> readEntities(DaoSession session, Cursor c) {
        return Loader.execute(new MyFriendsReadTask(this, session, c));
    }

    @Override
    public ListQuery createQuery(int loaderId, Bundle data) {
        ListQuery listQuery = new ListQuery();
        // Sorts by ID ascending. The selection keeps only rows whose OWNER_ID equals the app
        // token.
        listQuery.setSortOrder("asc");
        listQuery.setTitle("ID");
        listQuery.setSubtitle("OWNER_ID = " + getAppToken());
        listQuery.setImageUri(MyFriendsTable.contentUri);
        return listQuery;
    }

    protected void initHeaderViews(View contentView) {

        titleView = (TextView) contentView.findViewById(R.id.my_friend_title);
        requestCountView = (TextView) contentView.findViewById(R.id.my_friend_request);
        secondDegreeTitleView = (TextView) contentView.findViewById(R.id.my_friend_firend_title);
        secondDegreeCountView = (TextView) contentView.findViewById(R.id.my_friend_firend);

        blacklistView = contentView.findViewById(R.id.my_friend_blacklist);
        relationView = contentView.findViewById(R.id.my_friend_firend_layout);
        introduceView = contentView.findViewById(R.id.my_friend_research);

        // init the view click actions

        blacklistView.setOnClickListener(new ActivityJumpListener(this, -1, MyBlacklistActivity.class, null));
        // The introduce entry below passes 22, the same key updateHeader uses to fill
        // requestCountView. The blacklist entry passes -1 and no count view.
        relationView.setOnClickListener(new ActivityJumpListener(this, 26, SecRelationActivity.class, secondDegreeCountView));
        introduceView.setOnClickListener(new ActivityJumpListener(this, 22, NeedIntroduceListActivity.class, requestCountView));
    }

    @Override
    protected void onListReady(ListView listView) {
        super.onListReady(listView);
        if (listView != null) {
            listView.setOnItemClickListener(this);
            listView.setOnItemLongClickListener(this);
            // The header is added as not selectable, so taps on it never reach onItemClick. It
            // still takes up list position 0.
            listView.addHeaderView(createHeaderView(), null, false);
        }

    }

    @Override
    protected boolean isFastScrollEnabled() {
        return true;
    }

    @Override
    protected boolean isEventRegistrationDisabled() {
        return true;
    }

    @Override
    public void requestData(NetworkAccess networkService, String page, String pageSize) {
        // Only page 1 resets the cache and the selection. A non-numeric page parses to 0 and keeps
        // accumulating into the existing cache.
        if (NumberParser.parseInt(page, 0) == 1) {
            friendCache.clear();
            selectedPosition = -1;
        }
        ThreadPoolHelper.execute(new FriendsFetchRunnable(this, page, pageSize, networkService));

    }

    public void refreshViews(List<MyFriends> friends) {

        if (friendAdapter != null) {
            friendAdapter.setItems(friends);
        }
    }

    @Override
    public void onEntitiesLoaded(List<MyFriends> friends) {
        // The order matters: the cache must be merged before the sorted snapshot is rebuilt from
        // it.
        this.cacheFriends(friends);
        this.loadFriendsFromCache(friendCache);
    }

    @Override
    public Object getPrivateData() {

        return null;
    }

    @Override
    public boolean isQueryMode() {

        return true;
    }

    // replaces any pending refresh with a new one
    @Override
    public void exitQueryMode() {
        handler.removeMessages(1);
        handler.sendEmptyMessage(1);
    }

    @Override
    public EntityAdapter<MyFriends, Object> createAdapter() {
        // Created once and reused, so refreshViews always updates the adapter that the list
        // actually holds.
        if (friendAdapter == null) {
            friendAdapter = new FriendListAdapter(getActivity()).setExtraData(true);
        }
        return friendAdapter;
    }

    @Override
    public View getEmptyView() {
        return null;
    }

    protected void updateHeader() {
        // Called from onResume, so the counts are read again each time the fragment comes back to
        // the foreground.
        requestCountView.setText("当前有" + BelvatroApplication.getAppState().getUnreadCount(22)
                + "条好友申请未处理");
        secondDegreeCountView.setText("当前共有二度人脉" + BelvatroApplication.getAppState().getUnreadCount(29) + "位");
        secondDegreeTitleView.setText("二度人脉");

        // The notice counts are refreshed before each tab badge is bound, so both bindings use
        // current values.
        BelvatroApplication.getAppState().refreshNoticeCounts();
        BelvatroApplication.getAppState().bindTabNotice(this.getActivity(), R.id.iot_Main_down_friend_v, 33);

        BelvatroApplication.getAppState().refreshNoticeCounts();
        BelvatroApplication.getAppState().bindTabNotice(this.getActivity(), R.id.npc_children_list, 30);

    }

    public List<MyFriends> getFriends() {
        return getFriendList();
    }

    protected View createHeaderView() {
        View contentView = LayoutInflater.inflate(getActivity(), R.layout.fragment_my_friend_header);
        initHeaderViews(contentView);
        return contentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Paired with setEventRegistered(false) in onDestroy.
        setEventRegistered(true);

        IntentFilter intentFilter = new IntentFilter("com.android.belvatro.iot.friend");
        // Registered here and unregistered in onDestroy, so friend broadcasts still arrive while
        // the fragment is paused.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(friendReceiver, intentFilter);
    }

    @Override
    public void onClick(View v) {
        if (R.id.my_friend_research == v.getId()) {
            Intent intent = new Intent();
            intent.setClass(getActivity(), NeedIntroduceListActivity.class);
            startActivity(intent);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        setEventRegistered(false);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(friendReceiver);
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View view, int arg2, long arg3) {
        try {
            TextView titleView = (TextView) view.findViewById(R.id.name);
            String title = titleView.getText().toString();
            TextView addressView = (TextView) view.findViewById(R.id.my_friend_company);
            if (null == popupMenu) {
                initPopupMenu();
            }
            popupMenu.setAnimationStyle(R.style.BluePopupAnimation);
            popupMenu.setTitle(title);
            popupMenu.setSubtitle(addressView.getText().toString());
            int width = getActivity().getWindowManager().getDefaultDisplay().getWidth();
            // The horizontal offset is set to the full display width before the popup is shown at
            // the row.
            popupMenu.setOffsetX(width);
            popupMenu.showAt(view);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public boolean onItemLongClick(AdapterView<?> arg0, View view, int position, long id) {

        // Returning true consumes every long press, so no further long-click handling runs.
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Balances the registration in onResume, so this receiver gets refresh broadcasts only
        // while the fragment is in the foreground.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(refreshReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        updateHeader();

        IntentFilter filter = new IntentFilter("com.belvatro.smarthome.android.refreshmsg");
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(refreshReceiver, filter);
    }

    @Subscribe
    public void setLoginState(LoginEvent state) {
        // Reloads only when a positive user id is set. Requesting page "1" also empties the cache
        // before the fetch.
        if (NumberParser.parseLong(AppContext.currentUserId, 0L) > 0) {
            Log.e("Ruiwen", "reload my friends data.......");
            requestData(networkService, "1", String.valueOf(pageLimit));
        }
    }

}
