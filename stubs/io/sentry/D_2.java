/*
 * Stand-in for a marker interface that R8 moved into io.sentry (obfuscated name D_2).
 */
package io.sentry;

public interface D_2 {
}
