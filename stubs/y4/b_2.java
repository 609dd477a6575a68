/*
 * Stand-in for WorkManager's foreground-service helper before Android 12 (obfuscated name b_2):
 * starts the service in the foreground with the notification.
 */
package y4;

import android.app.Notification;
import android.app.Service;

public final class b_2 {
    public static void a(Service service, int id, Notification notification, int type) {
        service.startForeground(id, notification, type);
    }
}
