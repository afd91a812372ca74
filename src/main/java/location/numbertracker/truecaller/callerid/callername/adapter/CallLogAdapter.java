/*
 * Backs a ListView with rows from a database Cursor of logged calls, showing number, caller name
 * and formatted time for each. getView moves the shared cursor to the requested row before reading
 * its columns, so the cursor must stay open while the list is shown. Rows whose position, as a
 * string, is in BlacklistCallsLogtrue.selectedNumbers get the selected background and a checked
 * box. Row views are recycled through a holder kept in each row's tag.
 */
package location.numbertracker.truecaller.callerid.callername.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import location.numbertracker.truecaller.callerid.callername.Activitytrue.BlacklistCallsLogtrue;
import location.numbertracker.truecaller.callerid.callername.R;
import location.numbertracker.truecaller.callerid.callername.Utilstrue.DateFormatter;

public class CallLogAdapter extends BaseAdapter {
    public Cursor cursor;
    public LayoutInflater inflater;
    public Context context;

    public static int getColorCompat(Context context, int colorRes) {
        // Context.getColor exists from API 23 (M); older devices go through Resources.getColor.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? context.getColor(colorRes) : context.getResources().getColor(colorRes);
    }

    public CallLogAdapter(Context context, Cursor cursor) {
        this.context = context;
        this.cursor = cursor;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // The row count follows the cursor directly, so a requery or a swapped cursor changes it.
        return cursor.getCount();
    }

    @Override
    public Object getItem(int position) {
        // Row data is read from the cursor inside getView; this returns null for every position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint({"SetTextI18n", "ResourceAsColor"})
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Every column read below refers to the row this positions the cursor on.
        cursor.moveToPosition(position);
        CallLogViewHolder holder = null;
        // Only newly inflated rows look up their child views; recycled rows take the holder from
        // the tag and skip findViewById.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.calls_log_item_true, parent, false);
            holder = new CallLogViewHolder(this);

            holder.avatarText = convertView.findViewById(R.id.callsTextAvatar);
            holder.numberText = convertView.findViewById(R.id.logCallsNumber);
            holder.typeText = convertView.findViewById(R.id.logCallType);
            holder.nameText = convertView.findViewById(R.id.logCallerName);
            holder.periodText = convertView.findViewById(R.id.logCallPeriod);
            holder.cardView = convertView.findViewById(R.id.callsLogItem);
            holder.checkBox = convertView.findViewById(R.id.callsCheckbox);
            convertView.setTag(holder);
        } else {
            holder = (CallLogViewHolder) convertView.getTag();
        }
        DateFormatter dateFormatter = new DateFormatter();


        // Selection is keyed by list position as a string, e.g. "3", not by phone number, so it
        // follows rows as shown.
        boolean selected = BlacklistCallsLogtrue.selectedNumbers.contains(String.valueOf(position));
        // Both branches set color and check state because a recycled row may still show the
        // previous row's selection.
        if (selected) {
            holder.cardView.setBackgroundColor(getColorCompat(context, R.color.list_item_selected_background));
            holder.checkBox.setChecked(true);
        } else {
            holder.cardView.setBackgroundColor(getColorCompat(context, R.color.list_item_background));
            holder.checkBox.setChecked(false);
        }
        // getColumnIndexOrThrow throws if a column is missing; the catch logs it, fields set
        // before the failure keep their new text and later ones keep the recycled row's old text.
        try {
            holder.numberText.setText(cursor.getString(cursor.getColumnIndexOrThrow("PhoneNumber")));
            // Every row gets the incoming label and callback icon whatever the cursor holds.
            holder.typeText.setText(R.string.incoming_call);
            holder.avatarText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.round_phone_callback_white_24_true, 0, 0, 0);
            holder.nameText.setText(cursor.getString(cursor.getColumnIndexOrThrow("CallerName")));
            holder.periodText.setText(dateFormatter.format(context, cursor.getLong(cursor.getColumnIndexOrThrow("CallDateTime"))));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return convertView;
    }

    /**
     * Caches a row's child views so recycled rows avoid repeated lookups.
     */
    public class CallLogViewHolder {
        public TextView avatarText;
        public TextView numberText;
        public TextView periodText;
        public TextView nameText;
        public TextView typeText;
        public CardView cardView;
        public CheckBox checkBox;

        public CallLogViewHolder(CallLogAdapter adapter) {
        }
    }
}
