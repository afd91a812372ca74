package location.numbertracker.truecaller.callerid.callername.Utilstrue;

import android.content.Context;
import android.text.format.DateUtils;

/** The date label of a blocked call: its date and time of day. */
public class DateFormatter {
    public String format(Context context, long epochMillis) {
        // Follows the device locale and its 12/24-hour setting, e.g. "Mar 5, 3:07 PM". The year
        // appears only when it is not the current one.
        return DateUtils.formatDateTime(context, epochMillis,
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_ABBREV_MONTH);
    }
}
