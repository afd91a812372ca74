/*
 * Builds the weather binding from an inflated view tree. The static table maps sixteen layout ids
 * to slots 1 to 16, mapBindings gathers the views into a 17-slot array, and the private
 * constructor casts each slot into the base-class fields, with slot 0 as the root relative
 * container. No variables are declared, so binding passes only reset the dirty flag.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealRelativeLayout;

import location.numbertracker.truecaller.callerid.callername.R;

public class WeatherBindingImpl extends WeatherBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    // View ids mapped to their index in the bindings array
    private static final SparseIntArray viewIndexes = new SparseIntArray();
    /**
     * Starts at -1 so all flags read dirty; invalidateAll in the constructor sets it to 1.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final CircularRevealRelativeLayout rootLayout;

    static {
        viewIndexes.put(R.id.topbar_main, 1);
        viewIndexes.put(R.id.img_back, 2);
        viewIndexes.put(R.id.tv_tempreture, 3);
        viewIndexes.put(R.id.icon, 4);
        viewIndexes.put(R.id.tv_smoke, 5);
        viewIndexes.put(R.id.tv_citycountry, 6);
        viewIndexes.put(R.id.tv_sunrise, 7);
        viewIndexes.put(R.id.tv_sunset, 8);
        viewIndexes.put(R.id.tv_date, 9);
        viewIndexes.put(R.id.tv_humidity, 10);
        viewIndexes.put(R.id.tv_wind, 11);
        viewIndexes.put(R.id.tv_pressure, 12);
        viewIndexes.put(R.id.tv_cloudcover, 13);
        viewIndexes.put(R.id.tv_visibility, 14);
        viewIndexes.put(R.id.tv_feelslike, 15);
        viewIndexes.put(R.id.banner_weather, 16);
    }

    public WeatherBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // The 17 is the root slot plus the sixteen table entries; a view added to the table
        // without raising it would land past the end of the array.
        this(component, view, ViewDataBinding.mapBindings(component, view, 17, includes, viewIndexes));
    }

    private WeatherBindingImpl(@Nullable DataBindingComponent component, @NonNull View view, @NonNull Object[] bindings) {
        // Argument order does not follow slot order. For example, slot 16 (banner_weather) goes
        // first as bannerWeather, and slot 3 (tv_tempreture) fills temperature near the end.
        super(component, view, 0, (CircularRevealRelativeLayout) bindings[16], (ImageView) bindings[4], (CircularRevealRelativeLayout) bindings[2], (CircularRevealRelativeLayout) bindings[1], (TextView) bindings[6], (TextView) bindings[13], (TextView) bindings[9], (TextView) bindings[15], (TextView) bindings[10], (TextView) bindings[12], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[3], (TextView) bindings[14], (TextView) bindings[11]);
        this.rootLayout = (CircularRevealRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag, since there are no expressions to evaluate.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (this.dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
