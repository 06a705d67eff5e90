/*
 * Pull-to-refresh and load-more list. Touch moves grow the header row's height or the footer's
 * bottom padding. Releasing either one past its threshold (contentHeight for the header,
 * LOAD_MORE_DISTANCE for the footer) enters a refreshing or loading state and calls the listener.
 * The caller ends each state with stopRefresh or stopLoadMore, which shrink the row again. The
 * refreshing and loadingMore flags block repeat callbacks, and while a state is active they stop
 * setHeaderHeight and setFooterPadding from replacing its hint.
 */
package com.belvatro.smarthome.android.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;

/**
 * List that refreshes when pulled down past its header and loads more when pulled up past its
 * footer or when the footer is tapped. Both report to the XListViewListener.
 */
public class XListView extends ListView {

	/** A pull is damped to this fraction of the finger's travel. */
	private static final float PULL_RATIO = 1.8f;
	/** Pull-up distance, in pixels, that starts loading more. */
	private static final int LOAD_MORE_DISTANCE = 50;

	private XListViewListener listener;
	/**
	 * Raw Y of the previous touch event. -1 means no gesture is tracked, so onTouchEvent takes the
	 * current event's Y and the first delta is zero.
	 */
	private float lastY = -1;

	private View headerView;
	View contentView;
	/**
	 * Header height past which a release starts a refresh. It is package-visible and never
	 * assigned in this class, so it stays 0 until set from outside.
	 */
	int contentHeight;
	private TextView headerHintView;
	private TextView headerTimeView;
	private boolean pullRefreshEnabled = true;
	private boolean refreshing = false;

	private View footerView;
	private TextView footerHintView;
	private View footerProgress;
	private boolean pullLoadEnabled;
	private boolean loadingMore = false;
	private boolean footerAdded = false;

	public XListView(Context context) {
		this(context, null);
	}

	public XListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater inflater = LayoutInflater.from(context);
		headerView = inflater.inflate(R.layout.xlistview_header, this, false);
		contentView = headerView.findViewById(R.id.xlistview_header_content);
		headerHintView = (TextView) headerView.findViewById(R.id.xlistview_header_hint_textview);
		headerTimeView = (TextView) headerView.findViewById(R.id.xlistview_header_time);
		// The header starts collapsed. With refreshing false and both heights 0, this call also
		// sets the normal hint.
		setHeaderHeight(0);
		addHeaderView(headerView, null, false);

		footerView = inflater.inflate(R.layout.xlistview_footer, this, false);
		footerHintView = (TextView) footerView.findViewById(R.id.xlistview_footer_hint_textview);
		footerProgress = footerView.findViewById(R.id.xlistview_footer_progressbar);
		// footerClickListener can be overridden and is called here from the constructor, so a
		// subclass's override runs before that subclass's own fields are set.
		footerView.setOnClickListener(footerClickListener());
		// The footer stays hidden until a caller enables loading more.
		setPullLoadEnable(false);
	}

	ViewTreeObserver.OnGlobalLayoutListener layoutListener() {
		return new XListViewLayoutListener(this);
	}

	View.OnClickListener footerClickListener() {
		return new XListViewClickListener(this);
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		// The footer goes in once, before the first adapter, so it stays the last row. The header
		// is laid out only from then on, so its content height is read after the next layout.
		if (!footerAdded) {
			footerAdded = true;
			addFooterView(footerView, null, false);
			getViewTreeObserver().addOnGlobalLayoutListener(layoutListener());
		}
		super.setAdapter(adapter);
	}

	public void setXListViewListener(XListViewListener listener) {
		this.listener = listener;
	}

	public void setPullRefreshEnable(boolean enable) {
		pullRefreshEnabled = enable;
		// INVISIBLE rather than GONE keeps the header content laid out; only the flag stops new
		// pulls.
		contentView.setVisibility(enable ? View.VISIBLE : View.INVISIBLE);
	}

	public void setPullLoadEnable(boolean enable) {
		pullLoadEnabled = enable;
		if (enable) {
			// Re-enabling forgets any load in progress, so a later pull can start one without
			// stopLoadMore.
			loadingMore = false;
			footerView.setVisibility(View.VISIBLE);
			footerProgress.setVisibility(View.GONE);
			footerHintView.setText(R.string.xlistview_footer_hint_normal);
		} else {
			footerView.setVisibility(View.GONE);
		}
	}

	public void stopRefresh() {
		if (refreshing) {
			refreshing = false;
			setHeaderHeight(0);
		}
	}

	public void stopLoadMore() {
		if (loadingMore) {
			loadingMore = false;
			footerProgress.setVisibility(View.GONE);
		}
		// This runs even when no load is active, so it also snaps back a footer left pulled.
		setFooterPadding(0);
	}

	public void setRefreshTime(String time) {
		headerTimeView.setText(time);
	}

	public void setFooterText(String text) {
		footerHintView.setText(text);
	}

	/** A tap on the footer loads more. */
	void handleClick() {
		startLoadMore();
	}

	private void startLoadMore() {
		// Blocks a second onLoadMore while one is pending. With no listener, the footer still
		// shows loading until stopLoadMore.
		if (!pullLoadEnabled || loadingMore) {
			return;
		}
		loadingMore = true;
		footerProgress.setVisibility(View.VISIBLE);
		footerHintView.setText(R.string.xlistview_footer_hint_loading);
		if (listener != null) {
			listener.onLoadMore();
		}
	}

	private int getHeaderHeight() {
		return headerView.getLayoutParams().height;
	}

	private void setHeaderHeight(int height) {
		ViewGroup.LayoutParams lp = headerView.getLayoutParams();
		// Negative heights, such as from an upward drag larger than the open header, clamp to 0.
		lp.height = Math.max(0, height);
		headerView.setLayoutParams(lp);
		if (!refreshing) {
			// Example: with contentHeight 60, a height of 61 shows the ready hint and 60 shows the
			// normal one. During a refresh the loading hint is kept.
			headerHintView.setText(lp.height > contentHeight ? R.string.xlistview_header_hint_ready
					: R.string.xlistview_header_hint_normal);
		}
	}

	private void setFooterPadding(int bottom) {
		footerView.setPadding(0, 0, 0, Math.max(0, bottom));
		if (!loadingMore && pullLoadEnabled) {
			footerHintView.setText(bottom > LOAD_MORE_DISTANCE ? R.string.xlistview_footer_hint_ready
					: R.string.xlistview_footer_hint_normal);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// Covers a gesture whose ACTION_DOWN this view never received.
		if (lastY == -1) {
			lastY = ev.getRawY();
		}
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastY = ev.getRawY();
			break;
		case MotionEvent.ACTION_MOVE:
			// Positive when the finger moves down, since raw Y grows downward.
			float deltaY = ev.getRawY() - lastY;
			lastY = ev.getRawY();
			// Pulls the header only while the first row is at the top and either the header is
			// open or the finger moves down. If both branches could apply, the header wins.
			if (pullRefreshEnabled && !refreshing && getFirstVisiblePosition() == 0
					&& (getHeaderHeight() > 0 || deltaY > 0)) {
				// Example: a 36 px move down adds 20 px. Moves under 1.8 px truncate to nothing.
				setHeaderHeight(getHeaderHeight() + (int) (deltaY / PULL_RATIO));
				// Keeps the list pinned to its top, so the growing header shows instead of the
				// rows scrolling.
				setSelection(0);
			} else if (pullLoadEnabled && getLastVisiblePosition() == getCount() - 1
					&& (footerView.getPaddingBottom() > 0 || deltaY < 0)) {
				// Subtracting makes an upward move grow the padding: a deltaY of -18 adds 10 px.
				setFooterPadding(footerView.getPaddingBottom() - (int) (deltaY / PULL_RATIO));
			}
			break;
		default:
			// Any action other than DOWN or MOVE, such as UP or CANCEL, ends the gesture.
			lastY = -1;
			if (getHeaderHeight() > 0 && !refreshing) {
				if (getHeaderHeight() > contentHeight) {
					// refreshing is set before setHeaderHeight so that call keeps the loading
					// hint; the header then snaps back to just its content.
					refreshing = true;
					headerHintView.setText(R.string.xlistview_header_hint_loading);
					setHeaderHeight(contentHeight);
					if (listener != null) {
						listener.onRefresh();
					}
				} else {
					setHeaderHeight(0);
				}
			}
			// Example: 51 px of padding starts loading and 50 does not.
			if (footerView.getPaddingBottom() > LOAD_MORE_DISTANCE) {
				startLoadMore();
			}
			// startLoadMore has already set loadingMore, so this resets the padding without
			// replacing the loading hint.
			setFooterPadding(0);
			break;
		}
		// The list's own scrolling still receives every event.
		return super.onTouchEvent(ev);
	}
}
