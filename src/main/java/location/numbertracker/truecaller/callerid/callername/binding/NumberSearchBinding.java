/*
 * Exposes the views of a number search screen: a country code spinner, a number input, a search
 * image, text views for the number, country and details, and the panels and layouts around them. A
 * subclass resolves and casts the views, then passes them to the constructor, which stores each
 * one in a final field.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealRelativeLayout;

public abstract class NumberSearchBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout anchorPanel;

    @NonNull
    public final RelativeLayout bannerNumberLocation;

    @NonNull
    public final ImageView colorfulLogo;

    /**
     * Typed as a Spinner, so its value comes from a selected item rather than from typed text.
     */
    @NonNull
    public final Spinner countryCode1;

    @NonNull
    public final CircularRevealRelativeLayout header;

    @NonNull
    public final CircularRevealRelativeLayout imgBack;

    @NonNull
    public final ImageView imgSerach;

    @NonNull
    public final LinearLayout llDetails;

    @NonNull
    public final LinearLayout llStart;

    /**
     * A plain EditText; no limits on the number's length or characters are set here.
     */
    @NonNull
    public final EditText mobileNumber;

    @NonNull
    public final TextView txtCountry;

    @NonNull
    public final TextView txtDetails;

    @NonNull
    public final TextView txtNumber;

    /**
     * Parameters follow the alphabetical order of the field names, and NumberSearchBindingImpl
     * passes its cast slots in that same order.
     */
    protected NumberSearchBinding(Object bindingComponent, View v, int i, LinearLayout anchorPanel, RelativeLayout bannerNumberLocation, ImageView colorfulLogo, Spinner countryCode1, CircularRevealRelativeLayout header, CircularRevealRelativeLayout imgBack, ImageView imgSerach, LinearLayout llDetails, LinearLayout llStart, EditText mobileNumber, TextView txtCountry, TextView txtDetails, TextView txtNumber) {
        super(bindingComponent, v, i);
        this.anchorPanel = anchorPanel;
        this.bannerNumberLocation = bannerNumberLocation;
        this.colorfulLogo = colorfulLogo;
        this.countryCode1 = countryCode1;
        this.header = header;
        this.imgBack = imgBack;
        this.imgSerach = imgSerach;
        this.llDetails = llDetails;
        this.llStart = llStart;
        this.mobileNumber = mobileNumber;
        this.txtCountry = txtCountry;
        this.txtDetails = txtDetails;
        this.txtNumber = txtNumber;
    }
}
