/*
 * Stand-in for CustomActivityOnCrash's details helper under its obfuscated name (c_2): b builds the
 * error details text (build, device and the stack trace carried in the error activity's intent).
 */
package E4;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

public final class c_2 {
    public static final String EXTRA_STACK_TRACE = "cat.ereza.customactivityoncrash.EXTRA_STACK_TRACE";

    public static String b(Context context, Intent intent) {
        StringBuilder details = new StringBuilder();
        details.append("Device: ").append(Build.MANUFACTURER).append(' ').append(Build.MODEL).append(" \n");
        details.append("Android: ").append(Build.VERSION.RELEASE).append(" (SDK ").append(Build.VERSION.SDK_INT).append(") \n \n");
        details.append("Stack trace:  \n");
        String stackTrace = intent == null ? null : intent.getStringExtra(EXTRA_STACK_TRACE);
        details.append(stackTrace == null ? "" : stackTrace);
        return details.toString();
    }
}
