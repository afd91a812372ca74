/*
 * Asks which call-capable phone account should place a call to the number passed in, then dials
 * with ACTION_CALL tagged with that account. onCreate reads the "uri" extra and fetches the
 * account list once from TelecomManager. It hands that list to an inner adapter that shows one row
 * per account. Tapping a row starts the call and closes the screen; Cancel just closes it.
 */
package location.numbertracker.truecaller.callerid.callername.Activitytrue;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import location.numbertracker.truecaller.callerid.callername.R;
import location.numbertracker.truecaller.callerid.callername.binding.CancelListBinding;

/** Lets the user pick the SIM (call-capable phone account) for the number in the extra "uri" ("tel:<n>"). */
public class SimChooseActivitytrue extends AppCompatActivity {

    CancelListBinding binding;
    private TelecomManager telecomManager;
    private List<PhoneAccountHandle> accounts;
    private Uri uri;

    @SuppressLint("MissingPermission")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sim_choose_true);
        // Uri.parse throws NullPointerException when the extra is missing, so callers must supply
        // the "uri" string.
        uri = Uri.parse(getIntent().getStringExtra("uri"));
        telecomManager = (TelecomManager) getSystemService(Context.TELECOM_SERVICE);
        // A snapshot taken once. Accounts added or removed while the screen is open are not shown,
        // and the adapter's count and positions index this list.
        accounts = telecomManager.getCallCapablePhoneAccounts();

        binding.list.setLayoutManager(new LinearLayoutManager(this));
        binding.list.setAdapter(new AccountAdapter());
        binding.cancel.setOnClickListener(v -> finish());
    }

    @SuppressLint("MissingPermission")
    private void placeCall(PhoneAccountHandle handle) {
        Intent intent = new Intent(Intent.ACTION_CALL, uri);
        // EXTRA_PHONE_ACCOUNT_HANDLE tells the telecom framework which account to place the call
        // on.
        intent.putExtra(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE, handle);
        startActivity(intent);
        // Finishing right after launching keeps the chooser off the back stack.
        finish();
    }

    class AccountAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
            // An anonymous subclass, because RecyclerView.ViewHolder is abstract. The row is the
            // TextView inflated from simple_list_item_1.
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            PhoneAccountHandle handle = accounts.get(position);
            ((TextView) holder.itemView).setText(telecomManager.getPhoneAccount(handle).getLabel());
            holder.itemView.setOnClickListener(v -> placeCall(handle));
        }

        @Override
        public int getItemCount() {
            return accounts.size();
        }
    }
}
