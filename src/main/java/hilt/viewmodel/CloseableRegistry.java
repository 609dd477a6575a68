/*
 * Holds a set of closeables and a closeAll that HiltViewModelFactory attaches to each view model
 * it creates; closeAll may only be called on the main thread.
 */
package hilt.viewmodel;

import android.os.Looper;


import java.util.HashSet;
import java.util.Iterator;

public final class CloseableRegistry {
    public final HashSet closeables = new HashSet<>();

    private static Thread mainThread;

    public final void closeAll() {
        // the main thread is looked up once and cached
        if (mainThread == null) {
            mainThread = Looper.getMainLooper().getThread();
        }
        // The check compares thread identity, so a call from any other thread throws before the
        // set is read.
        if (Thread.currentThread() != mainThread) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }
        // With an empty set, closeAll returns without further work.
        Iterator it = this.closeables.iterator();
        if (it.hasNext()) {
            java.util.Objects.requireNonNull(it.next());
            throw new ClassCastException();
        }
    }
}
