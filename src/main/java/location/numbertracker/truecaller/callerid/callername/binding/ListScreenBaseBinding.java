/*
 * Holds public final references to six views: three ShapeableImageViews, a relative layout, a
 * RecyclerView and a plain View. Each is set once by the constructor. There is no binding logic
 * here; a subclass must supply the views through the protected constructor.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.circularreveal.CircularRevealRelativeLayout;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ListScreenBaseBinding extends ViewDataBinding {

    public final ShapeableImageView imageOne;
    public final ShapeableImageView imageTwo;
    public final ShapeableImageView imageThree;
    public final CircularRevealRelativeLayout panelLayout;
    public final RecyclerView listRecycler;
    public final View dividerView;

    /**
     * The sixth view is typed only as View, so dividerView offers no widget-specific methods.
     */
    protected ListScreenBaseBinding(Object obj, View view, int i, ShapeableImageView shapeableImageView, ShapeableImageView shapeableImageView2, ShapeableImageView shapeableImageView3, CircularRevealRelativeLayout circularRevealRelativeLayout, RecyclerView recyclerView, View view2) {
        super(obj, view, i);
        imageOne = shapeableImageView;
        imageTwo = shapeableImageView2;
        imageThree = shapeableImageView3;
        panelLayout = circularRevealRelativeLayout;
        listRecycler = recyclerView;
        dividerView = view2;
    }
}
