/*
 * Loads a picked picture once read permission is granted and shows it; after the done button wins
 * write permission, cuts the centre to the screen's aspect ratio and saves it as a JPEG. Results
 * arrive in onRequestPermissionsResult, code 0 for read and 1 for write, so the bitmap loaded on
 * read is the one the later save crops. Saving runs on a background thread behind a progress
 * dialog, and the path goes back to the host CropImageActivity on the UI thread.
 */
package location.numbertracker.truecaller.callerid.callername.fragments;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import location.numbertracker.truecaller.callerid.callername.Activitytrue.CropImageActivity;
import location.numbertracker.truecaller.callerid.callername.Activitytrue.PhotocallmakerActivitytrue;
import location.numbertracker.truecaller.callerid.callername.R;
import location.numbertracker.truecaller.callerid.callername.Utilstrue.ImageFileUtils;
import location.numbertracker.truecaller.callerid.callername.Utilstrue.PermissionHelper;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * Crops the picture chosen from the gallery (PhotocallmakerActivitytrue.pendingImageUri) to the
 * screen's shape, the part the preview shows, and saves it as a JPEG file for the call screen.
 */
public class CropFragment extends Fragment {
    private ImageView cropView;
    /**
     * Set by onReadStoragePermitted; if it is still null when saving, crop throws inside the try
     * and no path is reported.
     */
    private Bitmap sourceBitmap;

    public static CropFragment newInstance() {
        return new CropFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_crop, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        cropView = view.findViewById(R.id.crop_image);
        // The click only asks for write permission; the save itself starts from
        // onRequestPermissionsResult.
        view.findViewById(R.id.crop_done).setOnClickListener(v -> PermissionHelper.requestWriteStorage(this));
        PermissionHelper.requestReadStorage(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any denied permission ends here; codes other than 0 and 1 are ignored.
        if (!PermissionUtils.verifyPermissions(grantResults)) return;
        if (requestCode == 0) onReadStoragePermitted();
        if (requestCode == 1) onWriteStoragePermitted();
    }

    /** Shows the picked picture; the view crops it to the screen's shape as the saved file will be. */
    public void onReadStoragePermitted() {
        try (InputStream in = requireActivity().getContentResolver().openInputStream(PhotocallmakerActivitytrue.pendingImageUri)) {
            // decodeStream gives null for data it cannot decode; on an exception the trace is
            // printed and the field keeps its old value, which may be null.
            sourceBitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        cropView.setImageBitmap(sourceBitmap);
    }

    /** Crops the centre of the picture to the screen's aspect ratio and writes it as a JPEG file. */
    public void onWriteStoragePermitted() {
        Activity activity = requireActivity();
        ProgressDialogFragment progress = ProgressDialogFragment.newInstance();
        progress.show(requireFragmentManager(), ProgressDialogFragment.TAG);
        // Screen size is read on the UI thread before the worker starts.
        DisplayMetrics screen = getResources().getDisplayMetrics();
        new Thread(() -> {
            File file = ImageFileUtils.createImageFile(activity, 2);
            try (OutputStream out = new FileOutputStream(file)) {
                crop(sourceBitmap, screen.widthPixels, screen.heightPixels).compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (Exception e) {
                e.printStackTrace();
                // A null file skips the callback below.
                file = null;
            }
            File saved = file;
            activity.runOnUiThread(() -> {
                // dismissAllowingStateLoss avoids a throw if the activity saved its state while
                // the worker ran.
                progress.dismissAllowingStateLoss();
                if (saved != null) ((CropImageActivity) activity).onCropSaved(saved.getAbsolutePath());
            });
        }).start();
    }

    static Bitmap crop(Bitmap bitmap, int frameWidth, int frameHeight) {
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        // Compares width/height with frameWidth/frameHeight by cross-multiplying in long, avoiding
        // division and int overflow. A 4000x3000 picture for a 1080x1920 screen: 4000*1920 >
        // 3000*1080, so width becomes 3000*1080/1920 = 1687 and height stays 3000.
        if ((long) width * frameHeight > (long) height * frameWidth) {
            width = (int) ((long) height * frameWidth / frameHeight);
        } else {
            height = (int) ((long) width * frameHeight / frameWidth);
        }
        // Centres the cut: in the example it starts at x = (4000-1687)/2 = 1156, y = 0. frameWidth
        // and frameHeight must be positive.
        return Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2, (bitmap.getHeight() - height) / 2, width, height);
    }

    public void showReadStorageRationale(PermissionRequest request) {
        showRationale(R.string.crop_read_rationale, request);
    }

    public void showWriteStorageRationale(PermissionRequest request) {
        showRationale(R.string.crop_write_rationale, request);
    }

    /**
     * Not cancelable, so the user must choose: proceed goes on with the permission request, cancel
     * drops it.
     */
    private void showRationale(int message, PermissionRequest request) {
        new AlertDialog.Builder(requireActivity())
                .setMessage(message)
                .setPositiveButton(R.string.crop_allow, (dialog, which) -> request.proceed())
                .setNegativeButton(R.string.crop_deny, (dialog, which) -> request.cancel())
                .setCancelable(false)
                .show();
    }
}
