/*
 * Stand-in for Sentry's SentryEvent under its obfuscated name (Z0_2).
 */
package io.sentry;

public class Z0_2 extends SentryBaseEvent {
}
