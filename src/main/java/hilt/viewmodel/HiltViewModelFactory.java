/*
 * Creates view models for a class, in one of two modes picked by kind. In kind 0 the source is a
 * TypedHolder of singleton and activity-retained components. Each call then builds a fresh
 * ViewModelComponentImpl with a SavedStateHandle from the extras and maps class-name keys to its
 * providers. It creates the view model either from a provider or, when the class has an assisted
 * factory, from a creation callback passed in the extras. In the other mode the source is a
 * ViewModelStoreOwner, and the call returns a ViewModelComponentBuilder over a new
 * activity-retained component.
 */
package hilt.viewmodel;

import androidx.lifecycle.ViewModelStoreOwner;

import app.bridge.TypedHolder;
import app.camera.ServiceWrapper;
import app.common.ui.ComposeUtils;
import app.di.ActivityRetainedComponentImpl;
import app.di.SingletonComponentImpl;
import app.di.ViewModelComponentImpl;
import app.di.ViewModelKeys;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import collect.ArgumentChecks;
import collect.ImmutableMap;

import entry.SingletonEntryPoint;
import hilt.retained.ViewModelComponentBuilder;

import inject.Provider;

import maps.MapBuilder;

import support.LayoutModifiers;

import java.io.Closeable;

import kotlin.jvm.functions.Function1;

public final class HiltViewModelFactory implements ViewModelProvider.Factory {
    public final int kind;
    public final Object source;

    /**
     * kind selects the mode in create and fixes what type source must have: a TypedHolder for 0, a
     * ViewModelStoreOwner otherwise.
     */
    public HiltViewModelFactory(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final ViewModel create(Class cls, CreationExtras mutableExtras) {
        Object obj = this.source;

        switch (this.kind) {
            case 0:
                // A new registry per call; its closeAll is attached to the view model created
                // below.
                CloseableRegistry closeableRegistry = new CloseableRegistry();
                Class<ViewModelEntryPoint> entryPointClassy = ViewModelEntryPoint.class;
                // The handle comes from the extras, so each created view model gets one bound to
                // the caller's extras.
                SavedStateHandle savedStateHandle = SavedStateHandleSupport.createSavedStateHandle(mutableExtras);
                TypedHolder quadHolder = (TypedHolder) obj;
                // secondary must hold the activity-retained component and primary the singleton
                // component, matching how DelegatingViewModelFactory.create fills the holder.
                ActivityRetainedComponentImpl activityRetainedComponentImpl = (ActivityRetainedComponentImpl) quadHolder.secondary;
                SingletonComponentImpl singletonComponentImpl = (SingletonComponentImpl) quadHolder.primary;
                ViewModelComponentImpl c = new ViewModelComponentImpl(singletonComponentImpl, activityRetainedComponentImpl, savedStateHandle);
                ViewModelComponentImpl viewModelComponentImpl = (ViewModelComponentImpl) ((ViewModelEntryPoint) ComposeUtils.unwrapComponent(entryPointClassy, c));
                viewModelComponentImpl.getClass();
                // 44 is the number of put calls below; adding or removing an entry means changing
                // both sizes.
                ArgumentChecks.checkCapacity(44, "expectedSize");
                MapBuilder mapBuilder = new MapBuilder(44);
                // Keys are compared with the class's graph key below (ViewModelKeys), so each must
                // be the key of the view model its provider builds.
                mapBuilder.put("zc.A", viewModelComponentImpl.provider0);
                mapBuilder.put("Cc.q", viewModelComponentImpl.provider1);
                mapBuilder.put("Mc.f", viewModelComponentImpl.provider2);
                mapBuilder.put("ad.z", viewModelComponentImpl.provider3);
                mapBuilder.put("Qc.n", viewModelComponentImpl.provider4);
                mapBuilder.put("Nc.k", viewModelComponentImpl.provider5);
                mapBuilder.put("Rc.b", viewModelComponentImpl.provider6);
                mapBuilder.put("Uc.h", viewModelComponentImpl.provider7);
                mapBuilder.put("zd.e", viewModelComponentImpl.provider8);
                mapBuilder.put("Xc.B", viewModelComponentImpl.provider9);
                mapBuilder.put("Pd.r", viewModelComponentImpl.provider10);
                mapBuilder.put("cd.g", viewModelComponentImpl.provider11);
                mapBuilder.put("fd.M", viewModelComponentImpl.provider12);
                mapBuilder.put("id.E", viewModelComponentImpl.provider13);
                mapBuilder.put("md.m", viewModelComponentImpl.provider14);
                mapBuilder.put("Ad.j", viewModelComponentImpl.provider15);
                mapBuilder.put("Ad.C", viewModelComponentImpl.provider16);
                mapBuilder.put("Cd.b", viewModelComponentImpl.provider17);
                mapBuilder.put("Ed.d", viewModelComponentImpl.provider18);
                mapBuilder.put("wc.H", viewModelComponentImpl.provider19);
                mapBuilder.put("pd.q", viewModelComponentImpl.provider20);
                mapBuilder.put("vc.j", viewModelComponentImpl.provider21);
                mapBuilder.put("Hd.o", viewModelComponentImpl.provider22);
                mapBuilder.put("Kd.f", viewModelComponentImpl.provider23);
                mapBuilder.put("Ec.h", viewModelComponentImpl.provider24);
                mapBuilder.put("Rd.k", viewModelComponentImpl.provider25);
                mapBuilder.put("sd.I", viewModelComponentImpl.provider26);
                mapBuilder.put("vd.j", viewModelComponentImpl.provider27);
                mapBuilder.put("Ud.l", viewModelComponentImpl.provider28);
                mapBuilder.put("Yd.o", viewModelComponentImpl.provider29);
                mapBuilder.put("me.d", viewModelComponentImpl.provider30);
                mapBuilder.put("be.n", viewModelComponentImpl.provider31);
                mapBuilder.put("ee.i", viewModelComponentImpl.provider32);
                mapBuilder.put("ge.d", viewModelComponentImpl.provider33);
                mapBuilder.put("je.j", viewModelComponentImpl.provider34);
                mapBuilder.put("oe.i", viewModelComponentImpl.provider35);
                mapBuilder.put("re.n", viewModelComponentImpl.provider36);
                mapBuilder.put("ue.O", viewModelComponentImpl.provider37);
                mapBuilder.put("Md.b", viewModelComponentImpl.provider38);
                mapBuilder.put("Wd.w", viewModelComponentImpl.provider39);
                mapBuilder.put("Gc.n", viewModelComponentImpl.provider40);
                mapBuilder.put("we.j", viewModelComponentImpl.provider41);
                mapBuilder.put("ze.d", viewModelComponentImpl.provider42);
                mapBuilder.put("app.userprofile.PhoneAuthViewModel", viewModelComponentImpl.provider43);
                ImmutableMap viewModels = mapBuilder.build();
                // A null class is rejected only after the map is built, and before getName would
                // dereference it.
                if (cls == null) {
                    throw new IllegalArgumentException("Key must be a class");
                }
                Provider provider = (Provider) viewModels.get(ViewModelKeys.keyOf(cls));
                // The callback is looked up under the key shared with DelegatingViewModelFactory,
                // and is null when the caller put none in the extras.
                Function1 assistedFactoryCreator = (Function1) mutableExtras.get(DelegatingViewModelFactory.creationCallbackKey);
                ViewModelEntryPoint component = (ViewModelEntryPoint) ComposeUtils.unwrapComponent(ViewModelEntryPoint.class, c);
                component.getClass();
                // Assisted factories are looked up by Class, whereas providers above are looked up
                // by class name.
                ImmutableMap factories = ImmutableMap.assistedFactories;
                Object assistedFactoryObj = factories.get(cls);

                ViewModel viewModelCreated;
                // Four cases fail. No assisted factory plus a callback fails, and so does no
                // assisted factory with no provider. An assisted factory plus a provider fails
                // with an AssertionError, and an assisted factory with no callback fails too. For
                // example, a class with only a provider and no callback reaches provider.get().
                if (assistedFactoryObj == null) {
                    if (assistedFactoryCreator != null) {
                        String message = "Found creation callback but class " + cls.getName()
                                + " does not have an assisted factory specified in @HiltViewModel.";
                        throw new IllegalStateException(message);
                    }
                    if (provider == null) {
                        String message = "Expected the @HiltViewModel-annotated class "
                                + cls.getName()
                                + " to be available in the multi-binding of @HiltViewModelMap but none was found.";
                        throw new IllegalStateException(message);
                    }
                    viewModelCreated = (ViewModel) provider.get();
                } else {
                    if (provider != null) {
                        String message = "Found the @HiltViewModel-annotated class "
                                + cls.getName()
                                + " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.";
                        throw new AssertionError(message);
                    }
                    if (assistedFactoryCreator == null) {
                        String message = "Found @HiltViewModel-annotated class "
                                + cls.getName()
                                + " using @AssistedInject but no creation callback was provided in CreationExtras.";
                        throw new IllegalStateException(message);
                    }
                    // The callback receives the assisted factory and must return a ViewModel,
                    // otherwise the cast throws.
                    viewModelCreated = (ViewModel) assistedFactoryCreator.invoke(assistedFactoryObj);
                }

                // The ViewModel closes this when it is cleared, and closeAll throws if that
                // happens off the main thread.
                viewModelCreated.addCloseable((Closeable) closeableRegistry::closeAll);
                return viewModelCreated;

            // Here source must be a ViewModelStoreOwner; the extras are kept in the wrapper for
            // the builder.
            default:
                ServiceWrapper wrapper = new ServiceWrapper();
                wrapper.target = mutableExtras;

                SingletonEntryPoint entryPoint = (SingletonEntryPoint) LayoutModifiers.resolveEntryPoint((ViewModelStoreOwner) obj, SingletonEntryPoint.class);
                // The owner's entry point is cast to SingletonComponentImpl, so it must be that
                // implementation.
                SingletonComponentImpl singletonImpl = ((SingletonComponentImpl) entryPoint).self;
                ActivityRetainedComponentImpl activityRetainedImpl = new ActivityRetainedComponentImpl(singletonImpl);

                return new ViewModelComponentBuilder(activityRetainedImpl, wrapper);
        }
    }
}
