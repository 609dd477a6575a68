/*
 * Root component that holds the app context holder and 38 providers, ids 0 to 37, each given this
 * component and its id. Most come from HashUtils.cachedProvider; ids 6, 16, 20, 23, 26, 29, 32, 34
 * and 35 instead wrap a DependencyFactory in CachingProvider.of. BaseApplication.onCreate casts
 * its component to this class and reads provider0 as UserPreferences and provider3 as
 * MixpanelTracker, while the retained, service and view-model components each take this instance
 * in their constructors.
 */
package app.di;

import app.analytics2.MixpanelTracker;
import app.util3.AppContextHolder;
import app.util3.UserPreferences;

import components.RetainedComponentSource;
import components.ServiceComponentSource;

import entry.SingletonEntryPoint;

import generated.ComponentMarker;

import inject.Provider;

import providers.CachingProvider;
import providers.ValueProvider;

import util.HashUtils;

public final class SingletonComponentImpl implements PhoneAuthState, SingletonEntryPoint, RetainedComponentSource, ServiceComponentSource, ComponentMarker {
    /**
     * The AppContextHolder given at construction; it is never reassigned.
     */
    public final AppContextHolder applicationContext;
    /**
     * Points back at this same object and is assigned before any provider is built.
     */
    public final SingletonComponentImpl self;

    /**
     * Providers are built in a fixed, non-numeric order and receive this before the constructor
     * finishes, so none may call get during construction: fields assigned after it would still be
     * null.
     */
    public SingletonComponentImpl(AppContextHolder applicationContext) {
        this.self = this;
        this.applicationContext = applicationContext;
        // The id passed with this always matches the field's number, so provider1 is built with 1;
        // keep name and id in step when adding a provider.
        this.provider1 = HashUtils.cachedProvider(this, 1);
        this.provider2 = HashUtils.cachedProvider(this, 2);
        this.provider0 = HashUtils.cachedProvider(this, 0);
        this.provider4 = HashUtils.cachedProvider(this, 4);
        this.provider3 = HashUtils.cachedProvider(this, 3);
        this.provider9 = HashUtils.cachedProvider(this, 9);
        this.provider8 = HashUtils.cachedProvider(this, 8);
        this.provider7 = HashUtils.cachedProvider(this, 7);
        this.provider11 = HashUtils.cachedProvider(this, 11);
        this.provider10 = HashUtils.cachedProvider(this, 10);
        this.provider12 = HashUtils.cachedProvider(this, 12);
        // Built through DependencyFactory and CachingProvider.of rather than
        // HashUtils.cachedProvider; the same form recurs below for several other ids.
        this.provider6 = CachingProvider.of(new DependencyFactory(this, 6));
        this.provider5 = HashUtils.cachedProvider(this, 5);
        this.provider13 = HashUtils.cachedProvider(this, 13);
        this.provider14 = HashUtils.cachedProvider(this, 14);
        this.provider15 = HashUtils.cachedProvider(this, 15);
        this.provider17 = HashUtils.cachedProvider(this, 17);
        this.provider18 = HashUtils.cachedProvider(this, 18);
        this.provider16 = CachingProvider.of(new DependencyFactory(this, 16));
        this.provider19 = HashUtils.cachedProvider(this, 19);
        this.provider21 = HashUtils.cachedProvider(this, 21);
        this.provider20 = CachingProvider.of(new DependencyFactory(this, 20));
        this.provider22 = HashUtils.cachedProvider(this, 22);
        this.provider24 = HashUtils.cachedProvider(this, 24);
        this.provider25 = HashUtils.cachedProvider(this, 25);
        this.provider23 = CachingProvider.of(new DependencyFactory(this, 23));
        this.provider27 = HashUtils.cachedProvider(this, 27);
        this.provider28 = HashUtils.cachedProvider(this, 28);
        this.provider26 = CachingProvider.of(new DependencyFactory(this, 26));
        this.provider30 = HashUtils.cachedProvider(this, 30);
        this.provider31 = HashUtils.cachedProvider(this, 31);
        this.provider29 = CachingProvider.of(new DependencyFactory(this, 29));
        this.provider33 = HashUtils.cachedProvider(this, 33);
        this.provider32 = CachingProvider.of(new DependencyFactory(this, 32));
        this.provider34 = CachingProvider.of(new DependencyFactory(this, 34));
        this.provider36 = HashUtils.cachedProvider(this, 36);
        this.provider37 = HashUtils.cachedProvider(this, 37);
        this.provider35 = CachingProvider.of(new DependencyFactory(this, 35));
    }

    /**
     * Declared in numeric order after the constructor; Java still requires each final field to be
     * assigned exactly once in the constructor above.
     */
    public final ValueProvider provider0;
    public final ValueProvider provider1;
    public final ValueProvider provider2;
    public final ValueProvider provider3;
    public final ValueProvider provider4;
    public final ValueProvider provider5;
    public final ValueProvider provider6;
    public final ValueProvider provider7;
    public final ValueProvider provider8;
    public final ValueProvider provider9;
    public final ValueProvider provider10;
    public final ValueProvider provider11;
    public final ValueProvider provider12;
    public final ValueProvider provider13;
    public final ValueProvider provider14;
    public final ValueProvider provider15;
    public final ValueProvider provider16;
    public final ValueProvider provider17;
    public final ValueProvider provider18;
    public final ValueProvider provider19;
    public final ValueProvider provider20;
    public final ValueProvider provider21;
    public final ValueProvider provider22;
    public final ValueProvider provider23;
    public final ValueProvider provider24;
    public final ValueProvider provider25;
    public final ValueProvider provider26;
    public final ValueProvider provider27;
    public final ValueProvider provider28;
    public final ValueProvider provider29;
    public final ValueProvider provider30;
    public final ValueProvider provider31;
    public final ValueProvider provider32;
    public final ValueProvider provider33;
    public final ValueProvider provider34;
    public final ValueProvider provider35;
    public final ValueProvider provider36;
    public final ValueProvider provider37;

    /*
     * The graph's bindings by the names the view-model providers read (SwitchingProvider). Each
     * name stands for one of the numbered providers above; DependencyFactory builds the value of
     * each number.
     */
    public AppContextHolder getApplicationContextModule() {
        return applicationContext;
    }

    @Override
    public app.billing.ServiceInjector serviceComponent() {
        return new ServiceComponentImpl(this);
    }

    public ValueProvider getProvideUserPreferencesProvider() {
        return provider0;
    }

    public ValueProvider getBindsMixpanelTrackerProvider() {
        return provider3;
    }

    public ValueProvider getProvideHomeRepositoryProvider() {
        return provider5;
    }

    public ValueProvider getProvideWalletRepositoryProvider() {
        return provider13;
    }

    public ValueProvider getFriendRequestEmitterProvider() {
        return provider14;
    }

    public ValueProvider getProvideAppLoggerProvider() {
        return provider15;
    }

    public ValueProvider getBindsUserRepositoryProvider() {
        return provider16;
    }

    public ValueProvider getBindsAuthRepositoryProvider() {
        return provider19;
    }

    public ValueProvider getBindWalletAnalyticsProvider() {
        return provider20;
    }

    public ValueProvider getBindPlayerRepositoryProvider() {
        return provider22;
    }

    public ValueProvider getFriendNemesisRepositoryProvider() {
        return provider23;
    }

    public ValueProvider getProvidesStringResolverProvider() {
        return provider26;
    }

    public ValueProvider getProvideGameRepositoryProvider() {
        return provider29;
    }

    public ValueProvider getSocketManagerProvider() {
        return provider32;
    }

    public ValueProvider getProvideBillingProductRepositoryProvider() {
        return provider35;
    }

    /* The app entry point (entrypoint.AppEntryPoint), used by activities outside the graph. */
    @Override
    @SuppressWarnings("unchecked")
    public Provider<MixpanelTracker> mixpanelTracker() {
        return (Provider<MixpanelTracker>) provider3;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Provider<UserPreferences> userPreferences() {
        return (Provider<UserPreferences>) provider0;
    }
}
