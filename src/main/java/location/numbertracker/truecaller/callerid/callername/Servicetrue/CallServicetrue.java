/*
 * Receives calls from the telecom framework and hands them, with a CallController, to
 * CallActivitytrue.addCall. A call that is being dialed goes straight to the call screen. For any
 * other state, the number is first checked against the blacklist database. A blacklisted call is
 * recorded and disconnected. A call waiting for a phone account opens a SIM chooser when more than
 * one call-capable account exists. The static instance and appContext are set in onCreate and
 * again for each call. CallActivitytrue's static isActive, mergeRequested and callList steer each
 * branch.
 */
package location.numbertracker.truecaller.callerid.callername.Servicetrue;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.telecom.Call;
import android.telecom.InCallService;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import location.numbertracker.truecaller.callerid.callername.Activitytrue.SimChooseActivitytrue;
import location.numbertracker.truecaller.callerid.callername.Utilstrue.BlacklistDao;
import location.numbertracker.truecaller.callerid.callername.call.CallController;
import location.numbertracker.truecaller.callerid.callername.call.PersonName;

public class CallServicetrue extends InCallService {


    /**
     * Recreated for every added call, and opened and closed only in the non-dialing branch of
     * onCallAdded.
     */
    private BlacklistDao blockDb;
    public Context appContext;

    public static CallServicetrue instance = null;
    public boolean inCallFlag = false;
    public boolean callActive = false;


    /**
     * Queries the PhoneLookup filter URI for the given number and takes the display name of the
     * first matching row. Returns an empty string when there is no match or the cursor is null.
     */
    public String getContactName(String phoneNumber, Context context) {
        Uri uri = Uri.withAppendedPath(
                ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                Uri.encode(phoneNumber)
        );
        String[] projection = new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME};
        String contactName = "";

        Cursor cursor = context.getContentResolver().query(
                uri,
                projection,
                null,
                null,
                null
        );

        if (cursor != null) {
            if (cursor.moveToFirst()) contactName = cursor.getString(0);
            cursor.close();
        }

        return contactName;
    }

    /**
     * Returns PERMISSION_GRANTED or PERMISSION_DENIED for this process's pid and uid. A null
     * permission throws before checkPermission is reached.
     */
    public static int hasPermission(Context context, String permission) {
        if (permission == null) {
            throw new IllegalArgumentException("permission is null");
        }
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }

    /**
     * Returns null below API 23 or without READ_PHONE_STATE. onCallAdded treats null like a single
     * account, so the call goes straight to the call screen.
     */
    public List<PhoneAccountHandle> getPhoneAccounts() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return null;
        }
        TelecomManager telecomManager = (TelecomManager) getSystemService(Context.TELECOM_SERVICE);
        if (hasPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            // Permission not granted
            return null;
        }
        androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE);

        return telecomManager.getCallCapablePhoneAccounts();
    }
    @Override
    public void onCallAdded(Call call) {
        super.onCallAdded(call);

        Log.e("call_details",call.getDetails()+"");


        // Built from appContext, which onCreate sets before the framework delivers any call.
        blockDb = new BlacklistDao(appContext);


        // A call being dialed skips the blacklist check entirely.
        if (call.getState() == Call.STATE_DIALING) {

            CallActivitytrue.isActive =false;
            instance = null;
            instance = this;

            // While a merge is requested, the new call is not passed to the call screen.
            if (!CallActivitytrue.mergeRequested) {
                appContext = this;
                Log.e("call", "" + "again" + call);

                CallController controller = null;
                // Only when no call list exists yet is the new call made the controller's active
                // call; otherwise the controller is passed without it.
                if (CallActivitytrue.callList == null) {
                    controller = new CallController();
                    controller.updateActiveCall(call);
                } else {
                    controller = new CallController();
                }

                CallActivitytrue.addCall(appContext, call, controller);

            }
        } else {
            CallController pendingController = null;
            Context pendingContext = null;
            boolean showCall = false;
            try {

                blockDb.open();
                // a hidden caller's call comes without a handle: it is shown with no number
                String handle = call.getDetails().getHandle() == null ? "" : call.getDetails().getHandle().getSchemeSpecificPart();
                String name = getContactName(handle, appContext);
                // Example: a handle of "+91 12345 67890" loses the prefix, becoming " 12345
                // 67890", then its spaces, giving "1234567890" for the blacklist lookup. The
                // contact lookup above uses the unstripped handle.
                String number = handle.replace("+91","").replace(" ","").trim();


               // A count of zero means the number is not blacklisted. Any other count sends the
               // call to the branch that records and disconnects it.
               if (blockDb.getNumberCount(number)==0 && blockDb.getNumberCount(number)==0) {
                   // In this state the outgoing call is waiting for a phone account to be chosen.
                   if (call.getState() == Call.STATE_SELECT_PHONE_ACCOUNT) {
                       if (getPhoneAccounts() == null || getPhoneAccounts().size() == 1) {

                           CallActivitytrue.isActive = false;
                           instance = null;
                           instance = this;

                           if (!CallActivitytrue.mergeRequested) {
                               appContext = this;
                               Log.e("call", "" + "again" + call);

                               CallController controller = null;
                               if (CallActivitytrue.callList == null) {
                                   controller = new CallController();
                                   controller.updateActiveCall(call);
                               } else {
                                   controller = new CallController();
                               }
                               pendingController = controller;
                               pendingContext = appContext;
                           }
                           showCall = true;

                       }else {
                           // With several call-capable accounts, the user picks one in
                           // SimChooseActivitytrue, which receives the number as a tel: URI
                           // string. The call is not passed to the call screen on this path.
                           Intent intent = new Intent(appContext, SimChooseActivitytrue.class);
                           intent.putExtra("uri", Uri.parse("tel:" + call.getDetails().getHandle().getSchemeSpecificPart()).toString());
                           // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a
                           // service. CLEAR_TASK replaces whatever that task held.
                           intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                           startActivity(intent);


                       }
                   } else {
                       CallActivitytrue.isActive = false;
                       instance = null;
                       instance = this;

                       if (!CallActivitytrue.mergeRequested) {
                           appContext = this;
                           Log.e("call", "" + "again" + call);

                           if (CallActivitytrue.callList == null) {
                               pendingController = new CallController();
                               pendingController.updateActiveCall(call);
                           } else {
                               pendingController = new CallController();
                           }
                           pendingContext = appContext;
                       }
                       showCall = true;
                   }
               }else{
                   // The blocked call is stored with the number in firstName, the contact name in
                   // middleName, and the time in milliseconds in lastName.
                   PersonName blockedCall= new PersonName();
                   blockedCall.setFirstName(number);
                   blockedCall.setMiddleName(name);
                   Date date = new Date();
                   SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss a");
                   Date callTime = null;
                   try {
                       // The pattern has no milliseconds, so formatting and then parsing truncates
                       // the time to whole seconds. For example, 10:15:05.789 becomes
                       // 10:15:05.000.
                       callTime = sdf.parse(sdf.format(date));
                   } catch (ParseException e) {
                       e.printStackTrace();
                   }
                   blockedCall.setLastName(""+callTime.getTime());
                   blockDb.insert(blockedCall);
                   // Disconnecting after the insert means the record is written before the call
                   // ends.
                   call.disconnect();
               }
            } catch (Exception e) {
                // An exception thrown before showCall is set leaves the call neither shown nor
                // disconnected.
                e.printStackTrace();
            }finally {
                // The database is closed whether the lookup succeeded, blocked the call or threw.
                blockDb.close();
            }
            // The call screen is shown only after the blacklist database has been closed
            if (showCall) {
                CallActivitytrue.addCall(pendingContext, call, pendingController);
            }
        }
    }

    @Override
    public void onCallRemoved(Call call) {
        super.onCallRemoved(call);

        // The removed call is passed to a new controller's updateActiveCall, the same call made
        // when a call arrives with no call list.
        CallController controller = new CallController();
        controller.updateActiveCall(call);
    }


    @Override
    public void onCreate() {
        super.onCreate();

        // From creation on, the static instance and appContext both point at this service.
        instance = null;
        instance = CallServicetrue.this;
        appContext = CallServicetrue.this;

    }
}
