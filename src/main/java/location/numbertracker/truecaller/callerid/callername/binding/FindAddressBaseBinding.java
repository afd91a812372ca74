/*
 * Holds public final references to ten views: two AppCompatEditTexts, three text views, five
 * layouts and a plain View. Each is assigned once in the constructor and never changed. The class
 * has no binding logic of its own; FindAddressBinding maps the views and passes them in.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealRelativeLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class FindAddressBaseBinding extends ViewDataBinding {

    public final CircularRevealRelativeLayout bannerFindAddress;
    public final AppCompatEditText edtLatitude;
    public final AppCompatEditText edtLongitude;
    public final CircularRevealRelativeLayout imgBack;
    public final CircularRevealRelativeLayout nativeFindAddress;
    public final View spaceFindAddress;
    public final CircularRevealRelativeLayout topbarMain;
    public final TextView tvAddress;
    public final MaterialTextView tvClear;
    public final MaterialTextView tvGetAddress;

    /**
     * Parameters arrive in field order. FindAddressBinding fills them from slots 10, 5, 6, 2, 3,
     * 4, 1, 7, 9, 8, so tvClear gets slot 9 and tvGetAddress gets slot 8.
     */
    protected FindAddressBaseBinding(Object obj, View view, int i, CircularRevealRelativeLayout circularRevealRelativeLayout, AppCompatEditText appCompatEditText, AppCompatEditText appCompatEditText2, CircularRevealRelativeLayout circularRevealRelativeLayout2, CircularRevealRelativeLayout circularRevealRelativeLayout3, View view2, CircularRevealRelativeLayout circularRevealRelativeLayout4, TextView textView, MaterialTextView tVClear, MaterialTextView tVGetAddress) {
        super(obj, view, i);
        bannerFindAddress = circularRevealRelativeLayout;
        edtLatitude = appCompatEditText;
        edtLongitude = appCompatEditText2;
        imgBack = circularRevealRelativeLayout2;
        nativeFindAddress = circularRevealRelativeLayout3;
        spaceFindAddress = view2;
        topbarMain = circularRevealRelativeLayout4;
        tvAddress = textView;
        tvClear = tVClear;
        tvGetAddress = tVGetAddress;
    }
}
