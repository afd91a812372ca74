/*
 * Exposes the ten views of the theme list layout as public final fields, each assigned once in the
 * constructor. There are six CircularRevealRelativeLayout containers, two ShapeableImageViews and
 * two RecyclerViews. The image views and lists come in pairs whose field names end in LiveTheme
 * and LiveWallpaper.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.circularreveal.CircularRevealRelativeLayout;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ThemeListBindingBase
  extends ViewDataBinding
{
  public final CircularRevealRelativeLayout bannerThemeList;
  public final CircularRevealRelativeLayout imgBack;
  public final ShapeableImageView imgMoreLiveTheme;
  /**
   * Filled from the view at R.id.img_more_livewalle, whose id does not match this field name.
   */
  public final ShapeableImageView imgMoreLiveWallpaper;
  public final CircularRevealRelativeLayout mainLiveTheme;
  public final RecyclerView rcyLiveTheme;
  /**
   * Filled from R.id.rcy_livewalle. Like any RecyclerView, it shows no rows until its owner sets
   * an adapter and a layout manager.
   */
  public final RecyclerView rcyLiveWallpaper;
  public final CircularRevealRelativeLayout toolLiveTheme;
  public final CircularRevealRelativeLayout toolLiveWallpaper;
  public final CircularRevealRelativeLayout topbarMain;
  
  protected ThemeListBindingBase(Object bindingComponent, View root, int localFieldCount, CircularRevealRelativeLayout bannerThemeList, CircularRevealRelativeLayout imgBack, ShapeableImageView imgMoreLiveTheme, ShapeableImageView imgMoreLiveWallpaper, CircularRevealRelativeLayout mainLiveTheme, RecyclerView rcyLiveTheme, RecyclerView rcyLiveWallpaper, CircularRevealRelativeLayout toolLiveTheme, CircularRevealRelativeLayout toolLiveWallpaper, CircularRevealRelativeLayout topbarMain)
  {
    super(bindingComponent, root, localFieldCount);
    this.bannerThemeList = bannerThemeList;
    this.imgBack = imgBack;
    this.imgMoreLiveTheme = imgMoreLiveTheme;
    this.imgMoreLiveWallpaper = imgMoreLiveWallpaper;
    this.mainLiveTheme = mainLiveTheme;
    this.rcyLiveTheme = rcyLiveTheme;
    this.rcyLiveWallpaper = rcyLiveWallpaper;
    this.toolLiveTheme = toolLiveTheme;
    this.toolLiveWallpaper = toolLiveWallpaper;
    this.topbarMain = topbarMain;
  }
}
