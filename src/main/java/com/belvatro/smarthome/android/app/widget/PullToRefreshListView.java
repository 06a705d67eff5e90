/*
 * List view with a pull-to-refresh header. The header is inflated, measured and then hidden above
 * the list by a negative top padding equal to its height. Touches made while the first row is
 * visible drive a four-state machine whose moves stretch the header with the finger.
 * updateHeaderView switches the header's arrow, text and spinner to match each state. Releasing
 * past the threshold enters REFRESHING and notifies refreshListener, and the owner must call
 * onRefreshComplete to return to DONE and hide the header. The scroll callbacks only record the
 * first visible row and the scroll state, which onTouchEvent reads.
 */
package com.belvatro.smarthome.android.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;

public class PullToRefreshListView extends ListView implements AbsListView.OnScrollListener {
    // Header states
    private static final int PULLING = 0;

    private static final int RELEASED = 1;

    private static final int REFRESHING = 2;

    private static final int DONE = 3;

    private LayoutInflater inflater;

    private LinearLayout headerView;

    private TextView statusText;

    private ImageView arrowImage;

    private ProgressBar progressBar;

    private int headerWidth;

    /**
     * Measured once in initHeader. It sets both how far the header hides and the drag threshold.
     */
    private int headerHeight;

    /**
     * Updated by onScroll. A drag can only start while row 0 is the first visible item.
     */
    private int firstVisibleItem;

    /**
     * Updated by onScrollStateChanged. PULLING turns into RELEASED only while this equals
     * SCROLL_STATE_TOUCH_SCROLL.
     */
    private int scrollState;

    /**
     * True from the first touch at the top of the list until the finger lifts or the gesture is
     * cancelled.
     */
    private boolean isDragging;

    /**
     * Starts at 0, which is PULLING rather than DONE, until the first release moves it elsewhere.
     */
    private int state;

    /**
     * Y of the touch where the current drag began; every pull distance is currentY minus this.
     */
    private int startY;

    private RotateAnimation flipUpAnimation, flipDownAnimation;

    /**
     * notifyRefresh calls its onDone method when a release starts a refresh; while it is null, no
     * one is told.
     */
    public ActionCallback refreshListener;

    private TextView subText;

    /**
     * Set on entering RELEASED, so that the next PULLING plays the flip-down animation exactly
     * once.
     */
    private boolean shouldAnimate;

    /**
     * The header's top padding from its layout, restored while REFRESHING so the header shows at
     * full height.
     */
    private int headerPaddingTop;

    private int offsetX = 0;

    private int offsetY = 0;

    public PullToRefreshListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initHeader(context);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHeader(context);
    }

    /**
     * Applies the current state to the header. RELEASED flips the arrow up, and PULLING shows the
     * pull label and flips the arrow back only after a RELEASED. REFRESHING shows the header at
     * its layout padding with a spinner, and DONE hides it with negative padding and restores the
     * arrow image.
     */
    private void updateHeaderView() {
        switch (state) {
        case RELEASED:
            arrowImage.setVisibility(VISIBLE);
            progressBar.setVisibility(GONE);
            statusText.setVisibility(VISIBLE);
            subText.setVisibility(View.VISIBLE);

            arrowImage.clearAnimation();
            // Clearing first restarts the flip from its beginning even if the previous animation
            // is still running.
            arrowImage.startAnimation(flipUpAnimation);

            statusText.setText(R.string.pull_to_refresh_release_label);
            break;
        case PULLING:
            progressBar.setVisibility(GONE);
            statusText.setVisibility(VISIBLE);
            subText.setVisibility(View.VISIBLE);
            arrowImage.clearAnimation();
            arrowImage.setVisibility(VISIBLE);

            if (shouldAnimate) {
                shouldAnimate = false;
                arrowImage.clearAnimation();
                arrowImage.startAnimation(flipDownAnimation);
            }

            statusText.setText(R.string.pull_to_refresh_pull_label);
            break;

        case REFRESHING:
            headerView.setPadding(headerView.getPaddingLeft(), headerPaddingTop,
                    headerView.getPaddingRight(), headerView.getPaddingBottom());
            headerView.invalidate();

            progressBar.setVisibility(VISIBLE);
            arrowImage.clearAnimation();
            arrowImage.setVisibility(GONE);
            statusText.setText(R.string.pull_to_refresh_refreshing_label);
            subText.setVisibility(View.GONE);
            break;
        case DONE:
            headerView.setPadding(headerView.getPaddingLeft(), headerHeight * (-1),
                    headerView.getPaddingRight(), headerView.getPaddingBottom());
            headerView.invalidate();

            progressBar.setVisibility(GONE);
            arrowImage.clearAnimation();
            arrowImage.setImageResource(R.drawable.pull_to_refresh_arrow);
            statusText.setText(R.string.pull_to_refresh_pull_label);
            subText.setVisibility(View.VISIBLE);
            break;
        }
    }

    private void initHeader(Context context) {
        // Both flips rotate about the arrow's centre for 100 ms and keep their end angle through
        // fillAfter, so the arrow stays turned between updates.
        flipUpAnimation = new RotateAnimation(0, -180, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        flipUpAnimation.setInterpolator(new LinearInterpolator());
        flipUpAnimation.setDuration(100);
        flipUpAnimation.setFillAfter(true);

        flipDownAnimation = new RotateAnimation(-180, 0, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        flipDownAnimation.setInterpolator(new LinearInterpolator());
        flipDownAnimation.setDuration(100);
        flipDownAnimation.setFillAfter(true);

        inflater = LayoutInflater.from(context);
        headerView = (LinearLayout) inflater.inflate(R.layout.pull_to_refresh_header, null);
        arrowImage = (ImageView) headerView.findViewById(R.id.pull_to_refresh_image);
        arrowImage.setMinimumWidth(50);
        arrowImage.setMinimumHeight(50);
        progressBar = (ProgressBar) headerView.findViewById(R.id.pull_to_refresh_progress);
        statusText = (TextView) headerView.findViewById(R.id.pull_to_refresh_text);
        subText = (TextView) headerView.findViewById(R.id.pull_to_refresh_subtext);

        headerPaddingTop = headerView.getPaddingTop();

        // The header is not attached yet, so measureView builds the specs itself; the measured
        // height becomes the hiding offset.
        measureView(headerView);
        headerHeight = headerView.getMeasuredHeight();
        headerWidth = headerView.getMeasuredWidth();

        // For example, a 120-pixel header gets top padding -120, which places it entirely above
        // the first row.
        headerView.setPadding(headerView.getPaddingLeft(), headerHeight * (-1),
                headerView.getPaddingRight(), headerView.getPaddingBottom());
        headerView.invalidate();

        addHeaderView(headerView);

        // The list listens to its own scrolling to keep firstVisibleItem and scrollState current.
        setOnScrollListener(this);
    }

    private void measureView(View child) {
        ViewGroup.LayoutParams p = child.getLayoutParams();
        // A view inflated with a null root has no layout params, so fill-width, wrap-height params
        // are used instead.
        if (p == null) {
            p = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // A positive layout height is measured exactly. Anything else, including the negative
        // WRAP_CONTENT constant, is unspecified, so the child reports its natural height.
        int childWidthSpec = ViewGroup.getChildMeasureSpec(0, 0, p.width);
        int lpHeight = p.height;
        int childHeightSpec;
        if (lpHeight > 0) {
            childHeightSpec = MeasureSpec.makeMeasureSpec(lpHeight, MeasureSpec.EXACTLY);
        } else {
            childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }

        child.measure(childWidthSpec, childHeightSpec);
    }

    private void notifyRefresh() {
        if (this.refreshListener != null) {
            refreshListener.onDone();
        }
    }

    /**
     * Ends a refresh: returns the header to DONE and hides it again.
     */
    public void onRefreshComplete() {
        state = DONE;
        updateHeaderView();
    }

    public void setOffsetX(int offsetX) {
        this.offsetX = offsetX;
    }

    public void setOffsetY(int offsetY) {
        this.offsetY = offsetY;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
            int totalItemCount) {
        this.firstVisibleItem = firstVisibleItem;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        this.scrollState = scrollState;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
            // In REFRESHING or DONE a release changes nothing. From PULLING the header snaps shut
            // to DONE; from RELEASED a refresh starts and the listener is notified.
            if (state == REFRESHING || state == DONE) {
            } else if (state == PULLING) {
                state = DONE;
                updateHeaderView();
            } else if (state == RELEASED) {
                state = REFRESHING;
                updateHeaderView();
                notifyRefresh();
            }

            isDragging = false;
            shouldAnimate = false;
            break;
        case MotionEvent.ACTION_DOWN:
            // The drag origin is recorded only when the list is at its top; a later press during
            // the same drag keeps the first origin.
            if (firstVisibleItem == 0 && !isDragging) {
                startY = (int) event.getY();
                isDragging = true;
            }
            break;
        case MotionEvent.ACTION_MOVE:
            int currentY = (int) event.getY();
            // A drag that began lower in the list starts here once row 0 becomes visible, taking
            // the current position as its origin.
            if (!isDragging && firstVisibleItem == 0) {
                isDragging = true;
                startY = currentY;
            }

            // While refreshing, moves change neither state nor padding. The threshold is the
            // header height plus 20 pixels: with a 120-pixel header, a 140-pixel pull turns
            // PULLING into RELEASED, and easing back to 1 to 139 pixels returns to PULLING.
            if (state != REFRESHING && isDragging) {
                // 如果之前状态是松开刷新
                if (state == RELEASED) {
                    // 向上滑动到临界值以下，回到下拉状态
                    if (currentY - startY < headerHeight + 20 && currentY - startY > 0) {
                        state = PULLING;
                        updateHeaderView();
                    }
                    // 往上推
                    else if (currentY - startY <= 0) {
                        state = DONE;
                        updateHeaderView();
                    }
                } else if (state == PULLING) {
                    // 下拉超过临界值
                    if (currentY - startY >= headerHeight + 20 && scrollState == SCROLL_STATE_TOUCH_SCROLL) {
                        state = RELEASED;
                        shouldAnimate = true;
                        updateHeaderView();
                    } else if (currentY - startY <= 0) {
                        state = DONE;
                        updateHeaderView();
                    }
                } else if (state == DONE) {
                    // From DONE, any downward offset reopens the header in PULLING.
                    if (currentY - startY > 0) {
                        state = PULLING;
                        updateHeaderView();
                    }
                }

                // 正在下拉过程
                if (state == PULLING) {
                    // 修改headerView的paddingTop
                    int paddingTop = headerHeight * (-1) + currentY - startY;

                    // Padding grows one pixel for each pixel dragged. With a 120-pixel header, a
                    // 50-pixel pull gives -70, so 50 pixels of the header show.
                    headerView.setPadding(headerView.getPaddingLeft(), paddingTop,
                            headerView.getPaddingRight(), headerView.getPaddingBottom());
                    headerView.invalidate();
                }

                // 松开刷新状态
                if (state == RELEASED) {
                    // 修改headerView的paddingTop
                    int paddingTop = currentY - startY - headerHeight;

                    // Same formula as PULLING, so the header keeps following the finger past its
                    // full height. For example, a 160-pixel pull gives a top padding of 40.
                    headerView.setPadding(headerView.getPaddingLeft(), paddingTop,
                            headerView.getPaddingRight(), headerView.getPaddingBottom());
                    headerView.invalidate();
                }
            }

            break;
        default:
            break;
        }
        // Every event still reaches ListView's own handling, so the list scrolls normally
        // alongside the header logic.
        return super.onTouchEvent(event);
    }
}
