/*
 * Shows pairs of strings in a RecyclerView, the first in tvName and the second on btnCode, and
 * narrows them to pairs whose first string contains the typed text, ignoring case. The constructor
 * copies the full list once; the filter always searches that copy, and publishResults replaces the
 * shown list and redraws every row.
 */
package location.numbertracker.truecaller.callerid.callername.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import location.numbertracker.truecaller.callerid.callername.binding.StdItemBindingBase;
import location.numbertracker.truecaller.callerid.callername.call.StringPair;

/** The rows of the ISD and STD code lists (name, code), filtered by name. */
public class IsdCodeAdapter extends RecyclerView.Adapter<IsdCodeAdapter.CodeViewHolder> implements Filterable {
    private final Context context;
    /**
     * Filter source; the caller's list object is not searched, so later changes to it don't reach
     * filtering.
     */
    private final List<StringPair> allItems;
    /**
     * The caller's own list at first, then each new list the filter produces; onBindViewHolder and
     * getItemCount read it.
     */
    private List<StringPair> items;

    public IsdCodeAdapter(Context context, List<StringPair> items) {
        this.context = context;
        this.allItems = new ArrayList<>(items);
        this.items = items;
    }

    @NonNull
    @Override
    public CodeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CodeViewHolder(StdItemBindingBase.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CodeViewHolder holder, int position) {
        StringPair item = items.get(position);
        holder.binding.tvName.setText(item.getFirst());
        holder.binding.btnCode.setText(item.getSecond());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // A null or empty constraint becomes "", which every name contains, so the full
                // list comes back; both sides use the default locale, so "ind" matches "India".
                String pattern = constraint == null ? "" : constraint.toString().toLowerCase(Locale.getDefault());
                List<StringPair> filtered = new ArrayList<>();
                for (StringPair item : allItems) {
                    if (item.getFirst().toLowerCase(Locale.getDefault()).contains(pattern)) {
                        filtered.add(item);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = filtered;
                results.count = filtered.size();
                return results;
            }

            @SuppressWarnings("unchecked")
            @SuppressLint("NotifyDataSetChanged")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The shown list is replaced rather than edited, leaving allItems whole;
                // notifyDataSetChanged is used because the row count can change.
                items = (List<StringPair>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    static class CodeViewHolder extends RecyclerView.ViewHolder {
        final StdItemBindingBase binding;

        CodeViewHolder(StdItemBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
