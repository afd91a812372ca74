package location.numbertracker.truecaller.callerid.callername.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;

public abstract class PanelGroupBinding extends ViewDataBinding {

    public final CircularRevealLinearLayout firstPanel;
    public final CircularRevealLinearLayout secondPanel;
    public final CircularRevealLinearLayout thirdPanel;
    public final CircularRevealLinearLayout fourthPanel;
    public final CircularRevealLinearLayout fifthPanel;

    protected PanelGroupBinding(Object bindingComponent, View root, int localFieldCount,
            CircularRevealLinearLayout firstPanel,
            CircularRevealLinearLayout secondPanel,
            CircularRevealLinearLayout thirdPanel,
            CircularRevealLinearLayout fourthPanel,
            CircularRevealLinearLayout fifthPanel) {
        super(bindingComponent, root, localFieldCount);
        this.firstPanel = firstPanel;
        this.secondPanel = secondPanel;
        this.thirdPanel = thirdPanel;
        this.fourthPanel = fourthPanel;
        this.fifthPanel = fifthPanel;
    }
}
