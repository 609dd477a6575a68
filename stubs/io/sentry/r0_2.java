/*
 * Stand-in for Sentry's send-cached-envelope factory under its obfuscated name (r0_2): y makes the
 * sender for a directory (or null), N checks that a directory path is usable.
 */
package io.sentry;

import io.sentry.android.core.SentryAndroidOptions;

public interface r0_2 {
    Object y(SentryAndroidOptions options);

    static boolean N(String dirPath, ILogger logger) {
        if (dirPath == null || dirPath.isEmpty()) {
            logger.k(K0_2.INFO, "No cached dir path is defined in options.");
            return false;
        }
        return true;
    }
}
