/*
 * Stand-in for the holder of CameraX's main-thread executor: the app's mainThreadExecutor() keeps
 * the shared HandlerExecutor on the main looper in this static field.
 */
package executors;

public final class MainExecutorHolder {
    public static volatile HandlerExecutor instance;

    private MainExecutorHolder() {}
}
