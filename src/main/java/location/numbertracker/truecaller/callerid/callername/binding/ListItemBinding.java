/*
 * Gives typed, final access to the views of a list-style layout: six text views, five shapeable
 * images, nine linear containers and three relative containers, covering header, content, details,
 * info, row, footer and side areas, a top bar and a banner. A concrete subclass resolves the views
 * and passes them to the constructor once; the fields never change after that.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.circularreveal.CircularRevealRelativeLayout;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ListItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView badgeText;

    /**
     * Typed as a relative layout container, not an image view, so image methods are not available
     * on it.
     */
    @NonNull
    public final CircularRevealRelativeLayout imgBackCallSetting;

    @NonNull
    public final ShapeableImageView avatarImage;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final CircularRevealRelativeLayout topbarMain;

    @NonNull
    public final ShapeableImageView actionIcon;

    @NonNull
    public final CircularRevealLinearLayout actionLayout;

    @NonNull
    public final CircularRevealLinearLayout contentLayout;

    @NonNull
    public final AppCompatTextView countText;

    @NonNull
    public final CircularRevealLinearLayout detailsLayout;

    @NonNull
    public final CircularRevealLinearLayout footerLayout;

    @NonNull
    public final ShapeableImageView footerIcon;

    @NonNull
    public final CircularRevealLinearLayout headerLayout;

    @NonNull
    public final CircularRevealLinearLayout infoLayout;

    @NonNull
    public final AppCompatTextView infoText;

    @NonNull
    public final ShapeableImageView infoIcon;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final CircularRevealRelativeLayout bannerCallSetting;

    @NonNull
    public final CircularRevealLinearLayout sideLayout;

    /**
     * Both sideLayout and sideContainer are linear containers that arrive as adjacent constructor
     * arguments of the same type, so keep them distinct when wiring.
     */
    @NonNull
    public final CircularRevealLinearLayout sideContainer;

    @NonNull
    public final CircularRevealLinearLayout rowLayout;

    @NonNull
    public final ShapeableImageView rowIcon;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Twenty-three views arrive by position, and many share a type. A subclass that swaps two
     * same-typed arguments, say titleText and subtitleText, still compiles but wires the wrong
     * views. The order runs banner, header, content, action, details, info, row, footer and side
     * views, then imgBackCallSetting, badgeText, countText and topbarMain.
     */
    protected ListItemBinding(Object bindingComponent, View v, int i, CircularRevealRelativeLayout bannerCallSetting, CircularRevealLinearLayout headerLayout, AppCompatTextView titleText, CircularRevealLinearLayout contentLayout, AppCompatTextView subtitleText, ShapeableImageView avatarImage, AppCompatTextView nameText, CircularRevealLinearLayout actionLayout, ShapeableImageView actionIcon, CircularRevealLinearLayout detailsLayout, CircularRevealLinearLayout infoLayout, AppCompatTextView infoText, ShapeableImageView infoIcon, CircularRevealLinearLayout rowLayout, ShapeableImageView rowIcon, CircularRevealLinearLayout footerLayout, ShapeableImageView footerIcon, CircularRevealLinearLayout sideLayout, CircularRevealLinearLayout sideContainer, CircularRevealRelativeLayout imgBackCallSetting, AppCompatTextView badgeText, AppCompatTextView countText, CircularRevealRelativeLayout topbarMain) {
        // Forwards the component, root view and local field count to ViewDataBinding before any
        // field is assigned, since Java requires the super call to come first.
        super(bindingComponent, v, i);
        this.bannerCallSetting = bannerCallSetting;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.subtitleText = subtitleText;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.actionLayout = actionLayout;
        this.actionIcon = actionIcon;
        this.detailsLayout = detailsLayout;
        this.infoLayout = infoLayout;
        this.infoText = infoText;
        this.infoIcon = infoIcon;
        this.rowLayout = rowLayout;
        this.rowIcon = rowIcon;
        this.footerLayout = footerLayout;
        this.footerIcon = footerIcon;
        this.sideLayout = sideLayout;
        this.sideContainer = sideContainer;
        this.imgBackCallSetting = imgBackCallSetting;
        this.badgeText = badgeText;
        this.countText = countText;
        this.topbarMain = topbarMain;
    }
}
