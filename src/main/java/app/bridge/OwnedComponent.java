/*
 * Ties a component to a SessionOwner: it builds on the owner's registry through the BaseDelegate
 * constructor and exposes the owner's transport layer, feature set and config store, each passed
 * through SessionOwner.checkComponent before it is returned.
 */
package app.bridge;

public abstract class OwnedComponent extends BaseDelegate {

    public final SessionOwner owner;

    public OwnedComponent(SessionOwner requestLogger) {
        super(requestLogger.registry);
        this.owner = requestLogger;
    }

    public final TransportLayer getFeatures() {
        TransportLayer logger = this.owner.transportLayer;
        SessionOwner.checkComponent(logger);
        return logger;
    }

    public final FeatureSet getDiagnostics() {
        FeatureSet cacheStorage = this.owner.featureSet;
        SessionOwner.checkComponent(cacheStorage);
        return cacheStorage;
    }

    public final ConfigStore getConfig() {
        ConfigStore cacheEvictor = this.owner.configStore;
        SessionOwner.checkComponent(cacheEvictor);
        return cacheEvictor;
    }
}
