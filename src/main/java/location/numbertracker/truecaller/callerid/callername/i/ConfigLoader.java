/*
 * Loads the entry stored under RemoteConfig.adsDataKey through PrefsStore into a static field that
 * every new instance overwrites.
 */
package location.numbertracker.truecaller.callerid.callername.i;

import android.content.Context;

import location.numbertracker.truecaller.callerid.callername.settings.PrefsStore;

public class ConfigLoader {

    Context context;
    static RemoteConfig remoteConfig;

    public ConfigLoader(Context context) {
        this.context = context;
        PrefsStore store = new PrefsStore(context);
        remoteConfig = store.getObject(RemoteConfig.adsDataKey, RemoteConfig.class);
    }

    public  int getVersionCode()
    {
        // Once something has loaded, this returns the class-wide RemoteConfig versionCode rather
        // than a value from the loaded object; when nothing has loaded it returns 0.
        if (remoteConfig != null) {
            return RemoteConfig.getVersionCode();
        }else {
            return 0;
        }
    }


}
