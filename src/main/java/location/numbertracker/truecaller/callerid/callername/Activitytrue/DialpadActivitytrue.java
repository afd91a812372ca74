/*
 * Shows a contacts list and a keypad in two frames, toggled by two tab icons. Each tab swaps frame
 * visibility and icon images and puts in a fresh fragment. On creation it asks for CALL_PHONE
 * permission if not yet granted. The static showKeypadFirst is read once in onCreate to pick the
 * starting tab. The contacts fragment is added whichever tab starts, so in keypad-first mode it
 * loads behind the hidden frame. Fragments go through the framework getFragmentManager, not the
 * support manager.
 */
package location.numbertracker.truecaller.callerid.callername.Activitytrue;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import location.numbertracker.truecaller.callerid.callername.R;
import location.numbertracker.truecaller.callerid.callername.binding.ContactDialpadLayoutBinding;
import location.numbertracker.truecaller.callerid.callername.ads.banner.BannerAdLoader;
import location.numbertracker.truecaller.callerid.callername.ads.banner.NativeAdSwitcher;
import location.numbertracker.truecaller.callerid.callername.fragments.ContactsFragment;
import location.numbertracker.truecaller.callerid.callername.fragments.KeypadFragment;

public class DialpadActivitytrue extends AppCompatActivity {

    ContactDialpadLayoutBinding binding;
    /**
     * A static field, so any value written to it is shared across instances of this screen.
     */
    public static String dialedNumber;
    ContactsFragment contactFragment;
    KeypadFragment keypadFragment;
    /**
     * Request code used to recognise the CALL_PHONE result in onRequestPermissionsResult.
     */
    private int callPermissionRequest = 2912;
    /**
     * A boxed Boolean that onCreate unboxes, so it must never be set to null.
     */
    public static Boolean showKeypadFirst = false;
    private BannerAdLoader adLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dialpad_true);
        // The field is null on every new instance, so each activity gets its own loader here.
        if (adLoader == null) {
            adLoader = new BannerAdLoader(this);
        }
        NativeAdSwitcher.showNativeAd(this, binding.bannerLayout,null);

        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CALL_PHONE},
                    callPermissionRequest);
        }
        binding.imgBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Keypad-first shows the keypad frame with its icon selected and adds a KeypadFragment.
        // Otherwise only the contact frame is made visible.
        if (showKeypadFirst) {
            binding.contactFrame.setVisibility(View.GONE);
            binding.dialpadFrame.setVisibility(View.VISIBLE);
            binding.contactImage.setImageDrawable(getResources().getDrawable(R.drawable.contact_unselecttrue));
            binding.keypadImage.setImageDrawable(getResources().getDrawable(R.drawable.keypad_selecttrue));
            keypadFragment = new KeypadFragment();
            getFragmentManager().beginTransaction().add(R.id.frame_layout_dialpad, keypadFragment).commit();
        } else {
            binding.contactFrame.setVisibility(View.VISIBLE);
        }
        contactFragment = new ContactsFragment();
        getFragmentManager().beginTransaction().add(R.id.frame_layout_contact, contactFragment).commit();

        binding.contactImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.contactFrame.setVisibility(View.VISIBLE);
                binding.dialpadFrame.setVisibility(View.GONE);
                binding.contactImage.setImageDrawable(getResources().getDrawable(R.drawable.contact_selecttrue));
                binding.keypadImage.setImageDrawable(getResources().getDrawable(R.drawable.keypad_unselecttrue));
                contactFragment = new ContactsFragment();

                // replace rather than add, so repeated taps swap the fragment in the frame instead
                // of stacking new ones.
                getFragmentManager().beginTransaction().replace(R.id.frame_layout_contact, contactFragment).commit();
            }
        });

        binding.keypadImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.contactFrame.setVisibility(View.GONE);
                binding.dialpadFrame.setVisibility(View.VISIBLE);
                binding.contactImage.setImageDrawable(getResources().getDrawable(R.drawable.contact_unselecttrue));
                binding.keypadImage.setImageDrawable(getResources().getDrawable(R.drawable.keypad_selecttrue));
                keypadFragment = new KeypadFragment();
                // Each tap also builds a new KeypadFragment, so any state in the previous keypad
                // fragment is dropped.
                getFragmentManager().beginTransaction().replace(R.id.frame_layout_dialpad, keypadFragment).commit();
            }
        });


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for any other request code are ignored.
        if (requestCode != callPermissionRequest) return;
        if (grantResults.length > 0) {
            if (grantResults[0] ==
                    PackageManager.PERMISSION_GRANTED) {

            } else {

            }
        }
    }

}
