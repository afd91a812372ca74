/*
 * Holds public final references to twenty-nine views: a root linear layout, fifteen numbered
 * ShapeableImageViews, an item layout with its image and card, an edit text and nine
 * AppCompatTextViews. Every field is assigned exactly once in the constructor. The class adds no
 * binding logic, so a subclass must map the views and pass them in the constructor's parameter
 * order.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ThemeSelectionBaseBinding extends ViewDataBinding {

    /**
     * This root is public, unlike the private root fields of the concrete bindings shown, so
     * callers can reach it directly.
     */
    public final CircularRevealLinearLayout rootLayout;
    /**
     * Fields are declared in alphabetical order of their number word, but the constructor fills
     * them one through fifteen. Do not use the declaration order as a guide to parameter order.
     */
    public final ShapeableImageView themeImageEight;
    public final ShapeableImageView themeImageEleven;
    public final ShapeableImageView themeImageFifteen;
    public final ShapeableImageView themeImageFive;
    public final ShapeableImageView themeImageFour;
    public final ShapeableImageView themeImageFourteen;
    public final ShapeableImageView themeImageNine;
    public final ShapeableImageView themeImageOne;
    public final ShapeableImageView themeImageSeven;
    public final ShapeableImageView themeImageSix;
    public final ShapeableImageView themeImageTen;
    public final ShapeableImageView themeImageThirteen;
    public final ShapeableImageView themeImageThree;
    public final ShapeableImageView themeImageTwelve;
    public final ShapeableImageView themeImageTwo;
    /**
     * itemLayout, itemImage and itemCard come from view parameters 17 to 19, right after the
     * fifteen theme images.
     */
    public final CircularRevealLinearLayout itemLayout;
    public final ShapeableImageView itemImage;
    public final MaterialCardView itemCard;
    /**
     * The only editable view, passed as view parameter 20.
     */
    public final AppCompatEditText searchInput;
    public final AppCompatTextView headerText;
    /**
     * headerText and numberText take the first two AppCompatTextView parameters; the remaining
     * seven go to labelOne through labelSeven in order.
     */
    public final AppCompatTextView numberText;
    public final AppCompatTextView labelOne;
    public final AppCompatTextView labelTwo;
    public final AppCompatTextView labelThree;
    public final AppCompatTextView labelFour;
    public final AppCompatTextView labelFive;
    public final AppCompatTextView labelSix;
    public final AppCompatTextView labelSeven;

    /**
     * Thirty-two parameters: the three values passed to super, then the twenty-nine views in
     * assignment order. Swapping two arguments of the same type still compiles but wires the wrong
     * view, because nothing here checks ids.
     */
    protected ThemeSelectionBaseBinding(Object obj, View view, int i, CircularRevealLinearLayout circularRevealLinearLayout, ShapeableImageView shapeableImageView, ShapeableImageView shapeableImageView2, ShapeableImageView shapeableImageView3, ShapeableImageView shapeableImageView4, ShapeableImageView shapeableImageView5, ShapeableImageView shapeableImageView6, ShapeableImageView shapeableImageView7, ShapeableImageView shapeableImageView8, ShapeableImageView shapeableImageView9, ShapeableImageView shapeableImageView10, ShapeableImageView shapeableImageView11, ShapeableImageView shapeableImageView12, ShapeableImageView shapeableImageView13, ShapeableImageView shapeableImageView14, ShapeableImageView shapeableImageView15, CircularRevealLinearLayout circularRevealLinearLayout2, ShapeableImageView shapeableImageView16, MaterialCardView materialCardView, AppCompatEditText appCompatEditText, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7, AppCompatTextView appCompatTextView8, AppCompatTextView appCompatTextView9) {
        super(obj, view, i);
        rootLayout = circularRevealLinearLayout;
        themeImageOne = shapeableImageView;
        themeImageTwo = shapeableImageView2;
        themeImageThree = shapeableImageView3;
        themeImageFour = shapeableImageView4;
        themeImageFive = shapeableImageView5;
        themeImageSix = shapeableImageView6;
        themeImageSeven = shapeableImageView7;
        themeImageEight = shapeableImageView8;
        themeImageNine = shapeableImageView9;
        themeImageTen = shapeableImageView10;
        themeImageEleven = shapeableImageView11;
        themeImageTwelve = shapeableImageView12;
        themeImageThirteen = shapeableImageView13;
        themeImageFourteen = shapeableImageView14;
        themeImageFifteen = shapeableImageView15;
        itemLayout = circularRevealLinearLayout2;
        itemImage = shapeableImageView16;
        itemCard = materialCardView;
        searchInput = appCompatEditText;
        headerText = appCompatTextView;
        numberText = appCompatTextView2;
        labelOne = appCompatTextView3;
        labelTwo = appCompatTextView4;
        labelThree = appCompatTextView5;
        labelFour = appCompatTextView6;
        labelFive = appCompatTextView7;
        labelSix = appCompatTextView8;
        labelSeven = appCompatTextView9;
    }
}
