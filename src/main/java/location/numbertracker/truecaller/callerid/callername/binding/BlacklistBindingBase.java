/*
 * Exposes the blacklist layout's fourteen views as public final fields: a ListView, a TextView,
 * five FloatingActionButtons, four CircularRevealLinearLayouts, one plain View and two
 * CircularRevealRelativeLayouts. All are assigned once in the constructor from views the subclass
 * looks up by id.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.circularreveal.CircularRevealRelativeLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class BlacklistBindingBase
  extends ViewDataBinding
{
  public final CircularRevealRelativeLayout bannerCallBlock;
  public final TextView blacklistEmptyText;
  public final FloatingActionButton fab;
  public final FloatingActionButton fab1;
  public final FloatingActionButton fab2;
  public final FloatingActionButton fab3;
  public final FloatingActionButton fab4;
  /**
   * Typed as a plain View, so callers get no layout-specific methods from it.
   */
  public final View fabBgLayout;
  public final CircularRevealLinearLayout fabLayout1;
  public final CircularRevealLinearLayout fabLayout2;
  public final CircularRevealLinearLayout fabLayout3;
  public final CircularRevealLinearLayout fabLayout4;
  /**
   * Filled from slot 2, the view at R.id.list_blacklistListView; the field name differs from the
   * id.
   */
  public final ListView blacklistListView;
  public final CircularRevealRelativeLayout toolLayout;
  
  /**
   * Takes fourteen views in field order, which differs from the slot order the subclass reads.
   * Swapping two arguments of the same type would still compile and bind the wrong view.
   */
  protected BlacklistBindingBase(Object bindingComponent, View root, int localFieldCount, CircularRevealRelativeLayout bannerCallBlock, TextView blacklistEmptyText, FloatingActionButton fab, FloatingActionButton fab1, FloatingActionButton fab2, FloatingActionButton fab3, FloatingActionButton fab4, View fabBgLayout, CircularRevealLinearLayout fabLayout1, CircularRevealLinearLayout fabLayout2, CircularRevealLinearLayout fabLayout3, CircularRevealLinearLayout fabLayout4, ListView blacklistListView, CircularRevealRelativeLayout toolLayout)
  {
    super(bindingComponent, root, localFieldCount);
    this.bannerCallBlock = bannerCallBlock;
    this.blacklistEmptyText = blacklistEmptyText;
    this.fab = fab;
    this.fab1 = fab1;
    this.fab2 = fab2;
    this.fab3 = fab3;
    this.fab4 = fab4;
    this.fabBgLayout = fabBgLayout;
    this.fabLayout1 = fabLayout1;
    this.fabLayout2 = fabLayout2;
    this.fabLayout3 = fabLayout3;
    this.fabLayout4 = fabLayout4;
    this.blacklistListView = blacklistListView;
    this.toolLayout = toolLayout;
  }
}
