/*
 * Stand-in for a Sentry thread factory under its obfuscated name (u_2): names its daemon threads
 * by the given number.
 */
package io.sentry;

import java.util.concurrent.ThreadFactory;

public final class u_2 implements ThreadFactory {
    private final int kind;
    private int count;

    public u_2(int kind) {
        this.kind = kind;
    }

    @Override
    public synchronized Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "SentryExecutor-" + kind + "-" + count++);
        thread.setDaemon(true);
        return thread;
    }
}
