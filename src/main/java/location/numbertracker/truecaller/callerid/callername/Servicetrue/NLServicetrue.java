package location.numbertracker.truecaller.callerid.callername.Servicetrue;

import android.service.notification.NotificationListenerService;

/**
 * The notification listener whose component CallActivitytrue names when it asks for the active media
 * sessions (the answer fallback that sends a headset-hook key to Telecom's session).
 */
public class NLServicetrue extends NotificationListenerService {
}
