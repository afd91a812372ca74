/*
 * Builds the native ad binding from an inflated tree. mapBindings fills a twelve-slot array using
 * the id table. The private constructor casts slots 1 to 11 into the ad view fields and keeps slot
 * 0 as the root LinearLayout. A dirty flag under this object's lock tracks whether executeBindings
 * is still due; no data is bound, so executeBindings only clears that flag.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import location.numbertracker.truecaller.callerid.callername.R;

public class NativeAdLayoutBindingImpl extends NativeAdLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The unified id gets slot 1, which the constructor passes last as nativeAdView.
    sViewsWithIds.put(R.id.unified, 1);
    sViewsWithIds.put(R.id.ad_image, 2);
    sViewsWithIds.put(R.id.ad_media, 3);
    sViewsWithIds.put(R.id.ad_app_icon, 4);
    sViewsWithIds.put(R.id.ad_headline, 5);
    sViewsWithIds.put(R.id.ad_body, 6);
    sViewsWithIds.put(R.id.ad_advertiser, 7);
    sViewsWithIds.put(R.id.ad_stars, 8);
    sViewsWithIds.put(R.id.ad_price, 9);
    sViewsWithIds.put(R.id.ad_store, 10);
    sViewsWithIds.put(R.id.ad_call_to_action, 11);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // non-zero while a rebind is pending; starts with all bits set
  private long mDirtyFlags = -1L;

  public NativeAdLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve is root slot 0 plus eleven id slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private NativeAdLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are read out of order to match the field order. For example, bindings[7],
    // ad_advertiser, becomes advertiserText, and bindings[11], ad_call_to_action, becomes
    // callToActionButton.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.Button) bindings[11]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (com.google.android.gms.ads.nativead.MediaView) bindings[3]
        , (android.widget.TextView) bindings[9]
        , (android.widget.RatingBar) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (com.google.android.gms.ads.nativead.NativeAdView) bindings[1]
        );
    // The cast to LinearLayout ties this class to the layout's root type; a different root type
    // throws ClassCastException.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: there are no observable fields, which matches the zero local field count
    // passed to the base.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
