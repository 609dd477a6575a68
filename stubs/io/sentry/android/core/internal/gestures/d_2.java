/*
 * Stand-in for Sentry Android's gesture listener under its obfuscated name (d_2): e is the
 * transaction it started, compared with the scope's.
 */
package io.sentry.android.core.internal.gestures;

public class d_2 {
    public Object e;
}
