/*
 * Adds a one-time start step to registry-backed components, with counters kept on the
 * ComponentRegistry: construction raises startableCount, and a counted start raises the atomic
 * startedCount.
 */
package app.bridge;

public abstract class StartableComponent extends BaseDelegate {

    public boolean running;

    public StartableComponent(ComponentRegistry componentRegistry) {
        super(componentRegistry);
        ((ComponentRegistry)delegate).startableCount++;
    }

    public final void checkRunning() {
        if (!running) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void start() {
        if (running) {
            throw new IllegalStateException("Can't initialize twice");
        } else {
            boolean handled = onStart();

            // Only a false result from onStart marks the component running and counts it; a true
            // result leaves it not running, so start can be called again.
            if (!handled) {
                ((ComponentRegistry) delegate).startedCount.incrementAndGet();
                this.running = true;
            }
        }
    }

    public abstract boolean onStart();
}
