/*
 * Exposes nine views of the location info layout as final fields: four
 * CircularRevealRelativeLayout containers, four CircularRevealLinearLayout containers and one
 * plain View. Screen code can use them without looking them up again. Each field is assigned
 * exactly once in the constructor from views a subclass finds. The arguments arrive in
 * alphabetical field order, not in layout order.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.circularreveal.CircularRevealRelativeLayout;

public abstract class LocationInfoBinding extends ViewDataBinding {

    public final CircularRevealRelativeLayout bannerLocationInfo;
    public final CircularRevealRelativeLayout imgBack;
    public final CircularRevealLinearLayout imgCompass;
    public final CircularRevealLinearLayout imgFindAddress;
    public final CircularRevealLinearLayout imgLiveLocation;
    public final CircularRevealLinearLayout imgLiveWeather;
    public final CircularRevealRelativeLayout nativeLocationInfo;
    public final View spaceLocationInfo;
    public final CircularRevealRelativeLayout topBarMain;

    /**
     * Subclasses pass views by position, so this parameter order is a contract. Four parameters
     * share CircularRevealLinearLayout, so reordering them without changing every caller would
     * still compile but would silently swap containers.
     */
    protected LocationInfoBinding(Object bindingComponent, View root, int localFieldCount,
            CircularRevealRelativeLayout bannerLocationInfo,
            CircularRevealRelativeLayout imgBack,
            CircularRevealLinearLayout imgCompass, CircularRevealLinearLayout imgFindAddress,
            CircularRevealLinearLayout imgLiveLocation,
            CircularRevealLinearLayout imgLiveWeather,
            CircularRevealRelativeLayout nativeLocationInfo, View spaceLocationInfo,
            CircularRevealRelativeLayout topBarMain) {
        super(bindingComponent, root, localFieldCount);
        this.bannerLocationInfo = bannerLocationInfo;
        this.imgBack = imgBack;
        this.imgCompass = imgCompass;
        this.imgFindAddress = imgFindAddress;
        this.imgLiveLocation = imgLiveLocation;
        this.imgLiveWeather = imgLiveWeather;
        this.nativeLocationInfo = nativeLocationInfo;
        this.spaceLocationInfo = spaceLocationInfo;
        this.topBarMain = topBarMain;
    }
}
