/*
 * Shows contacts with name, number and photo, and narrows the list by name. items is the list the
 * RecyclerView shows and allItems is a copy of its initial contents taken in the constructor.
 * filterItems rebuilds items in place from allItems with a case-insensitive substring match, while
 * searchFilter matches against items and swaps in its result list when publishing. An expanded
 * flag and lastPosition record which row was last bound or tapped; bind and click handlers flip or
 * clear the flag.
 */
package location.numbertracker.truecaller.callerid.callername.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import location.numbertracker.truecaller.callerid.callername.R;
import location.numbertracker.truecaller.callerid.callername.binding.ContactListItemBinding;
import location.numbertracker.truecaller.callerid.callername.call.ContactDetails;

public class SearchableContactAdapter extends RecyclerView.Adapter<SearchableContactAdapter.ContactViewHolder> {

    ArrayList<ContactDetails> items;
    /**
     * A separate copy, so clearing items in filterItems never loses contacts.
     */
    private ArrayList<ContactDetails> allItems;
    Context context;
    public boolean expanded = false;
    public int lastPosition;
    public ContactViewHolder expandedHolder;
    /**
     * Overwritten on every bind, so it holds the most recently bound contact.
     */
    private ContactDetails contact;

    public SearchableContactAdapter(Context context, ArrayList<ContactDetails> items) {
        this.context = context;
        this.items = items;
        allItems = new ArrayList<>();
        allItems.addAll(items);
        // -1 matches no position, so the first bind never treats a row as the last one touched.
        lastPosition = -1;
    }

    @NonNull
    @Override
    public ContactViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ContactListItemBinding binding = ContactListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ContactViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ContactViewHolder holder, final int position) {

        contact = items.get(position);
        holder.binding.contactName.setText(contact.getName());
        holder.binding.contactNumber.setText(contact.getNumber());

        // Contacts with photo bytes get a scaled thumbnail; others get the default list icon.
        if (contact.getPhoto() != null) {
            holder.binding.contactPic.setImageBitmap(decodeThumbnail(contact.getPhoto()));
        } else {
            holder.binding.contactPic.setImageDrawable(context.getResources().getDrawable(R.drawable.list_icon_true));
        }

        // The row layout's tag carries its bind position.
        holder.binding.layout.setTag(position);

        // The row last touched has its holder remembered and the flag flipped; any other row
        // clears the flag.
        if (position == lastPosition) {
            expandedHolder = holder;
            toggleExpanded();
        } else {
            collapseHolder(holder);
        }
        lastPosition = holder.getAdapterPosition();

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the same row again flips the flag; tapping a different row sets it to
                // true.
                if (lastPosition == holder.getAdapterPosition()) {
                    toggleExpanded();
                } else {
                    if (holder != null) {
                        collapseHolder(holder);
                    }
                    expanded = true;
                }
                lastPosition = holder.getAdapterPosition();
            }
        });
    }

    /**
     * Returns a bitmap scaled toward a 50 by 50 thumbnail, using the photo's own size to choose a
     * sample size.
     */
    private Bitmap decodeThumbnail(byte[] photo) {
        int THUMBNAIL_WIDTH = 50;
        int THUMBNAIL_HEIGHT = 50;
        BitmapFactory.Options options = new BitmapFactory.Options();
        BitmapFactory.decodeByteArray(photo, 0, photo.length, options);
        options.inJustDecodeBounds = true;
        int photoWidth = options.outWidth;
        int photoHeight = options.outHeight;

        // Determine how much to scale down the image
        int scaleFactor = Math.min(photoWidth / THUMBNAIL_WIDTH, photoHeight / THUMBNAIL_HEIGHT);

        options.inJustDecodeBounds = false;
        // The scale is the smaller of the two ratios, and the decoder rounds it down to a power of
        // two: a 400x300 photo gives min(8, 6) = 6, decoded with 4, i.e. 100x75; below 50 px the
        // value is 0, which decodes at full size.
        options.inSampleSize = scaleFactor;
        // ARGB_8888 uses four bytes per pixel.
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;

        return BitmapFactory.decodeByteArray(photo, 0, photo.length, options);
    }

    public void collapseHolder(ContactViewHolder holder) {
        expanded = false;
    }

    private void toggleExpanded() {
        if (expanded) {
            expanded = false;
        } else {
            expanded = true;
        }
    }

    Filter searchFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // A null or empty query publishes items unchanged.
            if (constraint == null || constraint.length() == 0) {
                results.count = items.size();
                results.values = items;
            } else {
                // The query and each name are lowercased in the default locale, making the match
                // case-insensitive.
                String filterPattern = constraint.toString().toLowerCase();
                List<ContactDetails> filterList = new ArrayList<>();
                for (ContactDetails item : items) {
                    if (item.getName().toLowerCase().contains(filterPattern)) {
                        filterList.add(item);
                    }
                }
                results.count = filterList.size();
                results.values = filterList;
            }
            return results;
        }

        @SuppressLint("NotifyDataSetChanged")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // For a non-empty query this is the new ArrayList built above, so the cast holds and
            // items now refers to that list.
            items = (ArrayList<ContactDetails>) results.values;
            notifyDataSetChanged();
        }
    };

    @Override
    public int getItemCount() {
        return items.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void filterItems(String text) {
        // Example: the query "an" keeps "Anna" and "Dan" but drops "Eve".
        String query = text.toLowerCase(Locale.getDefault());
        // items is cleared and refilled in place from allItems, so the caller's list object
        // changes too.
        items.clear();
        if (query.length() == 0) {
            // An empty query restores every contact held in allItems.
            items.addAll(allItems);
        } else {
            for (ContactDetails item : allItems) {
                if (item.getName().toLowerCase(Locale.getDefault()).contains(query)) {
                    items.add(item);
                }
            }
        }
        notifyDataSetChanged();
    }

    public class ContactViewHolder extends RecyclerView.ViewHolder {
        ContactListItemBinding binding;

        public ContactViewHolder(@NonNull ContactListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
