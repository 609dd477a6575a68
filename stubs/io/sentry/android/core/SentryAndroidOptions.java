/*
 * Stand-in for Sentry Android's SentryAndroidOptions; the Android SDK adds nothing the decompiled
 * code reads beyond SentryOptions.
 */
package io.sentry.android.core;

import io.sentry.SentryOptions;

public class SentryAndroidOptions extends SentryOptions {
}
