package location.numbertracker.truecaller.callerid.callername.binding;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.circularreveal.CircularRevealRelativeLayout;

public abstract class SearchListBinding extends ViewDataBinding {

    public final CircularRevealRelativeLayout topSection;
    public final CircularRevealRelativeLayout bottomSection;
    public final RecyclerView searchResultsList;
    public final CircularRevealRelativeLayout emptyState;
    public final SearchView searchView;
    public final CircularRevealRelativeLayout footerSection;

    protected SearchListBinding(Object bindingComponent, View root, int localFieldCount,
            CircularRevealRelativeLayout topSection,
            CircularRevealRelativeLayout bottomSection,
            RecyclerView searchResultsList,
            CircularRevealRelativeLayout emptyState,
            SearchView searchView,
            CircularRevealRelativeLayout footerSection) {
        super(bindingComponent, root, localFieldCount);
        this.topSection = topSection;
        this.bottomSection = bottomSection;
        this.searchResultsList = searchResultsList;
        this.emptyState = emptyState;
        this.searchView = searchView;
        this.footerSection = footerSection;
    }
}
