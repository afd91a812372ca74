/*
 * Shows a scrolling list of apps with a scrolling name and an icon loaded by Glide, and opens the
 * store page of the tapped app. Rows are inflated from layout_app_list_item_free_true through data
 * binding and filled from the AppItem at each position. The list passed in is used directly, so
 * edits to it need an adapter notification to appear.
 */
package location.numbertracker.truecaller.callerid.callername.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import location.numbertracker.truecaller.callerid.callername.R;
import location.numbertracker.truecaller.callerid.callername.binding.AppItemBinding;
import location.numbertracker.truecaller.callerid.callername.i.AppItem;

public class FreeAppListAdapter extends RecyclerView.Adapter<FreeAppListAdapter.FreeAppViewHolder> {
    Context context;
    List<AppItem> apps;

    public FreeAppListAdapter(Context context, List<AppItem> apps) {
        this.apps = apps;
        this.context = context;
    }

    @Override
    public FreeAppViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        AppItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_app_list_item_free_true, parent, false);
        return new FreeAppViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull FreeAppViewHolder holder, int position) {
        AppItem app = apps.get(position);

        holder.binding.appName.setText(app.getName());
        holder.binding.appName.setSingleLine(true);
        holder.binding.appName.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // The marquee scrolls only while the TextView is selected.
        holder.binding.appName.setSelected(true);

        // The logo placeholder stays until the icon URL finishes loading.
        Glide.with(context)
                .load(app.getIconUrl())
                .placeholder(R.drawable.logotrue)
                .into(holder.binding.appIcon);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Underscores become dots to form the package id, e.g. "org_sample_tool" gives
                // "org.sample.tool".
                String packageName = app.getPackageName().replace("_", ".");
                // If no app handles the market: link, ActivityNotFoundException falls back to the
                // web store URL with the same id.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + packageName));
                    // FLAG_ACTIVITY_NEW_TASK allows starting the activity from a context that is
                    // not an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    public class FreeAppViewHolder extends RecyclerView.ViewHolder {
        AppItemBinding binding;

        public FreeAppViewHolder(@NonNull AppItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
