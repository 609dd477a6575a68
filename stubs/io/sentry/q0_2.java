/*
 * Stand-in for Sentry's ScopeCallback under its obfuscated name (q0_2).
 */
package io.sentry;

public interface q0_2 {
    void e(p0_2 scope);
}
