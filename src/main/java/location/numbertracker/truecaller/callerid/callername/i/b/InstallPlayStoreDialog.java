/*
 * Builds a dimmed, untitled, cancelable dialog showing a given icon, whose action button opens a
 * given URL and prefers the Play Store app. show stores the context used by the click path and
 * returns the dialog without displaying it, so the caller must call show() on the result. The
 * dialog stays open after the button is tapped.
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
import location.numbertracker.truecaller.callerid.callername.binding.ActionCardBinding;

public class InstallPlayStoreDialog {

   Dialog dialog;
    Context context;

    private void onInstallClick(String url, View view)
    {
        openPlayStore(url);
    }
    private void openPlayStore(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));

        // Limits the intent to the Play Store package. If no activity there handles it, the catch
        // clears the package so any app that handles the URL can open it. A failure on that second
        // start is not caught.
        intent.setPackage("com.android.vending");
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            intent.setPackage(null);
            context.startActivity(intent);
        }
    }

    public Dialog show(Context context, String url, int icon) {
        this.context = context;
        dialog = new Dialog(this.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Dims the content behind the dialog to 70 percent.
        dialog.getWindow().setDimAmount(0.7f);

        // The transparent window background leaves only the inflated layout's own background
        // visible.
        Drawable d = new ColorDrawable(Color.TRANSPARENT);
        dialog.getWindow().setBackgroundDrawable(d);
        dialog.setCancelable(true);

        LayoutInflater layoutInflater = LayoutInflater.from(dialog.getContext());
        ActionCardBinding dialogLayoutBinding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_install_playestore_true, null, false);

        dialog.setContentView(dialogLayoutBinding.getRoot());
        dialogLayoutBinding.iconImage.setImageResource(icon);
        dialogLayoutBinding.actionButton.setOnClickListener(v -> {
            onInstallClick(url, v);
        });

        // An empty listener, so taps on the message text do nothing.
        dialogLayoutBinding.messageText.setOnClickListener(v -> {
        });
        return dialog;
    }

}
