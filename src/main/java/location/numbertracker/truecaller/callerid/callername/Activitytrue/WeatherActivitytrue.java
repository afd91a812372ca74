/*
 * Fetches the current weather for the device's location with a Volley GET and fills the screen's
 * text and icon from the JSON reply. onCreate asks for fine location permission and creates the
 * request queue, which onDestroy stops. Each connected onResume reads coordinates from
 * LocationTracker, appends them to weatherUrl and queues a request whose success handler is
 * showWeather. Parse and network errors are only logged, which leaves the views as they were.
 */
package location.numbertracker.truecaller.callerid.callername.Activitytrue;

import am.appwise.components.ni.NoInternetDialog;

import android.Manifest;
import android.app.Application;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import location.numbertracker.truecaller.callerid.callername.MyApplication;
import location.numbertracker.truecaller.callerid.callername.NetworkUtils;
import location.numbertracker.truecaller.callerid.callername.R;
import location.numbertracker.truecaller.callerid.callername.Utilstrue.LocationTracker;
import location.numbertracker.truecaller.callerid.callername.binding.WeatherBinding;
import location.numbertracker.truecaller.callerid.callername.i.RemoteConfig;
import location.numbertracker.truecaller.callerid.callername.ads.banner.BannerAdLoader;
import location.numbertracker.truecaller.callerid.callername.ads.banner.NativeAdSwitcher;

/** The current weather at the device's position, from the weather service. */
public class WeatherActivitytrue extends androidx.appcompat.app.AppCompatActivity {

    /** Setting: the weather service's current-weather URL (the stand-in in stubs/standin for runs and tests). */
    public static String weatherUrl = System.getProperty("weather.url", "https://weather-service.example/data/2.5/weather");

    WeatherBinding binding;
    private boolean connectionRestored;

    private BannerAdLoader adManager;
    /**
     * One queue per activity instance, created in onCreate so it exists before the first resume
     * adds to it.
     */
    private RequestQueue requestQueue;

    private void closeAfterAd(boolean shown) { finish(); }
    private void showAdThenClose() {
        NetworkUtils.adState = 1;
        adManager.loadAd(this::closeAfterAd);
    }
    private void onConnectionResult(boolean connected) {
        connectionRestored = connected;
        if (connectionRestored) onResume();
    }

    @Override
    public void onBackPressed() {
        Application app = getApplication();
        if (RemoteConfig.getAdsState().equalsIgnoreCase("ON") && app instanceof MyApplication) {
            ((MyApplication) app).showAdIfAvailable(this, this::showAdThenClose);
        } else {
            showAdThenClose();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_weather_true);
        // The request is asynchronous, and this class does not override
        // onRequestPermissionsResult, so onResume goes ahead whatever the answer.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        requestQueue = Volley.newRequestQueue(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the queue's dispatchers when the screen is destroyed.
        requestQueue.stop();
    }

    @Override
    protected void onResume() {
        super.onResume();

        adManager = new BannerAdLoader(this);
        if (NetworkUtils.isNetworkConnected(this)) {

            NativeAdSwitcher.showNativeAd(this, binding.bannerWeather, null);
            binding.imgBack.setOnClickListener(v -> onBackPressed());

            LocationTracker locationTracker = new LocationTracker(this);
            // Coordinates are concatenated as they come. units=metric is requested, and
            // showWeather labels the values as °C and m/s to match.
            String url = weatherUrl + "?lat=" + locationTracker.getLatitude() + "&lon=" + locationTracker.getLongitude() + "&units=metric";
            // A new request is queued on every connected resume, so returning to the screen
            // refreshes the data.
            requestQueue.add(new JsonObjectRequest(Request.Method.GET, url, null,
                    this::showWeather, error -> error.printStackTrace()));

        } else if (!connectionRestored) {
            NoInternetDialog noInternetDialog = new NoInternetDialog.Builder(this).build();
            noInternetDialog.setConnectionCallback(this::onConnectionResult);
            noInternetDialog.show();
        }
    }

    private void showWeather(JSONObject weather) {
        try {
            JSONObject main = weather.getJSONObject("main");
            // Only the first entry of the weather array supplies the icon and the description.
            JSONObject sky = weather.getJSONArray("weather").getJSONObject(0);
            JSONObject sys = weather.getJSONObject("sys");
            // The 12-hour pattern with an a marker, in the default locale, is used for both
            // sunrise and sunset.
            SimpleDateFormat time = new SimpleDateFormat("hh:mm a", Locale.getDefault());

            // Math.round turns, for example, 23.6 into 24 before the °C suffix is added.
            binding.temperature.setText(Math.round(main.getDouble("temp")) + "°C");
            // The icon value becomes a drawable name, so "abc" looks up weather_abc. getIdentifier
            // returns 0 when no such drawable exists.
            binding.icon.setImageResource(getResources().getIdentifier("weather_" + sky.getString("icon"), "drawable", getPackageName()));
            binding.smoke.setText(sky.getString("description"));
            binding.cityCountry.setText(weather.getString("name") + ", " + sys.getString("country"));
            // Timestamps are treated as seconds and multiplied by 1000 for Date's milliseconds;
            // for example, 60 becomes 60000. getLong keeps the product in long range.
            binding.sunrise.setText("Sunrise: " + time.format(new Date(sys.getLong("sunrise") * 1000)));
            binding.sunset.setText("Sunset: " + time.format(new Date(sys.getLong("sunset") * 1000)));
            binding.date.setText(new SimpleDateFormat("EEE, dd MMM yyyy", Locale.getDefault()).format(new Date(weather.getLong("dt") * 1000)));
            binding.humidity.setText("Humidity: " + main.getInt("humidity") + "%");
            binding.wind.setText("Wind: " + weather.getJSONObject("wind").getDouble("speed") + " m/s");
            binding.pressure.setText("Pressure: " + main.getInt("pressure") + " hPa");
            binding.cloudCover.setText("Cloud cover: " + weather.getJSONObject("clouds").getInt("all") + "%");
            // Dividing by 1000.0 avoids integer division, so a visibility of 10000 prints as 10.0
            // km.
            binding.visibility.setText("Visibility: " + weather.getInt("visibility") / 1000.0 + " km");
            binding.feelsLike.setText("Feels like: " + Math.round(main.getDouble("feels_like")) + "°C");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
