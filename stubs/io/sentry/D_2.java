/*
 * Stand-in for Sentry's ISentryExecutorService, which R8 moved into io.sentry (obfuscated name D_2).
 */
package io.sentry;

public interface D_2 {
    java.util.concurrent.Future<?> submit(Runnable runnable);

    /** Schedules the runnable after the service's fixed delay. */
    java.util.concurrent.Future<?> p(Runnable runnable);

    /** Closes the service, waiting at most the given time for running tasks. */
    void a(long timeoutMillis);

    /** Whether the service is closed. */
    boolean x();
}
