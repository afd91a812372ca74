/*
 * Shows a two-column grid holding either one video item or two wallpaper items, chosen by the
 * static ThemeListActivitytrue.themeType. A value of 1 uses VideoAdapter, 2 uses WallpaperAdapter,
 * and any other value sets no adapter. Items are android.resource URIs into this package's
 * resources. Setup runs in onResume only when a network is connected; otherwise a no-internet
 * dialog reruns onResume once a connection is reported. Back presses go through ads before the
 * activity finishes.
 */
package location.numbertracker.truecaller.callerid.callername.Activitytrue;

import am.appwise.components.ni.ConnectionCallback;
import am.appwise.components.ni.NoInternetDialog;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import location.numbertracker.truecaller.callerid.callername.MyApplication;
import location.numbertracker.truecaller.callerid.callername.NetworkUtils;
import location.numbertracker.truecaller.callerid.callername.R;
import location.numbertracker.truecaller.callerid.callername.adapter.VideoAdapter;
import location.numbertracker.truecaller.callerid.callername.adapter.WallpaperAdapter;
import location.numbertracker.truecaller.callerid.callername.binding.ListBinding;
import location.numbertracker.truecaller.callerid.callername.call.DisplayNameHolder;
import location.numbertracker.truecaller.callerid.callername.call.LabelHolder;
import location.numbertracker.truecaller.callerid.callername.i.RemoteConfig;
import location.numbertracker.truecaller.callerid.callername.ads.banner.BannerAdLoader;

public class LiveThemeListActivitytrue extends androidx.appcompat.app.AppCompatActivity {

    /**
     * Becomes true when the dialog reports a connection, after which offline resumes show no
     * dialog.
     */
    private boolean connectionRestored;
    ListBinding binding;

    VideoAdapter themeAdapter;
    /**
     * Both lists persist across resumes and are cleared before each refill, so resuming does not
     * add duplicate items.
     */
    ArrayList<DisplayNameHolder> themeItems = new ArrayList<>();

    WallpaperAdapter wallpaperAdapter;
    ArrayList<LabelHolder> wallpaperItems = new ArrayList<>();

    private BannerAdLoader adManager;

    private void finishAfterAd() { showAdThenClose(); }
    private void closeOnAdResult(boolean shown) { finish(); }
    private void closeAfterAd(boolean shown) { finish(); }
    /**
     * Sets the shared NetworkUtils.adState to 1 and finishes from the loader's callback whatever
     * boolean it passes.
     */
    private void showAdThenClose() {
        NetworkUtils.adState = 1;
        adManager.loadAd(shown -> closeAfterAd(shown));
    }

    @Override
    public void onBackPressed() {
        // With the ads state "ON" in any letter case, the app-open ad runs first and then
        // showAdThenClose; any other value goes straight to the banner loader.
        if (RemoteConfig.getAdsState().equalsIgnoreCase("ON")) {
            Application app = getApplication();
            if (!(app instanceof MyApplication)) {
                showAdThenClose();
                return;
            }
            MyApplication myApplication = (MyApplication) app;
            myApplication.showAdIfAvailable(this, () -> finishAfterAd());
        }else{
            NetworkUtils.adState = 1;
            adManager.loadAd((shown -> closeOnAdResult(shown)));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_live_theme_list_true);

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Replaced on each resume, so back handling uses the loader from the latest resume.
        adManager = new BannerAdLoader(this);
        if (NetworkUtils.isNetworkConnected(this)) {


            binding.imgBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });

            binding.rcyList.setHasFixedSize(true);
            // Items are laid out two per row.
            binding.rcyList.setLayoutManager(new GridLayoutManager(this, 2));

            themeItems.clear();
            wallpaperItems.clear();

            themeItems.add(new DisplayNameHolder("android.resource://" + getPackageName() + "/" + R.raw.location));

            wallpaperItems.add(new LabelHolder("android.resource://" + getPackageName() + "/2131231138"));
            wallpaperItems.add(new LabelHolder("android.resource://" + getPackageName() + "/2131231139"));


            // The adapter stays null unless themeType is 1 or 2. For any other value the else
            // branch returns before setAdapter, so the grid keeps whatever adapter it had before.
            RecyclerView.Adapter adapter = null;

            if (ThemeListActivitytrue.themeType == 1) {
                adapter = themeAdapter = new VideoAdapter(this, themeItems);
            } else if (ThemeListActivitytrue.themeType == 2) {
                adapter = wallpaperAdapter = new WallpaperAdapter(this, wallpaperItems);
            } else return;

            binding.rcyList.setAdapter(adapter);

        }else {
            // Shows the dialog only until a connection has been reported back through its
            // callback.
            if (!connectionRestored){

                NoInternetDialog noInternetDialog = new NoInternetDialog.Builder(this).build();
                noInternetDialog.setConnectionCallback(new ConnectionCallback() {
                    @Override
                    public void hasActiveConnection(boolean connected) {
                        connectionRestored = connected;
                        if (connectionRestored){
                            // Calling onResume directly rebuilds the grid once the dialog reports
                            // a connection.
                            onResume();
                        }
                    }
                });
                noInternetDialog.show();
            }
        }
    }
}
