/*
 * Holds final references to seven views of one layout, supplied by a subclass. The constructor
 * passes the component, root and observed-field count to ViewDataBinding, then stores each view in
 * a public field so callers reach it without searching the view tree. Each reference is fixed at
 * construction and is null only if the subclass passes null.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.circularreveal.CircularRevealRelativeLayout;

public abstract class ActivityAdsThankuBaseBinding extends ViewDataBinding {


    public final CircularRevealLinearLayout mainBottom;
    public final CircularRevealRelativeLayout nativeThank;
    public final RecyclerView rcyList;
    public final View spaceThank;
    public final CircularRevealRelativeLayout thankCancel;
    public final CircularRevealRelativeLayout thankOk;
    public final CircularRevealFrameLayout topLayout;

    /**
     * The shown subclass passes a localFieldCount of 0, as it watches no observable fields.
     */
    protected ActivityAdsThankuBaseBinding(Object bindingComponent, View root, int localFieldCount

            , CircularRevealLinearLayout mainBottom
            , CircularRevealRelativeLayout nativeThank
            , RecyclerView rcyList

            , View spaceThank
            , CircularRevealRelativeLayout thankCancel

            , CircularRevealRelativeLayout thankOk
            , CircularRevealFrameLayout topLayout) {
        super(bindingComponent, root, localFieldCount);

        this.mainBottom = mainBottom;
        this.nativeThank = nativeThank;
        this.rcyList = rcyList;

        this.spaceThank = spaceThank;
        this.thankCancel = thankCancel;

        this.thankOk = thankOk;
        this.topLayout = topLayout;
    }

}
