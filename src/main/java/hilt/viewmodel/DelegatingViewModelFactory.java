/*
 * Chooses a factory per class: classes present in assistedMap are built by a kind-0
 * HiltViewModelFactory, all others by the fallback factory passed in. The static create builds one
 * from an owner's components.
 */
package hilt.viewmodel;

import androidx.lifecycle.ViewModelStoreOwner;

import app.bridge.TypedHolder;
import app.common.ui.ComposeUtils;
import app.di.ViewModelMapComponent;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import keys.ViewModelClassMap;

import media.curve.FallbackParserFactory;

public final class DelegatingViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Extras key under which callers pass the creation callback; HiltViewModelFactory reads the
     * same key.
     */
    public static final FallbackParserFactory creationCallbackKey = new FallbackParserFactory(25);
    public final ViewModelClassMap assistedMap;
    public final ViewModelProvider.Factory fallback;
    public final HiltViewModelFactory assistedFactory;

    public DelegatingViewModelFactory(ViewModelClassMap cls, ViewModelProvider.Factory viewModelFactory, TypedHolder quadHolder) {
        this.assistedMap = cls;
        this.fallback = viewModelFactory;
        this.assistedFactory = new HiltViewModelFactory(quadHolder, 0);
    }

    public static DelegatingViewModelFactory create(ViewModelStoreOwner viewModelStoreOwner, ViewModelProvider.Factory viewModelFactory) {
        ViewModelEntryPoint viewModelEntryPoint = (ViewModelEntryPoint) ComposeUtils.unwrapComponent(ViewModelEntryPoint.class, viewModelStoreOwner);
        ViewModelMapComponent mapComponent = (ViewModelMapComponent) viewModelEntryPoint;
        ViewModelClassMap cls = mapComponent.createViewModelMap();
        // The singleton component goes in as primary and the activity component as secondary, the
        // slots HiltViewModelFactory reads them from.
        return new DelegatingViewModelFactory(cls, viewModelFactory, new TypedHolder(11, mapComponent.singletonComponent, mapComponent.activityComponent, false));
    }

    @Override
    public final ViewModel create(Class cls) {
        // For a mapped class this path never returns a view model: it ends in a throw, so those
        // classes need the overload that takes CreationExtras.
        if (this.assistedMap.containsKey(cls)) {
            this.assistedFactory.create(cls);
            throw null;
        }
        return this.fallback.create(cls);
    }

    @Override
    public final ViewModel create(Class cls, CreationExtras mutableExtras) {
        // Only membership in assistedMap decides the route; the extras go unchanged to whichever
        // factory is picked.
        return this.assistedMap.containsKey(cls) ? this.assistedFactory.create(cls, mutableExtras) : this.fallback.create(cls, mutableExtras);
    }
}
