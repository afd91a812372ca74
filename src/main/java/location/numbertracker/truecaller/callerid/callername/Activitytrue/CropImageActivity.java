/*
 * Hosts a CropFragment in the crop_view container. When onCropSaved receives the saved image path,
 * it stores the path through ActionTracker and closes the screen.
 */
package location.numbertracker.truecaller.callerid.callername.Activitytrue;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import location.numbertracker.truecaller.callerid.callername.R;
import location.numbertracker.truecaller.callerid.callername.Utilstrue.ActionTracker;
import location.numbertracker.truecaller.callerid.callername.fragments.CropFragment;

public class CropImageActivity extends AppCompatActivity {
    private ActionTracker callerPrefs;

    /**
     * Relies on callerPrefs, which onCreate creates, so it must only be called after onCreate. The
     * path is saved before finish.
     */
    public void onCropSaved(String path) {


        Log.e("TAG", "startResultActivity: "+path );

        callerPrefs.save(path);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop_image);
        callerPrefs = new ActionTracker(this);
        getSupportFragmentManager().beginTransaction().add(R.id.crop_view, CropFragment.newInstance()).commit();
    }
}
