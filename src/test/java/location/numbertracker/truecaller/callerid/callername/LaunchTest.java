package location.numbertracker.truecaller.callerid.callername;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import location.numbertracker.truecaller.callerid.callername.AdActivitytrue.AdsSecStartActivitytrue;
import location.numbertracker.truecaller.callerid.callername.i.RemoteConfig;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest extends AppTestSupport {

    @Test
    public void splashFetchesTheConfigAndOpensTheStartScreen() {
        SplashActivitytrue splash = Robolectric.buildActivity(SplashActivitytrue.class).setup().get();
        awaitStarted(AdsSecStartActivitytrue.class);
        assertEquals("ON", RemoteConfig.getDialogMessage());
        assertEquals("ADMOB1", RemoteConfig.getDialogTitle());
        assertTrue(splash.isFinishing());
    }
}
