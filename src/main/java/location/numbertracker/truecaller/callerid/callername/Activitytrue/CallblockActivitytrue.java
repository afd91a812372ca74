/*
 * Lists the blocked numbers kept by BlacklistDao and offers a floating menu whose two live entries
 * open the add-number and blocked-calls screens after an ad load. The DAO is created in onCreate,
 * opened and queried on each connected onResume, and closed in onDestroy. menuOpen mirrors the
 * menu's visibility and changes only through showMenu. showMenu also runs before every navigation,
 * so the menu is collapsed when the user comes back. Offline resumes show the no-internet dialog
 * instead of doing the setup.
 */
package location.numbertracker.truecaller.callerid.callername.Activitytrue;

import am.appwise.components.ni.NoInternetDialog;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.SimpleCursorAdapter;

import androidx.databinding.DataBindingUtil;

import location.numbertracker.truecaller.callerid.callername.MyApplication;
import location.numbertracker.truecaller.callerid.callername.NetworkUtils;
import location.numbertracker.truecaller.callerid.callername.R;
import location.numbertracker.truecaller.callerid.callername.Utilstrue.BlacklistDao;
import location.numbertracker.truecaller.callerid.callername.binding.BlacklistBindingBase;
import location.numbertracker.truecaller.callerid.callername.i.RemoteConfig;
import location.numbertracker.truecaller.callerid.callername.ads.banner.BannerAdLoader;
import location.numbertracker.truecaller.callerid.callername.ads.banner.NativeAdSwitcher;

/** Call block: the blocked numbers, and a menu to block a number or see the blocked calls. */
public class CallblockActivitytrue extends androidx.appcompat.app.AppCompatActivity {

    BlacklistBindingBase binding;
    private boolean connectionRestored;
    /**
     * True while the menu views are visible; the main fab toggles to its negation.
     */
    private boolean menuOpen;

    private BannerAdLoader adManager;
    private BlacklistDao blacklistDb;

    private void openAfterAd(Class<?> screen) {
        // Collapsing before the ad load means the menu is already hidden when the user returns to
        // this screen.
        showMenu(false);
        adManager.loadAd(shown -> startActivity(new Intent(this, screen)));
    }
    private void closeAfterAd() {
        NetworkUtils.adState = 1;
        adManager.loadAd(shown -> finish());
    }
    private void onConnectionResult(boolean connected) {
        connectionRestored = connected;
        if (connectionRestored) onResume();
    }

    /** The FAB menu: add a number, blocked calls. */
    private void showMenu(boolean open) {
        menuOpen = open;
        // GONE rather than INVISIBLE, so closed menu items take no layout space and get no taps.
        int visibility = open ? View.VISIBLE : View.GONE;
        binding.fabBgLayout.setVisibility(visibility);
        binding.fabLayout1.setVisibility(visibility);
        binding.fab1.setVisibility(visibility);
        binding.fabLayout2.setVisibility(visibility);
        binding.fab2.setVisibility(visibility);
    }

    private void loadBlacklist() {
        Cursor cursor = blacklistDb.getNumbers();
        // A cursor with zero rows hides the list and shows the empty text instead. In that case no
        // new adapter is set, so any earlier adapter stays on the hidden list.
        if (cursor.getCount() > 0) {
            binding.blacklistListView.setVisibility(View.VISIBLE);
            binding.blacklistEmptyText.setVisibility(View.GONE);
            // simple_list_item_2 shows the PhoneNumber column in text1 and CallerName in text2.
            // The cursor must have both columns and, as SimpleCursorAdapter requires, an _id
            // column. Flag 0 registers no content observer.
            binding.blacklistListView.setAdapter(new SimpleCursorAdapter(this, android.R.layout.simple_list_item_2, cursor,
                    new String[]{"PhoneNumber", "CallerName"}, new int[]{android.R.id.text1, android.R.id.text2}, 0));
            return;
        }
        binding.blacklistListView.setVisibility(View.GONE);
        binding.blacklistEmptyText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        Application app = getApplication();
        if (RemoteConfig.getAdsState().equalsIgnoreCase("ON") && app instanceof MyApplication) {
            ((MyApplication) app).showAdIfAvailable(this, () -> closeAfterAd());
        } else {
            closeAfterAd();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_callblock_true);
        // the code has no screen for the third and fourth menu buttons
        binding.fabLayout3.setVisibility(View.GONE);
        binding.fab3.setVisibility(View.GONE);
        binding.fabLayout4.setVisibility(View.GONE);
        binding.fab4.setVisibility(View.GONE);
        // Starts collapsed so that menuOpen and the views agree before the first tap.
        showMenu(false);
        // Created once here but opened only in onResume, so queries have to wait for a connected
        // resume.
        blacklistDb = new BlacklistDao(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the DAO that the connected resumes opened.
        blacklistDb.close();
    }

    @Override
    protected void onResume() {
        super.onResume();

        adManager = new BannerAdLoader(this);
        if (NetworkUtils.isNetworkConnected(this)) {

            NativeAdSwitcher.showNativeAd(this, binding.bannerCallBlock, null);

            // Opened and re-queried on every connected resume, so numbers added on the add screen
            // appear when the user comes back here.
            blacklistDb.open();
            loadBlacklist();
            binding.fab.setOnClickListener(v -> showMenu(!menuOpen));
            // Tapping the dimmed background closes the menu without navigating anywhere.
            binding.fabBgLayout.setOnClickListener(v -> showMenu(false));
            binding.fab1.setOnClickListener(v -> openAfterAd(BlacklistAddtrue.class));
            binding.fab2.setOnClickListener(v -> openAfterAd(BlacklistCallsLogtrue.class));

        } else if (!connectionRestored) {
            NoInternetDialog noInternetDialog = new NoInternetDialog.Builder(this).build();
            noInternetDialog.setConnectionCallback(this::onConnectionResult);
            noInternetDialog.show();
        }
    }
}
