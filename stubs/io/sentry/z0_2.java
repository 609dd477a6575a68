/*
 * Stand-in for a Sentry interface that hands out the hub (obfuscated name z0_2, method g).
 */
package io.sentry;

public interface z0_2 {
    y0_2 g();
}
