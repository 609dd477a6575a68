/*
 * Stand-in for Sentry's default logger: writes to logcat under the "Sentry" tag.
 */
package io.sentry;

import android.util.Log;

/**
 * Logs to logcat, unlike Sentry's SystemOutLogger, which prints the level and message to
 * System.out.
 */
public final class SystemOutLogger implements ILogger {
    @Override
    public void k(K0_2 level, String message, Object... args) {
        Log.println(priority(level), "Sentry", args.length == 0 ? message : String.format(message, args));
    }

    @Override
    public void f(K0_2 level, String message, Throwable throwable) {
        Log.println(priority(level), "Sentry", message + "\n" + Log.getStackTraceString(throwable));
    }

    private static int priority(K0_2 level) {
        switch (level) {
            case DEBUG:
                return Log.DEBUG;
            case INFO:
                return Log.INFO;
            case WARNING:
                return Log.WARN;
            default:
                return Log.ERROR;
        }
    }
}
