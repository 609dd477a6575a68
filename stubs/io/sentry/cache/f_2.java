/*
 * Stand-in for a task object of Sentry's caches under its obfuscated name (f_2): a kind number and
 * two values picked by it. Nothing is persisted on this host, so running it does nothing.
 */
package io.sentry.cache;

public class f_2 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    public f_2(int kind, Object first, Object second) {
        this.a = kind;
        this.b = first;
        this.c = second;
    }

    @Override
    public void run() {
    }
}
