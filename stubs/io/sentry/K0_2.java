/*
 * Stand-in for Sentry's SentryLevel under its obfuscated name (K0_2). The Sentry stand-ins in
 * io.sentry (Sentry's Java and Android SDK, obfuscated in this app) keep what the decompiled code
 * reads and calls; nothing is sent anywhere.
 */
package io.sentry;

public enum K0_2 {
    DEBUG,
    INFO,
    WARNING,
    ERROR,
    FATAL
}
