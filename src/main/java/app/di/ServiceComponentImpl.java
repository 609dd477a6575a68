/*
 * ServiceInjector component whose only state is the singleton component it was built from; it
 * creates no providers of its own.
 */
package app.di;

import app.billing.ServiceInjector;

import generated.ComponentMarker;

public final class ServiceComponentImpl implements ServiceInjector, ComponentMarker {
    public final SingletonComponentImpl singletonComponent;

    public ServiceComponentImpl(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }
}
