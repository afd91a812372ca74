/*
 * Loads the device's contacts that have a phone number on a background task and shows them in a
 * searchable list. onCreateView inflates the layout and starts ContactsLoadTask, which shows a
 * loading animation, runs loadContacts off the main thread, then shows either an empty-state title
 * or a SearchableContactAdapter over the results. Search text is passed to the adapter's filter
 * only once that adapter exists, so typing before loading finishes does nothing. The contacts list
 * is written by the worker thread and read afterwards on the UI thread in onPostExecute.
 */
package location.numbertracker.truecaller.callerid.callername.fragments;

import android.app.Fragment;
import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;

import location.numbertracker.truecaller.callerid.callername.R;
import location.numbertracker.truecaller.callerid.callername.adapter.SearchableContactAdapter;
import location.numbertracker.truecaller.callerid.callername.binding.SearchLayoutBinding;
import location.numbertracker.truecaller.callerid.callername.call.ContactDetails;

public class ContactsFragment extends Fragment {

    SearchLayoutBinding binding;
    /**
     * Per-contact scratch state reused on every pass of the loop in loadContacts; photoBytes is
     * reset to null before each photo attempt.
     */
    private byte[] photoBytes = null;
    private Bitmap photo;
    private String photoUri;
    /**
     * A fresh list replaces this one at the start of every load, and the adapter is built over it
     * in onPostExecute.
     */
    public ArrayList<ContactDetails> contacts = new ArrayList<>();
    SearchableContactAdapter adapter;

    /**
     * Encodes the bitmap as JPEG at quality 100 into an in-memory stream and returns the resulting
     * bytes.
     */
    private byte[] toJpegBytes (Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        return stream.toByteArray();
    }

    /**
     * Runs on the worker thread from ContactsLoadTask. If the fragment has no context, contacts
     * stays empty, so the empty-state title is shown.
     */
    private void loadContacts() {

        contacts = new ArrayList<>();
        if (getContext()!=null) {

            ContentResolver cr = getContext().getContentResolver();
            // Passing a null projection returns all columns; rows are sorted by display name in
            // ascending order.
            Cursor cursor = cr.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, ContactsContract.Contacts.DISPLAY_NAME + " ASC");
            if (cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    // HAS_PHONE_NUMBER is read as a string and parsed, so "1" keeps the contact
                    // and "0" skips it.
                    int hasPhoneNumber = Integer.parseInt(cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER)));
                    if (hasPhoneNumber > 0) {
                        String id = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                        String name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                        photoUri = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.PHOTO_URI));
                        ContactDetails contactDetails = new ContactDetails();
                        contactDetails.setName(name);
                        contactDetails.setId(id);

                        if (photoUri != null) {
                            // This reset means a failed decode leaves the contact with a null
                            // photo instead of the previous contact's bytes.
                            photoBytes = null;
                            try {
                                // On a FileNotFoundException or other IOException, the trace is
                                // printed and the contact is still added, with no photo.
                                photo = MediaStore.Images.Media.getBitmap(cr, Uri.parse(photoUri));
                                photoBytes = toJpegBytes(photo);
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } else {
                            photoBytes = null;
                        }
                        contactDetails.setPhoto(photoBytes);

                        // Looks up the phone rows for this contact id, but only the first row is
                        // used; a contact with numbers A and B is listed with A only. If there is
                        // no row, the number stays unset.
                        Cursor phoneCursor = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{id}, null);
                        if (phoneCursor.moveToNext()) {
                            String phoneNumber = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                            contactDetails.setNumber(phoneNumber);
                            phoneCursor.close();
                        }
                        // The contact is added whether or not a phone row was found.
                        contacts.add(contactDetails);

                    }
                }
            }
            cursor.close();


        }
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contacts_true, container, false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        binding.searchView.setQueryHint(getString(R.string.search_hint));

        // Loading starts before the search listeners are attached; the listeners tolerate a null
        // adapter until onPostExecute creates it.
        new ContactsLoadTask().execute();

        // The search view starts collapsed. Tapping the view expands it so the user can type.
        binding.searchView.setIconified(true);
        binding.searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.searchView.setIconified(false);
            }
        });

        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                //call filter here
                if (adapter != null) adapter.filterItems(newText);
                // Returning false leaves SearchView's default handling in place; filtering happens
                // on every text change.
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting is not consumed, because the list is already filtered as the user
                // types.
                return false;
            }
        });

        return binding.getRoot();
    }


    /**
     * onPreExecute and onPostExecute run on the UI thread and doInBackground on a worker, so the
     * views are touched only before and after loadContacts.
     */
    public class ContactsLoadTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            binding.animationView.setVisibility(View.VISIBLE);
        }

        @Override
        public Void doInBackground(Void... voids) {

            loadContacts();

            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            binding.animationView.setVisibility(View.GONE);
            // An empty result shows titleText as the empty state and leaves rootLayout as the
            // layout defines it.
            if (contacts.size() == 0) {
                binding.titleText.setVisibility(View.VISIBLE);
            } else {
                binding.titleText.setVisibility(View.GONE);
                binding.rootLayout.setVisibility(View.VISIBLE);
                // The adapter is created only here, which is what switches on search filtering.
                adapter = new SearchableContactAdapter(getContext(), contacts);
                binding.recyclerView.setAdapter(adapter);

            }
        }
    }



}
