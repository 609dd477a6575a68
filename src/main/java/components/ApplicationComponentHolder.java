/*
 * Holds the application's singleton component: the supplier given at construction builds it on
 * the first call to component(), and every later call returns that same component.
 */
package components;

import app.queue.EventQueue;

public final class ApplicationComponentHolder {
    private final EventQueue componentSupplier;
    private volatile Object component;
    private final Object lock = new Object();

    public ApplicationComponentHolder(EventQueue componentSupplier) {
        this.componentSupplier = componentSupplier;
    }

    public Object component() {
        Object result = component;
        if (result == null) {
            synchronized (lock) {
                result = component;
                if (result == null) {
                    result = componentSupplier.get();
                    component = result;
                }
            }
        }
        return result;
    }
}
