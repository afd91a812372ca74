/*
 * Binds a nine-view compact native ad layout, whose root is itself a card, to
 * AbstractNativeAdCompactBinding. Slots 1 to 8 hold the inner card, media, icon, headline, rating
 * container, rating bar, body and call-to-action. The root card in slot 0 is kept here. No
 * variables are bound, so the only state is the locked dirty flag that invalidateAll sets and
 * executeBindings clears.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.cardview.CircularRevealCardView;

import location.numbertracker.truecaller.callerid.callername.R;

public class NativeAdCompactBinding extends AbstractNativeAdCompactBinding{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // view ids mapped to their slots in the bindings array
  static {
    sViewsWithIds.put(R.id.unified, 1);
    sViewsWithIds.put(R.id.ad_media, 2);
    sViewsWithIds.put(R.id.ad_app_icon, 3);
    sViewsWithIds.put(R.id.ad_headline, 4);
    sViewsWithIds.put(R.id.lay_rating, 5);
    sViewsWithIds.put(R.id.apprating, 6);
    sViewsWithIds.put(R.id.ad_body, 7);
    sViewsWithIds.put(R.id.ad_call_to_action, 8);
  }

  /**
   * The root card, separate from the unified card in slot 1 that goes to the parent.
   */
  private final CircularRevealCardView mboundView0;
  private long mDirtyFlags = -1L;

  public NativeAdCompactBinding(DataBindingComponent bindingComponent, View root) {
    // 9 slots: eight ids plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private NativeAdCompactBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots go 3, 7, 8, 4, 2, 6, 5, 1 to fill icon, body, call to action, headline, media, rating,
    // rating container and card. In this layout ad_body sits at slot 7, not 5 as in
    // NativeAdBinding3, so each binding needs its own mapping.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatRatingBar) bindings[6]
        , (com.google.android.material.circularreveal.CircularRevealLinearLayout) bindings[5]
        , (com.google.android.material.circularreveal.cardview.CircularRevealCardView) bindings[1]
        );
    this.mboundView0 = (com.google.android.material.circularreveal.cardview.CircularRevealCardView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding pending right after construction.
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
      mDirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
