/*
 * Exposes the views of a weather screen: an icon, a top bar, a back image container, a banner, and
 * twelve text views for city, date, temperature, feels-like, humidity, pressure, wind, visibility,
 * cloud cover, smoke, sunrise and sunset. A subclass resolves the views and passes them in once,
 * and the fields do not change afterwards.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealRelativeLayout;

public abstract class WeatherBinding extends ViewDataBinding {

    @NonNull
    public final CircularRevealRelativeLayout bannerWeather;

    @NonNull
    public final TextView cityCountry;

    @NonNull
    public final TextView cloudCover;

    /**
     * A TextView, not a date object, so whatever date is shown is set as text.
     */
    @NonNull
    public final TextView date;

    @NonNull
    public final TextView feelsLike;

    @NonNull
    public final TextView humidity;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final CircularRevealRelativeLayout imgBack;

    @NonNull
    public final TextView pressure;

    @NonNull
    public final TextView smoke;

    @NonNull
    public final TextView sunrise;

    @NonNull
    public final TextView sunset;

    @NonNull
    public final TextView temperature;

    @NonNull
    public final TextView visibility;

    @NonNull
    public final TextView wind;

    @NonNull
    public final CircularRevealRelativeLayout topbarMain;

    /**
     * After the banner, icon, back image and top bar, the twelve TextViews follow in alphabetical
     * order. Because they share a type, any two swapped by position still compile.
     */
    protected WeatherBinding(Object bindingComponent, View v, int i, CircularRevealRelativeLayout bannerWeather, ImageView icon, CircularRevealRelativeLayout imgBack, CircularRevealRelativeLayout topbarMain, TextView cityCountry, TextView cloudCover, TextView date, TextView feelsLike, TextView humidity, TextView pressure, TextView smoke, TextView sunrise, TextView sunset, TextView temperature, TextView visibility, TextView wind) {
        super(bindingComponent, v, i);
        this.bannerWeather = bannerWeather;
        this.icon = icon;
        this.imgBack = imgBack;
        this.topbarMain = topbarMain;
        this.cityCountry = cityCountry;
        this.cloudCover = cloudCover;
        this.date = date;
        this.feelsLike = feelsLike;
        this.humidity = humidity;
        this.pressure = pressure;
        this.smoke = smoke;
        this.sunrise = sunrise;
        this.sunset = sunset;
        this.temperature = temperature;
        this.visibility = visibility;
        this.wind = wind;
    }
}
