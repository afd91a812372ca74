/*
 * Opens the private SharedPreferences file named by prefsName and keeps a single editor for it. It
 * also holds the key strings under which ad settings are stored. No values are read or written
 * here; that is left to code holding prefs and editor.
 */
package location.numbertracker.truecaller.callerid.callername.Utilstrue;

import android.content.Context;
import android.content.SharedPreferences;

public class AdPreferences {
    /**
     * The name is used exactly as written, spaces included, as the preferences file name.
     */
    public final String prefsName = "ADS USER PREFS";
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;
    public String firstTimeKey = "first_time";
    public String adsShowFlagKey = "ads_show_flag";

    public String curlKey = "CURL";
    public String cfKey = "CF";
    public String amAppIdKey = "AM_AppID";
    public String amInterstitialKey = "AM_INTERTITIAL";
    public String amBetaKey = "AM_BETA";
    public String amRewardedVideoKey = "AM_Rewarded_Video";
    public String amRectBigHomeKey = "AM_RECT_BIG_HOME";
    public String amNativeBigHomeKey = "AM_NATIVE_BIG_HOME";
    public String amFbPriorityKey = "AM_FB_Priority";
    public String adaptiveBannerKey = "AM_Adaptive_Banner";

    public String fbAppIdKey = "FB_AppID";
    public String fbInterstitialKey = "FB_INTERTITIAL";
    public String fbNativeBigHomeKey = "FB_NATIVE_BIG_HOME";
    public String fbNativeBannerHomeKey = "FB_Native_Banner_HOME";
    public String fbBannerHomeKey = "FB_BANNER_HOME";
    public String fbRectBigHomeKey = "FB_RECT_BIG_HOME";
    public String fbRewardedVideoKey = "FB_Rewarded_Video";

    public AdPreferences(Context context) {


        prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        // Changes made through editor take effect only after its apply or commit. The one editor
        // is shared by everything using this instance.
        editor = prefs.edit();
    }
}
