/*
 * Binds an eleven-view location layout to AbstractLocationBinding, with no variables or observed
 * data. The public constructor has mapBindings collect views by id into slots 1 to 10, with the
 * root at 0. The private constructor casts them into the parent's parameter order and keeps the
 * root locally. After construction, invalidateAll leaves a pending flag that executeBindings
 * clears without touching any view.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealRelativeLayout;

import location.numbertracker.truecaller.callerid.callername.R;

public class LocationBinding extends AbstractLocationBinding{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // view ids mapped to their slots in the bindings array
  static {
    sViewsWithIds.put(R.id.topbar_main, 1);
    sViewsWithIds.put(R.id.img_back, 2);
    sViewsWithIds.put(R.id.tv_latitude, 3);
    sViewsWithIds.put(R.id.tv_longitude, 4);
    sViewsWithIds.put(R.id.tv_fieldCity, 5);
    sViewsWithIds.put(R.id.tv_fieldState, 6);
    sViewsWithIds.put(R.id.tv_fieldCountry, 7);
    sViewsWithIds.put(R.id.tv_fieldAddressLine, 8);
    sViewsWithIds.put(R.id.showMap, 9);
    sViewsWithIds.put(R.id.banner_numloc, 10);
  }

  private final CircularRevealRelativeLayout mboundView0;
  private long mDirtyFlags = -1L;

  public LocationBinding(DataBindingComponent bindingComponent, View root) {
    // 11 slots: ten ids plus the root at 0, covering every index read below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private LocationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent expects banner, back, showMap, top bar, address line, city, country, state,
    // latitude and longitude. The slots therefore go 10, 2, 9, 1, 8, 5, 7, 6, 3, 4. For example,
    // tv_fieldCountry at slot 7 fills fieldCountry and tv_fieldState at slot 6 fills fieldState.
    super(bindingComponent, root, 0
        , (com.google.android.material.circularreveal.CircularRevealRelativeLayout) bindings[10]
        , (com.google.android.material.circularreveal.CircularRevealRelativeLayout) bindings[2]
        , (android.widget.TextView) bindings[9]
        , (com.google.android.material.circularreveal.CircularRevealRelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    // The root is cast to a relative layout and held only here, with its tag cleared.
    this.mboundView0 = (com.google.android.material.circularreveal.CircularRevealRelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and requests a rebind, so hasPendingBindings stays true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
          if (mDirtyFlags != 0) {
              return true;
          }
    }
    return false;
  }
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
  @Override
  protected void executeBindings() {
    synchronized (this) {
      // The only work of a binding pass here is clearing the flag.
      mDirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
