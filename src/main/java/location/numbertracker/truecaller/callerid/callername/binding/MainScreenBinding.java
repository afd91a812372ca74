package location.numbertracker.truecaller.callerid.callername.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.circularreveal.CircularRevealRelativeLayout;

public abstract class MainScreenBinding extends ViewDataBinding {

    public final CircularRevealRelativeLayout headerSection;
    public final CircularRevealLinearLayout leftPanel;
    public final CircularRevealLinearLayout centerPanel;
    public final CircularRevealLinearLayout rightPanel;
    public final CircularRevealLinearLayout footerPanel;
    public final CircularRevealRelativeLayout contentSection;
    public final View divider;
    public final CircularRevealRelativeLayout bottomSection;

    protected MainScreenBinding(Object bindingComponent, View root, int localFieldCount,
            CircularRevealRelativeLayout headerSection,
            CircularRevealLinearLayout leftPanel,
            CircularRevealLinearLayout centerPanel,
            CircularRevealLinearLayout rightPanel,
            CircularRevealLinearLayout footerPanel,
            CircularRevealRelativeLayout contentSection,
            View divider,
            CircularRevealRelativeLayout bottomSection) {
        super(bindingComponent, root, localFieldCount);
        this.headerSection = headerSection;
        this.leftPanel = leftPanel;
        this.centerPanel = centerPanel;
        this.rightPanel = rightPanel;
        this.footerPanel = footerPanel;
        this.contentSection = contentSection;
        this.divider = divider;
        this.bottomSection = bottomSection;
    }
}
