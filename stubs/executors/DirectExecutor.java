/*
 * Stand-in for CameraX's DirectExecutor under the name some decompiled files give it: runs each
 * task on the calling thread (app.executors.InlineExecutor). The app's directExecutor() keeps the
 * shared instance in the static field, as CameraX does.
 */
package executors;

public class DirectExecutor extends app.executors.InlineExecutor {
    public static volatile DirectExecutor instance;
}
