// Stand-in for handmark PullToRefresh (com.handmark.pulltorefresh.library.PullToRefreshBase).
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A vertical layout that pulls its refreshable view down (header) or up (footer) past a threshold and then calls
 * the refresh listeners.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH, MANUAL_REFRESH_ONLY;

        boolean showHeaderLoadingLayout() {
            return this == PULL_FROM_START || this == BOTH || this == MANUAL_REFRESH_ONLY;
        }

        boolean showFooterLoadingLayout() {
            return this == PULL_FROM_END || this == BOTH || this == MANUAL_REFRESH_ONLY;
        }
    }

    public enum State {
        RESET, PULL_TO_REFRESH, RELEASE_TO_REFRESH, REFRESHING
    }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnLastItemVisibleListener {
        void onLastItemVisible();
    }

    /** Pulling moves the content by half of the finger's way. */
    static final float FRICTION = 2.0f;

    private final T refreshableView;
    private final FrameLayout refreshableViewWrapper;
    private final TextView header;
    private final TextView footer;
    private final int loadingSize;
    private final int touchSlop;
    private Mode mode = Mode.PULL_FROM_START;
    private Mode currentMode = Mode.PULL_FROM_START;
    private State state = State.RESET;
    private CharSequence lastUpdatedLabel;
    private float initialY;
    private float lastY;
    private boolean beingDragged;
    private OnRefreshListener<T> onRefreshListener;
    private OnRefreshListener2<T> onRefreshListener2;

    public PullToRefreshBase(Context context) {
        this(context, (AttributeSet) null);
    }

    /**
     * The attributes here only reach createRefreshableView, unlike handmark PullToRefresh, which
     * also reads its own attributes, such as the mode, from them.
     */
    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        loadingSize = Math.round(60 * context.getResources().getDisplayMetrics().density);
        header = loadingView(context);
        footer = loadingView(context);
        refreshableView = createRefreshableView(context, attrs);
        refreshableViewWrapper = new FrameLayout(context);
        refreshableViewWrapper.addView(refreshableView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT));
        // The header and footer here are plain text views of a fixed 60 dp height. In handmark
        // PullToRefresh they are loading layouts that show an image and animate it while pulling
        // and refreshing.
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, loadingSize));
        addView(refreshableViewWrapper, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, loadingSize));
        // the header and the footer sit outside the visible area until a pull scrolls them in
        setPadding(0, -loadingSize, 0, -loadingSize);
        updateLabels();
    }

    private static TextView loadingView(Context context) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** Whether the refreshable view shows its start, so that a pull down may begin. */
    protected abstract boolean isReadyForPullStart();

    /** Whether the refreshable view shows its end, so that a pull up may begin. */
    protected abstract boolean isReadyForPullEnd();

    public final T getRefreshableView() {
        return refreshableView;
    }

    protected FrameLayout getRefreshableViewWrapper() {
        return refreshableViewWrapper;
    }

    public final void setMode(Mode mode) {
        this.mode = mode;
        if (!isRefreshing()) {
            currentMode = mode == Mode.PULL_FROM_END ? Mode.PULL_FROM_END : Mode.PULL_FROM_START;
        }
    }

    private boolean isRefreshing() {
        return state == State.REFRESHING;
    }

    public final void setOnRefreshListener(OnRefreshListener<T> listener) {
        onRefreshListener = listener;
        onRefreshListener2 = null;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        onRefreshListener2 = listener;
        onRefreshListener = null;
    }

    public final ILoadingLayout getLoadingLayoutProxy() {
        return new ILoadingLayout() {
            @Override
            public void setLastUpdatedLabel(CharSequence label) {
                lastUpdatedLabel = label;
                updateLabels();
            }
        };
    }

    public final void onRefreshComplete() {
        if (isRefreshing()) {
            setState(State.RESET, true);
        }
    }

    private boolean isPullToRefreshEnabled() {
        return mode != Mode.DISABLED && mode != Mode.MANUAL_REFRESH_ONLY;
    }

    final void setState(State newState, boolean doScroll) {
        state = newState;
        updateLabels();
        switch (newState) {
            case REFRESHING:
                if (doScroll) {
                    // The scroll here is immediate and the listener is called at once. Handmark
                    // PullToRefresh instead animates the scroll and calls the refresh listener
                    // only when that scroll has finished.
                    scrollTo(0, currentMode == Mode.PULL_FROM_END ? loadingSize : -loadingSize);
                }
                callRefreshListener();
                break;
            case RESET:
                scrollTo(0, 0);
                break;
            default:
                break;
        }
    }

    private void callRefreshListener() {
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh(this);
        } else if (onRefreshListener2 != null) {
            if (currentMode == Mode.PULL_FROM_END) {
                onRefreshListener2.onPullUpToRefresh(this);
            } else {
                onRefreshListener2.onPullDownToRefresh(this);
            }
        }
    }

    /**
     * The labels here are fixed text, unlike handmark PullToRefresh, which takes them from string
     * resources and lets callers set them through the loading layout proxy.
     */
    private void updateLabels() {
        String pull;
        switch (state) {
            case RELEASE_TO_REFRESH:
                pull = "松开刷新";
                break;
            case REFRESHING:
                pull = "正在载入…";
                break;
            default:
                pull = null;
                break;
        }
        CharSequence sub = lastUpdatedLabel == null ? "" : "\n" + lastUpdatedLabel;
        header.setText((pull == null ? "下拉刷新" : pull) + sub);
        footer.setText((pull == null ? "上拉加载更多" : pull) + sub);
    }

    private boolean isReadyForPull() {
        return (mode.showHeaderLoadingLayout() && isReadyForPullStart())
                || (mode.showFooterLoadingLayout() && isReadyForPullEnd());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!isPullToRefreshEnabled()) {
            return false;
        }
        int action = event.getAction() & MotionEvent.ACTION_MASK;
        if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
            beingDragged = false;
            return false;
        }
        if (action == MotionEvent.ACTION_DOWN) {
            if (isReadyForPull()) {
                initialY = lastY = event.getY();
                beingDragged = false;
            }
        } else if (action == MotionEvent.ACTION_MOVE) {
            checkDragStart(event);
        }
        return beingDragged;
    }

    /** A move past the touch slop towards the shown end starts a pull. */
    private void checkDragStart(MotionEvent event) {
        if (isRefreshing() || beingDragged) {
            return;
        }
        float dy = event.getY() - lastY;
        // Only vertical movement counts here. Handmark PullToRefresh by default also needs the
        // vertical movement to exceed the horizontal one before a pull starts.
        if (Math.abs(dy) > touchSlop) {
            if (dy > 0 && mode.showHeaderLoadingLayout() && isReadyForPullStart()) {
                beingDragged = true;
                currentMode = Mode.PULL_FROM_START;
            } else if (dy < 0 && mode.showFooterLoadingLayout() && isReadyForPullEnd()) {
                beingDragged = true;
                currentMode = Mode.PULL_FROM_END;
            }
            lastY = event.getY();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isPullToRefreshEnabled()) {
            return false;
        }
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                if (isReadyForPull()) {
                    initialY = lastY = event.getY();
                    return true;
                }
                return false;
            case MotionEvent.ACTION_MOVE:
                checkDragStart(event);
                if (beingDragged) {
                    lastY = event.getY();
                    pullEvent();
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (beingDragged) {
                    beingDragged = false;
                    if (state == State.RELEASE_TO_REFRESH
                            && (onRefreshListener != null || onRefreshListener2 != null)) {
                        setState(State.REFRESHING, true);
                    } else if (!isRefreshing()) {
                        setState(State.RESET, true);
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    /** Moves the content with the finger and tells "pull" from "release" by the loading view's size. */
    private void pullEvent() {
        int scroll;
        if (currentMode == Mode.PULL_FROM_END) {
            scroll = Math.round(Math.max(initialY - lastY, 0) / FRICTION);
            // A pull here stops at twice the loading view's size. Handmark PullToRefresh lets it
            // reach half of the view's own height instead.
            scrollTo(0, Math.min(scroll, loadingSize * 2));
        } else {
            scroll = Math.round(Math.max(lastY - initialY, 0) / FRICTION);
            scrollTo(0, -Math.min(scroll, loadingSize * 2));
        }
        if (!isRefreshing() && scroll > 0) {
            State next = scroll >= loadingSize ? State.RELEASE_TO_REFRESH : State.PULL_TO_REFRESH;
            if (next != state) {
                setState(next, false);
            }
        }
    }
}
