/*
 * Lists background choices as image tiles, marks the saved choice, and stores a new choice on tap.
 * Each bind reads "value_bg" from the "sharedPrefs" preferences and shows the item's container
 * only on the row whose position matches. A tap writes the position together with type
 * "background", records it in the static selectedPosition, and finishes the hosting screen, so the
 * context must be an Activity.
 */
package location.numbertracker.truecaller.callerid.callername.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import location.numbertracker.truecaller.callerid.callername.binding.ButtonStyleItemBinding;
import location.numbertracker.truecaller.callerid.callername.call.CallSecondsHolder;

public class BackgroundAdapter extends RecyclerView.Adapter<BackgroundAdapter.BackgroundViewHolder> {

    ArrayList<CallSecondsHolder> items;
    Context context;
    private SharedPreferences.Editor editor;

    public BackgroundAdapter(Context context, ArrayList<CallSecondsHolder> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public BackgroundViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ButtonStyleItemBinding binding = ButtonStyleItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BackgroundViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BackgroundViewHolder holder, int position) {
        // A new editor is fetched on every bind into the shared field; a click writes through
        // whichever editor the field holds at that moment.
        editor = context.getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE).edit();

        holder.binding.icon.setImageResource(items.get(position).getDrawableId());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(v.getContext(), "Background Changed !", Toast.LENGTH_SHORT).show();
                // This assigns the static field, not the local selectedPosition declared further
                // down.
                selectedPosition = position;
                editor.putInt("value_bg", selectedPosition);
                editor.putString("type", "background");
                // apply updates the in-memory preferences at once and writes to disk later, so the
                // value is readable as soon as the activity finishes.
                editor.apply();

                ((Activity) context).finish();
            }
        });

        SharedPreferences sharedPreferences = context.getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
        Log.e("TAG", "onBindViewHolder: " + sharedPreferences.getInt("value_bg", 0));
        // The default 0 marks the first tile when nothing has been saved yet.
        int selectedPosition = sharedPreferences.getInt("value_bg", 0);

        RelativeLayout relativeLayout = holder.binding.container;
        // Both branches set visibility because recycled rows keep their old state; with value_bg
        // 2, only row 2 shows the container and every other row is GONE.
        if (position == selectedPosition) {
            relativeLayout.setVisibility(View.VISIBLE);
        } else {
            relativeLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class BackgroundViewHolder extends RecyclerView.ViewHolder {
        ButtonStyleItemBinding binding;

        public BackgroundViewHolder(@NonNull ButtonStyleItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }

    }

    /**
     * Shared by all instances; it is set only by a tap and is not loaded from the preferences.
     */
    public static int selectedPosition;
}
