/*
 * Robolectric tests for the number-locator hub and its screens: the bundled number-series
 * database, the locator with its map and bottom panel, the ISD and STD code lists, and the
 * my-location screen. Lookups are answered by the static CannedGeocoder, reset before each test.
 * The map is taken from the screen's SupportMapFragment so its markers and camera target can be
 * read. Helpers type a number and tap search, submit a SearchView query, and lay out a
 * RecyclerView so its first row can be inspected.
 */
package location.numbertracker.truecaller.callerid.callername;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.TextView;

import java.io.IOException;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import location.numbertracker.truecaller.callerid.callername.Activitytrue.IsdcodeActivitytrue;
import location.numbertracker.truecaller.callerid.callername.Activitytrue.MainActivitytrue;
import location.numbertracker.truecaller.callerid.callername.Activitytrue.NumberLocaterActivitytrue;
import location.numbertracker.truecaller.callerid.callername.Activitytrue.NumberLocationActivitytrue;
import location.numbertracker.truecaller.callerid.callername.Activitytrue.NumberLocationinfoActivitytrue;
import location.numbertracker.truecaller.callerid.callername.Activitytrue.StdcodeActivitytrue;
import location.numbertracker.truecaller.callerid.callername.Utilstrue.NumberDatabase;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = CannedGeocoder.class)
public class NumberLocatorTest extends AppTestSupport {

    /**
     * The canned addresses and the failure are static and would otherwise carry over from one test
     * into the next.
     */
    @Before
    public void clearGeocoder() {
        CannedGeocoder.addresses.clear();
        CannedGeocoder.failure = null;
    }

    @Test
    public void backWhileOfflineClosesTheHubAndItsCodeLists() {
        startApp();
        goOffline();
        // Each listed screen is opened while offline and must close on back.
        backClosesEach(NumberLocationActivitytrue.class,
                IsdcodeActivitytrue.class, StdcodeActivitytrue.class);
    }

    @Test
    public void theHubTileOpensTheLocatorHubWhoseTilesOpenItsFourScreens() {
        // Taps only record the started intent, so the hub is launched separately and every tile is
        // tapped on that instance.
        tap(launch(MainActivitytrue.class, null), R.id.img_numberlocator);
        awaitStarted(NumberLocationActivitytrue.class);
        NumberLocationActivitytrue hub = launch(NumberLocationActivitytrue.class, null);
        tap(hub, R.id.img_NumberLocator);
        awaitStarted(NumberLocaterActivitytrue.class);
        tap(hub, R.id.img_ISD_Code);
        awaitStarted(IsdcodeActivitytrue.class);
        tap(hub, R.id.img_STD_Code);
        awaitStarted(StdcodeActivitytrue.class);
        tap(hub, R.id.img_Location);
        awaitStarted(NumberLocationinfoActivitytrue.class);
    }

    @Test
    public void numberDatabaseFindsAKnownSeriesAndNothingForAnUnknownOne() {
        // The database is created and then opened, in that order, before any query. queryNumber
        // takes a series and a second argument, left null here.
        NumberDatabase database = new NumberDatabase(RuntimeEnvironment.getApplication());
        database.createDatabase();
        database.openDatabase();
        // Columns are read by position: 1 operator, 2 circle, 4 and 5 latitude and longitude. A
        // change to the table's column order breaks these indexes. Each cursor is closed by
        // try-with-resources.
        try (Cursor known = database.queryNumber("9825", null)) {
            assertTrue(known.moveToFirst());
            assertEquals("Vodafone Idea", known.getString(1));
            assertEquals("Gujarat", known.getString(2));
            assertEquals(23.0225, known.getDouble(4), 1e-4);
            assertEquals(72.5714, known.getDouble(5), 1e-4);
        }
        // An unknown series gives an empty cursor, not null, so callers must check the count or
        // the result of moveToFirst.
        try (Cursor unknown = database.queryNumber("1234", null)) {
            assertEquals(0, unknown.getCount());
        }
    }

    @Test
    public void anIndianNumberShowsItsCircleAndOperatorAndMarksTheCircle() {
        // The canned address has the same coordinates the database holds for series 9825, so the
        // marker title and camera target match whichever of the two the screen plots.
        CannedGeocoder.addresses.add(CannedGeocoder.address(23.0225, 72.5714, "Gujarat, India", null, "Gujarat", "India"));
        NumberLocaterActivitytrue screen = launch(NumberLocaterActivitytrue.class, null);
        // The ten-digit number begins with series 9825, checked above, so the circle is Gujarat
        // and the operator the one stored for that series.
        search(screen, "9825012345");
        assertEquals("9825012345", text(screen, R.id.txtNumber));
        assertEquals("Gujarat", text(screen, R.id.txtCountry));
        assertEquals("Vodafone Idea", text(screen, R.id.txtDetails));
        // The geocoder is asked for the circle name, not for the number.
        assertEquals("Gujarat", CannedGeocoder.lastName);
        GoogleMap map = mapOf(screen);
        assertEquals(1, map.getMarkers().size());
        Marker marker = map.getMarkers().get(0);
        // The marker title joins latitude and longitude with " : " in their plain decimal form.
        assertEquals("23.0225 : 72.5714", marker.getTitle());
        assertEquals(23.0225, map.getCameraTarget().latitude, 1e-9);
        assertEquals(72.5714, map.getCameraTarget().longitude, 1e-9);
    }

    @Test
    public void anotherCountryShowsItsNameAndUnknownAndMarksTheCountry() {
        CannedGeocoder.addresses.add(CannedGeocoder.address(36.2048, 138.2529, "Japan", null, null, "Japan"));
        NumberLocaterActivitytrue screen = launch(NumberLocaterActivitytrue.class, null);
        ((android.widget.Spinner) screen.findViewById(R.id.country_code1)).setSelection(java.util.Arrays.asList(NumberLocaterActivitytrue.countryCodes).indexOf("(Japan)+81"));
        // The spinner was just set to the index of Japan's entry in the public countryCodes array.
        // Idling runs the posted selection callback before the search.
        shadowOf(Looper.getMainLooper()).idle();
        // Under a non-Indian code the operator shows Unknown, and the geocoder is asked for the
        // country name, whose canned coordinates become the marker title.
        search(screen, "9012345678");
        assertEquals("Japan", text(screen, R.id.txtCountry));
        assertEquals("Unknown", text(screen, R.id.txtDetails));
        assertEquals("Japan", CannedGeocoder.lastName);
        assertEquals("36.2048 : 138.2529", mapOf(screen).getMarkers().get(0).getTitle());
    }

    @Test
    public void aNumberOfTheWrongLengthOrStartingWithZeroIsRefused() {
        NumberLocaterActivitytrue screen = launch(NumberLocaterActivitytrue.class, null);
        // One number has five digits and one has ten but starts with 0; both must raise the same
        // dialog. Each dialog is dismissed so the next pass checks a fresh one.
        for (String number : new String[]{"98250", "0825012345"}) {
            search(screen, number);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertEquals("Please enter a valid mobile Number",
                    ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
            dialog.dismiss();
        }
        // No refused search may fill the details field.
        assertEquals("", text(screen, R.id.txtDetails));
    }

    @Test
    public void aSearchBeforeTheMapIsReadyShowsTheDetailsAndSaysTheMapIsNotReady() {
        CannedGeocoder.addresses.add(CannedGeocoder.address(23.0225, 72.5714, "Gujarat, India", null, "Gujarat", "India"));
        // Only create, start and resume run, and the main looper is never idled, so the search
        // happens before the map reaches the screen. The details must still fill, and a toast
        // reports that the map is not ready.
        NumberLocaterActivitytrue screen = Robolectric.buildActivity(NumberLocaterActivitytrue.class).create().start().resume().get();
        ((TextView) screen.findViewById(R.id.mobile_number)).setText("9825012345");
        screen.findViewById(R.id.img_serach).performClick();
        assertEquals("Gujarat", text(screen, R.id.txtCountry));
        assertEquals(screen.getString(R.string.map_not_ready), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backCollapsesTheSheetBeforeLeaving() {
        NumberLocaterActivitytrue screen = launch(NumberLocaterActivitytrue.class, null);
        // The behaviour is taken from the anchor panel view. It starts in state 4, and setState(3)
        // settles only after the main looper is idled.
        AnchorSheetBehaviortrue<android.view.View> sheet = AnchorSheetBehaviortrue.from(screen.findViewById(R.id.anchor_panel));
        assertEquals(4, sheet.getState());
        sheet.setState(3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, sheet.getState());
        // The first back press must return the panel to state 4 and keep the activity. Only a
        // second back press, with the panel already in state 4, finishes it.
        screen.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, sheet.getState());
        assertFalse(screen.isFinishing());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void isdCodesListEveryCountryAndFilterByNameOnSubmit() {
        IsdcodeActivitytrue screen = launch(IsdcodeActivitytrue.class, null);
        RecyclerView list = screen.findViewById(R.id.rcy_stdlist);
        // Before any query the list has exactly as many rows as countryCodes has entries.
        assertEquals(NumberLocaterActivitytrue.countryCodes.length, list.getAdapter().getItemCount());
        // The query is submitted, not just typed, and lower-case "kaz" must match Kazakhstan, so
        // the filter ignores case. The wait covers filtering that completes later.
        submit(screen.findViewById(R.id.searchView), "kaz");
        await(() -> list.getAdapter().getItemCount() == 1);
        assertRow(list, "Kazakhstan", "+7");
    }

    @Test
    public void stdCodesListIndianPlacesAndFilterByNameOnSubmit() {
        StdcodeActivitytrue screen = launch(StdcodeActivitytrue.class, null);
        RecyclerView list = screen.findViewById(R.id.rcy_stdlist);
        // More than 100 rows only bounds the list from below; its exact size is not fixed.
        assertTrue(list.getAdapter().getItemCount() > 100);
        // Upper-case JAIPUR must match Jaipur. The row's code 0141 keeps its leading zero, so it
        // is held as text.
        submit(screen.findViewById(R.id.searchView), "JAIPUR");
        await(() -> list.getAdapter().getItemCount() == 1);
        assertRow(list, "Jaipur", "0141");
    }

    @Test
    public void myLocationInfoFillsCoordinatesThenTheAddress() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        CannedGeocoder.addresses.add(CannedGeocoder.address(28.6139, 77.209, "Janpath, New Delhi 110001, India",
                "New Delhi", "Delhi", "India"));
        NumberLocationinfoActivitytrue screen = launch(NumberLocationinfoActivitytrue.class, null);
        // The progress dialog is the latest dialog right after launch and must show until the
        // position and its address arrive.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        simulateFix(screen, 28.6139, 77.209);
        assertEquals("28.6139", text(screen, R.id.tv_latitude));
        assertEquals("77.209", text(screen, R.id.tv_longitude));
        // Address line, city, state and country each come from the matching part of the canned
        // address.
        assertEquals("Janpath, New Delhi 110001, India", text(screen, R.id.tv_fieldAddressLine));
        assertEquals("New Delhi", text(screen, R.id.tv_fieldCity));
        assertEquals("Delhi", text(screen, R.id.tv_fieldState));
        assertEquals("India", text(screen, R.id.tv_fieldCountry));
        // The same dialog instance is checked again, so it must be dismissed once the address is
        // filled.
        assertFalse(progress.isShowing());
    }

    @Test
    public void myLocationInfoStartsWhenThePermissionIsGrantedStopsWaitingWhenDeniedAndStopsListeningWhenClosed() {
        // On the denied path the screen requests fine location, and a DENIED result must close the
        // progress dialog.
        NumberLocationinfoActivitytrue denied = launch(NumberLocationinfoActivitytrue.class, null);
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(denied).getLastRequestedPermission().requestedPermissions[0]);
        denied.onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_DENIED});
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        CannedGeocoder.addresses.add(CannedGeocoder.address(28.6139, 77.209, "Janpath, New Delhi 110001, India", "New Delhi", "Delhi", "India"));
        // A controller is kept so this activity can be destroyed later. The shadow grant precedes
        // the GRANTED callback so the two agree.
        ActivityController<NumberLocationinfoActivitytrue> controller = Robolectric.buildActivity(NumberLocationinfoActivitytrue.class).setup();
        NumberLocationinfoActivitytrue screen = controller.get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        screen.onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_GRANTED});
        simulateFix(screen, 28.6139, 77.209);
        assertEquals("Janpath, New Delhi 110001, India", text(screen, R.id.tv_fieldAddressLine));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Destroying the activity must remove every location update listener.
        controller.pause().stop().destroy();
        assertTrue(shadowOf((LocationManager) screen.getSystemService(Context.LOCATION_SERVICE)).getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void myLocationInfoStopsWaitingWhenTheAddressLookupFails() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // With the lookup failing, the coordinates still show and the progress dialog must not
        // stay open.
        CannedGeocoder.failure = new IOException("grpc failed");
        NumberLocationinfoActivitytrue screen = launch(NumberLocationinfoActivitytrue.class, null);
        simulateFix(screen, 28.6139, 77.209);
        assertEquals("28.6139", text(screen, R.id.tv_latitude));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Types the number, taps search and idles the main looper, so a dialog or map update posted by
     * the click is in place before assertions.
     */
    private static void search(NumberLocaterActivitytrue screen, String number) {
        ((TextView) screen.findViewById(R.id.mobile_number)).setText(number);
        tap(screen, R.id.img_serach);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static GoogleMap mapOf(NumberLocaterActivitytrue screen) {
        // getMapAsync hands the map to a callback, so a one-element array carries it out of the
        // lambda. The looper is idled to run that callback, and null is returned if it never ran.
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) screen.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map[0] = m);
        shadowOf(Looper.getMainLooper()).idle();
        return map[0];
    }

    private static void submit(SearchView searchView, String query) {
        // Passing true submits the query, firing the submit callback rather than only changing the
        // text.
        searchView.setQuery(query, true);
    }

    private static void assertRow(RecyclerView list, String name, String code) {
        // The list is measured and laid out by hand at 1000 by 2000. Until a layout pass it has no
        // view holders, and findViewHolderForAdapterPosition would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertEquals(name, ((TextView) row.itemView.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(code, ((TextView) row.itemView.findViewById(R.id.btn_code)).getText().toString());
    }
}
