/*
 * Stand-in for Sentry's hub interface under its obfuscated name (y0_2).
 */
package io.sentry;

public interface y0_2 {
}
