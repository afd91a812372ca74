/*
 * Shows a small overlay view, inflated from head_true and placed at the right edge of the screen,
 * that the user can drag and tap. show() adds it to the window only when OverlayPermissionChecker
 * allows drawing overlays. Before adding, it detaches any earlier attachment and re-inflates the
 * view if that removal cleared it. Taps recognized by a GestureDetector go to the
 * OverlayTouchCallback set with setListener. Drags change layoutParams and push the new position
 * to the window. setState sets the status text, and release detaches the view.
 */
package location.numbertracker.truecaller.callerid.callername.Servicetrue;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import location.numbertracker.truecaller.callerid.callername.R;
import location.numbertracker.truecaller.callerid.callername.Utilstrue.OverlayPermissionChecker;

public class FloatingHeadView extends BaseWindowView  {
    public LinearLayout revealLayout;
    public ImageView logoView;
    public TextView stateText;
    public OverlayTouchCallback listener;
    /**
     * Keeps the constructor context for show(); the base class's context field holds the same
     * value.
     */
    public Context context2;
    public LinearLayout mainLayout;
    /**
     * Shared by addToWindow and the touch listener: drags change x and y here and apply them with
     * updateViewLayout.
     */
    public WindowManager.LayoutParams layoutParams;

    public FloatingHeadView(Context context) {
        super(context);
        context2 = context;
    }

    @Override
    public void bindViews(View view) {
        logoView = view.findViewById(R.id.logo);
        stateText= view.findViewById(R.id.txtstate);
        mainLayout= view.findViewById(R.id.llMain);
        revealLayout = view.findViewById(R.id.revealEffectLayout);
    }

    @Override
    public View createView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.head_true, null);
    }

    /**
     * removeView clears both fields only when it actually detaches something. The assignments here
     * also clear them when the view was never attached.
     */
    public void release() {
        removeView();
        windowManager = null;
        rootView = null;
    }


    public void show() {
        addToWindow(context2);

    }

    public void setListener(OverlayTouchCallback listener) {
        this.listener = listener;
    }

    public void setState(String state) {
        stateText.setText(state);
    }

    private void addToWindow(final Context context) {
        if(OverlayPermissionChecker.canDrawOverlays(context)) {
            // An attached view is detached and rootView cleared, so it is inflated anew below. A
            // view that was never attached is kept.
            if (windowManager != null || getView() != null) {
                removeView();
            }

            windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

            // The window type depends on the API level: TYPE_APPLICATION_OVERLAY from 26,
            // TYPE_PHONE on 23 to 25, and TYPE_SYSTEM_ALERT below that. FLAG_NOT_FOCUSABLE keeps
            // the window from taking key input focus.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                layoutParams = new WindowManager.LayoutParams(
                        WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                        PixelFormat.TRANSLUCENT
                );

            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                layoutParams = new WindowManager.LayoutParams(
                        WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.TYPE_PHONE,
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                        PixelFormat.TRANSLUCENT
                );
            } else {
                layoutParams = new WindowManager.LayoutParams(
                        WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.TYPE_SYSTEM_ALERT,
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                        PixelFormat.TRANSLUCENT
                );
            }
            // With RIGHT gravity, x is the offset from the right edge. With CENTER_VERTICAL, y is
            // the offset from the vertical center, so the view starts 100 pixels below center.
            layoutParams.gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;

            layoutParams.x = 0;
            layoutParams.y = 100;  // You can specify y position here

            // TapGestureListener claims only onSingleTapUp, so onTouchEvent returns true on the
            // lift that ends a tap. That event is then treated as a tap rather than a drag.
            final GestureDetector gestureDetector = new GestureDetector(context, new TapGestureListener());

            // After a removal rootView is null, so the layout is inflated and bound again before
            // the touch listener is attached.
            if (getView() == null) {
                init();
                setVisible(false);
            }


            if (getView() != null)
                getView().setOnTouchListener(new View.OnTouchListener() {
                private int startY;
                private int startX;
                private float downRawY;
                private float downRawX;
                private int lastAction;

                public boolean onTouch(View v, MotionEvent event) {
                    // A recognized tap calls onTap when a listener is set. Downs and moves fall
                    // through to the drag cases.
                    if (gestureDetector.onTouchEvent(event)) {
                        if (listener != null) listener.onTap();
                        return true;
                    } else {
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                // The window position and the raw screen point at touch down are
                                // the base for every later move.
                                startX = layoutParams.x;
                                startY = layoutParams.y;
                                downRawX = event.getRawX();
                                downRawY = event.getRawY();
                                lastAction = event.getAction();
                                return true;

                            case MotionEvent.ACTION_UP:
                                if (windowManager != null && getView() != null) {
                                    lastAction = event.getAction();
                                }
                                return true;

                            case MotionEvent.ACTION_MOVE:
                                // Example: at touch down rawX is 500 and x is 0, and the finger
                                // moves to rawX 450. x becomes 0 - (450 - 500) = 50, so the view
                                // sits 50 pixels further from the right edge.
                                if (windowManager != null && getView() != null) {
                                    //Calculate the X and Y coordinates of the view.
                                    layoutParams.y = startY + (int) (event.getRawY() - downRawY);

                                    // x counts from the right edge (gravity RIGHT), so it drops as the finger moves right
                                    layoutParams.x = startX - (int) (event.getRawX() - downRawX);
                                    //Update the layout with new X & Y coordinate
                                    windowManager.updateViewLayout(getView(), layoutParams);
                                    lastAction = event.getAction();
                                }
                                return true;
                            default:

                                break;
                        }
                        // Other actions, such as ACTION_CANCEL, are not consumed.
                        return false;
                    }
                }
            });

            // layoutParams is set in every branch above. An exception from addView is discarded,
            // and the view then stays unattached while windowManager remains set.
            try {
                if (layoutParams != null) {
                    windowManager.addView(getView(), layoutParams);
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * Receives taps recognized on the overlay; it is set through setListener and may be absent.
     */
    public interface OverlayTouchCallback {
        void onTap();

    }

    /**
     * Claims only single tap-ups, so taps are the only gestures the detector reports as handled.
     */
    public class TapGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return true;
        }
    }

}
