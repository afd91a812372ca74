/*
 * Checks the generated data-binding mapper. Each layout in LAYOUTS is inflated, and the test
 * checks that the binding has the class named for it, is the binding registered on its own root,
 * and has every non-static View field set. Two smaller tests check the view ids bound in one ad
 * binding and check that the mapper refuses a root whose tag names another layout. Each inflation
 * uses an activity's inflater, because one layout holds a fragment.
 */
package location.numbertracker.truecaller.callerid.callername;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import location.numbertracker.truecaller.callerid.callername.binding.SmallNativeAdLayoutBinding;

/**
 * Robolectric supplies the resources and an activity context, so the layouts inflate as they would
 * on a device.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBindingLayerTest {

    /** Each layout of the mapper with the binding class that it names. */
    private static final String[] LAYOUTS = {
        "ab_ad_native_samll_true:NativeAdCompactBinding", "activity_ads_exit_true:ExitDialogLayoutBindingImpl",
        "activity_ads_sec_start_true:SettingsBinding", "activity_ads_start_true:ActivityAdsStartBinding",
        "activity_ads_thanku_true:ActivityAdsThankuBinding", "activity_audiosetting_true:AudioSettingBindingImpl",
        "activity_blacklist_add_true:InputBlacklistBindingImpl", "activity_blacklist_calls_log_true:CallsLogBindingImpl",
        "activity_callannouncer_true:SettingsBindingImpl", "activity_callblock_true:BlacklistBinding",
        "activity_callersetting_true:CallSettingsBindingImpl", "activity_callsettingctivity_true:CallSettingBinding",
        "activity_choose_btn_true:ChooseBinding", "activity_compass_true:CompassBindingImpl",
        "activity_default_bgactivity_true:DefaultBgLayoutBindingImpl", "activity_dialpad_true:ContactDialpadLayoutBindingImpl",
        "activity_find_address_true:FindAddressBinding", "activity_isdcode_true:ActivityIsdCodeBinding",
        "activity_live_location_true:LocationBindingImpl", "activity_live_theme_list_true:ListBindingImpl",
        "activity_location_info_true:LocationInfoBindingImpl", "activity_main_true:MainLayoutBinding",
        "activity_networksetting_true:NetworkBinding", "activity_number_locater_true:NumberSearchBindingImpl",
        "activity_number_location_true:NumberLocatorBinding", "activity_number_locationinfo_true:LocationBinding",
        "activity_personaliz_true:PersonalBindingImpl", "activity_photocallmaker_true:PhotoCallerLayoutBindingImpl",
        "activity_photophonedailer_true:ChooseBackgroundBinding", "activity_preview_true:PreviewBinding",
        "activity_privacy_policy:ActivityPrivacyPolicyBinding", "activity_setting_true:SettingBindingImpl",
        "activity_sim_choose_true:CancelListBindingImpl", "activity_splash_true:SplashBindingImpl",
        "activity_stdcode_true:StdListBinding", "activity_theme_list_true:ThemeListBinding",
        "activity_weather_true:WeatherBindingImpl", "ad_native_aani_300:NativeAdBinding3",
        "ad_native_aani_true:NativeAdBindingImpl", "ad_native_banner_true:AdBindingImpl",
        "ad_unified_300_true:SmallNativeAdBinding", "ad_unified_big_true:NativeAdLayoutBindingImpl",
        "ad_unified_exit_true:LargeNativeAdBinding", "ad_unified_small_true:AdUnifiedSmallBinding",
        "adapter_contact_list_true:ContactListItemBindingImpl", "admob_banner_customer:NativeAdBindingImpl2",
        "app_dialog_true:DownloadDialogBindingImpl", "button_stylelist_item_true:StyleSelectBinding",
        "callerscreen_disclaimer_d_true:AllowItemBinding", "custom_aler_shortcut_true:ShortcutBindingImpl",
        "dialog_install_playestore_true:ExitDialogBinding2", "dialog_progress:DialogProgressBindingImpl",
        "dialog_update_playestore:ExitDialogBindingImpl", "exit_dialog_true:CardDialogLayoutBindingImpl",
        "fragment_contacts_true:ContactSearchBinding", "fragment_keypad_true:FragmentKeypadBinding",
        "layout_app_list_item_free_exit:LayoutAppListItemFreeExitBinding", "layout_app_list_item_free_true:AppItemBindingImpl",
        "live_theme_item_true:VideoViewBindingImpl", "live_wall_item_true:LiveWallItemBindingImpl",
        "repeat_count_picker_dialog_true:CallTimesBinding", "std_item_true:StdItemBinding",
        "string_picker_dialog_true:StringPickerBindingImpl", "take_photo_dialog_true:TakePhotoBinding",
        "time_picker_dialog_true:TimePickerDialogTrueBindingImpl", "volume_speed_dialod_true:SpeedBindingImpl",
    };

    // an activity's inflater: activity_number_locater_true holds a <fragment> (the map)
    private final LayoutInflater inflater = LayoutInflater.from(
            Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get());

    @Test
    public void everyMappedLayoutInflatesIntoItsBindingWithEveryViewBound() throws Exception {
        for (String entry : LAYOUTS) {
            // An entry such as "activity_main_true:MainLayoutBinding" splits into the layout name
            // and the binding's simple class name.
            String[] parts = entry.split(":");
            // The layout id is read from R.layout by name; a name that isn't there throws
            // NoSuchFieldException and fails the test.
            int layoutId = R.layout.class.getField(parts[0]).getInt(null);
            // No parent and no attach, so the binding's root is the layout's own top view.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, null, false);
            assertNotNull(parts[0], binding);
            // The layout name is the assertion message, so a failure says which layout went wrong.
            assertEquals(parts[0], parts[1], binding.getClass().getSimpleName());
            // The root must lead back to this same binding, or views could not find their binding
            // again.
            assertEquals(binding, DataBindingUtil.getBinding(binding.getRoot()));
            // Climbs from the concrete class, for example an Impl, through its parents, so fields
            // declared in either are checked; ViewDataBinding's own fields are left out.
            for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    // Only instance fields of a View type are held to be bound; static fields are
                    // skipped.
                    if (View.class.isAssignableFrom(field.getType()) && !Modifier.isStatic(field.getModifiers())) {
                        // The generated fields may not be public, so they are opened up before
                        // being read.
                        field.setAccessible(true);
                        // A null field means the layout holds no view for it; the message names
                        // the layout and the field.
                        assertNotNull(parts[0] + "." + field.getName(), field.get(binding));
                    }
                }
            }
        }
    }

    @Test
    public void theSmallNativeAdBindsItsHeadlineAndBodyToTheirViews() {
        // The LAYOUTS entry for ad_unified_300_true expects the simple name SmallNativeAdBinding;
        // here the same binding is used through the SmallNativeAdLayoutBinding type.
        SmallNativeAdLayoutBinding ad = DataBindingUtil.inflate(inflater, R.layout.ad_unified_300_true, null, false);
        // The headline and body fields must hold the views with those ids, not just any views.
        assertEquals(R.id.ad_headline, ad.headlineText.getId());
        assertEquals(R.id.ad_body, ad.bodyText.getId());
    }

    @Test
    public void aRootWithTheWrongTagIsRefused() {
        // The root is tagged as the settings layout, but the mapper is asked for the main layout.
        View root = new FrameLayout(inflater.getContext());
        root.setTag("layout/activity_setting_true_0");
        // No binding component is passed; the mismatch is caught before one would matter.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> new DataBinderMapperImpl().getDataBinder(null, root, R.layout.activity_main_true));
        // The message names the layout that was asked for and quotes the tag that was found.
        assertEquals("The tag for activity_main_true is invalid. Received: layout/activity_setting_true_0",
                e.getMessage());
    }
}
