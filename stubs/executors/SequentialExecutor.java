/*
 * Stand-in for CameraX's shared background executor as the app's sequentialExecutor() builds it:
 * runs its tasks one at a time, in the order given, on one background thread. The constructor's
 * argument is the kind the decompiled call passes (always 0). The shared instance sits in the
 * static field.
 */
package executors;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SequentialExecutor implements Executor {
    public static volatile SequentialExecutor instance;

    private final int kind;
    private final ExecutorService thread = Executors.newSingleThreadExecutor(runnable -> {
        Thread worker = new Thread(runnable, "SequentialExecutor");
        worker.setDaemon(true);
        return worker;
    });

    public SequentialExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        thread.execute(command);
    }
}
