/*
 * Holds a view meant for a WindowManager window. The view is inflated and bound once at
 * construction through the subclass's createView and bindViews. Subclasses attach rootView to a
 * window and set windowManager. removeView detaches the view and clears both fields, and getView
 * then returns null until init runs again.
 */
package location.numbertracker.truecaller.callerid.callername.Servicetrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

public abstract class BaseWindowView {
    public Context context;
    public LayoutInflater inflater;
    public View rootView;
    public WindowManager windowManager;
    public boolean visible = false;

    public abstract void bindViews(View view);

    public BaseWindowView(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        // init runs inside this constructor, so subclass overrides of createView and bindViews
        // execute before the subclass's own field initializers and constructor body.
        this.init();
    }

    public void removeView() {
        if (this.windowManager != null && this.rootView != null) {
            this.windowManager.removeView(this.rootView);
            this.windowManager = null;
            this.rootView = null;
        }
    }

    public void hide() {
        removeView();
    }

    public View getView() {
        return this.rootView;
    }

    public abstract View createView(LayoutInflater inflater);

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void init() {
        this.rootView = this.createView(this.inflater);
        this.bindViews(this.rootView);
    }
}
