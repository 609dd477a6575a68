/*
 * Adds to Future a method that registers a Runnable together with the Executor it should run on.
 */
package app.futures2;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableFuture extends Future {
    void addListener(Runnable listener, Executor executor);
}
