/*
 * Stops TextToSpeechServicestrue and finishes during onCreate, so this activity shows no screen of
 * its own.
 */
package location.numbertracker.truecaller.callerid.callername.Activitytrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import location.numbertracker.truecaller.callerid.callername.Utilstrue.TextToSpeechServicestrue;

public class BlankActivitytrue extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stopService(new Intent(getApplicationContext(), TextToSpeechServicestrue.class));
        finish();
    }
}
