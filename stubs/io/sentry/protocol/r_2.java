/*
 * Stand-in for a Sentry protocol value (the SDK version record) under its obfuscated name (r_2).
 */
package io.sentry.protocol;

public class r_2 {
}
