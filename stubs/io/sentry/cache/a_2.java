/*
 * Stand-in for Sentry's cache file helper under its obfuscated name (a_2): a deletes a cached file
 * under the options' cache directory.
 */
package io.sentry.cache;

import io.sentry.SentryOptions;

import java.io.File;

public final class a_2 {
    public static void a(SentryOptions options, String dirName, String fileName) {
        String cacheDir = options.getCacheDirPath();
        if (cacheDir != null) {
            new File(new File(cacheDir, dirName), fileName).delete();
        }
    }
}
