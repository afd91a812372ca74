/*
 * Looks up the place a phone number belongs to and pins that place on a map. onCreate binds the
 * layout, opens the bundled number database, fills the country spinner from countryCodes, wires
 * the search button and the keyboard search action, and finally asks for the map asynchronously.
 * onMapReady then stores the map that geocodeAndMark needs. A search accepts only a ten-character
 * number that does not start with '0'. The India entry queries the database by the number's first
 * four characters. Every other entry shows the country name taken from the spinner text. Both
 * paths geocode a place name and mark it.
 */
package location.numbertracker.truecaller.callerid.callername.Activitytrue;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

import location.numbertracker.truecaller.callerid.callername.AnchorSheetBehaviortrue;
import location.numbertracker.truecaller.callerid.callername.R;
import location.numbertracker.truecaller.callerid.callername.Utilstrue.AdPreferences;
import location.numbertracker.truecaller.callerid.callername.Utilstrue.NumberDatabase;
import location.numbertracker.truecaller.callerid.callername.Utilstrue.BlacklistDao;
import location.numbertracker.truecaller.callerid.callername.ads.banner.NativeAdSwitcher;
import location.numbertracker.truecaller.callerid.callername.ads.banner.BannerAdLoader;
import location.numbertracker.truecaller.callerid.callername.call.CountryCode;
import location.numbertracker.truecaller.callerid.callername.binding.NumberSearchBinding;

public class NumberLocaterActivitytrue extends AppCompatActivity implements OnMapReadyCallback {
    /**
     * Static, so a later onCreate of any instance replaces it; it is opened in onCreate and
     * queried by lookupNumber.
     */
    public static NumberDatabase database;
    /**
     * Collapsed or left open by onBackPressed, which decides from its state whether back leaves
     * the screen.
     */
    AnchorSheetBehaviortrue<View> bottomSheet;
    NumberSearchBinding binding;
    private String phoneNumber;
    /**
     * Written by lookupNumber from cursor columns 4 and 5, once per row, so after a multi-row
     * result it holds the last row's values.
     */
    private double latitude;
    private double longitude;
    /**
     * Reassigned on every lookup and closed at the end of lookupNumber, so it never stays open
     * between searches.
     */
    private Cursor cursor;
    private String selectionArg;
    private BlacklistDao blacklistDao;
    /**
     * Filled in onItemSelected with the full spinner text, for example "(India)+91".
     */
    private StringBuilder selectedCountry;
    /**
     * The text after '+' in the selected entry, for example "91", or "1 767" for an entry whose
     * code contains a space.
     */
    private String selectedCode;
    /**
     * Static and set to "91" by initCountries.
     */
    public static String countryCode = "";
    /**
     * Flag-bearing country list built by initCountries; it is separate from the countryCodes array
     * that feeds the spinner.
     */
    private ArrayList<CountryCode> countries;

    private AdPreferences adPreferences;
    private BannerAdLoader adLoader;
    String telPrefix = "tel:";
    private GoogleMap googleMap;
    /**
     * Replaced by geocodeAndMark with a new list sized to the geocoder's result count.
     */
    private ArrayList markers = new ArrayList<MarkerOptions>();


    /**
     * Every entry has the form "(Country)+code". The spinner listener splits on '+', and
     * showCountryInfo splits on '(' and ')', so new entries must keep that shape. The search
     * handlers compare whole strings, ignoring case, against "(India)+91" and "(United States of
     * America)+1". Renaming either entry therefore changes which branch a search takes. India
     * comes first, so it is the spinner's initial selection.
     */
    public static String[] countryCodes = {"(India)+91","(United States of America)+1","(Afghanistan)+93", "(Aland Islands)+358", "(Albania)+355",
        "(Algeria)+213", "(American Samoa)+1", "(Andorra)+376", "(Angola)+244", "(Anguilla)+1", "(Antarctica)+672",
        "(Antigua)+1", "(Argentina)+54", "(Armenia)+374", "(Aruba)+297", "(Australia)+61", "(Austria)+43", "(Azerbaijan)+994",
        "(Bahamas)+1", "(Bahrain)+973", "(Bangladesh)+880", "(Barbados)+1", "(Belarus)+375", "(Belgium)+32", "(Belize)+501",
        "(Benin)+229", "(Bermuda)+1", "(Bhutan)+975", "(Bolivia)+591", "(Bosnia and Herzegovina)+387", "(Botswana)+267",
        "(Brazil)+55", "(British Indian Ocean Territory)+246", "(Brunei)+673", "(Bulgaria)+359", "(Burkina Faso)+226",
        "(Burundi)+257", "(Cambodia)+855", "(Cameroon)+237", "(Canada)+1", "(Cape Verde Islands)+238", "(Cayman Islands)+345",
        "(Central African Republic)+236", "(Chad)+235", "(Chile)+56", "(China)+86", "(Christmas Island)+61", "(Cocos Island)+61",
        "(Colombia)+57", "(Comoros)+269", "(Cook Islands)+682", "(Costa Rica)+506", "(Cote D'Ivoire)+225", "(Croatia)+385", "(Cuba)+53",
        "(Cyprus)+357", "(Czech Republic)+420", "(Denmark)+45", "(Djibouti)+253", "(Dominica)+1 767", "(Dominican Republic)+1 849",
        "(Ecuador)+593", "(Egypt)+20", "(El Salvador)+503", "(Equatorial Guinea)+240", "(Eritrea)+291", "(Estonia)+372",
        "(Ethiopia)+251", "(Falkland Islands)+500", "(Faroe Islands)+298", "(Finland)+358", "(France)+33", "(French Guiana)+594",
        "(French Polynesia)+689", "(Gabon)+241", "(Gambia)+220", "(Georgia)+995", "(Germany)+49", "(Ghana)+233", "(Gibraltar)+350",
        "(Greece)+30", "(Greenland)+299", "(Grenada)+1 473", "(Guadeloupe)+590", "(Guam)+1 671", "(Guatemala)+502", "(Guernsey)+44",
        "(Guinea)+224", "(Guinea-Bissau)+245", "(Guyana)+592", "(Haiti)+509", "(Honduras)+504", "(Hong Kong)+852", "(Hungary)+36",
        "(Iceland)+354", "(Indonesia)+62", "(Iran)+98", "(Iraq)+964", "(Ireland)+353", "(Isle of Man)+44", "(Israel)+972", "(Italy)+39",
        "(Jamaica)+1 876", "(Japan)+81", "(JERSEY)+44", "(Jordan)+962", "(Kazakhstan)+7", "(Kenya)+254", "(Latvia)+371", "(Lebanon)+961",
        "(Lesotho)+266", "(Liberia)+231", "(Libya)+218", "(Liechtenstein)+423", "(Lithuania)+370", "(Luxembourg)+352", "(Macao)+853",
        "(Macedonia)+389", "(Madagascar)+261", "(Malawi)+265", "(Malaysia)+60", "(Maldives)+960", "(Mali)+223", "(Malta)+356",
        "(Marshall Islands)+692", "(Martinique)+596", "(Mauritania)+222", "(Mauritius)+230", "(Mayotte)+262", "(Mexico)+52",
        "(Micronesia)+691", "(Moldova)+373", "(Monaco)+377", "(Mongolia)+976", "(Montenegro)+382", "(Montserrat)+1664", "(Morocco)+212",
        "(Mozambique)+258", "(Myanmar)+95", "(Namibia)+264", "(Nauru)+674", "(Nepal)+977", "(Netherlands)+31", "(Netherlands Antilles)+599",
        "(New Caledonia)+687", "(New Zealand)+64", "(Nicaragua)+505", "(Niger)+227", "(Nigeria)+234", "(Niue)+683", "(Norfolk Island)+672",
        "(North Korea)+850", "(Norway)+47", "(Oman)+968", "(Pakistan)+92", "(Palau)+680", "(Palestine)+970", "(Panama)+507",
        "(Papua New Guinea)+675", "(Paraguay)+595", "(Peru)+51", "(Philippines)+63", "(Poland)+48", "(Portugal)+351", "(Puerto Rico)+1 939",
        "(Qatar)+974", "(Romania)+40", "(Russia Federation)+7", "(Rwanda)+250", "(Saint Barthelemy)+590", "(Slovenia)+386",
        "(South Africa)+27", "(Spain)+34", "(Sudan)+249", "(Suriname)+597", "(Swaziland)+268", "(Sweden)+46", "(Switzerland)+41",
        "(Taiwan)+886", "(Tajikistan)+992", "(Tanzania)+255", "(Thailand)+66", "(Timor-leste)+670", "(Togo)+228", "(Tokelau)+690",
        "(Tonga)+676", "(Trinidad and Tobago)+1 868", "(Tunisia)+216", "(Turkey)+90", "(Turkmenistan)+993", "(Turks and Caicos Island)+1 649",
        "(Tuvalu)+688", "(Uganda)+256", "(Ukraine)+380", "(United Arab Emirates)+971", "(United Kingdom)+44", "(Uruguay)+598",
        "(US Virgin Islands)+1 340", "(Uzbekistan)+998", "(Vanuatu)+678", "(Venezuela)+58", "(Wallis and Futuna)+681", "(Yemen)+967",
        "(Zambia)+260", "(Zimbabwe)+263"};

    /**
     * Checks the permission for this process's own pid and uid and returns
     * PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1). A null name throws before
     * any check. onMapReady adds two of these results together, which relies on granted being
     * zero.
     */
    public static int hasPermission(Context context, String permission) {
        if (permission == null) {
            throw new IllegalArgumentException("permission is null");
        }
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }


    /**
     * Queries the database with the number's prefix and copies each returned row into the detail
     * views. Column 2 goes to the country text and is also geocoded. Column 1 goes to the details
     * text, and columns 4 and 5 go to latitude and longitude. Each row overwrites the previous
     * one, so the last row is what stays on screen. A query exception is only printed, and the
     * views are left as they were.
     */
    private void lookupNumber(String prefix, View view) {
        try {
            cursor = database.queryNumber(prefix, selectionArg);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (cursor != null && cursor.moveToFirst()) {

            do {
                // The typed number is echoed into the result header for every row, so it shows
                // even when only one row matches.
                if (binding.mobileNumber != null) {
                    binding.txtNumber.setText(new StringBuilder().append(binding.mobileNumber.getText().toString()));
                }
                TextView textView = binding.txtCountry;
                if (textView != null) {
                    StringBuilder builder = new StringBuilder();
                    builder.append(cursor.getString(2));
                    // Derives a geocodable name from column 2. The first split cuts at the first
                    // run of '+', and the second cuts that piece at the first run of ')'. For a
                    // value such as "Place)+1", the first split gives "Place)" and the second
                    // gives "Place". A value containing neither character is geocoded whole.
                    String[] parts = builder.toString().split("\\++");
                    Log.e("vallllllll", parts[0]);  //address
                    geocodeAndMark(parts[0].split("\\)+")[0]);
                    // The view shows the full column text, not the trimmed name that was sent to
                    // the geocoder.
                    textView.setText(builder);
                }

                TextView detailsView = binding.txtDetails;
                if (detailsView != null) {
                    detailsView.setText(new StringBuilder().append(cursor.getString(1)));
                }

                latitude = cursor.getDouble(4);
                longitude = cursor.getDouble(5);

            } while (cursor.moveToNext());
        }
        // Closed whether or not any row matched, since moveToFirst fails on an empty cursor and
        // the loop is skipped.
        if (cursor != null) {
            cursor.close();
        }
    }

    /**
     * Shows results for countries that have no database rows, using only the spinner text. For
     * "(Japan)+81", splitting on '(' gives "" and "Japan)+81". Splitting the second piece on ')'
     * then gives "Japan", which is both displayed and geocoded. An entry without '(' would make
     * parts[1] throw, so the countryCodes format is a precondition here.
     */
    private void showCountryInfo(View view, String selected) {

        if (binding.mobileNumber != null) {
            binding.txtNumber.setText(new StringBuilder().append(binding.mobileNumber.getText().toString()));
        }
        TextView textView = binding.txtCountry;
        if (textView != null) {
            String[] parts = selected.split("\\(+");
            String[] countryParts = parts[1].split("\\)+");
            Log.e("vallllllll", countryParts[0]);  //address
            geocodeAndMark(countryParts[0]);

            textView.setText(countryParts[0]);
        }

        TextView detailsView = binding.txtDetails;
        if (detailsView != null) {
            // No per-number data exists on this path, so the details are fixed text.
            detailsView.setText(new StringBuilder().append("Unknown"));
        }


    }

    /**
     * Runtime permissions began at API 23 (M), so earlier versions always get false. From M onward
     * the answer comes from the Activity's own rationale check.
     */
    public static boolean shouldShowRationale(Activity activity, String permission) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return activity.shouldShowRequestPermissionRationale(permission);
        }
        return false;
    }

    /**
     * Modal prompt shown when a search fails validation; OK only dismisses it, and the typed text
     * stays in the field.
     */
    private void showInvalidNumberDialog(View view) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(NumberLocaterActivitytrue.this);
        dialogBuilder.setTitle("Confirm");
        dialogBuilder.setMessage("Please enter a valid mobile Number");
        dialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        dialogBuilder.show();
    }

    /**
     * Acts only once the map exists and at least one location permission is granted; then it turns
     * off 3D buildings on the map. If the map is not ready, isMapReady also shows a toast.
     */
    public final void enableMyLocation() {
        if (isMapReady()) {
            if (hasPermission(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED
                    || hasPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
                googleMap.setBuildingsEnabled(false);
            }
        }
    }


    /**
     * Looks up to 5 addresses for the name and marks each one that has coordinates.
     * Geocoder.isPresent is checked first, so on a device without a geocoder nothing happens and
     * no "map not ready" toast appears. An IOException from the lookup is printed and leaves the
     * map unchanged.
     */
    public void geocodeAndMark(String query) {
        if (Geocoder.isPresent() && isMapReady()) {
            try {
                Geocoder geo = new Geocoder(this);
                List<Address> results = geo.getFromLocationName(query, 5);
                markers = new ArrayList<MarkerOptions>(results.size());

                for (Address addr : results) {
                    if (addr.hasLatitude() && addr.hasLongitude() && addr.hasLatitude() && addr.hasLongitude()) {
                        LatLng point = new LatLng(addr.getLatitude(), addr.getLongitude());
                        MarkerOptions markerOptions = new MarkerOptions();
                        markerOptions.position(point);
                        StringBuilder builder = new StringBuilder();
                        builder.append(point.latitude);
                        builder.append(" : ");
                        builder.append(point.longitude);
                        Log.e("velmiraaa", builder.toString());
                        // The marker title is "latitude : longitude", for example "12.5 : 77.25".
                        markerOptions.title(builder.toString());
                        // The map is cleared before every marker is added, so only the last usable
                        // result's marker remains. The camera ends on that result at zoom 5.
                        googleMap.clear();
                        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(point, 5.0f));
                        googleMap.addMarker(markerOptions);
                    }
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Has a side effect: a null map shows a toast every time this is asked, so callers that check
     * often will toast often.
     */
    public final boolean isMapReady() {
        if (googleMap == null) {
            Toast.makeText(this, R.string.map_not_ready, Toast.LENGTH_SHORT).show();
            return false;
        } else {
            return true;
        }
    }

    /**
     * Stores the map that geocodeAndMark and enableMyLocation depend on, so searches before this
     * callback only toast. It then checks both location permissions by summing the two results.
     * Granted is 0 and denied is -1, so any nonzero sum means at least one is missing. For
     * example, fine granted (0) plus coarse denied (-1) gives -1, and the request runs. If the
     * system advises a rationale, a dialog asks first. Otherwise both permissions are requested
     * directly with code 123.
     */
    @Override
    public void onMapReady(GoogleMap map) {
        googleMap = map;
        map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        enableMyLocation();
        if (hasPermission(this, "android.permission.ACCESS_FINE_LOCATION")
                + hasPermission(this, "android.permission.ACCESS_COARSE_LOCATION") != 0) {
            if (shouldShowRationale(this, "android.permission.ACCESS_FINE_LOCATION")
                    || shouldShowRationale(this, "android.permission.ACCESS_COARSE_LOCATION")) {
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(NumberLocaterActivitytrue.this);
                dialogBuilder.setTitle("Location Permission are required to do the task.");
                dialogBuilder.setMessage("Please grant those permissions");
                dialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Code 123 is not handled by onRequestPermissionsResult, which returns
                        // early for every code except 5201.
                        ActivityCompat.requestPermissions(NumberLocaterActivitytrue.this, new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}, 123);
                    }
                });
                dialogBuilder.setNegativeButton("Cancel", null);
                dialogBuilder.show();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}, 123);
            }
        } else if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
            ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION");
        }
    }

    /**
     * Builds 27 flagged country entries, sets countryCode to "91", and then requests the map. It
     * must run after setContentView, because it finds the map fragment in the bound layout. The
     * cast fails if R.id.map is missing or is not a SupportMapFragment. onCreate calls this last,
     * so onMapReady arrives only after all listeners are in place.
     */
    public final void initCountries() {
        countries = new ArrayList<>();
        countries.add(new CountryCode("India", "+91", R.drawable.flag_intrue));
        countries.add(new CountryCode("Iran", "+98", R.drawable.flag_irtrue));
        countries.add(new CountryCode("Italy", "+39", R.drawable.flag_ittrue));
        countries.add(new CountryCode("Pakistan", "+92", R.drawable.flag_pktrue));
        countries.add(new CountryCode("UK", "+44", R.drawable.flag_gbtrue));
        countries.add(new CountryCode("Columbia", "+57", R.drawable.flag_cotrue));
        countries.add(new CountryCode("Malaysia", "+60", R.drawable.flag_mytrue));
        countries.add(new CountryCode("New Zealand", "+64", R.drawable.flag_nztrue));
        countries.add(new CountryCode("USA", "+1", R.drawable.flag_ustrue));
        countries.add(new CountryCode("Germany", "+49", R.drawable.flag_detrue));
        countries.add(new CountryCode("Japan", "+81", R.drawable.flag_jptrue));
        countries.add(new CountryCode("Saudi Arabia", "+966", R.drawable.flag_satrue));
        countries.add(new CountryCode("Australia", "+61", R.drawable.flag_autrue));
        countries.add(new CountryCode("Nigeria", "+234", R.drawable.flag_ngtrue));
        countries.add(new CountryCode("China", "+86", R.drawable.flag_cntrue));
        countries.add(new CountryCode("South Africa", "+27", R.drawable.flag_zatrue));
        countries.add(new CountryCode("Sri Lanka", "+94", R.drawable.flag_lktrue));
        countries.add(new CountryCode("Switzerland", "+41", R.drawable.flag_sztrue));
        countries.add(new CountryCode("Thailand", "+66", R.drawable.flag_thtrue));
        countries.add(new CountryCode("Hong Kong", "+852", R.drawable.flag_hktrue));
        countries.add(new CountryCode("Indonesia", "+62", R.drawable.flag_idtrue));
        countries.add(new CountryCode("Poland", "+48", R.drawable.flag_pltrue));
        countries.add(new CountryCode("Spain", "+34", R.drawable.flag_estrue));
        countries.add(new CountryCode("Uganda", "+256", R.drawable.flag_ugtrue));
        countries.add(new CountryCode("Sudan", "+249", R.drawable.flag_sdtrue));
        countries.add(new CountryCode("Zimbabwe", "+263", R.drawable.flag_zwtrue));
        countries.add(new CountryCode("Argentina", "+54", R.drawable.flag_artrue));

        countryCode = "91";

        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);
    }


    /**
     * Opens the blacklist store and registers two entry points that share the same validation and
     * branching: the search icon and the keyboard's search action. It needs binding to be set, so
     * onCreate calls it after setContentView.
     */
    public final void setupListeners() {
        blacklistDao = new BlacklistDao(this);
        blacklistDao.open();

        binding.imgSerach.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The keyboard is hidden only when the input method is currently accepting text.
                // Hiding uses the focused view's window token.
                InputMethodManager im = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (im.isAcceptingText()) {
                    Object systemService = getSystemService(Context.INPUT_METHOD_SERVICE);
                    Objects.requireNonNull(systemService);
                    ((InputMethodManager) systemService).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                phoneNumber = String.valueOf(binding.mobileNumber.getText());

                // Only the length and the first character are checked. "9876543210" passes, while
                // "0987654321" and any 9- or 11-character input fall through to the invalid-number
                // dialog.
                if (phoneNumber.length() == 10 && phoneNumber.charAt(0) != '0') {
                    if (binding.countryCode1.getSelectedItem().toString().equalsIgnoreCase("(India)+91")) {
                        binding.llDetails.setVisibility(View.VISIBLE);
                        binding.llStart.setVisibility(View.GONE);

                        // The database is keyed by the first four characters, for example "9876"
                        // from "9876543210".
                        lookupNumber(phoneNumber.substring(0, 4), view);
                    } else if (binding.countryCode1.getSelectedItem().toString().equalsIgnoreCase("(United States of America)+1")) {
                        NumberLocaterActivitytrue.this.binding.llDetails.setVisibility(View.VISIBLE);
                        NumberLocaterActivitytrue.this.binding.llStart.setVisibility(View.GONE);

                        showCountryInfo(view, binding.countryCode1.getSelectedItem().toString());
                    } else {
                        NumberLocaterActivitytrue.this.binding.llDetails.setVisibility(View.VISIBLE);
                        NumberLocaterActivitytrue.this.binding.llStart.setVisibility(View.GONE);
                        showCountryInfo(view, binding.countryCode1.getSelectedItem().toString());
                    }
                    // Returning here is what keeps a valid search from also showing the
                    // invalid-number dialog below.
                    return;
                } else if (phoneNumber.length() > 10) {
                    phoneNumber.length();
                }
                // Reached for any input that failed the ten-character, non-zero-start check.
                NumberLocaterActivitytrue.this.showInvalidNumberDialog(view);
            }
        });


        // Handles only IME_ACTION_SEARCH, returning true so the action is consumed. Other actions
        // return false and keep their default handling.
        binding.mobileNumber.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        InputMethodManager in = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        // Uses the edited view's window token, so hiding works even if focus has
                        // moved.
                        in.hideSoftInputFromWindow(v.getWindowToken(), 0);
                        phoneNumber = String.valueOf(binding.mobileNumber.getText());

                        if (phoneNumber.length() == 10 && phoneNumber.charAt(0) != '0') {
                            if (binding.countryCode1.getSelectedItem().toString().equalsIgnoreCase("(India)+91")) {
                                NumberLocaterActivitytrue.this.binding.llDetails.setVisibility(View.VISIBLE);
                                NumberLocaterActivitytrue.this.binding.llStart.setVisibility(View.GONE);
                                // Same four-character prefix lookup as the search icon, so both
                                // paths must be changed together.
                                NumberLocaterActivitytrue.this.lookupNumber(phoneNumber.substring(0, 4), v);

                            } else if (binding.countryCode1.getSelectedItem().toString().equalsIgnoreCase("(United States of America)+1")) {
                                NumberLocaterActivitytrue.this.binding.llDetails.setVisibility(View.VISIBLE);
                                NumberLocaterActivitytrue.this.binding.llStart.setVisibility(View.GONE);
                                showCountryInfo(v, binding.countryCode1.getSelectedItem().toString());
                            } else {
                                NumberLocaterActivitytrue.this.binding.llDetails.setVisibility(View.VISIBLE);
                                NumberLocaterActivitytrue.this.binding.llStart.setVisibility(View.GONE);
                                showCountryInfo(v, binding.countryCode1.getSelectedItem().toString());
                            }
                            return true;
                        } else if (phoneNumber.length() > 10) {
                            phoneNumber.length();
                        }
                        NumberLocaterActivitytrue.this.showInvalidNumberDialog(v);
                        return true;
                }
                return false;
            }
        });

    }

    /**
     * The first back press collapses the sheet if it is in any state other than collapsed or
     * hidden, and the screen stays open. Otherwise an ad load starts and finish runs in its
     * callback whether or not an ad loaded. Leaving the screen therefore depends on the loader
     * calling back.
     */
    @Override
    public void onBackPressed() {
        int currentSheetState = bottomSheet.getState();

        if (currentSheetState != AnchorSheetBehaviortrue.STATE_COLLAPSED && currentSheetState != AnchorSheetBehaviortrue.STATE_HIDDEN) {
            bottomSheet.setState(AnchorSheetBehaviortrue.STATE_COLLAPSED);
        } else {
            adLoader.loadAd(new BannerAdLoader.AdCallback() {
                @Override
                public void onResult(boolean isLoaded) {
                    finish();
                }
            });
        }
    }

    /**
     * Order matters here. The binding must exist before any view access, the database must be
     * opened before a search can query it, and the listeners must be set up before initCountries
     * starts the map load.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_number_locater_true);
        adLoader = new BannerAdLoader(this);

        NativeAdSwitcher.showNativeAd(NumberLocaterActivitytrue.this, binding.bannerNumberLocation, null);

        // CALL_PHONE is requested with code 5201, the only code onRequestPermissionsResult looks
        // at.
        if (ContextCompat.checkSelfPermission(this, "android.permission.CALL_PHONE") != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.CALL_PHONE"}, 5201);
        }
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                NumberLocaterActivitytrue.this.onBackPressed();
            }
        });
        database = new NumberDatabase(this);
        database.createDatabase();
        try {
            // An open failure is only printed, so later queries can fail inside lookupNumber,
            // where their exceptions are also caught.
            database.openDatabase();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The spinner shows the raw "(Country)+code" strings, which the selection listener and the
        // search handlers parse back.
        ArrayAdapter<String> adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, countryCodes);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.countryCode1.setAdapter(adapter);


        binding.countryCode1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                //Change the selected item's text color
                ((TextView) parent.getChildAt(0)).setTextColor(getResources().getColor(R.color.white));
                // Clears the number on each country change, so a number typed for one country is
                // never searched under another.
                binding.mobileNumber.setText("");
                selectedCountry = new StringBuilder();
                selectedCountry.append(binding.countryCode1.getSelectedItem());

                // Pattern.quote is needed because '+' is a regex quantifier. "(India)+91" splits
                // into "(India)" and "91", and pieces[1] becomes the code.
                String[] pieces = selectedCountry.toString().split(Pattern.quote("+"));
                selectedCode = pieces[1];

                Log.e("TAG", "onItemSelected: " + pieces[1]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The sheet is found in the inflated layout. It is made non-hideable and its state is set
        // to dragging, which onBackPressed treats as not collapsed.
        bottomSheet = AnchorSheetBehaviortrue.from(findViewById(R.id.anchor_panel));
        adPreferences = new AdPreferences(this);
        setupListeners();
        bottomSheet.setHideable(false);
        bottomSheet.setState(AnchorSheetBehaviortrue.STATE_DRAGGING);

        // Runs last, so the asynchronous map request starts only after the views, database and
        // listeners are ready.
        initCountries();

    }

    /**
     * Returns early for every code except 5201, the CALL_PHONE request. Location results with code
     * 123 therefore end here. For 5201, the first result is read into a local only when the array
     * is non-empty.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != 5201) {
            return;
        }
        if (grantResults.length > 0) {
            int i = grantResults[0];
        }
    }
}
