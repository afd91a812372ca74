package location.numbertracker.truecaller.callerid.callername.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.circularreveal.CircularRevealRelativeLayout;

public abstract class PanelBinding extends ViewDataBinding {

    @NonNull
    public final CircularRevealLinearLayout centerPanel;

    @NonNull
    public final CircularRevealRelativeLayout boxPanel;

    @NonNull
    public final CircularRevealLinearLayout innerPanel;

    @NonNull
    public final CircularRevealRelativeLayout footerPanel;

    @NonNull
    public final CircularRevealLinearLayout leftPanel;

    @NonNull
    public final View divider;

    @NonNull
    public final CircularRevealRelativeLayout topPanel;

    @NonNull
    public final CircularRevealLinearLayout rightPanel;

    @NonNull
    public final CircularRevealRelativeLayout bottomPanel;

    protected PanelBinding(Object bindingComponent, View v, int i, CircularRevealRelativeLayout topPanel, CircularRevealRelativeLayout bottomPanel, CircularRevealLinearLayout leftPanel, CircularRevealLinearLayout rightPanel, CircularRevealLinearLayout centerPanel, CircularRevealLinearLayout innerPanel, CircularRevealRelativeLayout boxPanel, View divider, CircularRevealRelativeLayout footerPanel) {
        super(bindingComponent, v, i);
        this.topPanel = topPanel;
        this.bottomPanel = bottomPanel;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.centerPanel = centerPanel;
        this.innerPanel = innerPanel;
        this.boxPanel = boxPanel;
        this.divider = divider;
        this.footerPanel = footerPanel;
    }
}
