/*
 * Stand-in for a Sentry platform check under its obfuscated name (c_2): a is true on Android, b
 * when running on a JVM that is not Android. This app runs on Android.
 */
package io.sentry.util;

public final class c_2 {
    public static final boolean a = true;
    public static final boolean b = false;
}
