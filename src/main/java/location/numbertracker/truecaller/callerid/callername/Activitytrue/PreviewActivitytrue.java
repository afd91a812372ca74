/*
 * Previews an incoming-call screen built from the media and settings stored in ActionTracker.
 * Depending on the stored media type, it shows an image decoded and rotated by its EXIF tag, a
 * looping video, or a path loaded with Glide. The flash and vibration toggles flip stored flags
 * and swap their icons. onResume does all setup while online; otherwise it shows a no-internet
 * dialog that reruns onResume once connected. Camera and vibration are released on pause, destroy
 * and back, and onActivityResult saves the intent's image URL or the video file path as the caller
 * media.
 */
package location.numbertracker.truecaller.callerid.callername.Activitytrue;

import am.appwise.components.ni.ConnectionCallback;
import am.appwise.components.ni.NoInternetDialog;

import android.app.role.RoleManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.exifinterface.media.ExifInterface;

import com.bumptech.glide.Glide;

import java.io.File;

import location.numbertracker.truecaller.callerid.callername.NetworkUtils;
import location.numbertracker.truecaller.callerid.callername.R;
import location.numbertracker.truecaller.callerid.callername.Utilstrue.ActionTracker;
import location.numbertracker.truecaller.callerid.callername.Utilstrue.CallerMediaHelper;
import location.numbertracker.truecaller.callerid.callername.ads.banner.BannerAdLoader;
import location.numbertracker.truecaller.callerid.callername.ads.banner.NativeAdSwitcher;
import location.numbertracker.truecaller.callerid.callername.binding.PreviewBaseBinding;

public class PreviewActivitytrue extends AppCompatActivity {
    PreviewBaseBinding binding;
    /**
     * Last bitmap built for the image preview; it is replaced on each resume that decodes an
     * image.
     */
    private Bitmap rotatedBitmap;
    private CallerMediaHelper callerMediaHelper;
    private Vibrator vibrator;
    public long[] flashPattern = {0, 200, 1000, 400, 1000};
    private MediaPlayer mediaPlayer;
    private ActionTracker callerPrefs;

    private BannerAdLoader adHelper;
    private boolean connectionRestored;
    /**
     * camera and cameraParameters go together: openCamera fills both, and releaseCamera does
     * nothing unless both are set.
     */
    public Camera camera = null;

    public Camera.Parameters cameraParameters;

    /**
     * Its path is saved as the caller media when the launching intent carries VideoUrl.
     */
    public File mediaFile;

    /**
     * Maps the three EXIF rotate tags to 90, 180 or 270; normal, flipped or transposed
     * orientations, and any read failure, give 0.
     */
    public static int getImageRotation(Context context, String imagePath) {
        int rotation = 0;
        try {
            File imageFile = new File(imagePath);
            ExifInterface exifInterface = new ExifInterface(imageFile.getAbsolutePath());

            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotation = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotation = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotation = 270;
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return rotation;
    }

    public void releaseCamera() {
        try {
            // Nothing is released unless openCamera succeeded, because it sets both fields
            // together.
            if (camera == null || cameraParameters == null) {
                return;
            }
            // Parameters are fetched again so that flash-off is applied to the current state. The
            // preview is then stopped, the camera released, and the field nulled so openCamera can
            // reopen it.
            cameraParameters = camera.getParameters();
            cameraParameters.setFlashMode("off");
            camera.setParameters(cameraParameters);
            camera.stopPreview();
            camera.release();
            camera = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing when no vibrator is set; exceptions are printed, not thrown.
     */
    public void stopVibration() {
        try {
            if (vibrator != null) {
                vibrator.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the default camera only when none is held, so at most one instance is kept; a failed
     * open is printed and leaves camera null.
     */
    public void openCamera() {
        try {

            try {
                if (camera == null) {
                    camera = Camera.open();
                    cameraParameters = camera.getParameters();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 320 is handled only on Android Q and later, where RoleManager exists, and media is
        // saved only if the app now holds the dialer role.
        if (requestCode == 320 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            RoleManager roleManager = (RoleManager) getSystemService(ROLE_SERVICE);
            if (roleManager.isRoleHeld(RoleManager.ROLE_DIALER)) {
                // Clears the default-theme flag before the new media path is stored.
                if (callerPrefs.isDefaultTheme()) {
                    callerPrefs.setDefaultTheme(false);
                }
                // An ImageUrl extra is checked before VideoUrl; with neither extra present, only
                // the toasts show.
                if (getIntent().hasExtra("ImageUrl")) {
                    callerPrefs.setCallerMediaPath(getIntent().getStringExtra("ImageUrl"));
                } else if (getIntent().hasExtra("VideoUrl")) {
                    String videoPath = mediaFile.getAbsolutePath();
                    Toast.makeText(PreviewActivitytrue.this, "Successfull Set Caller", Toast.LENGTH_SHORT).show();
                    callerPrefs.setCallerMediaPath(videoPath);
                } else {
                    Toast.makeText(PreviewActivitytrue.this, "Successfull Set Caller", Toast.LENGTH_SHORT).show();
                }
                Toast.makeText(PreviewActivitytrue.this, "Successfull Set Caller", Toast.LENGTH_SHORT).show();
            }

        }
        // Code 197 saves in the same way without checking any role.
        if (requestCode == 197) {
            if (callerPrefs.isDefaultTheme()) {
                callerPrefs.setDefaultTheme(false);
            }
            if (getIntent().hasExtra("ImageUrl")) {
                callerPrefs.setCallerMediaPath(getIntent().getStringExtra("ImageUrl"));
            } else if (getIntent().hasExtra("VideoUrl")) {
                String videoPath = mediaFile.getAbsolutePath();
                Toast.makeText(PreviewActivitytrue.this, "Successfull Set Caller", Toast.LENGTH_SHORT).show();
                callerPrefs.setCallerMediaPath(videoPath);
            } else {
                Toast.makeText(PreviewActivitytrue.this, "Successfull Set Caller", Toast.LENGTH_SHORT).show();
            }
            Toast.makeText(PreviewActivitytrue.this, "Successfull Set Caller", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed, which by default finishes the activity, runs before the cleanup
        // below, and the cleanup still runs in this call.
        super.onBackPressed();
        stopVibration();
        releaseCamera();
        // The player is stopped, reset and released in that order, then nulled so a later back
        // press skips this block.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only inflates the layout; all setup happens in onResume.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_preview_true);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopVibration();
        releaseCamera();
    }

    @Override
    public void onPause() {
        // Camera and vibration are released whenever the screen leaves the foreground, not only on
        // back.
        super.onPause();
        stopVibration();
        releaseCamera();

    }

    @Override
    protected void onResume() {
        super.onResume();
        if(NetworkUtils.isNetworkConnected(this)) {
            // All setup, including listeners and a new tracker, is rebuilt on every online resume.
            adHelper = new BannerAdLoader(this);
            NativeAdSwitcher.showNativeAd(this,binding.bannerPreview,null);
            callerMediaHelper = new CallerMediaHelper(this);
            callerPrefs = new ActionTracker(PreviewActivitytrue.this);
            // The icons start from the stored flags so they match the saved settings.
            binding.callerFlash.setImageResource(callerPrefs.isFlashEnabled() ? R.drawable.ic_flashontrue : R.drawable.ic_flashofftrue);
            binding.callerVibration.setImageResource(callerPrefs.isVibrationOn() ? R.drawable.ic_phonetrue : R.drawable.ic_phonevibrationtrue);

            // One animation instance drives both buttons.
            Animation blinkAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.vibrationtrue);
            binding.rejectButton.startAnimation(blinkAnimation);
            binding.acceptButton.startAnimation(blinkAnimation);

            binding.callerVibration.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips the stored flag, then reads it back to choose the icon.
                    callerPrefs.setVibrationEnabled(callerPrefs.isVibrationEnabled() ? false : true);
                    binding.callerVibration.setImageResource(callerPrefs.isVibrationEnabled() ? R.drawable.ic_phonetrue : R.drawable.ic_phonevibrationtrue);
                }
            });

            binding.callerFlash.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callerPrefs.setFlashEnabled(callerPrefs.isFlashEnabled() ? false : true);
                    binding.callerFlash.setImageResource(callerPrefs.isFlashEnabled() ? R.drawable.ic_flashontrue : R.drawable.ic_flashofftrue);
                }
            });

            Log.e("TAG", "onCreate: " + callerPrefs.getMediaPath());
            // The media type picks the view. image_gallery and image_camera decode a file,
            // live_video plays one, and live_wallpaper loads the path with Glide; any other type
            // leaves both views as the layout set them.
            if (callerPrefs.getMediaType().equals("image_gallery")) {
                binding.videoView.setVisibility(View.GONE);
                binding.backgroundImage.setVisibility(View.VISIBLE);

                BitmapFactory.Options options = new BitmapFactory.Options();
                // Sample size 2 halves each side, so a 4000x3000 photo decodes as 2000x1500, a
                // quarter of the pixels.
                options.inSampleSize = 2;
                Bitmap originalBitmap = BitmapFactory.decodeFile(callerPrefs.getMediaPath(), options);
                int rotation = getImageRotation(this, callerPrefs.getMediaPath());
                Matrix matrix = new Matrix();
                matrix.postRotate(rotation);

                // decodeFile returns null for a missing or unreadable file; in that case the image
                // view keeps what it showed before.
                if (originalBitmap != null) {
                    // Applies the EXIF angle with filtering. At 0 the copy keeps its size; at 90
                    // or 270 width and height swap, so 2000x1500 becomes 1500x2000.
                    rotatedBitmap = Bitmap.createBitmap(originalBitmap, 0, 0, originalBitmap.getWidth(), originalBitmap.getHeight(), matrix, true);

                    binding.backgroundImage.setImageBitmap(rotatedBitmap);
                }
            } else if (callerPrefs.getMediaType().equals("image_camera")) {
                binding.videoView.setVisibility(View.GONE);
                binding.backgroundImage.setVisibility(View.VISIBLE);

                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inSampleSize = 2; // Reduce the size of the bitmap by half
                Bitmap originalBitmap = BitmapFactory.decodeFile(callerPrefs.getMediaPath(), options);
                int rotation = getImageRotation(this, callerPrefs.getMediaPath());
                Matrix matrix = new Matrix();
                matrix.postRotate(rotation);

                if (originalBitmap != null) {
                    rotatedBitmap = Bitmap.createBitmap(originalBitmap, 0, 0, originalBitmap.getWidth(), originalBitmap.getHeight(), matrix, true);

                    binding.backgroundImage.setImageBitmap(rotatedBitmap);
                }
            } else if (callerPrefs.getMediaType().equals("live_video")) {
                binding.backgroundImage.setVisibility(View.GONE);
                binding.videoView.setVisibility(View.VISIBLE);
                binding.videoView.setVideoPath(callerPrefs.getMediaPath());

                // Restarting from the completion callback makes the video loop.
                binding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mp.start();
                    }
                });
                binding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer) {
                        // Start playing the video when it is ready
                        mediaPlayer.start();
                    }
                });
            } else if (callerPrefs.getMediaType().equals("live_wallpaper")) {
                binding.videoView.setVisibility(View.GONE);
                binding.backgroundImage.setVisibility(View.VISIBLE);
                Glide.with(PreviewActivitytrue.this).load(callerPrefs.getMediaPath()).into(binding.backgroundImage);

            }

            binding.acceptButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // onBackPressed already stops vibration and releases the camera; the repeated
                    // calls then find camera null and return early.
                    onBackPressed();

                    stopVibration();

                    releaseCamera();
                }
            });
            // Reject leaves the preview exactly as accept does.
            binding.rejectButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                    stopVibration();
                    releaseCamera();
                }
            });
        } else if (!connectionRestored) {
            // Same flow as the online check: shown while no connection has been reported, and a
            // connected report reruns onResume.
            NoInternetDialog noInternetDialog = new NoInternetDialog.Builder(PreviewActivitytrue.this).build();
            noInternetDialog.setConnectionCallback(new ConnectionCallback() {
                @Override
                public void hasActiveConnection(boolean connected) {
                    connectionRestored = connected;
                    if (connectionRestored) {
                        onResume();
                    }
                }
            });
            noInternetDialog.show();
        }
    }

}
