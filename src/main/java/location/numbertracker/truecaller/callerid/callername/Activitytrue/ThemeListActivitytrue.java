/*
 * Previews live themes in two horizontal rows and opens LiveThemeListActivitytrue for the full
 * list. One video item is built from the raw resource R.raw.location, and two wallpaper items from
 * fixed numeric resource ids. The list type is passed through the public static themeType rather
 * than an Intent extra, so it must be set before the next screen starts. Both item lists are
 * cleared and refilled on each connected resume. Back press takes the ad-then-finish path, and
 * offline resumes show the no-internet dialog.
 */
package location.numbertracker.truecaller.callerid.callername.Activitytrue;

import am.appwise.components.ni.NoInternetDialog;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import location.numbertracker.truecaller.callerid.callername.MyApplication;
import location.numbertracker.truecaller.callerid.callername.NetworkUtils;
import location.numbertracker.truecaller.callerid.callername.R;
import location.numbertracker.truecaller.callerid.callername.adapter.VideoAdapter;
import location.numbertracker.truecaller.callerid.callername.adapter.WallpaperAdapter;
import location.numbertracker.truecaller.callerid.callername.ads.banner.BannerAdLoader;
import location.numbertracker.truecaller.callerid.callername.ads.banner.NativeAdSwitcher;
import location.numbertracker.truecaller.callerid.callername.binding.ThemeListBindingBase;
import location.numbertracker.truecaller.callerid.callername.call.DisplayNameHolder;
import location.numbertracker.truecaller.callerid.callername.call.LabelHolder;
import location.numbertracker.truecaller.callerid.callername.i.RemoteConfig;

/** Live themes: a row of live videos and a row of live wallpapers, each with a "more" button to the full list. */
public class ThemeListActivitytrue extends androidx.appcompat.app.AppCompatActivity {

    /** What LiveThemeListActivitytrue lists: 1 live videos, 2 live wallpapers. */
    public static int themeType;

    ThemeListBindingBase binding;
    private boolean connectionRestored;
    private BannerAdLoader adManager;

    /**
     * Rebuilt on each connected resume and handed to VideoAdapter for the top row; wallpaperItems
     * does the same for WallpaperAdapter.
     */
    ArrayList<DisplayNameHolder> themeItems = new ArrayList<>();
    ArrayList<LabelHolder> wallpaperItems = new ArrayList<>();

    private void closeAfterAd(boolean shown) { finish(); }
    private void showAdThenClose() {
        // Sets the shared NetworkUtils.adState to 1 before the close-time ad load.
        NetworkUtils.adState = 1;
        adManager.loadAd(shown -> closeAfterAd(shown));
    }
    /**
     * themeType is written inside the callback just before startActivity, so the list screen reads
     * the type of the last tapped button.
     */
    private void openList(int type) {
        adManager.loadAd(shown -> {
            themeType = type;
            startActivity(new Intent(this, LiveThemeListActivitytrue.class));
        });
    }
    private void onConnectionResult(boolean connected) {
        connectionRestored = connected;
        if (connectionRestored) onResume();
    }

    @Override
    public void onBackPressed() {
        Application app = getApplication();
        if (RemoteConfig.getAdsState().equalsIgnoreCase("ON") && app instanceof MyApplication) {
            ((MyApplication) app).showAdIfAvailable(this, () -> showAdThenClose());
        } else {
            showAdThenClose();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_theme_list_true);
    }

    @Override
    protected void onResume() {
        super.onResume();

        adManager = new BannerAdLoader(this);
        if (NetworkUtils.isNetworkConnected(this)) {
            NativeAdSwitcher.showNativeAd(this, binding.bannerThemeList, null);
            binding.imgBack.setOnClickListener(v -> onBackPressed());

            // Clearing first keeps repeat resumes from duplicating the preview items.
            themeItems.clear();
            wallpaperItems.clear();
            themeItems.add(new DisplayNameHolder("android.resource://" + getPackageName() + "/" + R.raw.location));
            // Unlike the line above, these URIs embed literal numbers rather than R fields.
            wallpaperItems.add(new LabelHolder("android.resource://" + getPackageName() + "/2131231138"));
            wallpaperItems.add(new LabelHolder("android.resource://" + getPackageName() + "/2131231139"));

            // A horizontal, non-reversed layout makes each row scroll sideways in list order.
            binding.rcyLiveTheme.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            binding.rcyLiveTheme.setAdapter(new VideoAdapter(this, themeItems));
            binding.rcyLiveWallpaper.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            binding.rcyLiveWallpaper.setAdapter(new WallpaperAdapter(this, wallpaperItems));

            // The two buttons differ only by the type code they pass to openList.
            binding.imgMoreLiveTheme.setOnClickListener(v -> openList(1));
            binding.imgMoreLiveWallpaper.setOnClickListener(v -> openList(2));
        } else if (!connectionRestored) {
            NoInternetDialog noInternetDialog = new NoInternetDialog.Builder(this).build();
            noInternetDialog.setConnectionCallback(this::onConnectionResult);
            noInternetDialog.show();
        }
    }
}
