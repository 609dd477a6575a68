/*
 * Stand-in for Sentry's persisting options observer under its obfuscated name (e_2): a is the
 * options; b writes a value under a file name in the options cache (a no-op here: no cache).
 */
package io.sentry.cache;

import io.sentry.SentryOptions;

public class e_2 {
    public final SentryOptions a;

    public e_2(SentryOptions options) {
        this.a = options;
    }

    public void b(Object value, String fileName) {
    }
}
