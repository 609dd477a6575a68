/*
 * Holds the NO_OWNER marker symbol and a factory that creates kotlinx.coroutines' MutexImpl
 * instances with false (not locked).
 */
package app.sync.semaphore;

import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.sync.MutexImpl;

public abstract class SemaphoreOwners {
    public static final Symbol NO_OWNER = new Symbol("NO_OWNER");

    public static MutexImpl newMutex() {
        return new MutexImpl(false);
    }
}
