/*
 * Holds typed references to the seven views of a personal screen: a top bar with a back container,
 * two linear-layout entries named for the call-maker and phone-dialer photos, a banner container,
 * a native container and a spacer View. The constructor stores each view passed by the subclass in
 * the final public field of the same name, so screen code can set click handlers or insert ad
 * views into the containers directly.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.circularreveal.CircularRevealRelativeLayout;

public abstract class PersonalBinding extends ViewDataBinding {
  public final CircularRevealRelativeLayout bannerPersonal;

  public final CircularRevealRelativeLayout imgBack;

  public final CircularRevealLinearLayout imgPhotoCallMaker;

  public final CircularRevealLinearLayout imgPhotoPhoneDialer;

  public final CircularRevealRelativeLayout nativePerson;

  public final View spacePerson;

  public final CircularRevealRelativeLayout topbarMain;

  /**
   * Five of the view parameters are CircularReveal layouts of two kinds, so the order must match
   * the subclass's casts exactly, or the wrong container gets bound without any compile error.
   */
  protected PersonalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularRevealRelativeLayout bannerPersonal, CircularRevealRelativeLayout imgBack,
      CircularRevealLinearLayout imgPhotoCallMaker, CircularRevealLinearLayout imgPhotoPhoneDialer,
      CircularRevealRelativeLayout nativePerson, View spacePerson,
      CircularRevealRelativeLayout topbarMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerPersonal = bannerPersonal;
    this.imgBack = imgBack;
    this.imgPhotoCallMaker = imgPhotoCallMaker;
    this.imgPhotoPhoneDialer = imgPhotoPhoneDialer;
    this.nativePerson = nativePerson;
    this.spacePerson = spacePerson;
    this.topbarMain = topbarMain;
  }
}
