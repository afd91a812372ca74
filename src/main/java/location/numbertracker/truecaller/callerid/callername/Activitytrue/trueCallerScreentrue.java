/*
 * Shows a post-call screen for one number passed in the launching intent as the extras "UName",
 * "UPhone" and "duration", and builds it only while the device is online. onResume either shows a
 * no-internet dialog whose callback re-runs onResume once a connection returns, or binds the
 * views, fills them from the extras, looks up a location for the number's first four digits in
 * bundled asset files, and routes every action icon to onClick. onClick handles calling, SMS,
 * blocking and unblocking through BlacklistDao, contact creation and a chat deep link. Back press
 * goes through an app-open ad or a banner ad load and finishes only from that ad's callback.
 */
package location.numbertracker.truecaller.callerid.callername.Activitytrue;

import am.appwise.components.ni.ConnectionCallback;
import am.appwise.components.ni.NoInternetDialog;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URLEncoder;

import location.numbertracker.truecaller.callerid.callername.MyApplication;
import location.numbertracker.truecaller.callerid.callername.NetworkUtils;
import location.numbertracker.truecaller.callerid.callername.R;
import location.numbertracker.truecaller.callerid.callername.Utilstrue.BlacklistDao;
import location.numbertracker.truecaller.callerid.callername.i.RemoteConfig;
import location.numbertracker.truecaller.callerid.callername.ads.banner.BannerAdLoader;

public class trueCallerScreentrue extends AppCompatActivity implements View.OnClickListener {
    public ImageView closeIcon, messageIcon, callIcon, blockIcon, addContactIcon, whatsappIcon;
    ImageView addContactView;
    /**
     * Visibility last applied to both the add-contact icon and its label; it is VISIBLE only when
     * the caller name is "Unknown".
     */
    int addContactVisibility;
    public TextView personNameView,personNumberView, firstLetterView, blockText,durationView,detailsView,addContactText;
    public String userName,userPhone,duration;
    /**
     * Created and loaded only in onResume's connected branch, which is also the only place the
     * click listeners are attached, so the block case in onClick always finds it ready.
     */
    public BlacklistDao blockManager;
    /**
     * Recreated on every onResume before the network check, so onBackPressed has a loader even
     * while the offline dialog is up.
     */
    private BannerAdLoader adManager;
    public ConstraintLayout mainLayout;
    
    /**
     * Set by the no-internet dialog's callback; once true, a later offline onResume shows neither
     * the dialog nor the screen.
     */
    private boolean connectionRestored = false;

    

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the layout is set here; views are looked up and filled in onResume, each time it
        // runs online.
        setContentView(R.layout.activity_true_caller_screen_true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        adManager = new BannerAdLoader(this);
        if (!NetworkUtils.isNetworkConnected(this)) {
            if (!connectionRestored) {

                // Shown only while no connection has been reported yet; the callback below is what
                // brings the screen back.
                NoInternetDialog dialog = new NoInternetDialog.Builder(this).build();
                dialog.setConnectionCallback(new ConnectionCallback() {
                    @Override
                    public void hasActiveConnection(boolean connected) {
                        // Re-entering onResume on reconnect makes it take the connected branch and
                        // build the screen.
                        connectionRestored = connected;
                        if (connectionRestored) {
                            onResume();
                        }
                    }
                });
                dialog.show();

            }
        } else {

            blockManager = new BlacklistDao(this);
            // Loading the blacklist here, before any listener exists, means getStatus in onClick
            // works on loaded data.
            blockManager.load();
            personNameView = findViewById(R.id.persion_name);
            firstLetterView = findViewById(R.id.txtFirst);
            personNumberView = findViewById(R.id.persion_number);
            closeIcon = findViewById(R.id.close_dialog);
            callIcon = findViewById(R.id.call_icon);
            messageIcon = findViewById(R.id.message_icon);
            blockIcon = findViewById(R.id.block_icon);
            addContactIcon = findViewById(R.id.addcontact_icon);
            whatsappIcon = findViewById(R.id.wttsapp_icon);
            mainLayout = findViewById(R.id.mainlayout);
            blockText = findViewById(R.id.txtBlock);
            durationView = findViewById(R.id.txtDuration);
            detailsView = findViewById(R.id.txtDetails);
            addContactText = findViewById(R.id.txtAddContact);

            // The number is shown exactly as passed; call, SMS, contact and chat actions read it
            // back from this view, while blocking uses a separately normalized copy in userPhone.
            personNameView.setText(getIntent().getStringExtra("UName"));
            personNumberView.setText(getIntent().getStringExtra("UPhone"));

            userName = getIntent().getStringExtra("UName");
            userPhone = getIntent().getStringExtra("UPhone");
            duration = getIntent().getStringExtra("duration");


            // The comparison ignores case, so "unknown" also shows the add-contact option; any
            // other name hides both icon and label with GONE, so they take no space.
            if (userName.equalsIgnoreCase("Unknown")){

                addContactView = addContactIcon;
                addContactVisibility = View.VISIBLE;
                addContactView.setVisibility(addContactVisibility);
                addContactText.setVisibility(addContactVisibility);
            }else {

                addContactView = addContactIcon;
                addContactVisibility = View.GONE;
                addContactView.setVisibility(addContactVisibility);
                addContactText.setVisibility(addContactVisibility);

            }

            // Fills detailsView with a city and state when the number's prefix appears in an asset
            // file; otherwise the view keeps its layout text.
            showCarrierInfo(userPhone);

            durationView.setText(duration);

            closeIcon.setOnClickListener(this);
            callIcon.setOnClickListener(this);
            messageIcon.setOnClickListener(this);
            blockIcon.setOnClickListener(this);
            addContactIcon.setOnClickListener(this);
            whatsappIcon.setOnClickListener(this);

            // A touch-down anywhere on the root layout closes the whole task, and returning true
            // consumes every touch event on it.
            mainLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    if (motionEvent.getAction() == MotionEvent.ACTION_DOWN)
                        finishAffinity();
                    return true;
                }
            });




        }

    }

    @Override
    public void onBackPressed() {

        // With the remote flag "ON" the app-open ad runs first and its completion leads through
        // continueAfterAd and showExitAd to a banner load; otherwise the banner load runs
        // directly. Either way finish happens in the load callback.
        if (RemoteConfig.getAppOpenBack().equalsIgnoreCase("ON")) {

            Application app = getApplication();

            if (app instanceof MyApplication) {
                ((MyApplication) app).showAdIfAvailable(
                        this,
                        new MyApplication.OnShowAdCompleteListener() {
                            @Override
                            public void onComplete() {
                                continueAfterAd();
                            }
                        }
                );
            } else {
                showExitAd();
            }

        } else {

            // adState is set to 1 before each banner load, as showExitAd does too.
            NetworkUtils.adState = 1;
            adManager.loadAd(result -> finishAfterAd(result));
        }

    }

    private void continueAfterAd() {

        showExitAd();
    }

    /**
     * The result is ignored: the screen finishes whether or not an ad was shown.
     */
    private void finishAfterAd(boolean result) {
        finish();
    }

    private void showExitAd() {

        NetworkUtils.adState = 1;
        adManager.loadAd(result -> finishAfterAdClosed(result));
    }

    private void finishAfterAdClosed(boolean result) {
        finish();
    }

    /**
     * Drops "+91", takes the first four characters as a prefix and looks for it in data4.txt, then
     * in data5.txt; a matching line is split on commas and its fields 1 and 2 are shown as
     * "city-state". Example: "+919876543210" becomes "9876543210", prefix "9876", and a line
     * "9876,Pune,Maharashtra" shows "Pune-Maharashtra". Any exception, such as a number shorter
     * than four characters or a line with fewer than three fields, is caught and printed, and
     * detailsView keeps its layout text.
     */
    private void showCarrierInfo(String mobile) {
        try {

            String prefix = null;
            String data4 = "";
            String data5 = "";

            // replace removes every "+91" in the string, not only a leading one.
            if (mobile.contains("+91")) {
                mobile = mobile.replace("+91", "");
            }

            prefix = mobile.substring(0, 4);
            Log.d("mobile", prefix);

            data4 = readAssetLine("data4.txt", prefix);
            Log.e("result", data4);

            // data5.txt is read only when data4.txt had no match; otherwise data5 stays "" and the
            // second block is skipped.
            if (data4.equals("")) {
                data5 = readAssetLine("data5.txt", prefix);
            } else {
                String cities = data4.split(",")[1];
                String state = data4.split(",")[2];
                detailsView.setText(cities + "-" + state);
            }

            if (!data5.equals("")) {
                String cities = data5.split(",")[1];
                String state = data5.split(",")[2];
                detailsView.setText(cities + "-" + state);

            }


        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    // Returns the first line of the asset file that contains searchText, or "" if none does.
    public String readAssetLine(String fileName, String searchText) {
        // Reads the asset as UTF-8 line by line; try-with-resources closes the reader even on the
        // early return, and an IOException such as a missing file yields "", the same as no match.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(getAssets().open(fileName), "UTF-8"))) {

            String line;

            while ((line = reader.readLine()) != null) {
                // Substring match anywhere in the line, so the prefix can also match a later
                // field.
                if (line.contains(searchText)) {
                    return line;

                }
            }

        } catch (IOException e) {
        }
        return "";
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.close_dialog:
                // Closes every activity in this task, not just this screen.
                finishAffinity();
                break;

            case R.id.call_icon:
                // ACTION_CALL places the call without a dialer step, which on Android needs the
                // CALL_PHONE permission; the screen finishes right after starting it.
                Intent intent = new Intent(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:" + personNumberView.getText().toString()));
                startActivity(intent);
                finish();

                break;
            case R.id.message_icon:
                Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
                sendIntent.setType("text/plain");
                sendIntent.setData(Uri.parse("sms:" + personNumberView.getText().toString()));
                startActivity(Intent.createChooser(sendIntent, "Complete action using"));
                break;

            case R.id.block_icon:
                // Normalizes the stored number before using it as the blacklist key, e.g. "+91
                // 98765 43210" becomes "9876543210"; the field is overwritten, so later taps reuse
                // the normalized value.
                userPhone = userPhone.replace("+91", "");
                userPhone = userPhone.replace(" ", "").trim();
                long status;
                // A status of 0 counts as not blocked and triggers an insert; an insert result of
                // 0 or less leaves the label unchanged and shows no toast.
                if (blockManager.getStatus(userPhone) == 0 && blockManager.getStatus(userPhone) == 0) {
                    status = blockManager.insertBlock(userPhone, userName);
                    if (status <= 0) {
                        break;
                    }
                    blockText.setText("Blocked");
                    Toast.makeText(this, personNumberView.getText() + " " + getString(R.string.blocked), Toast.LENGTH_LONG).show();

                } else {
                    // The number is already listed, so the tap unblocks it and resets the label; a
                    // failed unblock only shows an error toast.
                    if (blockManager.unblock(userPhone)) {
                        Toast.makeText(this, getString(R.string.unblocked), Toast.LENGTH_LONG).show();
                        blockText.setText("Block");
                    } else
                        Toast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show();
                    break;
                }

                break;
            case R.id.addcontact_icon:

                // Contact creation is offered only for "Unknown" callers; EXTRA_FORCE_CREATE goes
                // straight to the create form instead of first searching existing contacts.
                if (!userName.equalsIgnoreCase("Unknown")) {
                    Toast.makeText(this, "This Number Already Saved!!", Toast.LENGTH_SHORT).show();
                } else {
                    String number = personNumberView.getText().toString();
                    Intent contactIntent = new Intent(ContactsContract.Intents.SHOW_OR_CREATE_CONTACT, Uri.parse("tel:" + number));
                    contactIntent.putExtra(ContactsContract.Intents.EXTRA_FORCE_CREATE, true);
                    startActivity(contactIntent);
                }
                break;
            case R.id.wttsapp_icon:

                PackageManager packageManager = getPackageManager();
                Intent whatsappIntent = new Intent(Intent.ACTION_VIEW);
                try {
                    // Builds the send link from the displayed number with an empty encoded
                    // message; pinning the intent to one package makes resolveActivity return null
                    // when that app is absent, which leads to the toast.
                    String url = "https://api.whatsapp.com/send?phone=" + personNumberView.getText().toString() + "&text=" + URLEncoder.encode("", "UTF-8");
                    whatsappIntent.setPackage("com.whatsapp");
                    whatsappIntent.setData(Uri.parse(url));
                    if (whatsappIntent.resolveActivity(packageManager) != null) {
                        startActivity(whatsappIntent);
                    } else {
                        Toast.makeText(trueCallerScreentrue.this, "WhatsApp is not Install!!", Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(trueCallerScreentrue.this, "WhatsApp is not Install!!", Toast.LENGTH_SHORT).show();
                }

                break;

        }


    }
}
