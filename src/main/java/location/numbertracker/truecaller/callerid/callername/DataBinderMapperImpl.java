/*
 * Creates data binding objects for this app's layouts by pairing each Android layout resource id
 * with a generated ViewDataBinding class. A static SparseIntArray turns each R.layout id into a
 * local index from 1 to 66. getDataBinder reads that index, picks one of two helper methods by
 * block of 50, and the helper checks that the root view's tag equals "layout/<name>_0" before
 * constructing the binding for that layout. getLayoutId goes the other way, from such a tag string
 * to a resource id, by reflecting on R.layout. collectDependencies hands the framework the base
 * adapters library mapper as well, and the static initializer fills the lookup table when the
 * class loads, before any of these calls can run.
 */
package location.numbertracker.truecaller.callerid.callername;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import location.numbertracker.truecaller.callerid.callername.binding.NativeAdCompactBinding;
import location.numbertracker.truecaller.callerid.callername.binding.ExitDialogLayoutBindingImpl;
import location.numbertracker.truecaller.callerid.callername.binding.SettingsBinding;
import location.numbertracker.truecaller.callerid.callername.binding.ActivityAdsStartBinding;
import location.numbertracker.truecaller.callerid.callername.binding.ActivityAdsThankuBinding;
import location.numbertracker.truecaller.callerid.callername.binding.AudioSettingBindingImpl;
import location.numbertracker.truecaller.callerid.callername.binding.InputBlacklistBindingImpl;
import location.numbertracker.truecaller.callerid.callername.binding.CallsLogBindingImpl;
import location.numbertracker.truecaller.callerid.callername.binding.SettingsBindingImpl;
import location.numbertracker.truecaller.callerid.callername.binding.BlacklistBinding;
import location.numbertracker.truecaller.callerid.callername.binding.CallSettingsBindingImpl;
import location.numbertracker.truecaller.callerid.callername.binding.CallSettingBinding;
import location.numbertracker.truecaller.callerid.callername.binding.ChooseBinding;
import location.numbertracker.truecaller.callerid.callername.binding.CompassBindingImpl;
import location.numbertracker.truecaller.callerid.callername.binding.DefaultBgLayoutBindingImpl;
import location.numbertracker.truecaller.callerid.callername.binding.ContactDialpadLayoutBindingImpl;
import location.numbertracker.truecaller.callerid.callername.binding.FindAddressBinding;
import location.numbertracker.truecaller.callerid.callername.binding.ActivityIsdCodeBinding;
import location.numbertracker.truecaller.callerid.callername.binding.LocationBindingImpl;
import location.numbertracker.truecaller.callerid.callername.binding.ListBindingImpl;
import location.numbertracker.truecaller.callerid.callername.binding.LocationInfoBindingImpl;
import location.numbertracker.truecaller.callerid.callername.binding.MainLayoutBinding;
import location.numbertracker.truecaller.callerid.callername.binding.NetworkBinding;
import location.numbertracker.truecaller.callerid.callername.binding.NumberSearchBindingImpl;
import location.numbertracker.truecaller.callerid.callername.binding.NumberLocatorBinding;
import location.numbertracker.truecaller.callerid.callername.binding.LocationBinding;
import location.numbertracker.truecaller.callerid.callername.binding.PersonalBindingImpl;
import location.numbertracker.truecaller.callerid.callername.binding.PhotoCallerLayoutBindingImpl;
import location.numbertracker.truecaller.callerid.callername.binding.ChooseBackgroundBinding;
import location.numbertracker.truecaller.callerid.callername.binding.PreviewBinding;
import location.numbertracker.truecaller.callerid.callername.binding.ActivityPrivacyPolicyBinding;
import location.numbertracker.truecaller.callerid.callername.binding.SettingBindingImpl;
import location.numbertracker.truecaller.callerid.callername.binding.CancelListBindingImpl;
import location.numbertracker.truecaller.callerid.callername.binding.SplashBindingImpl;
import location.numbertracker.truecaller.callerid.callername.binding.StdListBinding;
import location.numbertracker.truecaller.callerid.callername.binding.ThemeListBinding;
import location.numbertracker.truecaller.callerid.callername.binding.WeatherBindingImpl;
import location.numbertracker.truecaller.callerid.callername.binding.NativeAdBinding3;
import location.numbertracker.truecaller.callerid.callername.binding.NativeAdBindingImpl;
import location.numbertracker.truecaller.callerid.callername.binding.AdBindingImpl;
import location.numbertracker.truecaller.callerid.callername.binding.SmallNativeAdBinding;
import location.numbertracker.truecaller.callerid.callername.binding.NativeAdLayoutBindingImpl;
import location.numbertracker.truecaller.callerid.callername.binding.LargeNativeAdBinding;
import location.numbertracker.truecaller.callerid.callername.binding.AdUnifiedSmallBinding;
import location.numbertracker.truecaller.callerid.callername.binding.ContactListItemBindingImpl;
import location.numbertracker.truecaller.callerid.callername.binding.NativeAdBindingImpl2;
import location.numbertracker.truecaller.callerid.callername.binding.DownloadDialogBindingImpl;
import location.numbertracker.truecaller.callerid.callername.binding.StyleSelectBinding;
import location.numbertracker.truecaller.callerid.callername.binding.AllowItemBinding;
import location.numbertracker.truecaller.callerid.callername.binding.ShortcutBindingImpl;
import location.numbertracker.truecaller.callerid.callername.binding.ExitDialogBinding2;
import location.numbertracker.truecaller.callerid.callername.binding.DialogProgressBindingImpl;
import location.numbertracker.truecaller.callerid.callername.binding.ExitDialogBindingImpl;
import location.numbertracker.truecaller.callerid.callername.binding.CardDialogLayoutBindingImpl;
import location.numbertracker.truecaller.callerid.callername.binding.ContactSearchBinding;
import location.numbertracker.truecaller.callerid.callername.binding.FragmentKeypadBinding;
import location.numbertracker.truecaller.callerid.callername.binding.LayoutAppListItemFreeExitBinding;
import location.numbertracker.truecaller.callerid.callername.binding.AppItemBindingImpl;
import location.numbertracker.truecaller.callerid.callername.binding.VideoViewBindingImpl;
import location.numbertracker.truecaller.callerid.callername.binding.LiveWallItemBindingImpl;
import location.numbertracker.truecaller.callerid.callername.binding.CallTimesBinding;
import location.numbertracker.truecaller.callerid.callername.binding.StdItemBinding;
import location.numbertracker.truecaller.callerid.callername.binding.StringPickerBindingImpl;
import location.numbertracker.truecaller.callerid.callername.binding.TakePhotoBinding;
import location.numbertracker.truecaller.callerid.callername.binding.TimePickerDialogTrueBindingImpl;
import location.numbertracker.truecaller.callerid.callername.binding.SpeedBindingImpl;

/**
 * Concrete DataBinderMapper whose overrides the data binding framework calls. A layout can only be
 * bound through this class if it has a local index constant, an entry in the lookup table and a
 * case in one of the two helper switches. If any of the three is missing, the single-view
 * getDataBinder returns null or the helper returns null for that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices run from 1 upward with no gaps. They start at 1, not 0, because
   * SparseIntArray.get returns 0 for a key it does not hold, so 0 has to mean "not one of ours".
   * The block dispatch depends on these values: (index - 1) / 50 sends 1..50 to the first helper
   * and 51..66 to the second.
   */
  private static final int LAYOUT_ABADNATIVESAMLLTRUE = 1;

  private static final int LAYOUT_ACTIVITYADSEXITTRUE = 2;

  private static final int LAYOUT_ACTIVITYADSSECSTARTTRUE = 3;

  private static final int LAYOUT_ACTIVITYADSSTARTTRUE = 4;

  private static final int LAYOUT_ACTIVITYADSTHANKUTRUE = 5;

  private static final int LAYOUT_ACTIVITYAUDIOSETTINGTRUE = 6;

  private static final int LAYOUT_ACTIVITYBLACKLISTADDTRUE = 7;

  private static final int LAYOUT_ACTIVITYBLACKLISTCALLSLOGTRUE = 8;

  private static final int LAYOUT_ACTIVITYCALLANNOUNCERTRUE = 9;

  private static final int LAYOUT_ACTIVITYCALLBLOCKTRUE = 10;

  private static final int LAYOUT_ACTIVITYCALLERSETTINGTRUE = 11;

  private static final int LAYOUT_ACTIVITYCALLSETTINGCTIVITYTRUE = 12;

  private static final int LAYOUT_ACTIVITYCHOOSEBTNTRUE = 13;

  private static final int LAYOUT_ACTIVITYCOMPASSTRUE = 14;

  private static final int LAYOUT_ACTIVITYDEFAULTBGACTIVITYTRUE = 15;

  private static final int LAYOUT_ACTIVITYDIALPADTRUE = 16;

  private static final int LAYOUT_ACTIVITYFINDADDRESSTRUE = 17;

  private static final int LAYOUT_ACTIVITYISDCODETRUE = 18;

  private static final int LAYOUT_ACTIVITYLIVELOCATIONTRUE = 19;

  private static final int LAYOUT_ACTIVITYLIVETHEMELISTTRUE = 20;

  private static final int LAYOUT_ACTIVITYLOCATIONINFOTRUE = 21;

  private static final int LAYOUT_ACTIVITYMAINTRUE = 22;

  private static final int LAYOUT_ACTIVITYNETWORKSETTINGTRUE = 23;

  private static final int LAYOUT_ACTIVITYNUMBERLOCATERTRUE = 24;

  private static final int LAYOUT_ACTIVITYNUMBERLOCATIONTRUE = 25;

  private static final int LAYOUT_ACTIVITYNUMBERLOCATIONINFOTRUE = 26;

  private static final int LAYOUT_ACTIVITYPERSONALIZTRUE = 27;

  private static final int LAYOUT_ACTIVITYPHOTOCALLMAKERTRUE = 28;

  private static final int LAYOUT_ACTIVITYPHOTOPHONEDAILERTRUE = 29;

  private static final int LAYOUT_ACTIVITYPREVIEWTRUE = 30;

  /**
   * Unlike most neighbours this constant has no TRUE suffix, matching the resource name
   * activity_privacy_policy. The tag compared in its switch case is built from that exact resource
   * name.
   */
  private static final int LAYOUT_ACTIVITYPRIVACYPOLICY = 31;

  private static final int LAYOUT_ACTIVITYSETTINGTRUE = 32;

  private static final int LAYOUT_ACTIVITYSIMCHOOSETRUE = 33;

  private static final int LAYOUT_ACTIVITYSPLASHTRUE = 34;

  private static final int LAYOUT_ACTIVITYSTDCODETRUE = 35;

  private static final int LAYOUT_ACTIVITYTHEMELISTTRUE = 36;

  private static final int LAYOUT_ACTIVITYWEATHERTRUE = 37;

  /**
   * ad_native_aani_300 and ad_native_aani_true are separate layouts with separate indices 38 and
   * 39, each bound by its own class.
   */
  private static final int LAYOUT_ADNATIVEAANI300 = 38;

  private static final int LAYOUT_ADNATIVEAANITRUE = 39;

  private static final int LAYOUT_ADNATIVEBANNERTRUE = 40;

  private static final int LAYOUT_ADUNIFIED300TRUE = 41;

  private static final int LAYOUT_ADUNIFIEDBIGTRUE = 42;

  private static final int LAYOUT_ADUNIFIEDEXITTRUE = 43;

  private static final int LAYOUT_ADUNIFIEDSMALLTRUE = 44;

  private static final int LAYOUT_ADAPTERCONTACTLISTTRUE = 45;

  private static final int LAYOUT_ADMOBBANNERCUSTOMER = 46;

  private static final int LAYOUT_APPDIALOGTRUE = 47;

  private static final int LAYOUT_BUTTONSTYLELISTITEMTRUE = 48;

  private static final int LAYOUT_CALLERSCREENDISCLAIMERDTRUE = 49;

  /**
   * Index 50 is the last one that (50 - 1) / 50 = 0 places in the first block, so its case lives
   * in getDataBinderForFirstBlock.
   */
  private static final int LAYOUT_CUSTOMALERSHORTCUTTRUE = 50;

  /**
   * Index 51 is the first one sent to the second block, because (51 - 1) / 50 = 1. Its case is the
   * first in getDataBinderForSecondBlock.
   */
  private static final int LAYOUT_DIALOGINSTALLPLAYESTORETRUE = 51;

  private static final int LAYOUT_DIALOGPROGRESS = 52;

  private static final int LAYOUT_DIALOGUPDATEPLAYESTORE = 53;

  private static final int LAYOUT_EXITDIALOGTRUE = 54;

  private static final int LAYOUT_FRAGMENTCONTACTSTRUE = 55;

  private static final int LAYOUT_FRAGMENTKEYPADTRUE = 56;

  private static final int LAYOUT_LAYOUTAPPLISTITEMFREEEXIT = 57;

  private static final int LAYOUT_LAYOUTAPPLISTITEMFREETRUE = 58;

  private static final int LAYOUT_LIVETHEMEITEMTRUE = 59;

  private static final int LAYOUT_LIVEWALLITEMTRUE = 60;

  private static final int LAYOUT_REPEATCOUNTPICKERDIALOGTRUE = 61;

  private static final int LAYOUT_STDITEMTRUE = 62;

  private static final int LAYOUT_STRINGPICKERDIALOGTRUE = 63;

  private static final int LAYOUT_TAKEPHOTODIALOGTRUE = 64;

  private static final int LAYOUT_TIMEPICKERDIALOGTRUE = 65;

  /**
   * Highest local index. Adding a layout means adding 67 here, a put in the static block, and a
   * case in getDataBinderForSecondBlock, since (67 - 1) / 50 = 1.
   */
  private static final int LAYOUT_VOLUMESPEEDDIALODTRUE = 66;

  /**
   * Keys are R.layout resource ids and values are the local indices above. The initial capacity of
   * 66 equals the number of entries, so the static block fills it without the array growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(66);

  static {
    // SparseIntArray keeps its keys sorted and looks them up by binary search, so the order of
    // these puts does not affect lookups. Each layout id should appear once, because a second put
    // with the same key replaces the earlier value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ab_ad_native_samll_true, LAYOUT_ABADNATIVESAMLLTRUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ads_exit_true, LAYOUT_ACTIVITYADSEXITTRUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ads_sec_start_true, LAYOUT_ACTIVITYADSSECSTARTTRUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ads_start_true, LAYOUT_ACTIVITYADSSTARTTRUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ads_thanku_true, LAYOUT_ACTIVITYADSTHANKUTRUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audiosetting_true, LAYOUT_ACTIVITYAUDIOSETTINGTRUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blacklist_add_true, LAYOUT_ACTIVITYBLACKLISTADDTRUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blacklist_calls_log_true, LAYOUT_ACTIVITYBLACKLISTCALLSLOGTRUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_callannouncer_true, LAYOUT_ACTIVITYCALLANNOUNCERTRUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_callblock_true, LAYOUT_ACTIVITYCALLBLOCKTRUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_callersetting_true, LAYOUT_ACTIVITYCALLERSETTINGTRUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_callsettingctivity_true, LAYOUT_ACTIVITYCALLSETTINGCTIVITYTRUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_btn_true, LAYOUT_ACTIVITYCHOOSEBTNTRUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_compass_true, LAYOUT_ACTIVITYCOMPASSTRUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_default_bgactivity_true, LAYOUT_ACTIVITYDEFAULTBGACTIVITYTRUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dialpad_true, LAYOUT_ACTIVITYDIALPADTRUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_address_true, LAYOUT_ACTIVITYFINDADDRESSTRUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_isdcode_true, LAYOUT_ACTIVITYISDCODETRUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_location_true, LAYOUT_ACTIVITYLIVELOCATIONTRUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_theme_list_true, LAYOUT_ACTIVITYLIVETHEMELISTTRUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_location_info_true, LAYOUT_ACTIVITYLOCATIONINFOTRUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_true, LAYOUT_ACTIVITYMAINTRUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_networksetting_true, LAYOUT_ACTIVITYNETWORKSETTINGTRUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_number_locater_true, LAYOUT_ACTIVITYNUMBERLOCATERTRUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_number_location_true, LAYOUT_ACTIVITYNUMBERLOCATIONTRUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_number_locationinfo_true, LAYOUT_ACTIVITYNUMBERLOCATIONINFOTRUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personaliz_true, LAYOUT_ACTIVITYPERSONALIZTRUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photocallmaker_true, LAYOUT_ACTIVITYPHOTOCALLMAKERTRUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photophonedailer_true, LAYOUT_ACTIVITYPHOTOPHONEDAILERTRUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_true, LAYOUT_ACTIVITYPREVIEWTRUE);
    // The resource here has no _true suffix, so its expected tag is
    // "layout/activity_privacy_policy_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_policy, LAYOUT_ACTIVITYPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_true, LAYOUT_ACTIVITYSETTINGTRUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sim_choose_true, LAYOUT_ACTIVITYSIMCHOOSETRUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_true, LAYOUT_ACTIVITYSPLASHTRUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stdcode_true, LAYOUT_ACTIVITYSTDCODETRUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_theme_list_true, LAYOUT_ACTIVITYTHEMELISTTRUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weather_true, LAYOUT_ACTIVITYWEATHERTRUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_native_aani_300, LAYOUT_ADNATIVEAANI300);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_native_aani_true, LAYOUT_ADNATIVEAANITRUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_native_banner_true, LAYOUT_ADNATIVEBANNERTRUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_unified_300_true, LAYOUT_ADUNIFIED300TRUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_unified_big_true, LAYOUT_ADUNIFIEDBIGTRUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_unified_exit_true, LAYOUT_ADUNIFIEDEXITTRUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_unified_small_true, LAYOUT_ADUNIFIEDSMALLTRUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_contact_list_true, LAYOUT_ADAPTERCONTACTLISTTRUE);
    // admob_banner_customer has no _true suffix either. Its index 46 is still in the first block,
    // because (46 - 1) / 50 = 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.admob_banner_customer, LAYOUT_ADMOBBANNERCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_dialog_true, LAYOUT_APPDIALOGTRUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.button_stylelist_item_true, LAYOUT_BUTTONSTYLELISTITEMTRUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.callerscreen_disclaimer_d_true, LAYOUT_CALLERSCREENDISCLAIMERDTRUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_aler_shortcut_true, LAYOUT_CUSTOMALERSHORTCUTTRUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_install_playestore_true, LAYOUT_DIALOGINSTALLPLAYESTORETRUE);
    // dialog_progress, index 52, is handled by the second helper, because (52 - 1) / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_progress, LAYOUT_DIALOGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_playestore, LAYOUT_DIALOGUPDATEPLAYESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exit_dialog_true, LAYOUT_EXITDIALOGTRUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contacts_true, LAYOUT_FRAGMENTCONTACTSTRUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_keypad_true, LAYOUT_FRAGMENTKEYPADTRUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_app_list_item_free_exit, LAYOUT_LAYOUTAPPLISTITEMFREEEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_app_list_item_free_true, LAYOUT_LAYOUTAPPLISTITEMFREETRUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_theme_item_true, LAYOUT_LIVETHEMEITEMTRUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_wall_item_true, LAYOUT_LIVEWALLITEMTRUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.repeat_count_picker_dialog_true, LAYOUT_REPEATCOUNTPICKERDIALOGTRUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.std_item_true, LAYOUT_STDITEMTRUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.string_picker_dialog_true, LAYOUT_STRINGPICKERDIALOGTRUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.take_photo_dialog_true, LAYOUT_TAKEPHOTODIALOGTRUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.time_picker_dialog_true, LAYOUT_TIMEPICKERDIALOGTRUE);
    // Last entry in the table. The 66 puts match the 66 constants and the initial capacity.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.volume_speed_dialod_true, LAYOUT_VOLUMESPEEDDIALODTRUE);
  }

  /**
   * Expects a tag shaped like "layout/<resource name>_0" and returns the matching R.layout id. It
   * returns 0 when the tag cannot be resolved.
   */
  @Override
  public int getLayoutId(String tag) {
    try {
      // Strips the 7-character "layout/" prefix and the 2-character "_0" suffix, then reads the
      // public static int field of that name from R.layout. getInt(null) works because the field
      // is static. Example: "layout/activity_main_true_0" has length 27, so substring(7, 25)
      // yields "activity_main_true" and the result is R.layout.activity_main_true.
      return R.layout.class.getField(tag.substring("layout/".length(), tag.length() - "_0".length())).getInt(null);
    } catch (ReflectiveOperationException | RuntimeException e) {
      // Any failure gives 0. A null tag throws NullPointerException. A tag shorter than 9
      // characters makes substring throw: "abc" gives substring(7, 1). A name with no matching
      // field throws NoSuchFieldException. All of these are caught by the multi-catch.
      return 0;
    }
  }

  /**
   * Maps a binding resource (BR) id to its variable name. Only id 0 yields the name "_all", and
   * every other id yields null, so no other variable name is resolved by this mapper.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 fits the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Returning the base adapters library mapper lets the framework also consult that library's
    // own mapper alongside this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Creates the binding for a single root view. It returns null when layoutId is not in this
   * mapper's table, so the framework can look elsewhere.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that was never put into the table yields 0 from SparseIntArray.get, which the next
    // check treats as unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is needed because each helper compares it to the exact "layout/<name>_0" string
      // for the index. A null tag on a known layout fails here with a RuntimeException instead of
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in blocks of 50 per helper method
      switch((localizedLayoutId-1) / 50) {
        // Example: activity_main_true has index 22, and (22 - 1) / 50 = 0 lands here.
        // dialog_progress has index 52, and (52 - 1) / 50 = 1 goes to the second block.
        case 0: {
          return getDataBinderForFirstBlock(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return getDataBinderForSecondBlock(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layouts. It would also be reached if an index ever gave a block number
    // other than 0 or 1, which the current range of 1..66 does not.
    return null;
  }

  /**
   * Handles local indices 1 to 50. Each case checks the tag and then constructs the binding class
   * paired with that layout, passing the component and root view unchanged.
   */
  private final ViewDataBinding getDataBinderForFirstBlock(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case LAYOUT_ABADNATIVESAMLLTRUE: {
        // The literal is on the left of equals, so a tag that is not a String, such as an Integer,
        // simply compares false and leads to the IllegalArgumentException. It never causes a
        // ClassCastException.
        if(!"layout/ab_ad_native_samll_true_0".equals(tag)) {
          // The message includes the received tag, which helps spot a view built from a different
          // layout or resource qualifier than the one requested.
          throw new IllegalArgumentException("The tag for ab_ad_native_samll_true is invalid. Received: " + tag);
        }
        // ab_ad_native_samll_true is bound by NativeAdCompactBinding. The layout-to-class pairing
        // comes only from these cases, not from any matching of names.
        return new NativeAdCompactBinding(component, view);
      }
      case LAYOUT_ACTIVITYADSEXITTRUE: {
        if(!"layout/activity_ads_exit_true_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_ads_exit_true is invalid. Received: " + tag);
        }
        // activity_ads_exit_true is bound by ExitDialogLayoutBindingImpl.
        return new ExitDialogLayoutBindingImpl(component, view);
      }
      case LAYOUT_ACTIVITYADSSECSTARTTRUE: {
        if(!"layout/activity_ads_sec_start_true_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_ads_sec_start_true is invalid. Received: " + tag);
        }
        // activity_ads_sec_start_true is bound by SettingsBinding, while
        // activity_callannouncer_true, further down, uses SettingsBindingImpl. These are two
        // different classes for two different layouts.
        return new SettingsBinding(component, view);
      }
      case LAYOUT_ACTIVITYADSSTARTTRUE: {
        if(!"layout/activity_ads_start_true_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_ads_start_true is invalid. Received: " + tag);
        }
        return new ActivityAdsStartBinding(component, view);
      }
      case LAYOUT_ACTIVITYADSTHANKUTRUE: {
        if(!"layout/activity_ads_thanku_true_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_ads_thanku_true is invalid. Received: " + tag);
        }
        return new ActivityAdsThankuBinding(component, view);
      }
      case LAYOUT_ACTIVITYAUDIOSETTINGTRUE: {
        if(!"layout/activity_audiosetting_true_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_audiosetting_true is invalid. Received: " + tag);
        }
        return new AudioSettingBindingImpl(component, view);
      }
      case LAYOUT_ACTIVITYBLACKLISTADDTRUE: {
        if(!"layout/activity_blacklist_add_true_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_blacklist_add_true is invalid. Received: " + tag);
        }
        return new InputBlacklistBindingImpl(component, view);
      }
      case LAYOUT_ACTIVITYBLACKLISTCALLSLOGTRUE: {
        if(!"layout/activity_blacklist_calls_log_true_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_blacklist_calls_log_true is invalid. Received: " + tag);
        }
        return new CallsLogBindingImpl(component, view);
      }
      case LAYOUT_ACTIVITYCALLANNOUNCERTRUE: {
        if(!"layout/activity_callannouncer_true_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_callannouncer_true is invalid. Received: " + tag);
        }
        return new SettingsBindingImpl(component, view);
      }
      case LAYOUT_ACTIVITYCALLBLOCKTRUE: {
        if(!"layout/activity_callblock_true_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_callblock_true is invalid. Received: " + tag);
        }
        // activity_callblock_true is paired with BlacklistBinding. Changing the class on either
        // side requires updating this case.
        return new BlacklistBinding(component, view);
      }
      case LAYOUT_ACTIVITYCALLERSETTINGTRUE: {
        if(!"layout/activity_callersetting_true_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_callersetting_true is invalid. Received: " + tag);
        }
        // activity_callersetting_true and activity_callsettingctivity_true are distinct layouts.
        // They map to CallSettingsBindingImpl and CallSettingBinding respectively.
        return new CallSettingsBindingImpl(component, view);
      }
      case LAYOUT_ACTIVITYCALLSETTINGCTIVITYTRUE: {
        if(!"layout/activity_callsettingctivity_true_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_callsettingctivity_true is invalid. Received: " + tag);
        }
        return new CallSettingBinding(component, view);
      }
      case LAYOUT_ACTIVITYCHOOSEBTNTRUE: {
        if(!"layout/activity_choose_btn_true_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_choose_btn_true is invalid. Received: " + tag);
        }
        return new ChooseBinding(component, view);
      }
      case LAYOUT_ACTIVITYCOMPASSTRUE: {
        if(!"layout/activity_compass_true_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_compass_true is invalid. Received: " + tag);
        }
        return new CompassBindingImpl(component, view);
      }
      case LAYOUT_ACTIVITYDEFAULTBGACTIVITYTRUE: {
        if(!"layout/activity_default_bgactivity_true_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_default_bgactivity_true is invalid. Received: " + tag);
        }
        return new DefaultBgLayoutBindingImpl(component, view);
      }
      case LAYOUT_ACTIVITYDIALPADTRUE: {
        if(!"layout/activity_dialpad_true_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_dialpad_true is invalid. Received: " + tag);
        }
        return new ContactDialpadLayoutBindingImpl(component, view);
      }
      case LAYOUT_ACTIVITYFINDADDRESSTRUE: {
        if(!"layout/activity_find_address_true_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_find_address_true is invalid. Received: " + tag);
        }
        return new FindAddressBinding(component, view);
      }
      case LAYOUT_ACTIVITYISDCODETRUE: {
        if(!"layout/activity_isdcode_true_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_isdcode_true is invalid. Received: " + tag);
        }
        return new ActivityIsdCodeBinding(component, view);
      }
      case LAYOUT_ACTIVITYLIVELOCATIONTRUE: {
        if(!"layout/activity_live_location_true_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_live_location_true is invalid. Received: " + tag);
        }
        // activity_live_location_true uses LocationBindingImpl, while
        // activity_number_locationinfo_true uses LocationBinding.
        return new LocationBindingImpl(component, view);
      }
      case LAYOUT_ACTIVITYLIVETHEMELISTTRUE: {
        if(!"layout/activity_live_theme_list_true_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_live_theme_list_true is invalid. Received: " + tag);
        }
        return new ListBindingImpl(component, view);
      }
      case LAYOUT_ACTIVITYLOCATIONINFOTRUE: {
        if(!"layout/activity_location_info_true_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_location_info_true is invalid. Received: " + tag);
        }
        return new LocationInfoBindingImpl(component, view);
      }
      case LAYOUT_ACTIVITYMAINTRUE: {
        if(!"layout/activity_main_true_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_main_true is invalid. Received: " + tag);
        }
        return new MainLayoutBinding(component, view);
      }
      case LAYOUT_ACTIVITYNETWORKSETTINGTRUE: {
        if(!"layout/activity_networksetting_true_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_networksetting_true is invalid. Received: " + tag);
        }
        return new NetworkBinding(component, view);
      }
      case LAYOUT_ACTIVITYNUMBERLOCATERTRUE: {
        if(!"layout/activity_number_locater_true_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_number_locater_true is invalid. Received: " + tag);
        }
        return new NumberSearchBindingImpl(component, view);
      }
      case LAYOUT_ACTIVITYNUMBERLOCATIONTRUE: {
        if(!"layout/activity_number_location_true_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_number_location_true is invalid. Received: " + tag);
        }
        return new NumberLocatorBinding(component, view);
      }
      case LAYOUT_ACTIVITYNUMBERLOCATIONINFOTRUE: {
        if(!"layout/activity_number_locationinfo_true_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_number_locationinfo_true is invalid. Received: " + tag);
        }
        return new LocationBinding(component, view);
      }
      case LAYOUT_ACTIVITYPERSONALIZTRUE: {
        if(!"layout/activity_personaliz_true_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_personaliz_true is invalid. Received: " + tag);
        }
        return new PersonalBindingImpl(component, view);
      }
      case LAYOUT_ACTIVITYPHOTOCALLMAKERTRUE: {
        if(!"layout/activity_photocallmaker_true_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_photocallmaker_true is invalid. Received: " + tag);
        }
        return new PhotoCallerLayoutBindingImpl(component, view);
      }
      case LAYOUT_ACTIVITYPHOTOPHONEDAILERTRUE: {
        if(!"layout/activity_photophonedailer_true_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_photophonedailer_true is invalid. Received: " + tag);
        }
        // activity_photophonedailer_true is bound by ChooseBackgroundBinding.
        return new ChooseBackgroundBinding(component, view);
      }
      case LAYOUT_ACTIVITYPREVIEWTRUE: {
        if(!"layout/activity_preview_true_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_preview_true is invalid. Received: " + tag);
        }
        return new PreviewBinding(component, view);
      }
      case LAYOUT_ACTIVITYPRIVACYPOLICY: {
        if(!"layout/activity_privacy_policy_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
        }
        return new ActivityPrivacyPolicyBinding(component, view);
      }
      case LAYOUT_ACTIVITYSETTINGTRUE: {
        if(!"layout/activity_setting_true_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_setting_true is invalid. Received: " + tag);
        }
        return new SettingBindingImpl(component, view);
      }
      case LAYOUT_ACTIVITYSIMCHOOSETRUE: {
        if(!"layout/activity_sim_choose_true_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_sim_choose_true is invalid. Received: " + tag);
        }
        // activity_sim_choose_true is bound by CancelListBindingImpl.
        return new CancelListBindingImpl(component, view);
      }
      case LAYOUT_ACTIVITYSPLASHTRUE: {
        if(!"layout/activity_splash_true_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_splash_true is invalid. Received: " + tag);
        }
        return new SplashBindingImpl(component, view);
      }
      case LAYOUT_ACTIVITYSTDCODETRUE: {
        if(!"layout/activity_stdcode_true_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_stdcode_true is invalid. Received: " + tag);
        }
        return new StdListBinding(component, view);
      }
      case LAYOUT_ACTIVITYTHEMELISTTRUE: {
        if(!"layout/activity_theme_list_true_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_theme_list_true is invalid. Received: " + tag);
        }
        return new ThemeListBinding(component, view);
      }
      case LAYOUT_ACTIVITYWEATHERTRUE: {
        if(!"layout/activity_weather_true_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_weather_true is invalid. Received: " + tag);
        }
        return new WeatherBindingImpl(component, view);
      }
      case LAYOUT_ADNATIVEAANI300: {
        if(!"layout/ad_native_aani_300_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for ad_native_aani_300 is invalid. Received: " + tag);
        }
        // ad_native_aani_300 uses NativeAdBinding3, while its sibling ad_native_aani_true uses
        // NativeAdBindingImpl.
        return new NativeAdBinding3(component, view);
      }
      case LAYOUT_ADNATIVEAANITRUE: {
        if(!"layout/ad_native_aani_true_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for ad_native_aani_true is invalid. Received: " + tag);
        }
        return new NativeAdBindingImpl(component, view);
      }
      case LAYOUT_ADNATIVEBANNERTRUE: {
        if(!"layout/ad_native_banner_true_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for ad_native_banner_true is invalid. Received: " + tag);
        }
        return new AdBindingImpl(component, view);
      }
      case LAYOUT_ADUNIFIED300TRUE: {
        if(!"layout/ad_unified_300_true_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for ad_unified_300_true is invalid. Received: " + tag);
        }
        return new SmallNativeAdBinding(component, view);
      }
      case LAYOUT_ADUNIFIEDBIGTRUE: {
        if(!"layout/ad_unified_big_true_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for ad_unified_big_true is invalid. Received: " + tag);
        }
        return new NativeAdLayoutBindingImpl(component, view);
      }
      case LAYOUT_ADUNIFIEDEXITTRUE: {
        if(!"layout/ad_unified_exit_true_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for ad_unified_exit_true is invalid. Received: " + tag);
        }
        return new LargeNativeAdBinding(component, view);
      }
      case LAYOUT_ADUNIFIEDSMALLTRUE: {
        if(!"layout/ad_unified_small_true_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for ad_unified_small_true is invalid. Received: " + tag);
        }
        return new AdUnifiedSmallBinding(component, view);
      }
      case LAYOUT_ADAPTERCONTACTLISTTRUE: {
        if(!"layout/adapter_contact_list_true_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for adapter_contact_list_true is invalid. Received: " + tag);
        }
        return new ContactListItemBindingImpl(component, view);
      }
      case LAYOUT_ADMOBBANNERCUSTOMER: {
        if(!"layout/admob_banner_customer_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for admob_banner_customer is invalid. Received: " + tag);
        }
        // admob_banner_customer is bound by NativeAdBindingImpl2, a different class from the one
        // used for ad_native_aani_true.
        return new NativeAdBindingImpl2(component, view);
      }
      case LAYOUT_APPDIALOGTRUE: {
        if(!"layout/app_dialog_true_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for app_dialog_true is invalid. Received: " + tag);
        }
        return new DownloadDialogBindingImpl(component, view);
      }
      case LAYOUT_BUTTONSTYLELISTITEMTRUE: {
        if(!"layout/button_stylelist_item_true_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for button_stylelist_item_true is invalid. Received: " + tag);
        }
        return new StyleSelectBinding(component, view);
      }
      case LAYOUT_CALLERSCREENDISCLAIMERDTRUE: {
        if(!"layout/callerscreen_disclaimer_d_true_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for callerscreen_disclaimer_d_true is invalid. Received: " + tag);
        }
        return new AllowItemBinding(component, view);
      }
      case LAYOUT_CUSTOMALERSHORTCUTTRUE: {
        if(!"layout/custom_aler_shortcut_true_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for custom_aler_shortcut_true is invalid. Received: " + tag);
        }
        // Index 50 is the last case of this block.
        return new ShortcutBindingImpl(component, view);
      }
    }
    // Reached only if an index in 1..50 has no case above.
    return null;
  }

  /**
   * Handles local indices 51 to 66, with the same tag check and construction pattern as the first
   * block.
   */
  private final ViewDataBinding getDataBinderForSecondBlock(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case LAYOUT_DIALOGINSTALLPLAYESTORETRUE: {
        if(!"layout/dialog_install_playestore_true_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_install_playestore_true is invalid. Received: " + tag);
        }
        // dialog_install_playestore_true uses ExitDialogBinding2, and dialog_update_playestore
        // uses ExitDialogBindingImpl. The pairing is fixed by these cases.
        return new ExitDialogBinding2(component, view);
      }
      case LAYOUT_DIALOGPROGRESS: {
        if(!"layout/dialog_progress_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
        }
        return new DialogProgressBindingImpl(component, view);
      }
      case LAYOUT_DIALOGUPDATEPLAYESTORE: {
        if(!"layout/dialog_update_playestore_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_update_playestore is invalid. Received: " + tag);
        }
        return new ExitDialogBindingImpl(component, view);
      }
      case LAYOUT_EXITDIALOGTRUE: {
        if(!"layout/exit_dialog_true_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for exit_dialog_true is invalid. Received: " + tag);
        }
        // exit_dialog_true is bound by CardDialogLayoutBindingImpl, not by one of the ExitDialog
        // classes.
        return new CardDialogLayoutBindingImpl(component, view);
      }
      case LAYOUT_FRAGMENTCONTACTSTRUE: {
        if(!"layout/fragment_contacts_true_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_contacts_true is invalid. Received: " + tag);
        }
        return new ContactSearchBinding(component, view);
      }
      case LAYOUT_FRAGMENTKEYPADTRUE: {
        if(!"layout/fragment_keypad_true_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_keypad_true is invalid. Received: " + tag);
        }
        return new FragmentKeypadBinding(component, view);
      }
      // layout_app_list_item_free_exit and layout_app_list_item_free_true differ only in suffix.
      // Each has its own index, tag and binding class.
      case LAYOUT_LAYOUTAPPLISTITEMFREEEXIT: {
        if(!"layout/layout_app_list_item_free_exit_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_app_list_item_free_exit is invalid. Received: " + tag);
        }
        return new LayoutAppListItemFreeExitBinding(component, view);
      }
      case LAYOUT_LAYOUTAPPLISTITEMFREETRUE: {
        if(!"layout/layout_app_list_item_free_true_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_app_list_item_free_true is invalid. Received: " + tag);
        }
        return new AppItemBindingImpl(component, view);
      }
      case LAYOUT_LIVETHEMEITEMTRUE: {
        if(!"layout/live_theme_item_true_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for live_theme_item_true is invalid. Received: " + tag);
        }
        // live_theme_item_true is bound by VideoViewBindingImpl, and live_wall_item_true by
        // LiveWallItemBindingImpl.
        return new VideoViewBindingImpl(component, view);
      }
      case LAYOUT_LIVEWALLITEMTRUE: {
        if(!"layout/live_wall_item_true_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for live_wall_item_true is invalid. Received: " + tag);
        }
        return new LiveWallItemBindingImpl(component, view);
      }
      case LAYOUT_REPEATCOUNTPICKERDIALOGTRUE: {
        if(!"layout/repeat_count_picker_dialog_true_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for repeat_count_picker_dialog_true is invalid. Received: " + tag);
        }
        // repeat_count_picker_dialog_true is bound by CallTimesBinding.
        return new CallTimesBinding(component, view);
      }
      case LAYOUT_STDITEMTRUE: {
        if(!"layout/std_item_true_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for std_item_true is invalid. Received: " + tag);
        }
        return new StdItemBinding(component, view);
      }
      case LAYOUT_STRINGPICKERDIALOGTRUE: {
        if(!"layout/string_picker_dialog_true_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for string_picker_dialog_true is invalid. Received: " + tag);
        }
        return new StringPickerBindingImpl(component, view);
      }
      case LAYOUT_TAKEPHOTODIALOGTRUE: {
        if(!"layout/take_photo_dialog_true_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for take_photo_dialog_true is invalid. Received: " + tag);
        }
        return new TakePhotoBinding(component, view);
      }
      case LAYOUT_TIMEPICKERDIALOGTRUE: {
        if(!"layout/time_picker_dialog_true_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for time_picker_dialog_true is invalid. Received: " + tag);
        }
        return new TimePickerDialogTrueBindingImpl(component, view);
      }
      case LAYOUT_VOLUMESPEEDDIALODTRUE: {
        if(!"layout/volume_speed_dialod_true_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for volume_speed_dialod_true is invalid. Received: " + tag);
        }
        // Index 66 is the final case. It is the highest value the table produces.
        return new SpeedBindingImpl(component, view);
      }
    }
    // Reached only if an index in 51..66 has no case above.
    return null;
  }

  /**
   * Array form used for layouts whose root is several views. The tag is read from the first view
   * only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup, so views[0] below is only read when at
    // least one view exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table lookup as the single-view form. An unknown id yields 0 and skips the tag
    // check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // For a known layout, a null tag on the first view throws the same RuntimeException as the
      // single-view form.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // None of the layouts in the table is constructed through this array form, so after the checks
    // above the result is null.
    return null;
  }
}
