/*
 * Shows one channel of share messages in a pull-to-refresh list fed by a CursorLoader over a
 * record-index content URI. buildQuery picks the URI and a WHERE condition from the channel.
 * onCreateLoader and reloadCursor append a "limit ... offset ..." clause to the loader's
 * sort-order string, so paging travels inside the ORDER BY argument. Finished cursors are handed
 * to a ThreadPoolHelper task, and addMessages keeps messageQueue free of repeated IDs through
 * loadedIds. Loading starts in onStart or onSelected only while the ViewPager's current item
 * equals tabPosition, and a reload of page "1" first clears every cached collection and maxId.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.support.v4.util.LongSparseArray;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.squareup.otto.Subscribe;
import com.belvatro.dbgenerate.greendao.DaoSession;
import com.belvatro.dbgenerate.greendao.RecordIndexDao;
import com.belvatro.dbgenerate.greendao.Sharemsg;
import com.belvatro.dbgenerate.greendao.SharemsgDao;
import com.belvatro.generate.Share.IShare;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.BelvatroApplication;
import com.belvatro.smarthome.android.app.adapter.EntityAdapter;
import com.belvatro.smarthome.android.app.adapter.ShareMsgAdapter;
import com.belvatro.smarthome.android.app.activity.MainActivity;
import com.belvatro.smarthome.android.app.activity.ShareContent;
import com.belvatro.smarthome.android.app.activity.StatusProvider;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.NumberParser;
import com.belvatro.smarthome.android.app.concurrence.ThreadPoolHelper;
import com.belvatro.smarthome.android.app.network.NetworkAccess;
import com.belvatro.smarthome.android.app.persist.database.RecordIndexContract;
import com.belvatro.smarthome.android.app.view.BelvaTroFragment;
import com.belvatro.smarthome.android.app.widget.XListView;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ConcurrentSkipListSet;

public class ShareChannelListFragment extends BelvaTroFragment  implements LoaderManager.LoaderCallbacks<Cursor>,
AbsListView.OnScrollListener,StatusProvider {

	NetworkAccess networkService=null;

	/**
	 * Fixed at construction; selects the URI and condition in buildQuery and is passed to
	 * ShareMsgAdapter.
	 */
	final ShareChannel channel;

	CursorLoader cursorLoader;
	IShare shareService;

	ShareContent queryConfig;
	EntityAdapter<Sharemsg, LongSparseArray<CommentsHolder>> adapter;
	XListView listView;

	ViewPager viewPager;
	/**
	 * The no-argument constructor leaves viewPager null, so every tab check in onStart, onSelected
	 * and onScroll fails for such an instance.
	 */
	int tabPosition=-1;

	
	/**
	 * A load covers page*pageSize rows; with the defaults the first request is limit 20.
	 */
	int page=1;
	int pageSize=20;
	/**
	 * -1 means no upper bound is known, and isWithinLimit then always allows more. It is volatile
	 * so a write on one thread is visible to readers on others.
	 */
	volatile int maxId=-1;

	String sortKey;
	String searchKeyword;
	
	Cursor cursor=null;
	boolean loading=false;
	
	/**
	 * Set by whichever of onStart or onSelected first sees this tab selected, so the initial
	 * page-1 reload runs once.
	 */
	boolean loaded=false;

	/**
	 * onScroll calls onLoadMore only once this is true.
	 */
	private boolean loadMoreEnabled = false;
	String userKey;

	String tokenKey;
	ClickAction itemListener = new ShareChannelLoader(this);

	/*
	 * listener for xlistview
	 * */
	ShareChannelPullListener refreshListener = new ShareChannelPullListener(this);

	Handler handler = new ShareChannelHandler(this);
	
	/**
	 * Concurrent collections, because this fragment is handed to tasks run through
	 * ThreadPoolHelper while the UI thread also reads them.
	 */
	ConcurrentHashMap<Long, CommentsHolder> segments = new ConcurrentHashMap<Long, CommentsHolder>();

	/**
	 * IDs already queued; addMessages checks this before adding to messageQueue, which keeps
	 * insertion order.
	 */
	ConcurrentSkipListSet<Long> loadedIds = new ConcurrentSkipListSet<Long>();
	
	ConcurrentLinkedQueue<Sharemsg> messageQueue = new ConcurrentLinkedQueue<Sharemsg>();

	Comparator<Sharemsg> sharemsgComparator = com.belvatro.smarthome.android.app.common.Loader.execute(new SharemsgIdComparator(this));

	/**
	 * totalItemCount at the last load trigger, so onScroll triggers at most once per list size.
	 */
	int lastScrollTop=0;

	/**
	 * Consumed by isAvailable, which clears it and loads the next page.
	 */
	boolean pendingRefresh=false;

	/**
	 * 0 means nothing pending; loadSegment acts only on positive ids.
	 */
	long pendingSegmentId=0L;

	public ShareChannelListFragment() {

		this.channel = ShareChannel.share;
	}

	public ShareChannelListFragment(ShareChannel channel, ViewPager viewPager, int tabPosition) {
		this.channel = channel;
		this.viewPager = viewPager;
		this.tabPosition = tabPosition;
	}

	/**
	 * onSelected reloads from page 1 only when this is false, then sets it back to true.
	 */
	boolean autoRefresh=true;
	
	/**
	 * Fetches the holder for pendingSegmentId from the app config and maps it at that id,
	 * replacing any holder already there. The id is cleared only when both the map and the config
	 * result are non-null, so a miss is retried on the next onStart.
	 */
	private void loadSegment(ConcurrentHashMap<Long, CommentsHolder> segments) {

		if(pendingSegmentId>0) {
			CommentsHolder comments = BelvatroApplication.getAppConfig().get(CommentsHolder.class, String.valueOf(pendingSegmentId));
			if(segments !=null && comments != null ) {

				CommentsHolder holder = segments.get(pendingSegmentId);

				if(holder==null) {
					holder = comments;
					segments.put(pendingSegmentId, holder);
				}else {
					segments.put(pendingSegmentId, comments);
				}
				Log.d("Ruiwen", "refresh segment data with id = "+ Long.valueOf(pendingSegmentId) + " ups = "+comments.upComments.size()
						+ " reply = "+comments.replayComments.size());
				pendingSegmentId=0;
			}
		}
	}

	/**
	 * A page that parses to 1 clears IDs, queue, segments and maxId before the query task starts,
	 * so a first page never merges with stale entries. A non-numeric page parses to 0 and keeps
	 * the caches.
	 */
	void reload(String page, String pageSize) {

		if(NumberParser.parseInt(page, 0)==1){

			loadedIds.clear();
			messageQueue.clear();
			segments.clear();

			maxId=-1;

		}

		// The network service is fetched lazily here as well as in onCreateView, so it is resolved
		// whichever of the two runs first.
		if(null==networkService && null==networkService)
			networkService = (NetworkAccess) BelvatroApplication.getServices().getService("service_networkaccess_service");


		ThreadPoolHelper.execute(new DatabaseQueryTask(this, page, pageSize));

	}

	/**
	 * Runs ShareListTask through Loader.execute, casts its result to Integer and unboxes it.
	 */
	public int countRecords(NetworkAccess networkService, String objectType, String objectId) {

		return ((Integer) com.belvatro.smarthome.android.app.common.Loader.execute(new ShareListTask(this, networkService, objectType,
				objectId))).intValue();
	}
	

	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle args) {

		this.queryConfig = buildQuery(id, args);
		
		if (null != queryConfig) {

			// The sort argument becomes "RECORD_ID <desc> limit N offset 0". With page 1 and
			// pageSize 20 the tail is " limit 20 offset 0".
			StringBuffer buf = new StringBuffer(String.valueOf(queryConfig.getTitle()));
			buf.append(' ');
			buf.append(queryConfig.getDesc());
			buf.append(" limit ");

			buf.append(this.page*this.pageSize);
			buf.append(" offset 0");

			cursorLoader = new CursorLoader(getActivity(),
					queryConfig.getImage(), null, queryConfig.getText(), null,
					buf.toString());

		} else {
			// Without a config the loader id is destroyed, and the previous cursorLoader, which
			// may be null, is returned.
			try {
				getLoaderManager().destroyLoader(id);
			}catch(Exception e) {
				e.printStackTrace();
			}	
		}

		return cursorLoader;
	}
	
	/**
	 * Returns a copy of messageQueue taken after Loader.execute returns, so later additions do not
	 * change the caller's list.
	 */
	public List<Sharemsg> loadShareMessages(DaoSession session, final Cursor cursor) {

		final RecordIndexDao recordIndexDao = session.getRecordIndexDao();
		final SharemsgDao sharemsgDao = session.getSharemsgDao();

		List<Sharemsg> temps = new ArrayList<Sharemsg>();
		
		com.belvatro.smarthome.android.app.common.Loader.execute(new ShareRecordLoadTask(this, cursor, recordIndexDao, sharemsgDao));

		temps.addAll(this.messageQueue);
		return temps;
	}

	/**
	 * Copies every entry into the concurrent map, overwriting equal keys and removing nothing;
	 * null or empty input leaves the map as it was.
	 */
	public void storeSegments(LongSparseArray<CommentsHolder> segments) {
		
		if(segments==null || segments.size()<=0)
			return;
		
		for(int i=0;i<segments.size();i++){
			
			Long timestamp = segments.keyAt(i);
			
			this.segments.put(timestamp, segments.valueAt(i));
		}
		
	}

	@Override
	public void onLoaderReset(Loader<Cursor> loader) {

	}

	@Override
	public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {

		Log.d("Ruiwen", "onLoadFinished = "+ (null!=cursor));
		// Cursor processing is handed to CursorLoadRunnable through ThreadPoolHelper rather than
		// done in this callback.
		ThreadPoolHelper.execute(new CursorLoadRunnable(this, cursor, loader));
	}

	/**
	 * The first message with a given ID wins; later repeats, including repeats within the same
	 * list, and null entries are skipped.
	 */
	public void addMessages(List<Sharemsg> messages) {

		if(messages !=null && messages.size()>0){
			for(Sharemsg message: messages) {
				
				//only load new messages
				if(message==null || loadedIds.contains(message.getID()))
					continue;
				
				this.loadedIds.add(message.getID());
				this.messageQueue.add(message);
			}
		}
	}

	/**
	 * Returns whether a refresh was pending, and if so clears the flag and calls loadNextPage, so
	 * each pending refresh leads to at most one page load.
	 */
	@Override
	public boolean isAvailable() {

		boolean tmpPendingRefresh = pendingRefresh;

		if(pendingRefresh) {
			pendingRefresh=false;
			loadNextPage();
		}

		return tmpPendingRefresh;
	}
	
	
	public boolean isWithinLimit(String page, String pageSize) {
		// The product is computed in int and then widened. For example, page 3 with size 20 gives
		// 60, allowed while maxId is -1 or at least 60. Unparsable input counts as 0.
		long low = NumberParser.parseInt(page, 0) * NumberParser.parseInt(pageSize, 0);
		boolean available= maxId<0 || low <= maxId;

		return available;
	}

	@Override
	public int getCount() {
		return 1;
	}

	/**
	 * Title RECORD_ID becomes the sort column. TABLE_TYPE is 124 for anonymous, 125 for friends,
	 * 126 for follow and 123 otherwise, each combined with the current user id.
	 */
	public ShareContent buildQuery(int id, Bundle args) {

		ShareContent config = new ShareContent();

		config.setTitle("RECORD_ID");
		String condition = "TABLE_ID = 1 and TABLE_TYPE = 124 and OWNER_ID = "+AppContext.currentUserId;
		
		if(channel==ShareChannel.anonymous)
			config.setImage(RecordIndexContract.anonymousUri);
		else if(channel==ShareChannel.friends)
		{
			config.setImage(RecordIndexContract.friendUri);
			condition = "TABLE_ID = 1 and TABLE_TYPE = 125 and OWNER_ID = "+AppContext.currentUserId;
		}
		else if(channel==ShareChannel.follow)
		{
			config.setImage(RecordIndexContract.followUri);
			condition = "TABLE_ID = 1 and TABLE_TYPE = 126 and OWNER_ID = "+AppContext.currentUserId;
		}
		else
		{
			config.setImage(RecordIndexContract.shareUri);
			condition = "TABLE_ID = 1 and TABLE_TYPE = 123 and OWNER_ID = "+AppContext.currentUserId;
		}

		config.setText(condition);

		return config;
	}

	/**
	 * The default window is one page at offset (page-1)*pageSize. If the adapter holds fewer than
	 * page*pageSize rows, the window starts at the adapter count and covers the gap. For page 2,
	 * size 20 and 25 rows, that gives limit 15 offset 25. With no queryConfig the sort order is
	 * set to null.
	 */
	public void reloadCursor(){
		
		String conditions=null;

		if (null != queryConfig) {
			
			
			String limit = String.valueOf(pageSize);
			String offset = String.valueOf((this.page-1)*pageSize);

			if(adapter !=null && adapter.getCount()<(pageSize*page)){
				int start = adapter.getCount();
				limit = String.valueOf((pageSize*page) - start);
				offset = String.valueOf(start);
			}

			StringBuffer buf = new StringBuffer(String.valueOf(queryConfig.getTitle()));
			buf.append(' ');
			buf.append(queryConfig.getDesc());
			buf.append(" limit ");

			buf.append(limit);
			buf.append(" offset ");
			buf.append(offset);
			
			conditions = buf.toString();
		} 

		//get a new cursor
		if(cursorLoader !=null) {

			// A running load is stopped before its sort order changes; the restart is posted to
			// the handler as InitLoaderRunnable.
			if(cursorLoader.isStarted())
				cursorLoader.stopLoading();


			cursorLoader.setSortOrder(conditions);
			handler.post(new InitLoaderRunnable(this));
		}
	}
	
	public void scheduleRefresh() {

		//remove messages and refresh with new
		handler.removeMessages(1);

		Message message = new Message();
		message.what = 1;

		handler.sendMessage(message);
	}
	
	public List<Sharemsg> getMessages() {

		return new ArrayList<Sharemsg>(this.messageQueue);
	}
	
	/**
	 * Builds a fresh LongSparseArray from the concurrent map, so callers can modify it without
	 * touching segments.
	 */
	public LongSparseArray<CommentsHolder> getSegments() {

		LongSparseArray<CommentsHolder> comments = new LongSparseArray<CommentsHolder>();
		
		if(segments !=null && segments.size()>0){
			
			Set<Long> keys = segments.keySet();

			for(Long key : keys) {
				comments.put(key, segments.get(key));
			}

		}

		return comments;
	}

	
	/**
	 * Chooses the all-loaded or load-more updater with isWithinLimit; either is posted to the
	 * handler rather than run directly.
	 */
	public void loadNextPage() {

		if (!isWithinLimit(String.valueOf(page), String.valueOf(pageSize))) {
			handler.post(new ShareChannelAllLoadedUpdater(this));
		}else{
			handler.post(new ShareChannelLoadMoreUpdater(this));
		}

	}


	/**
	 * Acts only when viewPager.getCurrentItem() equals this fragment's tabPosition. The first selection loads
	 * from page 1. Later selections register the back-key filter and reload only if autoRefresh
	 * was off.
	 */
	@Override
	public void onSelected() {

		if (viewPager != null && viewPager.getCurrentItem() == tabPosition) {

			Log.e("Ruiwen", "isload = " + loaded + " openSmart = "
					+ loadMoreEnabled);

			if (loaded == false) {
				//first time
				loaded = true;
				// page*pageSize is passed as the page size, so a single request covers every page
				// shown so far, for example "20" on page 1.
				reload(String.valueOf("1"), String.valueOf(page*pageSize));

			} else {
				loadMoreEnabled = true;
				
				if(autoRefresh != true) {
					autoRefresh=true;
					reload(String.valueOf("1"), String.valueOf(page*pageSize));
				}
				
				MainActivity activity = (MainActivity) getActivity();

				if (null != activity) {

					activity.registerBackKeyFilter(this);

					Log.d("Ruiwen", "register back key filter...");
				}
			}

		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);

		this.userKey = getAppToken();
		this.tokenKey = getAppId();

		//resolve page query config
		queryConfig = buildQuery(0, null);

		NetworkAccess service = ((NetworkAccess) BelvatroApplication.getServices().getService("service_networkaccess_service"));

		if (null != service) {
			shareService = service.getService(IShare.class, true);
		}

		View mainView = inflater.inflate(R.layout.fragment_shareview, null);

		listView = (XListView) mainView.findViewById(R.id.list);
		listView.setDivider(inflater.getContext().getResources().getDrawable(R.drawable.department_divider));

		if(null==networkService)
			networkService = (NetworkAccess) BelvatroApplication.getServices().getService("service_networkaccess_service");

		adapter = new ShareMsgAdapter(getActivity(), itemListener, channel);
		listView.setAdapter(adapter);

		listView.setXListViewListener(refreshListener);
		listView.setOnScrollListener(this);

		listView.setPullRefreshEnable(true);
		listView.setPullLoadEnable(true);

		listView.setOnItemClickListener(new ShareChannelItemClickListener(this));
		
		return mainView;
	}

	/**
	 * Triggers when within 3 rows of the end or when the visible end times 1.2 exceeds the total.
	 * For example, with 20 items, first 10 and 8 visible, 18+3 > 20 fires; with 40 items, first 20
	 * and 8 visible, neither 31 nor 33.6 exceeds 40. lastScrollTop is updated even on a
	 * non-current tab, so that size does not fire again.
	 */
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {

		if(lastScrollTop != totalItemCount && 
				((firstVisibleItem+visibleItemCount+3>totalItemCount) || 
				(((firstVisibleItem+visibleItemCount) * 1.2) > totalItemCount)) && !pendingRefresh) {

			if(totalItemCount>0){
				lastScrollTop=totalItemCount;
				if (viewPager != null && viewPager.getCurrentItem() == tabPosition) {
	
					// The first scroll that qualifies only sets loadMoreEnabled, so load-more starts
					// from the next one unless onSelected has already set it.
					if(loadMoreEnabled != false)
						refreshListener.onLoadMore();
				}
	
				if(loadMoreEnabled != true)
					loadMoreEnabled=true;
			}
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	/**
	 * loadSegment runs before the loader is initialised. A first selected start performs the
	 * reload but does not register the back-key filter; later starts register it.
	 */
	@Override
	public void onStart() {

		super.onStart();
		
		loadSegment(this.segments);

		//init loader
		if (null != queryConfig)
			getLoaderManager().initLoader(0, null, this);

		if (viewPager != null && viewPager.getCurrentItem() == tabPosition
				&& loaded != true) {

			loaded = true;
			reload(String.valueOf("1"), String.valueOf(page*pageSize));

		}else if (viewPager != null && viewPager.getCurrentItem() == tabPosition) {

			MainActivity activity = (MainActivity) getActivity();
			if (null != activity) {

				activity.registerBackKeyFilter(this);

				Log.d("Ruiwen", "register back key filter...");
			}
		}

	}
	
	
	/**
	 * Bus handler that overwrites the holder for state.timestamp; ConcurrentHashMap.put throws
	 * NullPointerException if the key or comments is null.
	 */
	@Subscribe
	public void setSharemsgState(ShareCommentState state) {

		if(state!=null && segments !=null) {
			segments.put(state.timestamp, state.comments);
		}
	}


}
