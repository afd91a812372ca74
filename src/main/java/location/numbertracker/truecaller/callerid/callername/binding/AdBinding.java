/*
 * Holds typed references to the five views of an ad layout in final public fields, so callers can
 * fill the headline, body text, media image and call-to-action button without looking them up by
 * id. A concrete subclass finds these views and passes them to the constructor.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.cardview.CircularRevealCardView;

public abstract class AdBinding extends ViewDataBinding {
  public final TextView adBody;

  public final Button adCallToAction;

  public final TextView adHeadline;

  public final ImageView adMedia;

  public final CircularRevealCardView unified;

  /**
   * The base class receives only the component, the root and the local field count. Each view
   * argument is stored unchanged, in the field of the same name.
   */
  protected AdBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView adBody,
      Button adCallToAction, TextView adHeadline, ImageView adMedia,
      CircularRevealCardView unified) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.unified = unified;
  }
}
