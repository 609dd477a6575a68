/*
 * Stand-in for Sentry Android's holder of the options an integration was set up with (obfuscated
 * name j_2): a is those options.
 */
package io.sentry.android.core;

public class j_2 {
    public final SentryAndroidOptions a;

    public j_2(SentryAndroidOptions options) {
        this.a = options;
    }
}
