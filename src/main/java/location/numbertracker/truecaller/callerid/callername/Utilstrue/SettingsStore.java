/*
 * Stores and reads the app's speech, SMS, flashlight and audio settings in one private
 * SharedPreferences file, choosing each value's type from its key name. setPreference and
 * getPreference must agree on the type for each key, because a stored value of one type read with
 * another getter throws ClassCastException. getPreference supplies a default for each key when
 * nothing is stored, so callers cast the returned Object to the type that key uses.
 */
package location.numbertracker.truecaller.callerid.callername.Utilstrue;

import android.content.Context;
import android.content.SharedPreferences;

public class SettingsStore {
    /**
     * Reassigned on every call to the same file, so other code can read it only after at least one
     * call has run.
     */
    public static SharedPreferences preferences;
    public static void setPreference(Context context, String key, Object obj)
    {
        preferences = context.getSharedPreferences("sharedprefrenceKey",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor =preferences.edit();
        // Keys match case-insensitively, but the entry is saved under the caller's exact spelling,
        // and SharedPreferences keys are case-sensitive, so reads must use the same casing.
        if(key.equalsIgnoreCase("caller_name_speaker") || key.equalsIgnoreCase("speak_caller_name") || key.equalsIgnoreCase("flashlight_key"))
        {
            // obj must be a Boolean: another type throws ClassCastException, and null throws
            // NullPointerException on unboxing.
            editor.putBoolean(key,(Boolean)obj);
        }
        else if(key.equalsIgnoreCase("before_Caller_name") || key.equalsIgnoreCase("after_Caller_name"))
        {
            editor.putString(key,(String)obj);
        }
        else if(key.equalsIgnoreCase("call_initial_time_delay") || key.equalsIgnoreCase("repeat_Caller_name"))
        {
            editor.putInt(key,(Integer)obj);
        }
        else if(key.equalsIgnoreCase("lower_ringtone_volume") || key.equalsIgnoreCase("speak_caller_name_while_waiting") ||
                key.equalsIgnoreCase("speak_caller_namein_slient_key") || key.equalsIgnoreCase("speak_sms_sender_name_key") || key.equalsIgnoreCase("before_sender_name") ||
                key.equalsIgnoreCase("after_sender_name") || key.equalsIgnoreCase("sms_initial_time_delay") || key.equalsIgnoreCase("read_sms_content") || key.equalsIgnoreCase("stop_speaking_on_Key_press") || key.equalsIgnoreCase("speak_sender_namein_slient_key"))
        {
            // This branch mixes types: the two sender-name keys hold strings,
            // sms_initial_time_delay holds an int, and every other key listed holds a boolean.
            if(key.equalsIgnoreCase("before_sender_name") || key.equalsIgnoreCase("after_sender_name"))
                editor.putString(key,(String)obj);
            else if(key.equalsIgnoreCase("sms_initial_time_delay"))
                editor.putInt(key,(Integer)obj);
            else
                editor.putBoolean(key,(Boolean)obj);
        }
        else if(key.equalsIgnoreCase("audio_pitch") || key.equalsIgnoreCase("audio_speed"))
        {
            // The cast needs a Float, so passing a Double such as 1.0 throws ClassCastException,
            // while 1.0f works.
            editor.putFloat(key,(Float) obj);
        }
        else
        {
            // Unknown keys return here, so nothing is written or committed.
            return;
        }
        // commit writes synchronously and returns whether it succeeded, which this method does not
        // check.
        editor.commit();
    }

    public static Object getPreference(Context context, String key)
    {
        preferences = context.getSharedPreferences("sharedprefrenceKey",Context.MODE_PRIVATE);
        // The defaults below apply only when the key has never been saved, for example false for
        // flashlight_key.
        if(key.equalsIgnoreCase("caller_name_speaker") || key.equalsIgnoreCase("speak_caller_name") || key.equalsIgnoreCase("flashlight_key"))
        {
            return preferences.getBoolean(key,false);
        }
        else if(key.equalsIgnoreCase("before_Caller_name"))
        {

            return preferences.getString(key,"");
        }

        else if(key.equalsIgnoreCase("after_Caller_name"))
        {

            // With nothing stored, after_Caller_name reads as "Calling", while before_Caller_name
            // reads as an empty string.
            return preferences.getString(key,"Calling");
        }
        else if(key.equalsIgnoreCase("call_initial_time_delay"))
        {

            // The call delay defaults to 2 and the repeat count to 3, both returned as Integer.
            return preferences.getInt(key,2);
        }
        else if(key.equalsIgnoreCase("repeat_Caller_name"))
        {

            return preferences.getInt(key,3);
        }
        else if(key.equalsIgnoreCase("lower_ringtone_volume"))
        {

            return preferences.getBoolean(key,true);
        }
        else if(key.equalsIgnoreCase("speak_caller_name_while_waiting"))
        {

            return preferences.getBoolean(key,false);
        }
        else if(key.equalsIgnoreCase("speak_caller_namein_slient_key") || key.equalsIgnoreCase("speak_sms_sender_name_key"))
        {

            return preferences.getBoolean(key,true);
        }
        else if(key.equalsIgnoreCase("before_sender_name"))
        {

            return preferences.getString(key,"SMS From");
        }
        else if(key.equalsIgnoreCase("after_sender_name"))
        {

            return preferences.getString(key,"");
        }
        else if(key.equalsIgnoreCase("sms_initial_time_delay"))
        {

            return preferences.getInt(key,2);
        }
        else if(key.equalsIgnoreCase("read_sms_content"))
        {

            return preferences.getBoolean(key,false);
        }
        else if(key.equalsIgnoreCase("stop_speaking_on_Key_press") || key.equalsIgnoreCase("speak_sender_namein_slient_key"))
        {

            return preferences.getBoolean(key,true);
        }
        else if(key.equalsIgnoreCase("audio_pitch"))
        {

            // Pitch defaults to 1.0 and speed to 0.7, both returned as Float.
            return preferences.getFloat(key, 1.f);
        }

        else if(key.equalsIgnoreCase("audio_speed"))
        {

            return preferences.getFloat(key, 0.7f);
        }
        else if(key.equalsIgnoreCase("number of caller"))
        {

            // setPreference has no branch for this key, so it is only read here, and it returns
            // null when absent.
            return preferences.getString(key, null);
        }
        else
        {
            // Any other key returns Boolean false, so a caller that casts the result to String or
            // Integer gets ClassCastException.
            return false;
        }
    }
}
