/*
 * A news channel page in the channel ViewPager, which adds a banner header to the base channel
 * list. newInstance supplies the news adapter, data source and table URI to the
 * ChannelListFragment constructor. onCreateView starts a background request for banners and builds
 * the gallery header with one indicator dot per banner, attaching listener objects that keep a
 * reference to this fragment. The auto-slide Runnable is posted through a handler every time
 * scheduleAutoSlide is called.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.belvatro.dbgenerate.greendao.News;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.adapter.CachedListAdapter;
import com.belvatro.smarthome.android.app.adapter.ChannelAdapter;
import com.belvatro.smarthome.android.app.news.NewsAdapter;
import com.belvatro.smarthome.android.app.persist.database.NewsTable;
import com.belvatro.smarthome.android.app.widget.FocusGallery;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * 新闻频道列表
 *
 */
public class NewsChannelListFragment extends ChannelListFragment<News> {

    /**
     * Static, so the value is shared by all instances; volatile makes writes visible across
     * threads.
     */
    static volatile int selectedIndex = -1;
    View headerView;
    FocusGallery gallery;
    LinearLayout indicatorLayout;
    private ImageView moreImage;
    ChannelAdapter adapter;
    /**
     * Replaced by the list returned from loadBanners, which is this same field.
     */
    ArrayList<JSONObject> banners = new ArrayList<JSONObject>();
    int currentPosition = 0;
    boolean isAutoPlay = false;
    final Handler autoSlideHandler = new Handler();
    final Runnable autoSlideRunnable = new AutoScrollTask(this);
    boolean initialized = false;

    @Override
    public boolean isAvailable() {
        return false;
    }

    public static NewsChannelListFragment newInstance(Context context,
                                                      ViewPager viewPager, int pageIndex) {
        // Uses "ID" as the id column and no filter.
        return new NewsChannelListFragment(new NewsAdapter(context),
                new NewsChannelDataSource(), NewsTable.contentUri,
                "ID", null, viewPager, pageIndex);
    }

    /**
     * No-argument constructor; an instance made this way has none of the base class wiring that
     * newInstance provides.
     */
    public NewsChannelListFragment() {
    }

    protected NewsChannelListFragment(CachedListAdapter<News> adapter,
                                      ListDataSource<News> dataSource, Uri contentUri, String idColumn,
                                      String filter, ViewPager viewPager, int pageIndex) {
        super(adapter, dataSource, contentUri, idColumn, filter, viewPager,
                pageIndex);

    }

    /**
     * Adds dots to whatever indicatorLayout already holds. For size=3 the result is focus, plain,
     * plain; size 0 adds nothing.
     */
    void addIndicators(int size) {
        for (int i = 0; i < size; i++) {
            ImageView indicator = new ImageView(getActivity());
            if (i == 0) {
                indicator.setBackgroundResource(R.drawable.indicator_focus);
            } else {
                indicator.setBackgroundResource(R.drawable.indicator);
            }
            indicatorLayout.addView(indicator);
        }

    }

    /**
     * 加载banners
     */
    private ArrayList<JSONObject> loadBanners() {
        // The request runs on its own thread, with results passed back through the handler, which
        // is bound to the calling thread's Looper.
        NewsChannelHandler newsChannelHandler = new NewsChannelHandler(this);
        new NewsChannelRequestThread(this, newsChannelHandler).start();
        // Returns at once with the list as it is now, before the thread has finished.
        return banners;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The view returned by this second super call is the one used and returned.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        banners = loadBanners();
        headerView = inflater.inflate(R.layout.news_channel_header, null);
        gallery = (FocusGallery) headerView.findViewById(R.id.news_gl);
        indicatorLayout = (LinearLayout) headerView
                .findViewById(R.id.indicator_layout);
        moreImage = (ImageView) headerView.findViewById(R.id.news_more);
        gallery.setOnItemSelectedListener(new BannerIndicatorListener(this));
        gallery.setOnItemClickListener(new NewsChannelItemClickListener(this));
        // Dots are counted from banners at this moment, which reflects only what was loaded before
        // the request thread finishes.
        addIndicators(banners.size());
        moreImage.setOnClickListener(new HeaderCloseClickListener(this));
        listView.setOnItemClickListener(new NewsItemClickListener(this));
        return view;
    }

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public void onFilterModeEnter() {
        initialized = true;
    }


    public void scheduleAutoSlide() {
        // Posts without removing earlier posts, so each call queues another run 4 seconds later.
        autoSlideHandler.postDelayed(autoSlideRunnable,
                4000L);
    }
}
