package location.numbertracker.truecaller.callerid.callername.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.circularreveal.CircularRevealRelativeLayout;

public abstract class AudioSettingBinding extends ViewDataBinding {


    public final CircularRevealRelativeLayout headerLayout;
    public final EditText inputText;
    public final CircularRevealRelativeLayout backLayout;
    public final CircularRevealRelativeLayout contentLayout;
    public final CircularRevealLinearLayout leftLayout;
    public final CircularRevealLinearLayout rightLayout;
    public final CircularRevealRelativeLayout bottomLayout;
    public final View dividerView;
    public final TextView titleText;
    public final CircularRevealRelativeLayout actionLayout;
    public final AppCompatTextView headingText;

    public final TextView valueText;

    protected AudioSettingBinding(Object bindingComponent, View root, int localFieldCount
            , CircularRevealRelativeLayout headerLayout
            , EditText inputText
            , CircularRevealRelativeLayout backLayout

            , CircularRevealRelativeLayout contentLayout
            , CircularRevealLinearLayout leftLayout
            , CircularRevealLinearLayout rightLayout

            , CircularRevealRelativeLayout bottomLayout
            , View dividerView
            , TextView titleText

            , CircularRevealRelativeLayout actionLayout
            , AppCompatTextView headingText
            , TextView valueText) {
        super(bindingComponent, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.inputText = inputText;
        this.backLayout = backLayout;

        this.contentLayout = contentLayout;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;

        this.bottomLayout = bottomLayout;
        this.dividerView = dividerView;
        this.titleText = titleText;

        this.actionLayout = actionLayout;
        this.headingText = headingText;
        this.valueText = valueText;
    }



}
