/*
 * Lists the blocked numbers from BlacklistDao in a list view through CallLogAdapter, or shows an
 * empty-state text when there are none. onResume applies the same connectivity gate as the audio
 * screen: only when connected does it open the database and reload the list. The cursor is owned
 * by the current adapter and closed when the adapter is replaced or when the query is empty. The
 * static selection list is shared across instances and cleared in onDestroy, and back runs an ad
 * flow before finishing.
 */
package location.numbertracker.truecaller.callerid.callername.Activitytrue;

import am.appwise.components.ni.ConnectionCallback;
import am.appwise.components.ni.NoInternetDialog;

import android.app.Application;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.List;

import location.numbertracker.truecaller.callerid.callername.MyApplication;
import location.numbertracker.truecaller.callerid.callername.NetworkUtils;
import location.numbertracker.truecaller.callerid.callername.R;
import location.numbertracker.truecaller.callerid.callername.Utilstrue.BlacklistDao;
import location.numbertracker.truecaller.callerid.callername.adapter.CallLogAdapter;
import location.numbertracker.truecaller.callerid.callername.i.RemoteConfig;
import location.numbertracker.truecaller.callerid.callername.ads.banner.BannerAdLoader;
import location.numbertracker.truecaller.callerid.callername.binding.CallsLogBinding;

public class BlacklistCallsLogtrue extends AppCompatActivity {
    CallsLogBinding binding;

    /**
     * Set to this on each connected resume and passed to the adapter as its context.
     */
    private BlacklistCallsLogtrue activity;
    private BlacklistDao blacklistDb;
    private CallLogAdapter adapter;
    private BannerAdLoader adLoader;
    /**
     * Once the no-internet dialog reports a connection, later offline resumes skip the dialog.
     */
    private boolean connectionRestored;

    /**
     * A static list shared across the process; this activity only clears it, in onDestroy.
     */
    public static List<String> selectedNumbers = new ArrayList<>();

    @Override
    public void onBackPressed() {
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
        binding = DataBindingUtil.setContentView(this, R.layout.activity_blacklist_calls_log_true);
        this.blacklistDb = new BlacklistDao(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closed once here, while open is called on every connected resume.
        this.blacklistDb.close();
        selectedNumbers.clear();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilt on every resume, before the connectivity check, so back works even when offline.
        adLoader = new BannerAdLoader(this);
        if (!NetworkUtils.isNetworkConnected(this)) {
            if (!connectionRestored) {
                NoInternetDialog dialog = new NoInternetDialog.Builder(this).build();
                dialog.setConnectionCallback(new ConnectionCallback() {
                    @Override
                    public void hasActiveConnection(boolean connected) {
                        connectionRestored = connected;
                        // Calls onResume directly to run the connected setup path.
                        if (connectionRestored) onResume();
                    }
                });
                dialog.show();
            }
            return;
        }
        activity = this;
        // Opened before loadBlacklistEntries, which queries it.
        this.blacklistDb.open();
        // Both listeners are empty, so item taps and the floating button do nothing.
        this.binding.callsLogListView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {}
        });
        this.binding.callsFab.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {}
        });
        loadBlacklistEntries();
    }

    private void loadBlacklistEntries()
    {
        // A non-empty cursor is handed to the new adapter and stays open; an empty one is closed
        // below.
        Cursor cursor = this.blacklistDb.getBlockedNumbers();
        if (cursor.getCount() > 0)
        {
            this.binding.callsLogListView.setVisibility(View.VISIBLE);
            this.binding.callsLogEmptyText.setVisibility(View.GONE);
            // The previous adapter's cursor is closed before the adapter is replaced, so repeated
            // resumes keep only one cursor open.
            if (this.adapter != null) this.adapter.cursor.close();
            this.adapter = new CallLogAdapter(activity, cursor);
            this.binding.callsLogListView.setAdapter(adapter);
            return;
        }
        cursor.close();
        // With zero rows, the list is hidden and the empty text is shown.
        this.binding.callsLogListView.setVisibility(View.GONE);
        this.binding.callsLogEmptyText.setVisibility(View.VISIBLE);
    }

    private void exitAfterAd() {
        showAdThenExit();
    }

    private void exitOnAdDismissed(boolean adShown) {
        finish();
    }

    private void exitOnAdClosed(boolean adShown) {
        finish();
    }

    private void showAdThenExit() {
        // Sets the shared flag to 1 before loading, as the flag-off branch of onBackPressed also
        // does.
        NetworkUtils.adState = 1;
        adLoader.loadAd(this::exitOnAdDismissed);
    }
}
