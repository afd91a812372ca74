/*
 * Holds final references to six views of one screen: a RecyclerView, a SearchView and four
 * relative-layout containers. ActivityIsdCodeBinding resolves them from its layout and passes them
 * in. The constructor forwards the component, root and field count to ViewDataBinding and stores
 * each view in a public field.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.circularreveal.CircularRevealRelativeLayout;

public abstract class IsdcodeActivityBinding extends ViewDataBinding {

    public final CircularRevealRelativeLayout bannerIsd;
    public final CircularRevealRelativeLayout imgBack;
    public final RecyclerView rcyStdList;
    public final CircularRevealRelativeLayout searchStd;
    public final SearchView searchView;
    public final CircularRevealRelativeLayout topbarMain;


    /**
     * Parameters are positional and four share a type, so argument order alone decides which view
     * each field gets.
     */
    protected IsdcodeActivityBinding(Object bindingComponent, View root, int localFieldCount

            , CircularRevealRelativeLayout bannerIsd
            , CircularRevealRelativeLayout imgBack

            , RecyclerView rcyStdList
            , CircularRevealRelativeLayout searchStd
            , SearchView searchView
            , CircularRevealRelativeLayout topbarMain) {
        super(bindingComponent, root, localFieldCount);
        this.bannerIsd = bannerIsd;
        this.imgBack = imgBack;

        this.rcyStdList = rcyStdList;
        this.searchStd = searchStd;
        this.searchView = searchView;
        this.topbarMain = topbarMain;
    }
}
