/*
 * Stand-in for Sentry Android's app-start recorder under its obfuscated name (F_2): a is the
 * recorded start time in milliseconds (0 until set).
 */
package io.sentry.android.core;

import java.util.concurrent.atomic.AtomicLong;

public class F_2 {
    public final AtomicLong a = new AtomicLong();
}
