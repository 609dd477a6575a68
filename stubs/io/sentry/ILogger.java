/*
 * Stand-in for Sentry's ILogger: k logs a message with format arguments, f a message with a
 * throwable (their obfuscated names).
 */
package io.sentry;

public interface ILogger {
    void k(K0_2 level, String message, Object... args);

    void f(K0_2 level, String message, Throwable throwable);
}
