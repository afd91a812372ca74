/*
 * Adds a phone number and an optional name to the blocked list kept by BlacklistDao. Insert strips
 * "+91" and spaces from the number, shakes the field when it is empty, and otherwise stores the
 * entry, shows whether it was newly blocked and finishes. Cancel finishes without setting a
 * result. The database is opened in onResume and closed in onPause, and back runs an ad flow
 * before finishing.
 */
package location.numbertracker.truecaller.callerid.callername.Activitytrue;

import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;

import location.numbertracker.truecaller.callerid.callername.MyApplication;
import location.numbertracker.truecaller.callerid.callername.NetworkUtils;
import location.numbertracker.truecaller.callerid.callername.R;
import location.numbertracker.truecaller.callerid.callername.Utilstrue.BlacklistDao;
import location.numbertracker.truecaller.callerid.callername.i.RemoteConfig;
import location.numbertracker.truecaller.callerid.callername.ads.banner.BannerAdLoader;
import location.numbertracker.truecaller.callerid.callername.binding.InputBlacklistBinding;

public class BlacklistAddtrue extends AppCompatActivity {

    InputBlacklistBinding binding;
    /**
     * Opened in onResume and closed in onPause, so it is open whenever the insert button can be
     * clicked.
     */
    private BlacklistDao blacklistDb;
    private BannerAdLoader adLoader;

    @Override
    public void onBackPressed() {
        // A remote flag equal to "ON" (in any case) chooses the app-open ad path; both branches
        // finish the activity from an ad callback.
        if (RemoteConfig.getAppOpenBack().equalsIgnoreCase("ON")) {
            Application app = getApplication();
            if (app instanceof MyApplication) {
                ((MyApplication) app).showAdIfAvailable(this, this::exitAfterAd);
            } else {
                showAdThenExit();
            }
        } else {
            NetworkUtils.adState = 1;
            adLoader.loadAd(this::exitOnAdClosed);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_blacklist_add_true);
        // Created once in onCreate, so the back flow has a loader from the start.
        adLoader = new BannerAdLoader(this);
        blacklistDb = new BlacklistDao(this);
        binding.cancelButton.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BlacklistAddtrue.this.finish();
            }
        });
        binding.insertButton.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both fields are looked up by id on each click, not through the binding.
                AppCompatEditText numberInput =
                        BlacklistAddtrue.this.findViewById(R.id.et_blacklistInputNumber);
                AppCompatEditText nameInput =
                        BlacklistAddtrue.this.findViewById(R.id.et_blacklistInputNumberName);
                // replace removes every occurrence, so "+91 98765 43210" becomes "9876543210".
                String number = numberInput.getText().toString().replace("+91", "")
                        .replace(" ", "").trim();
                // This checks the raw text, not the normalized number, so input of only "+91"
                // passes and an empty string goes to insertNumber.
                if (numberInput.getText().length() < 1) {
                    numberInput.startAnimation(AnimationUtils.loadAnimation(
                            BlacklistAddtrue.this.getApplicationContext(), R.anim.shaketrue));
                    return;
                }
                // positive: newly blocked; anything else is reported as already blocked
                long inserted = BlacklistAddtrue.this.blacklistDb.insertNumber(number,
                        String.valueOf(nameInput.getText()));
                if (inserted > 0L) {
                    Toast.makeText(BlacklistAddtrue.this,
                            numberInput.getText() + " " + BlacklistAddtrue.this.getString(R.string.blocked),
                            Toast.LENGTH_LONG).show();
                    // RESULT_OK is set only for a new entry; a duplicate leaves the default
                    // result, and both branches finish.
                    BlacklistAddtrue.this.setResult(RESULT_OK);
                } else {
                    Toast.makeText(BlacklistAddtrue.this,
                            numberInput.getText() + " " + BlacklistAddtrue.this.getString(R.string.is_already_blocked),
                            Toast.LENGTH_LONG).show();
                }
                BlacklistAddtrue.this.finish();
            }

        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closed on every pause and reopened in onResume.
        this.blacklistDb.close();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.blacklistDb.open();
    }

    private void exitAfterAd() {
        showAdThenExit();
    }

    private void showAdThenExit() {
        NetworkUtils.adState = 1;
        adLoader.loadAd(this::exitOnAdDismissed);
    }

    private void exitOnAdClosed(boolean adShown) {
        finish();
    }

    private void exitOnAdDismissed(boolean adShown) {
        // Both ad callbacks ignore adShown and simply finish.
        finish();
    }
}
