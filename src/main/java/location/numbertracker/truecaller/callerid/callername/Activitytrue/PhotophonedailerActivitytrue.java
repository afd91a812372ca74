/*
 * Shows a menu screen whose tiles open DialpadActivitytrue, ChooseBtnActivitytrue,
 * DefaultBGActivitytrue, an image chooser and a pinned-shortcut dialog. Each tile's action runs
 * from the ad loader's callback. onResume wires the tiles only while the network is connected;
 * otherwise it shows a no-internet dialog that reruns onResume once a connection is reported.
 * Tiles that need the phone, storage and contacts permissions request them with code 1501, and any
 * denial comes back to onRequestPermissionsResult as a Snackbar that asks again. A picked image
 * returns to onActivityResult with code 15000, and its URI is saved to shared preferences.
 */
package location.numbertracker.truecaller.callerid.callername.Activitytrue;

import am.appwise.components.ni.ConnectionCallback;
import am.appwise.components.ni.NoInternetDialog;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ShortcutManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.snackbar.Snackbar;

import java.util.Iterator;

import location.numbertracker.truecaller.callerid.callername.MyApplication;
import location.numbertracker.truecaller.callerid.callername.NetworkUtils;
import location.numbertracker.truecaller.callerid.callername.R;
import location.numbertracker.truecaller.callerid.callername.Utilstrue.ActionTracker;
import location.numbertracker.truecaller.callerid.callername.i.RemoteConfig;
import location.numbertracker.truecaller.callerid.callername.ads.banner.BannerAdLoader;
import location.numbertracker.truecaller.callerid.callername.ads.banner.NativeAdSwitcher;
import location.numbertracker.truecaller.callerid.callername.binding.ContentGridLayoutBinding;
import location.numbertracker.truecaller.callerid.callername.binding.ShortcutBinding;

public class PhotophonedailerActivitytrue extends AppCompatActivity {
    /**
     * Assigned in onCreate; onResume reads its layouts, so it relies on onCreate having run first.
     */
    ContentGridLayoutBinding binding;
    /**
     * Filled from the picked image's DATA column in onActivityResult when the provider returns
     * one.
     */
    private String selectedImagePath;
    /**
     * Recreated on each connected onResume; the shortcut dialog reads and writes its
     * shortcut-added flag, so it stays null until the first connected resume.
     */
    public ActionTracker callerPrefs;

    /**
     * Created on every onResume before the network check, so back presses can use it even when
     * offline.
     */
    private BannerAdLoader adHelper;
    /**
     * Set to true once the no-internet dialog reports a connection; while it is true, an offline
     * resume shows no dialog again.
     */
    private boolean connectionRestored;

    /**
     * Opens the add-shortcut dialog only when pinning is supported and callerPrefs says no
     * shortcut was added; in either other case a toast is shown instead.
     */
    private void showShortcutDialog() {
        if (isShortcutSupported(this.getApplicationContext())) {
            if (this.callerPrefs.isShortcutAdded()) {
                Toast.makeText(this, "Already Added Shortcut!!", Toast.LENGTH_LONG).show();
            } else {
                Dialog dialog = new Dialog(this);
                // Removes the default dialog background so only the inflated layout is drawn.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                ShortcutBinding shortcutBinding = DataBindingUtil.inflate(dialog.getLayoutInflater(), R.layout.custom_aler_shortcut_true, null, false);

                dialog.setContentView(shortcutBinding.getRoot());

                int[] colors = {this.getResources().getColor(R.color.textcolor_1), this.getResources().getColor(R.color.textcolor_2), this.getResources().getColor(R.color.textcolor_3)};
                float[] positions = {0, 1, 0};
                // Vertical gradient across the first 50 pixels of the title text; CLAMP extends
                // the edge colors beyond that.
                LinearGradient gradient = new LinearGradient(0, 0, 0, 50, colors, positions, Shader.TileMode.CLAMP);
                shortcutBinding.textView6.getPaint().setShader(gradient);

                shortcutBinding.cancelImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                shortcutBinding.addShortcutImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // Re-reads the flag at click time rather than relying on the check made
                        // when the dialog opened.
                        if (callerPrefs.isShortcutAdded()) {
                            Toast.makeText(PhotophonedailerActivitytrue.this, "Already Added Shortcut!!", Toast.LENGTH_LONG).show();
                        } else {

                            // Sets the static flag on DialpadActivitytrue before the pin request,
                            // whether or not the request succeeds.
                            DialpadActivitytrue.showKeypadFirst = true;
                            // Shortcut id "#1" opens DialpadActivitytrue with extras type=sort and
                            // duplicate=false; ShortcutInfoCompat rejects an intent without an
                            // action, hence ACTION_MAIN.
                            ShortcutInfoCompat shortcutInfo = new ShortcutInfoCompat.Builder(PhotophonedailerActivitytrue.this.getApplicationContext(), "#1")
                                    .setIntent(new Intent(PhotophonedailerActivitytrue.this.getApplicationContext(), DialpadActivitytrue.class)
                                            .putExtra("type", "sort")
                                            .setAction(Intent.ACTION_MAIN)
                                            .putExtra("duplicate", false))
                                    .setShortLabel("DialPad")
                                    .setIcon(IconCompat.createWithResource(PhotophonedailerActivitytrue.this.getApplicationContext(), R.drawable.logotrue))
                                    .build();
                            // A true result means the request was handed to the launcher, so the
                            // flag is stored at that point; a false result stores nothing and
                            // shows no toast.
                            if (ShortcutManagerCompat.requestPinShortcut(PhotophonedailerActivitytrue.this.getApplicationContext(), shortcutInfo, null)) {
                                Toast.makeText(PhotophonedailerActivitytrue.this, "Shortcut Added", Toast.LENGTH_LONG).show();
                                callerPrefs.setShortcutAdded(true);
                            }
                        }
                    }
                });

                dialog.show();
            }
        } else {
            Toast.makeText(this, "launcher does not support short cut icon", Toast.LENGTH_LONG).show();

        }
    }

    /**
     * On Android O and later the ShortcutManager answers directly. Below O the app must hold
     * INSTALL_SHORTCUT, and some broadcast receiver must handle the launcher's install-shortcut
     * action.
     */
    public static boolean isShortcutSupported(Context context) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
            return shortcutManager.isRequestPinShortcutSupported();
        } else {

            if (ContextCompat.checkSelfPermission(context, Manifest.permission.INSTALL_SHORTCUT) != PackageManager.PERMISSION_GRANTED)
                return false;
            PackageManager packageManager = context.getPackageManager();
            Intent installIntent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
            // Only the first matching receiver is looked at; an empty list falls through to false.
            Iterator<ResolveInfo> receivers = packageManager.queryBroadcastReceivers(installIntent, 0).iterator();
            if (receivers.hasNext()) {
                String permission = receivers.next().activityInfo.permission;
                if (!TextUtils.isEmpty(permission)) {
                    Manifest.permission.INSTALL_SHORTCUT.equals(permission);
                }
                // the first receiver found counts as support, whatever its permission
                return true;
            }
        }
        return false;
    }

    /**
     * Callback given to showAdIfAvailable; it continues into finishWithInterstitial, so the
     * activity still closes through the ad loader.
     */
    private void exitAfterBackPress() {
        finishWithInterstitial();
    }


    /**
     * Finishes whether success is true or false.
     */
    private void finishOnBackAd(boolean success) {
        finish();
    }

    private void finishOnAd(boolean success) {
        finish();
    }

    /**
     * Sets NetworkUtils.adState to 1 before loading, then closes from finishOnAd.
     */
    private void finishWithInterstitial() {
        NetworkUtils.adState = 1;
        adHelper.loadAd(this::finishOnAd);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 15000 is the code the image-chooser tile passes to startActivityForResult; cancelled
        // picks and null data are ignored.
        if (requestCode == 15000 && resultCode == RESULT_OK && data != null) {
            String[] projection = {MediaStore.Images.Media.DATA};
            // try-with-resources closes the cursor; a null cursor or a missing DATA column gives
            // index -1 and leaves selectedImagePath unchanged.
            try (Cursor cursor = getContentResolver().query(data.getData(), projection,
                    null, null, null)) {
                int columnIndex = cursor == null ? -1 : cursor.getColumnIndex(projection[0]);
                if (columnIndex >= 0 && cursor.moveToFirst()) {
                    selectedImagePath = cursor.getString(columnIndex);
                }
            }
            Uri uri = data.getData();
            Log.e("TAG", "onActivityResult: "+uri );
            // The saved value is the URI string, not the file path: path holds the URI and type
            // holds gallery, in the private sharedPrefs file.
            SharedPreferences sharedPreferences = getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("path", String.valueOf(uri));
            editor.putString("type", "gallery");
            editor.apply();
            Toast.makeText(this, "Background Selected", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * super is never called here, so the activity closes only through finish in the ad callbacks.
     */
    @Override
    public void onBackPressed() {
        // The remote value is compared ignoring case; only ON selects the app-open ad path, and
        // anything else goes straight to the interstitial.
        if (RemoteConfig.getAppOpenBack().equalsIgnoreCase("ON")) {
            Application application = getApplication();
            // If the Application is another type, this falls back to the interstitial so that back
            // still finishes.
            if (!(application instanceof MyApplication)) {
                finishWithInterstitial();
                return;
            }

            ((MyApplication) application).showAdIfAvailable(
                    PhotophonedailerActivitytrue.this,
                    this::exitAfterBackPress);
        } else {
            NetworkUtils.adState = 1;
            adHelper.loadAd(this::finishOnBackAd);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only inflates the layout; listeners, prefs and ads are set up in onResume, so they are
        // rebuilt on every return to the screen.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_photophonedailer_true);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 1501 is the code that every tile's four-permission request uses, including the
        // Snackbar's retry.
        switch (requestCode) {
            case 1501: {
                // Indexes 0 to 3 follow the request order CALL_PHONE, WRITE_EXTERNAL_STORAGE,
                // READ_EXTERNAL_STORAGE, READ_CONTACTS; when all are granted nothing happens here
                // and the user taps the tile again.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED
                        && grantResults[2] == PackageManager.PERMISSION_GRANTED
                        && grantResults[3] == PackageManager.PERMISSION_GRANTED) {

                } else {
                    View parentLayout = findViewById(android.R.id.content);
                    // LENGTH_INDEFINITE keeps the Snackbar on screen until it is acted on.
                    Snackbar snackbar = Snackbar.make(parentLayout, "Please Grant Permissions to this app", Snackbar.LENGTH_INDEFINITE)
                            .setAction("ENABLE", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    // Activity.requestPermissions exists only from M on; below M
                                    // there are no runtime permissions to request.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        PhotophonedailerActivitytrue.this.requestPermissions(new String[]{Manifest.permission.CALL_PHONE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                                                Manifest.permission.READ_CONTACTS}, 1501);
                                    }

                                }
                            });
                    snackbar.show();
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recreated on every resume, even offline, so onBackPressed always has a loader.
        adHelper = new BannerAdLoader(this);
        if (NetworkUtils.isNetworkConnected(this)) {
            // The native ad is placed into firstLayout.
            NativeAdSwitcher.showNativeAd(this, binding.firstLayout, null);

            // A new tracker on each connected resume; the listeners below read it when they fire.
            callerPrefs = new ActionTracker(PhotophonedailerActivitytrue.this);

            // The back tile reuses onBackPressed, so it takes the same ad-then-finish path.
            binding.secondLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });

            binding.seventhLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the dialpad from the callback whether success is true or false.
                    adHelper.loadAd(new BannerAdLoader.AdCallback() {
                        @Override
                        public void onResult(boolean success) {
                            startActivity(new Intent(PhotophonedailerActivitytrue.this, DialpadActivitytrue.class));
                        }
                    });

                }
            });

            binding.fourthLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    adHelper.loadAd(new BannerAdLoader.AdCallback() {
                        @Override
                        public void onResult(boolean success) {

                            // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the four
                            // checks sum to 0 only when all are granted; for example, two denials
                            // give -2 and trigger the request.
                            if (ContextCompat.checkSelfPermission(PhotophonedailerActivitytrue.this, Manifest.permission.CALL_PHONE) +
                                    ContextCompat.checkSelfPermission(PhotophonedailerActivitytrue.this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) +
                                    ContextCompat.checkSelfPermission(PhotophonedailerActivitytrue.this, android.Manifest.permission.READ_EXTERNAL_STORAGE)
                                    + ContextCompat.checkSelfPermission(PhotophonedailerActivitytrue.this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(PhotophonedailerActivitytrue.this, new String[]{Manifest.permission.CALL_PHONE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.READ_CONTACTS}, 1501);
                            } else {
                                startActivity(new Intent(PhotophonedailerActivitytrue.this, ChooseBtnActivitytrue.class));
                            }
                        }
                    });


                }
            });

            // After the same permission gate, opens a chooser for local images only; the pick
            // returns to onActivityResult as code 15000.
            binding.thirdLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    adHelper.loadAd(new BannerAdLoader.AdCallback() {
                        @Override
                        public void onResult(boolean success) {
                            if (ContextCompat.checkSelfPermission(PhotophonedailerActivitytrue.this, Manifest.permission.CALL_PHONE) +
                                    ContextCompat.checkSelfPermission(PhotophonedailerActivitytrue.this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) +
                                    ContextCompat.checkSelfPermission(PhotophonedailerActivitytrue.this, android.Manifest.permission.READ_EXTERNAL_STORAGE)
                                    + ContextCompat.checkSelfPermission(PhotophonedailerActivitytrue.this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {

                                ActivityCompat.requestPermissions(PhotophonedailerActivitytrue.this, new String[]{Manifest.permission.CALL_PHONE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.READ_CONTACTS}, 1501);
                            } else {
                                Intent intent = new Intent();
                                intent.setType("image/*");
                                intent.setAction(Intent.ACTION_GET_CONTENT);
                                intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
                                startActivityForResult(Intent.createChooser(intent, "Select Picture"), 15000);
                            }
                        }
                    });

                }
            });

            // callerPrefs is assigned earlier in this same branch, and showShortcutDialog depends
            // on it.
            binding.fifthLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    adHelper.loadAd(new BannerAdLoader.AdCallback() {
                        @Override
                        public void onResult(boolean success) {
                            showShortcutDialog();
                        }
                    });

                }
            });

            // Uses the same four-permission gate as the other two tiles before opening
            // DefaultBGActivitytrue.
            binding.sixthLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    adHelper.loadAd(new BannerAdLoader.AdCallback() {
                        @Override
                        public void onResult(boolean success) {
                            if (ContextCompat.checkSelfPermission(PhotophonedailerActivitytrue.this, Manifest.permission.CALL_PHONE) +
                                    ContextCompat.checkSelfPermission(PhotophonedailerActivitytrue.this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) +
                                    ContextCompat.checkSelfPermission(PhotophonedailerActivitytrue.this, android.Manifest.permission.READ_EXTERNAL_STORAGE)
                                    + ContextCompat.checkSelfPermission(PhotophonedailerActivitytrue.this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {

                                ActivityCompat.requestPermissions(PhotophonedailerActivitytrue.this, new String[]{Manifest.permission.CALL_PHONE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.READ_CONTACTS}, 1501);
                            } else {
                                startActivity(new Intent(PhotophonedailerActivitytrue.this, DefaultBGActivitytrue.class));
                            }
                        }
                    });

                }
            });


        } else if (!connectionRestored) {
            // Shown while no connection has been reported yet; a report of connected=true sets the
            // flag and runs onResume again.
            NoInternetDialog noInternetDialog = new NoInternetDialog.Builder(PhotophonedailerActivitytrue.this).build();
            noInternetDialog.setConnectionCallback(new ConnectionCallback() {
                @Override
                public void hasActiveConnection(boolean connected) {
                    connectionRestored = connected;
                    if (connectionRestored) {
                        // Calling onResume directly reruns the whole setup, including
                        // super.onResume, without a lifecycle change.
                        onResume();
                    }
                }
            });
            noInternetDialog.show();
        }
    }

}
