/*
 * Stand-in for Sentry's JSON value provider under its obfuscated name (P_2): f gives the value.
 */
package io.sentry;

public interface P_2 {
    Object f();
}
