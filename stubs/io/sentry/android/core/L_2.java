/*
 * Stand-in for Sentry Android's holder of the shared hub (obfuscated name L_2): a is a hub that
 * does nothing.
 */
package io.sentry.android.core;

import io.sentry.y0_2;

public final class L_2 {
    public static final y0_2 a = new y0_2() {
    };
}
