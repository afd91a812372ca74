/*
 * Shows wallpaper images loaded by Glide from each LabelHolder value and, on tap, records the
 * choice through ActionTracker and finishes the hosting screen. The list from the constructor is
 * read directly by position, and the context must be an Activity for the finish cast.
 */
package location.numbertracker.truecaller.callerid.callername.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import location.numbertracker.truecaller.callerid.callername.Utilstrue.ActionTracker;
import location.numbertracker.truecaller.callerid.callername.binding.LiveWallItemBinding;
import location.numbertracker.truecaller.callerid.callername.call.LabelHolder;

public class WallpaperAdapter extends RecyclerView.Adapter<WallpaperAdapter.WallpaperViewHolder> {

    ArrayList<LabelHolder> wallpapers;
    Context context;
    private final ActionTracker tracker;

    public WallpaperAdapter(Context context, ArrayList<LabelHolder> wallpapers) {
        this.context = context;
        this.wallpapers = wallpapers;
        // One tracker per adapter, created from the adapter's context.
        tracker = new ActionTracker(context);
    }

    @NonNull
    @Override
    public WallpaperAdapter.WallpaperViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LiveWallItemBinding binding = LiveWallItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new WallpaperViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull WallpaperViewHolder holder, int position) {
        // No placeholder is set, so the image view shows nothing until the load completes.
        Glide.with(context)
                .load(wallpapers.get(position).getValue())
                .into(holder.binding.imageView);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is logged before the selected value is saved and the activity closed.
                tracker.trackEvent("live_wallpaper");
                // Uses the position captured at bind time to pick the saved value.
                tracker.saveSelection(wallpapers.get(position).getValue());
                ((Activity) context).finish();
            }
        });

    }

    @Override
    public int getItemCount() {
        return wallpapers.size();
    }

    public class WallpaperViewHolder extends RecyclerView.ViewHolder {
        LiveWallItemBinding binding;

        public WallpaperViewHolder(@NonNull LiveWallItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
