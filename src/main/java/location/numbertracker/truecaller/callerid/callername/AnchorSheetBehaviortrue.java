/*
 * A CoordinatorLayout behavior that moves its child vertically between resting tops: expanded at
 * 0, anchor at half the parent's height, collapsed at the parent's height minus the peek, and
 * hidden at the parent's height if hideable. onLayoutChild records the parent height, creates the
 * ViewDragHelper and places the sheet at its state's top. Touches go to the drag helper, and on
 * release the sheet settles to the nearest resting top. SettleRunnable drives that settle frame by
 * frame until state takes the target. A setState call made before the first layout only stores the
 * state, and that layout then applies it.
 */
package location.numbertracker.truecaller.callerid.callername;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import java.lang.ref.WeakReference;

/**
 * The app's bottom sheet with an anchor point (after marcelpinto's AnchorSheetBehavior): the sheet
 * rests collapsed (its peek showing), at the anchor (half the parent), expanded (at the top) or
 * hidden, and the user drags it between them. Declared on anchor_panel with app:layout_behavior.
 */
public class AnchorSheetBehaviortrue<V extends View> extends CoordinatorLayout.Behavior<V> {
    /**
     * DRAGGING and SETTLING are transient. setState accepts only the other four codes, and HIDDEN
     * only when hideable.
     */
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;
    public static final int STATE_HIDDEN = 5;
    public static final int STATE_ANCHOR = 6;

    private int state = STATE_COLLAPSED;
    private boolean hideable;
    private final int peekHeight;
    private int parentHeight;
    private ViewDragHelper dragHelper;
    private WeakReference<V> viewRef;

    public AnchorSheetBehaviortrue() {
        // With a peek of 0, the collapsed top equals the hidden top at the parent's bottom.
        peekHeight = 0;
    }

    public AnchorSheetBehaviortrue(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 96 dp converted to pixels; for example, a density of 2.0 gives 192 px.
        peekHeight = (int) (96 * context.getResources().getDisplayMetrics().density);
    }

    @SuppressWarnings("unchecked")
    public static <V extends View> AnchorSheetBehaviortrue<V> from(V view) {
        // Throws IllegalArgumentException unless the view's layout params come from a
        // CoordinatorLayout and carry this behavior.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        if (!(behavior instanceof AnchorSheetBehaviortrue)) {
            throw new IllegalArgumentException("The view is not associated with AnchorSheetBehaviortrue");
        }
        return (AnchorSheetBehaviortrue<V>) behavior;
    }

    public int getState() {
        return state;
    }

    public void setHideable(boolean hideable) {
        this.hideable = hideable;
    }

    /** Moves the sheet to a resting state; before layout only the state is kept, and other states are ignored. */
    public void setState(int newState) {
        if (newState == state || !isResting(newState)) {
            return;
        }
        // viewRef is null until the first layout, so an early call stores the state and
        // onLayoutChild later offsets the sheet to it.
        V view = viewRef == null ? null : viewRef.get();
        if (view == null) {
            state = newState;
            return;
        }
        // settle needs dragHelper, which exists once onLayoutChild has set viewRef.
        settle(view, newState);
    }

    private boolean isResting(int sheetState) {
        return sheetState == STATE_COLLAPSED || sheetState == STATE_EXPANDED || sheetState == STATE_ANCHOR || (hideable && sheetState == STATE_HIDDEN);
    }

    private int topFor(int sheetState) {
        switch (sheetState) {
            case STATE_EXPANDED:
                return 0;
            case STATE_ANCHOR:
                return parentHeight / 2;
            case STATE_HIDDEN:
                return parentHeight;
            default:
                // For example, a parent of 1920 and a peek of 192 give a top of 1728; max keeps
                // the top at 0 when the parent is shorter than the peek.
                return Math.max(0, parentHeight - peekHeight);
        }
    }

    private void settle(V view, int target) {
        // Returns false when the view is already at the target, so the state is committed at once
        // without posting a runnable.
        if (dragHelper.smoothSlideViewTo(view, view.getLeft(), topFor(target))) {
            state = STATE_SETTLING;
            ViewCompat.postOnAnimation(view, new SettleRunnable(view, target));
        } else {
            state = target;
        }
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        // The parent lays the child out first, and the offset below then moves it from wherever
        // that layout put it.
        parent.onLayoutChild(child, layoutDirection);
        parentHeight = parent.getHeight();
        if (dragHelper == null) {
            dragHelper = ViewDragHelper.create(parent, dragCallback);
        }
        viewRef = new WeakReference<>(child);
        // While a drag or settle is in progress the helper owns the position, so a relayout does
        // not snap the sheet.
        if (state != STATE_DRAGGING && state != STATE_SETTLING) {
            ViewCompat.offsetTopAndBottom(child, topFor(state) - child.getTop());
        }
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        // Only touches that start on the visible sheet are intercepted; all others pass to the
        // parent's other children.
        return dragHelper != null && child.isShown()
                && parent.isPointInChildBounds(child, (int) event.getX(), (int) event.getY())
                && dragHelper.shouldInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        if (dragHelper == null) {
            return false;
        }
        dragHelper.processTouchEvent(event);
        return true;
    }

    private final ViewDragHelper.Callback dragCallback = new ViewDragHelper.Callback() {
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return viewRef != null && viewRef.get() == child;
        }

        @Override
        public void onViewDragStateChanged(int dragState) {
            if (dragState == ViewDragHelper.STATE_DRAGGING) {
                state = STATE_DRAGGING;
            }
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            // For example, with a parent of 1920, a peek of 192 and hideable false, a drag to 1900
            // clamps to 1728, and a drag to -50 clamps to 0.
            return Math.max(topFor(STATE_EXPANDED), Math.min(top, hideable ? parentHeight : topFor(STATE_COLLAPSED)));
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            // Returning the current left keeps the sheet from moving sideways.
            return child.getLeft();
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            return parentHeight;
        }

        @Override
        public void onViewReleased(View child, float xvel, float yvel) {
            int top = child.getTop();
            int target = STATE_COLLAPSED;
            int best = Integer.MAX_VALUE;
            // Velocity is ignored: the nearest allowed resting top wins, and a tie goes to the
            // earlier state in this order. For example, with a parent of 1920 and a peek of 192, a
            // release at 1300 is 1300 from expanded, 340 from anchor and 428 from collapsed, so
            // the sheet settles at the anchor.
            for (int sheetState : new int[]{STATE_EXPANDED, STATE_ANCHOR, STATE_COLLAPSED, STATE_HIDDEN}) {
                if (isResting(sheetState) && Math.abs(topFor(sheetState) - top) < best) {
                    best = Math.abs(topFor(sheetState) - top);
                    target = sheetState;
                }
            }
            if (dragHelper.settleCapturedViewAt(child.getLeft(), topFor(target))) {
                state = STATE_SETTLING;
                ViewCompat.postOnAnimation(child, new SettleRunnable(child, target));
            } else {
                state = target;
            }
        }
    };

    private class SettleRunnable implements Runnable {
        private final View view;
        private final int target;

        SettleRunnable(View view, int target) {
            this.view = view;
            this.target = target;
        }

        @Override
        public void run() {
            // Each call advances the slide one step and is reposted on the next frame; state
            // becomes the target only when the helper reports it has finished.
            if (dragHelper.continueSettling(true)) {
                ViewCompat.postOnAnimation(view, this);
            } else {
                state = target;
            }
        }
    }
}
