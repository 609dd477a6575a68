/*
 * Component that keeps the singleton component and one provider of CloseableRegistry, made by
 * wrapping HelperFactory, which creates a new registry per get, in CachingProvider.of.
 */
package app.di;

import components.ActivityComponentSource;
import components.RetainedLifecycleSource;

import generated.ComponentMarker;

import providers.CachingProvider;
import providers.ValueProvider;

public final class ActivityRetainedComponentImpl implements ActivityComponentSource, RetainedLifecycleSource, ComponentMarker {
    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl self;

    public ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponent) {
        // self is set first and always points at this same instance.
        this.self = this;
        this.singletonComponent = singletonComponent;
        this.helperProvider = CachingProvider.of(new HelperFactory());
    }

    public final ValueProvider helperProvider;
}
