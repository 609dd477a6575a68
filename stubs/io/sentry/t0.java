/*
 * Stand-in for Sentry's OptionsConfiguration under its obfuscated name (t0): configures options
 * before the SDK starts.
 */
package io.sentry;

public interface t0 {
    void c(SentryOptions options);
}
