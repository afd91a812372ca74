/*
 * Settings screen for the photo caller feature. It toggles an "inCall" flag stored through
 * CallerMediaHelper, opens the preview and theme screens through the ad gate, and lets the user
 * pick a caller image from the camera or the gallery. All setup happens in onResume when online:
 * ads, listeners, saved image URIs read from the "MyPref" preferences into ImageFileUtils statics,
 * and the toggle icon. Otherwise a NoInternetDialog re-runs onResume once a connection is
 * reported. onActivityResult sends gallery picks to CropImageActivity via the static
 * pendingImageUri and records camera shots through ActionTracker.
 */
package location.numbertracker.truecaller.callerid.callername.Activitytrue;

import am.appwise.components.ni.ConnectionCallback;
import am.appwise.components.ni.NoInternetDialog;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import java.io.File;

import location.numbertracker.truecaller.callerid.callername.MyApplication;
import location.numbertracker.truecaller.callerid.callername.NetworkUtils;
import location.numbertracker.truecaller.callerid.callername.R;
import location.numbertracker.truecaller.callerid.callername.Utilstrue.ActionTracker;
import location.numbertracker.truecaller.callerid.callername.Utilstrue.CallerMediaHelper;
import location.numbertracker.truecaller.callerid.callername.Utilstrue.ImageFileUtils;
import location.numbertracker.truecaller.callerid.callername.ads.banner.BannerAdLoader;
import location.numbertracker.truecaller.callerid.callername.ads.banner.InterstitialAdSwitcher;
import location.numbertracker.truecaller.callerid.callername.ads.banner.NativeAdSwitcher;
import location.numbertracker.truecaller.callerid.callername.binding.PhotoCallerLayoutBinding;
import location.numbertracker.truecaller.callerid.callername.binding.ShapeableItemBinding;
import location.numbertracker.truecaller.callerid.callername.i.RemoteConfig;

public class PhotocallmakerActivitytrue extends AppCompatActivity {


    PhotoCallerLayoutBinding binding;
    /**
     * Static hand-off slot: set from the gallery result just before CropImageActivity starts, and
     * set to the camera output URI before a capture.
     */
    public static Uri pendingImageUri;
    /**
     * Absolute path of the file the camera writes into; it is cleared before each capture, so it
     * stays empty when no file could be created.
     */
    private String cameraImagePath;
    int iconResId;
    private CallerMediaHelper prefs;
    ImageView inCallIcon;
    boolean inCall;
    /**
     * Copy of the stored inCall value as read at the last connected resume; the toggle listener
     * updates prefs and the icon but not this field or inCall.
     */
    public boolean inCallSaved = false;
    private AudioManager audioManager;
    private BannerAdLoader adGate;
    private boolean connectionRestored;
    /**
     * Created in onResume on the connected path; onActivityResult logs both image sources through
     * it.
     */
    public ActionTracker eventLogger;

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void onExitRequested() {
        finishWithAd();
    }

    private void finishFromBack(boolean accepted) {
        finish();
    }

    private void finishAfterExitAd(boolean accepted) {
        finish();
    }

    private void finishWithAd() {
        NetworkUtils.adState = 1;
        adGate.loadAd(accepted -> finishAfterExitAd(accepted));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 14000 is the gallery chooser and 12021 the camera capture, both started from the image
        // dialog; results other than RESULT_OK are ignored.
        if (requestCode == 14000 && resultCode == Activity.RESULT_OK) {
            pendingImageUri = data.getData();
            startActivity(new Intent(this, CropImageActivity.class));
            eventLogger.logEvent("image_gallery");
        } else if (requestCode == 12021 && resultCode == Activity.RESULT_OK) {
            // Any exception from recording the camera file or logging the event is swallowed, and
            // the screen stays unchanged.
            try {
                eventLogger.recordCameraImage(cameraImagePath);
                eventLogger.logEvent("image_camera");
            } catch (Exception e) {
                // ignore
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (RemoteConfig.getAdsState().equalsIgnoreCase("ON")) {
            Application application = getApplication();
            if (application instanceof MyApplication) {
                ((MyApplication) application).showAdIfAvailable(this, () -> onExitRequested());
            } else {
                finishWithAd();
            }
        } else {
            NetworkUtils.adState = 1;
            adGate.loadAd(accepted -> finishFromBack(accepted));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_photocallmaker_true);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Created before the connectivity check, so back handling has a loader even when the
        // screen is offline.
        adGate = new BannerAdLoader(PhotocallmakerActivitytrue.this);
        if (NetworkUtils.isNetworkConnected(PhotocallmakerActivitytrue.this)) {
            InterstitialAdSwitcher.showInterstitialAd(PhotocallmakerActivitytrue.this, binding.nativePhotocallerLayout,
                    binding.spacePhotocallerView);
            NativeAdSwitcher.showNativeAd(PhotocallmakerActivitytrue.this, binding.bannerPhotocallerLayout, null);
            binding.backLayout.setOnClickListener(view -> onBackClicked(view));

            eventLogger = new ActionTracker(this);
            audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            // While this screen is in front, the hardware volume keys adjust the media stream.
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            // Loads the saved image URIs into the ImageFileUtils statics; each is an empty string
            // when its key has never been written.
            ImageFileUtils.prefs = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
            ImageFileUtils.imageResultUri = ImageFileUtils.prefs.getString("resultUri_image_1", "");
            ImageFileUtils.backgroundUri = ImageFileUtils.prefs.getString("bg1", "");
            ImageFileUtils.cameraImageUri = ImageFileUtils.prefs.getString("resultUri_cameraImage_1", "");
            prefs = new CallerMediaHelper(this);
            // Defaults to true when nothing is stored, so the first visit shows the "on" icon.
            inCall = prefs.getBoolean("inCall", true);
            inCallSaved = inCall;
            if (inCall) {
                inCallIcon = binding.callerIdImage;
                iconResId = R.drawable.on_true;
            } else {
                inCallIcon = binding.callerIdImage;
                iconResId = R.drawable.off_true;
            }
            // Both branches pick the same view, and only the drawable differs.
            inCallIcon.setImageResource(iconResId);
            // Writes vibrate=true on every connected resume, replacing any stored value.
            prefs.putValue("vibrate", true);

            binding.callerIdImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the stored flag on each tap, not the inCall field, so repeated taps
                    // alternate between on and off and keep the icon in step.
                    if (prefs.isEnabled("inCall")) {
                        prefs.putValue("inCall", false);
                        binding.callerIdImage.setImageResource(R.drawable.off_true);
                    } else {
                        prefs.putValue("inCall", true);
                        binding.callerIdImage.setImageResource(R.drawable.on_true);
                    }
                }
            });

            binding.previewLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    adGate.loadAd(new BannerAdLoader.AdCallback() {
                        @Override
                        public void onResult(boolean proceed) {
                            Intent intent = new Intent(PhotocallmakerActivitytrue.this, PreviewActivitytrue.class);
                            startActivity(intent);
                        }
                    });
                }
            });

            binding.themeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    adGate.loadAd(new BannerAdLoader.AdCallback() {
                        @Override
                        public void onResult(boolean proceed) {
                            Intent intent = new Intent(PhotocallmakerActivitytrue.this, ThemeListActivitytrue.class);
                            startActivity(intent);
                        }
                    });
                }
            });

            binding.customCallerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final Dialog dialog = new Dialog(PhotocallmakerActivitytrue.this);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    ShapeableItemBinding itemBinding = DataBindingUtil.inflate(dialog.getLayoutInflater(),
                            R.layout.take_photo_dialog_true, null, false);
                    dialog.setContentView(itemBinding.getRoot());
                    dialog.setCancelable(true);

                    int[] colors = new int[]{getResources().getColor(R.color.gtextcolor_1),
                            getResources().getColor(R.color.gtextcolor_2),
                            getResources().getColor(R.color.gtextcolor_3)};
                    float[] positions = new float[]{0f, 1, 0f};
                    // Vertical gradient from y=0 to y=50 pixels across the three colours; CLAMP
                    // extends the edge colours beyond that span of the subtitle text.
                    LinearGradient gradient = new LinearGradient(0, 0, 0, 50, colors, positions, Shader.TileMode.CLAMP);
                    itemBinding.subtitleText.getPaint().setShader(gradient);
                    itemBinding.rightImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                            // Cleared before creating the file, so an earlier path is not reused
                            // if createImageFile returns null.
                            cameraImagePath = "";
                            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            File photoFile = ImageFileUtils.createImageFile(PhotocallmakerActivitytrue.this, 1);
                            if (photoFile != null) {
                                cameraImagePath = photoFile.getAbsolutePath();
                            }
                            // The URI, not the path, goes in EXTRA_OUTPUT so the camera app writes
                            // the full-size image into that file; the same URI is kept in
                            // pendingImageUri.
                            pendingImageUri = ImageFileUtils.getUriForFile(getApplicationContext(), photoFile);
                            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, pendingImageUri);
                            startActivityForResult(cameraIntent, 12021);
                        }
                    });
                    itemBinding.leftImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                            Intent photoPickerIntent = new Intent(Intent.ACTION_GET_CONTENT);
                            photoPickerIntent.addCategory(Intent.CATEGORY_OPENABLE);
                            photoPickerIntent.setType("image/*");
                            startActivityForResult(Intent.createChooser(photoPickerIntent, "Select Picture"), 14000);
                        }
                    });
                    dialog.show();
                }
            });

        } else if (!connectionRestored) {
            // No connection: show the prompt and retry once the user confirms
            NoInternetDialog dialog = new NoInternetDialog.Builder(this).build();
            // A true result records the restore and re-runs onResume to do the full setup; false
            // leaves the dialog path active for the next resume.
            dialog.setConnectionCallback(new ConnectionCallback() {
                @Override
                public void hasActiveConnection(boolean connected) {
                    connectionRestored = connected;
                    if (connectionRestored) onResume();
                }
            });
            dialog.show();
        }
    }

}
