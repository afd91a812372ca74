/*
 * Builds a dimmed, untitled, cancelable dialog showing a given icon, whose confirm button closes
 * it and opens this app's own store listing. show keeps the context for the click handler and
 * returns the dialog without displaying it, so the caller must call show() on the result.
 */
package location.numbertracker.truecaller.callerid.callername.i.b;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import location.numbertracker.truecaller.callerid.callername.R;
import location.numbertracker.truecaller.callerid.callername.binding.ExitDialogBinding;

public class UpdatePlayStoreDialog {

    Dialog dialog;
    Context context;

    /**
     * Tries the market scheme first, which a store app handles. If no activity accepts it,
     * ActivityNotFoundException leads to the same details page over https, which a browser can
     * open.
     */
    private void openStore() {
        try {

            String appPackageName = context.getPackageName();

            // The listing is looked up by this app's own package name, taken from the context.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName));
            // FLAG_ACTIVITY_NEW_TASK lets the start succeed even when the context passed to show
            // is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);

        } catch (ActivityNotFoundException e) {
            String appPackageName = context.getPackageName();

            Intent intent = new Intent(Intent.ACTION_VIEW,  Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // A failure on this fallback start is not caught and propagates out of the click
            // handler.
            context.startActivity(intent);

        }
    }


    public Dialog show(Context context,int icon) {
        this.context = context;
        dialog = new Dialog(this.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.getWindow().setDimAmount(0.7f);

        Drawable d = new ColorDrawable(Color.TRANSPARENT);
        dialog.getWindow().setBackgroundDrawable(d);
        dialog.setCancelable(true);

        LayoutInflater layoutInflater = LayoutInflater.from(dialog.getContext());
        ExitDialogBinding dialogLayoutBinding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_update_playestore, null, false);

        dialog.setContentView(dialogLayoutBinding.getRoot());

        // icon must be a drawable resource id, because it is passed to setImageResource.
        dialogLayoutBinding.appIcon.setImageResource(icon);

        dialogLayoutBinding.yesExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Dismisses first, so the dialog is not left open behind the store screen.
                dialog.dismiss();
                openStore();
            }
        });

        return dialog;
    }

}
