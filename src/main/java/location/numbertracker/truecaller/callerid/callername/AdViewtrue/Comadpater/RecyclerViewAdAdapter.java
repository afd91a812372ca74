package location.numbertracker.truecaller.callerid.callername.AdViewtrue.Comadpater;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts native ads between the rows of a list: wraps the list's adapter and, every `interval` rows,
 * would add an ad row. The app builds it with interval 0 and has no ads to place, so it passes
 * every row and every change of the wrapped adapter through.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class RecyclerViewAdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** The default settings: wrap(adapter, interval).build(). */
    public static final Defaults defaults = new Defaults();

    // Positions, counts and view types map one to one onto this adapter.
    private final RecyclerView.Adapter inner;

    // Private: instances come only from defaults.wrap(...).build().
    private RecyclerViewAdAdapter(RecyclerView.Adapter inner) {
        this.inner = inner;
        // Forwards each change of the inner adapter. Without this observer, the list would not
        // update when the inner data changes.
        inner.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                // A move is reported as a full change, so the list rebinds every row instead of
                // animating the move.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return inner.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return inner.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inner.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        inner.onBindViewHolder(holder, position);
    }

    public static class Defaults {
        public Builder wrap(RecyclerView.Adapter adapter, int interval) {
            return new Builder(adapter);
        }
    }

    public static class Builder {
        private final RecyclerView.Adapter adapter;

        Builder(RecyclerView.Adapter adapter) {
            this.adapter = adapter;
        }

        public RecyclerViewAdAdapter build() {
            return new RecyclerViewAdAdapter(adapter);
        }
    }
}
