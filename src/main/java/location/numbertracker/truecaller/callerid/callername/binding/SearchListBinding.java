/*
 * Exposes six views of the search list layout as final fields: a SearchView, a RecyclerView and
 * four CircularRevealRelativeLayout containers. They are assigned once from views a subclass finds
 * and stay fixed, so a listener set on searchView or an adapter set on searchResultsList stays
 * with the same view for the binding's life.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.circularreveal.CircularRevealRelativeLayout;

public abstract class SearchListBinding extends ViewDataBinding {

    public final CircularRevealRelativeLayout bannerIsd;
    public final CircularRevealRelativeLayout imgBack;
    public final RecyclerView searchResultsList;
    public final CircularRevealRelativeLayout searchStd;
    public final SearchView searchView;
    public final CircularRevealRelativeLayout topbarMain;

    /**
     * Four parameters share CircularRevealRelativeLayout, so their order, which follows the field
     * names alphabetically, is what keeps each container in its own field.
     */
    protected SearchListBinding(Object bindingComponent, View root, int localFieldCount,
            CircularRevealRelativeLayout bannerIsd,
            CircularRevealRelativeLayout imgBack,
            RecyclerView searchResultsList,
            CircularRevealRelativeLayout searchStd,
            SearchView searchView,
            CircularRevealRelativeLayout topbarMain) {
        super(bindingComponent, root, localFieldCount);
        this.bannerIsd = bannerIsd;
        this.imgBack = imgBack;
        this.searchResultsList = searchResultsList;
        this.searchStd = searchStd;
        this.searchView = searchView;
        this.topbarMain = topbarMain;
    }
}
