/*
 * Keeps final handles to a banner container, a back-button container, a recycler list and a top
 * bar of a list screen; the subclass finds the views and passes them in.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.circularreveal.CircularRevealRelativeLayout;

public abstract class ListBinding extends ViewDataBinding {
    public final CircularRevealRelativeLayout banner;
    public final CircularRevealRelativeLayout imgBack;
    public final RecyclerView rcyList;
    public final CircularRevealRelativeLayout topbar;

    /**
     * The four views are stored in parameter order; root and local field count go to
     * ViewDataBinding.
     */
    protected ListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CircularRevealRelativeLayout banner, CircularRevealRelativeLayout imgBack,
            RecyclerView rcyList, CircularRevealRelativeLayout topbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.imgBack = imgBack;
        this.rcyList = rcyList;
        this.topbar = topbar;
    }
}
