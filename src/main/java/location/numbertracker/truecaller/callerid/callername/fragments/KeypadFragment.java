/*
 * Provides a themed dial pad that builds a number from image keys and places a call. onCreateView
 * reads the button style and background choice from the "sharedPrefs" preferences, creates one
 * click-sound player and the vibrator, and wires each key. Each digit, * or # key appends its
 * character, shows the delete key, and, depending on ActionTracker's settings, plays the click
 * sound and vibrates. The call key turns the input into a tel: URI for placeCall. placeCall opens
 * a SIM chooser when more than one call-capable account exists and otherwise dials directly. The
 * player is released in onDestroyView.
 */
package location.numbertracker.truecaller.callerid.callername.fragments;

import android.Manifest;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import java.util.List;

import location.numbertracker.truecaller.callerid.callername.Activitytrue.DialpadActivitytrue;
import location.numbertracker.truecaller.callerid.callername.Activitytrue.SimChooseActivitytrue;
import location.numbertracker.truecaller.callerid.callername.R;
import location.numbertracker.truecaller.callerid.callername.Utilstrue.ActionTracker;
import location.numbertracker.truecaller.callerid.callername.Utilstrue.ThemeImages;
import location.numbertracker.truecaller.callerid.callername.binding.ThemeSelectionBaseBinding;

public class KeypadFragment extends Fragment {

    ThemeSelectionBaseBinding binding;

    /**
     * Holds the style index read from "value_btn". Values 0 to 8 each select one key drawable in
     * the switch in onCreateView.
     */
    public int buttonStyle;
    private int buttonDrawable;

    private Vibrator vibrator;
    private TelecomManager telecomManager;
    private ActionTracker tracker;
    private MediaPlayer player;
    private ImageView backgroundView;

    /**
     * Checks the permission for this process's own pid and uid and returns
     * PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED. A null permission throws
     * IllegalArgumentException.
     */
    public static int hasPermission(Context context, String permission) {
        if (permission != null) {
            return context.checkPermission(permission, Process.myPid(), Process.myUid());
        }
        throw new IllegalArgumentException("permission is null");
    }


    /**
     * "value_bg" (default 0) is used as an index into ThemeImages.images, so the stored value must
     * lie within that array.
     */
    public final void applyBackgroundImage() {
        SharedPreferences pref = getContext().getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
        int pos = pref.getInt("value_bg", 0);
        binding.themeImageFourteen.setImageResource(ThemeImages.images[pos]);
    }

    /**
     * Glide loads the stored "path" string into the same background view that the preset images
     * use.
     */
    public final void loadGalleryImage() {
        SharedPreferences pref = getContext().getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
        String path = pref.getString("path", "");
        Log.e("TAG", "O1: " + path);
        com.bumptech.glide.Glide.with(getContext()).load(path).into(binding.themeImageFourteen);
    }


    public final void loadButtonStyle() {
        SharedPreferences pref = getContext().getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
        // Defaults to style 4 when nothing is stored; that picks the k5_true drawable below.
        buttonStyle = pref.getInt("value_btn",4);
    }


    /**
     * Vibrates once for 400 ms. API 26 and newer use a VibrationEffect at the default amplitude,
     * and older versions use the millisecond overload.
     */
    public final void vibrate() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(400, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(400);
        }
    }


    /**
     * Returns null below API 23 or when READ_PHONE_STATE is not granted; both permission checks
     * must pass. Otherwise returns the TelecomManager's call-capable accounts.
     */
    public List<PhoneAccountHandle> getPhoneAccounts() {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return null;
        }
        TelecomManager telecom = (TelecomManager) getContext().getSystemService(Context.TELECOM_SERVICE);

        if (hasPermission(getContext(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        if (androidx.core.content.ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        return telecom.getCallCapablePhoneAccounts();
    }


    /**
     * With more than one account (for example, 2 on a dual-SIM phone), the URI string goes to
     * SimChooseActivitytrue in the "uri" extra. A null list, or one with zero or one entry, sends
     * ACTION_CALL directly, which needs the CALL_PHONE permission.
     */
    public final void placeCall(Uri uri) {
        Intent intent;
        List<PhoneAccountHandle> accountHandleList = getPhoneAccounts();
        if (accountHandleList != null && accountHandleList.size() > 1) {
            Log.e("TAG", "V1: else");
            intent = new Intent(getContext(), SimChooseActivitytrue.class);
            intent.putExtra("uri", uri.toString());
        } else {
            Log.e("TAG", "V1: iff");
            intent = new Intent(Intent.ACTION_CALL);
            intent.setData(uri);
        }
        startActivity(intent);
    }

    /**
     * When "type" is "background", the preset image at "value_bg" is used; when it is "gallery",
     * the stored gallery path is used. Any other value, including an unset key, falls back to
     * ThemeImages.images[0].
     */
    public final void applyBackground(){
        SharedPreferences pref = getContext().getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
        String type = pref.getString("type","");

        if(type.equals("background")){
            applyBackgroundImage();
        }else if(type.equals("gallery")){
            loadGalleryImage();
        }else{
            binding.themeImageFourteen.setImageResource(ThemeImages.images[0]);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_keypad_true, container, false);
        // The tracker is created before any key listener runs, because each listener reads its
        // sound and vibration settings.
        tracker = new ActionTracker(getContext());


        // A number already held in DialpadActivitytrue.dialedNumber is shown when the pad opens,
        // as long as it is non-null and non-empty.
        if (DialpadActivitytrue.dialedNumber != null && !DialpadActivitytrue.dialedNumber.equals("")) {
            binding.searchInput.setText(DialpadActivitytrue.dialedNumber);
        }
        // TYPE_NULL keeps the soft keyboard from editing the field, so text changes only through
        // the key images.
        binding.searchInput.setInputType(InputType.TYPE_NULL);

        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // One MediaPlayer is shared by all keys and created again each time the view is created.
        player = MediaPlayer.create(getContext(), R.raw.buttonclick);
        // This must run before the switch below, which reads buttonStyle.
        loadButtonStyle();
        applyBackground();
        // The delete key starts hidden, and any character key shows it again.
        binding.themeImageEleven.setVisibility(View.GONE);
        vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);

        binding.themeImageEleven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removes the last character and hides the delete key once the field is empty; on
                // an empty field it does nothing.
                int length = binding.searchInput.getText().length();
                if (length > 0) {
                    binding.searchInput.getText().delete(length - 1, length);
                    if (binding.searchInput.getText().length() <= 0) {
                        binding.themeImageEleven.setVisibility(View.GONE);
                    }
                }
            }
        });

        // The key images are offset from their digits: themeImageOne appends "0", Two appends "1"
        // and so on up to Ten for "9". Twelve appends "#" and Thirteen "*", Eleven deletes,
        // Fifteen calls, and Fourteen is the background.
        binding.themeImageOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.themeImageEleven.setVisibility(View.VISIBLE);
                binding.searchInput.append("0");
                // Sound and vibration are checked separately, so either, both or neither may
                // happen on a press.
                if (tracker.isSoundEnabled()) {
                    player.start();
                }

                if (tracker.isVibrationEnabled()) {
                    vibrate();
                }
            }
        });

        binding.themeImageTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.themeImageEleven.setVisibility(View.VISIBLE);
                binding.searchInput.append("1");
                if (tracker.isSoundEnabled()) {
                    player.start();
                }

                if (tracker.isVibrationEnabled()) {
                    vibrate();
                }
            }
        });

        binding.themeImageThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.themeImageEleven.setVisibility(View.VISIBLE);
                binding.searchInput.append("2");
                if (tracker.isSoundEnabled()) {
                    player.start();
                }

                if (tracker.isVibrationEnabled()) {
                    vibrate();
                }
            }
        });

        binding.themeImageFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.themeImageEleven.setVisibility(View.VISIBLE);
                binding.searchInput.append("3");
                if (tracker.isSoundEnabled()) {
                    player.start();
                }

                if (tracker.isVibrationEnabled()) {
                    vibrate();
                }
            }
        });

        binding.themeImageFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.themeImageEleven.setVisibility(View.VISIBLE);
                binding.searchInput.append("4");
                if (tracker.isSoundEnabled()) {
                    player.start();
                }

                if (tracker.isVibrationEnabled()) {
                    vibrate();
                }
            }
        });

        binding.themeImageSix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.themeImageEleven.setVisibility(View.VISIBLE);
                binding.searchInput.append("5");
                if (tracker.isSoundEnabled()) {
                    player.start();
                }

                if (tracker.isVibrationEnabled()) {
                    vibrate();
                }
            }
        });

        binding.themeImageSeven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.themeImageEleven.setVisibility(View.VISIBLE);
                binding.searchInput.append("6");
                if (tracker.isSoundEnabled()) {
                    player.start();
                }

                if (tracker.isVibrationEnabled()) {
                    vibrate();
                }
            }
        });

        binding.themeImageEight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.themeImageEleven.setVisibility(View.VISIBLE);
                binding.searchInput.append("7");
                if (tracker.isSoundEnabled()) {
                    player.start();
                }

                if (tracker.isVibrationEnabled()) {
                    vibrate();
                }
            }
        });

        binding.themeImageNine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.themeImageEleven.setVisibility(View.VISIBLE);
                binding.searchInput.append("8");
                if (tracker.isSoundEnabled()) {
                    player.start();
                }

                if (tracker.isVibrationEnabled()) {
                    vibrate();
                }
            }
        });

        binding.themeImageTen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.themeImageEleven.setVisibility(View.VISIBLE);
                binding.searchInput.append("9");
                if (tracker.isSoundEnabled()) {
                    player.start();
                }

                if (tracker.isVibrationEnabled()) {
                    vibrate();
                }
            }
        });

        // themeImageTwelve is the # key.
        binding.themeImageTwelve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.themeImageEleven.setVisibility(View.VISIBLE);
                binding.searchInput.append("#");
                if (tracker.isSoundEnabled()) {
                    player.start();
                }

                if (tracker.isVibrationEnabled()) {
                    vibrate();
                }
            }
        });

        // themeImageThirteen is the * key.
        binding.themeImageThirteen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.themeImageEleven.setVisibility(View.VISIBLE);
                binding.searchInput.append("*");
                if (tracker.isSoundEnabled()) {
                    player.start();
                }

                if (tracker.isVibrationEnabled()) {
                    vibrate();
                }
            }
        });


        if (hasPermission(getContext(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                telecomManager = (TelecomManager) getContext().getSystemService(Context.TELECOM_SERVICE);
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                androidx.core.content.ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_PHONE_STATE);
                telecomManager.getCallCapablePhoneAccounts();
            }

        }

        binding.themeImageFifteen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The trimmed input is prefixed with "tel:"; for example, " 12*3 " becomes
                // "tel:12*3".
                String number = binding.searchInput.getText().toString().trim();
                placeCall(Uri.parse("tel:" + number));
            }
        });



        // Each style from 0 to 8 picks the drawable from k1_true to k9_true, and every case points
        // backgroundView at themeImageTwo, the "1" key.
        switch (buttonStyle){
            case 0:
                backgroundView = binding.themeImageTwo;
                buttonDrawable = R.drawable.k1_true;
                break;

            case 1:
                backgroundView = binding.themeImageTwo;
                buttonDrawable = R.drawable.k2_true;
                break;

            case 2:
                backgroundView = binding.themeImageTwo;
                buttonDrawable = R.drawable.k3_true;
                break;

            case 3:
                backgroundView = binding.themeImageTwo;
                buttonDrawable = R.drawable.k4_true;
                break;

            case 4:
                backgroundView = binding.themeImageTwo;
                buttonDrawable = R.drawable.k5_true;
                break;

            case 5:
                backgroundView = binding.themeImageTwo;
                buttonDrawable = R.drawable.k6_true;
                break;

            case 6:
                backgroundView = binding.themeImageTwo;
                buttonDrawable = R.drawable.k7_true;
                break;

            case 7:
                backgroundView = binding.themeImageTwo;
                buttonDrawable = R.drawable.k8_true;
                break;

            case 8:
                backgroundView = binding.themeImageTwo;
                buttonDrawable = R.drawable.k9_true;
                break;


        }


        // The chosen drawable is applied to all twelve character keys (0–9, #, *). The delete,
        // call and background images keep what the layout gives them.
        backgroundView.setImageResource(buttonDrawable);
        binding.themeImageThree.setImageResource(buttonDrawable);
        binding.themeImageFour.setImageResource(buttonDrawable);
        binding.themeImageFive.setImageResource(buttonDrawable);
        binding.themeImageSix.setImageResource(buttonDrawable);
        binding.themeImageSeven.setImageResource(buttonDrawable);
        binding.themeImageEight.setImageResource(buttonDrawable);
        binding.themeImageNine.setImageResource(buttonDrawable);
        binding.themeImageTen.setImageResource(buttonDrawable);
        binding.themeImageOne.setImageResource(buttonDrawable);
        binding.themeImageTwelve.setImageResource(buttonDrawable);
        binding.themeImageThirteen.setImageResource(buttonDrawable);


        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Frees the click player along with the view; the next onCreateView creates a new one.
        if (player != null) player.release();
    }
}
