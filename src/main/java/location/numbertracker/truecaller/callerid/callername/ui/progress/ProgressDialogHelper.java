/*
 * Builds a modal progress dialog with the dialog_progress layout over a dimmed screen and returns
 * it so the caller can dismiss it later. It cannot be cancelled by back or outside taps, and it is
 * shown only when the context is an Activity that is not finishing.
 */
package location.numbertracker.truecaller.callerid.callername.ui.progress;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import location.numbertracker.truecaller.callerid.callername.R;
import location.numbertracker.truecaller.callerid.callername.binding.AbstractAnimationBinding;

public class ProgressDialogHelper {
    public static Dialog createProgressDialog(Context context) {
        Dialog progressDialog = new Dialog(context);
        // requestWindowFeature must run before content is set, or the framework throws.
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        progressDialog.setCancelable(false);
        // 0.7 darkens the screen behind the dialog to 70 percent dim.
        progressDialog.getWindow().setDimAmount(0.7f);
        // A transparent window background lets only the layout's own drawing show.
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        LayoutInflater inflater = LayoutInflater.from(context);
        AbstractAnimationBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_progress, null, false);
        progressDialog.setContentView(binding.getRoot());
        try {
            // A non-Activity context makes the cast throw ClassCastException, which is caught, so
            // the dialog is returned without being shown.
            if (!((Activity) context).isFinishing()) {
                progressDialog.show();
            }
        } catch (Exception ignored) {

        }
        return progressDialog;
    }
}
