// Stand-in for com.dinuscxj.refresh.RecyclerRefreshLayout (com.dinuscxj:recyclerrefreshlayout, on JCenter only,
// gone): pull-to-refresh around one content view. Pulling the content down (when it can't scroll up) moves it by
// the converted drag; let go past the refresh distance and the header shows refreshing and the listener is called.
// PINNED keeps the header fixed over the top, NORMAL/FLOAT move it with the content.
package com.dinuscxj.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class RecyclerRefreshLayout extends ViewGroup {
    public enum RefreshStyle { NORMAL, PINNED, FLOAT }

    public interface OnRefreshListener {
        void onRefresh();
    }

    private View refreshView;
    private View target;
    private RefreshStyle style = RefreshStyle.NORMAL;
    /**
     * The default here follows the finger one to one up to twice the refresh distance. The
     * library's default is its MaterialDragDistanceConverter, which slows the move as the pull
     * grows.
     */
    private IDragDistanceConverter converter = (scroll, refresh) -> Math.min(scroll, refresh * 2);
    private OnRefreshListener listener;
    private boolean refreshing;
    private float downY;
    private float offset;
    private boolean dragging;
    private final int touchSlop;

    public RecyclerRefreshLayout(Context context) {
        this(context, null);
    }

    public RecyclerRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setRefreshStyle(RefreshStyle style) { this.style = style; }

    public void setDragDistanceConverter(IDragDistanceConverter converter) { this.converter = converter; }

    public void setOnRefreshListener(OnRefreshListener listener) { this.listener = listener; }

    public void setRefreshView(View view, ViewGroup.LayoutParams params) {
        if (refreshView != null) removeView(refreshView);
        refreshView = view;
        addView(view, params);
        refreshView.setVisibility(refreshing ? VISIBLE : GONE);
    }

    public void setRefreshing(boolean refreshing) {
        if (this.refreshing == refreshing) return;
        this.refreshing = refreshing;
        if (refreshView instanceof IRefreshStatus) {
            if (refreshing) ((IRefreshStatus) refreshView).refreshing();
            else ((IRefreshStatus) refreshView).refreshComplete();
        }
        if (!refreshing) moveTo(0f);
        else moveTo(refreshDistance());
    }

    public boolean isRefreshing() { return refreshing; }

    private float refreshDistance() {
        return refreshView != null && refreshView.getLayoutParams() != null && refreshView.getLayoutParams().height > 0
                ? refreshView.getLayoutParams().height : 64 * getResources().getDisplayMetrics().density;
    }

    private View target() {
        if (target == null) {
            for (int i = 0; i < getChildCount(); i++) {
                if (getChildAt(i) != refreshView) { target = getChildAt(i); break; }
            }
        }
        return target;
    }

    /**
     * Offsets are set at once in this stub, while the library animates the header and content to
     * the refresh position or back to rest.
     */
    private void moveTo(float distance) {
        offset = distance;
        if (refreshView != null) refreshView.setVisibility(distance > 0 || refreshing ? VISIBLE : GONE);
        if (target() != null && style != RefreshStyle.FLOAT) target().setTranslationY(distance);
        if (refreshView != null && style != RefreshStyle.PINNED) refreshView.setTranslationY(distance - refreshDistance());
        if (refreshView instanceof IRefreshStatus)
            ((IRefreshStatus) refreshView).pullProgress(distance, distance / refreshDistance());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || refreshing || target() == null || target().canScrollVertically(-1)) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (ev.getY() - downY > touchSlop) dragging = true;
                break;
            default:
                dragging = false;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || refreshing) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                moveTo(converter.convert(Math.max(0f, ev.getY() - downY), refreshDistance()));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (offset >= refreshDistance()) {
                    setRefreshing(true);
                    if (listener != null) listener.onRefresh();
                } else {
                    moveTo(0f);
                    if (refreshView instanceof IRefreshStatus) ((IRefreshStatus) refreshView).reset();
                }
                return true;
        }
        return false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int w = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int h = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == refreshView) {
                child.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec((int) refreshDistance(), MeasureSpec.EXACTLY));
            } else {
                child.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
        }
    }
}
