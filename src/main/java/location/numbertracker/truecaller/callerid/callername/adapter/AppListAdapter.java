/*
 * Shows a scrolling list of apps, each with a name and an icon loaded from a URL, and opens the
 * store page of the tapped app. The RecyclerView calls onCreateViewHolder to inflate one row
 * through data binding and onBindViewHolder to fill it from the AppItem at that position. The list
 * given to the constructor is read directly, so changes to it show only after the adapter is
 * notified.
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
import location.numbertracker.truecaller.callerid.callername.binding.ItemAppExitBinding;
import location.numbertracker.truecaller.callerid.callername.i.AppItem;

public class AppListAdapter extends RecyclerView.Adapter<AppListAdapter.AppViewHolder> {
    Context context;
    List<AppItem> apps;

    public AppListAdapter(Context context, List<AppItem> apps) {
        this.apps = apps;
        this.context = context;
    }

    @Override
    public AppViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView, not the inflater, adds the row to the parent.
        ItemAppExitBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_app_list_item_free_exit, parent, false);
        return new AppViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull AppViewHolder holder, int position) {
        AppItem app = apps.get(position);

        holder.binding.txtAppName.setText(app.getName());
        holder.binding.txtAppName.setSingleLine(true);
        // A TextView marquee only scrolls while the view is selected, which is why
        // setSelected(true) follows the single-line and ellipsize settings.
        holder.binding.txtAppName.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        holder.binding.txtAppName.setSelected(true);

        // Glide shows the logo placeholder until the icon at the item's URL has loaded.
        Glide.with(context)
                .load(app.getIconUrl())
                .placeholder(R.drawable.logotrue)
                .into(holder.binding.idAppIcon);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Underscores in the stored name become dots before the store link is built, e.g.
                // "com_example_app" becomes "com.example.app".
                String packageName = app.getPackageName().replace("_", ".");
                // The market: link is tried first; if no activity can handle it,
                // ActivityNotFoundException sends the same id to the web store page instead.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + packageName));
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity run even when the stored context
                    // is not an Activity.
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

    public class AppViewHolder extends RecyclerView.ViewHolder {
        ItemAppExitBinding binding;

        public AppViewHolder(@NonNull ItemAppExitBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
