/*
 * Stand-in for WorkManager's foreground-service helper from Android 12 on (obfuscated name c_2):
 * starts the service in the foreground; a refusal by the system is logged, not thrown.
 */
package y4;

import android.app.Notification;
import android.app.Service;
import android.util.Log;

public final class c_2 {
    public static void a(Service service, int id, Notification notification, int type) {
        try {
            service.startForeground(id, notification, type);
        } catch (RuntimeException e) {
            Log.w("SystemFgService", "Unable to start foreground service", e);
        }
    }
}
