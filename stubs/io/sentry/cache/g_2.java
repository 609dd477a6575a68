/*
 * Stand-in for Sentry's persisting scope observer under its obfuscated name (g_2): b runs a
 * persisting task on the observer's executor (here, at once).
 */
package io.sentry.cache;

public class g_2 {
    public void b(Runnable task) {
        task.run();
    }
}
