/*
 * Exposes the views of a search screen: a root container, a list container, a Lottie animation
 * view, a RecyclerView, an AppCompat SearchView and a title text. A subclass passes them to the
 * protected constructor, which stores each once in a final field.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.circularreveal.CircularRevealRelativeLayout;

public abstract class SearchLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CircularRevealRelativeLayout rootLayout;

  @NonNull
  public final CircularRevealLinearLayout listLayout;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is the AppCompat SearchView rather than the framework android.widget one, so listeners
   * must use the AppCompat types.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Stores each argument as given. All six argument types differ, so passing them in the wrong
   * order fails to compile.
   */
  protected SearchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularRevealRelativeLayout rootLayout, CircularRevealLinearLayout listLayout,
      LottieAnimationView animationView, RecyclerView recyclerView, SearchView searchView,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.listLayout = listLayout;
    this.animationView = animationView;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.titleText = titleText;
  }
}
