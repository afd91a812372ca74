/*
 * Base binding that holds six linear layouts named for durations from one to thirty seconds. A
 * subclass constructor supplies all six, and the fields never change afterward.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;

public abstract class AbstractLinearLayoutsBinding extends ViewDataBinding {
  public final CircularRevealLinearLayout fiveSecLayout;

  public final CircularRevealLinearLayout oneSecLayout;

  public final CircularRevealLinearLayout tenSecLayout;

  public final CircularRevealLinearLayout thirtySecLayout;

  public final CircularRevealLinearLayout twentySecLayout;

  public final CircularRevealLinearLayout twoSecLayout;

  /**
   * The parameters are in alphabetical order by name (five, one, ten, thirty, twenty, two), not in
   * order of duration. All six have the same type, so a caller that passes them in time order
   * compiles but wires the wrong layout to each field.
   */
  protected AbstractLinearLayoutsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircularRevealLinearLayout fiveSecLayout,
      CircularRevealLinearLayout oneSecLayout, CircularRevealLinearLayout tenSecLayout,
      CircularRevealLinearLayout thirtySecLayout, CircularRevealLinearLayout twentySecLayout,
      CircularRevealLinearLayout twoSecLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fiveSecLayout = fiveSecLayout;
    this.oneSecLayout = oneSecLayout;
    this.tenSecLayout = tenSecLayout;
    this.thirtySecLayout = thirtySecLayout;
    this.twentySecLayout = twentySecLayout;
    this.twoSecLayout = twoSecLayout;
  }
}
