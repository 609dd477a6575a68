/*
 * Stand-in for WorkManager's SystemForegroundService: the service long-running work is promoted
 * into. No work runs in the foreground on this host; it only hosts the notification it is given.
 */
package androidx.work.impl.foreground;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class SystemForegroundService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
