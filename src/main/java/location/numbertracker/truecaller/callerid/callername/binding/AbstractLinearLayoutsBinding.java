package location.numbertracker.truecaller.callerid.callername.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;

public abstract class AbstractLinearLayoutsBinding extends ViewDataBinding {
  public final CircularRevealLinearLayout firstLayout;

  public final CircularRevealLinearLayout secondLayout;

  public final CircularRevealLinearLayout thirdLayout;

  public final CircularRevealLinearLayout fourthLayout;

  public final CircularRevealLinearLayout fifthLayout;

  public final CircularRevealLinearLayout sixthLayout;

  protected AbstractLinearLayoutsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircularRevealLinearLayout firstLayout,
      CircularRevealLinearLayout secondLayout, CircularRevealLinearLayout thirdLayout,
      CircularRevealLinearLayout fourthLayout, CircularRevealLinearLayout fifthLayout,
      CircularRevealLinearLayout sixthLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.fifthLayout = fifthLayout;
    this.sixthLayout = sixthLayout;
  }
}
