/*
 * Lists button styles as tiles, marks the saved one, saves a new one on tap, and closes the
 * picker. Each bind reads "value_btn" from "sharedPrefs" and shows the container only on the
 * matching row. A tap writes the position under "value_btn", updates the static selectedPosition
 * and finishes the hosting ChooseBtnActivitytrue. The icon shown is taken from
 * ChooseBtnActivitytrue.styleDrawables at the same index.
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

import location.numbertracker.truecaller.callerid.callername.Activitytrue.ChooseBtnActivitytrue;
import location.numbertracker.truecaller.callerid.callername.binding.ButtonStyleItemBinding;
import location.numbertracker.truecaller.callerid.callername.call.CallStateHolder;

public class ChooseStyleAdapter extends RecyclerView.Adapter<ChooseStyleAdapter.StyleViewHolder> {

    ArrayList<CallStateHolder> items;
    Context context;
    private SharedPreferences.Editor editor;

    /**
     * The constructor takes the activity type, so the Activity cast in the click handler holds.
     */
    public ChooseStyleAdapter(ChooseBtnActivitytrue context, ArrayList<CallStateHolder> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public StyleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ButtonStyleItemBinding binding = ButtonStyleItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new StyleViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull StyleViewHolder holder, int position) {
        editor = context.getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE).edit();

        holder.binding.icon.setImageResource(items.get(position).getDrawableId());
        // This call replaces the image set just above; styleDrawables needs at least
        // getItemCount() entries or binding throws ArrayIndexOutOfBoundsException.
        holder.binding.icon.setImageResource(ChooseBtnActivitytrue.styleDrawables[position]);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(v.getContext(), "Style Changed !", Toast.LENGTH_LONG).show();
                // Assigns the static field; the local of the same name is declared later in this
                // method.
                selectedPosition = position;
                editor.putInt("value_btn", selectedPosition);
                // Only "value_btn" is written here; no "type" key is stored with it.
                editor.apply();
                ((Activity) context).finish();
            }
        });

        SharedPreferences sharedPreferences = context.getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
        Log.e("TAG", "onBindViewHolder: " + sharedPreferences.getInt("value_btn", 0));
        // The default 0 marks the first style when none has been saved.
        int selectedPosition = sharedPreferences.getInt("value_btn", 0);

        RelativeLayout relativeLayout = holder.binding.container;
        // Recycled rows need both branches; with value_btn 1, only row 1 shows the container.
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

    public class StyleViewHolder extends RecyclerView.ViewHolder {
        ButtonStyleItemBinding binding;

        public StyleViewHolder(@NonNull ButtonStyleItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Shared by all instances and set only when a tile is tapped.
     */
    public static int selectedPosition;
}
