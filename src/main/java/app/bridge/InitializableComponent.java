/*
 * Gives owned components a one-time initialization step that is counted on the SessionOwner:
 * construction raises componentCount, and initialize raises initializedCount.
 */
package app.bridge;

public abstract class InitializableComponent extends OwnedComponent {

    public boolean initialized;

    public InitializableComponent(SessionOwner sessionOwner) {
        super(sessionOwner);
        sessionOwner.componentCount++;
    }

    public final void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    /**
     * A second call throws; if onInitialize throws, the flag and count stay unchanged.
     */
    public final void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        } else {
            onInitialize();
            this.owner.initializedCount++;
            this.initialized = true;
        }
    }

    public abstract boolean onInitialize();
}
