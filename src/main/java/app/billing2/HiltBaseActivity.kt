/*
 * Base activity that owns this activity's dependency-injection component manager and routes view
 * model creation through the injected view model map. getComponentManager builds the
 * ComponentManager once, and both generatedComponent and onCreate go through it. When the
 * application is itself a component manager, onCreate fetches an ActivityViewModel from the
 * owner's store and keeps its wrapper in viewModelHolder. It also fills the wrapper's target with
 * the creation extras when that target is empty. onDestroy clears the target again, so onCreate
 * and onDestroy act as a pair around each activity instance.
 */
package app.billing2

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import app.bridge.TypedHolder
import app.camera.ServiceWrapper
import app.common.ui.ComposeUtils
import app.di.ViewModelMapComponent
import app.di.manager.ActivityViewModel
import app.di.manager.ComponentManager
import app.graphics.GraphicsContext
import app.lifecycle.context.ActivityContextListener
import com.fenvetra.battlebucks.presentation.MainActivity
import dagger.hilt.internal.GeneratedComponentManager
import hilt.viewmodel.DelegatingViewModelFactory
import hilt.viewmodel.ViewModelMapEntryPoint
import java.util.Objects

/**
 * Base activity for [MainActivity] that owns the DI component manager
 * and supplies the DI-backed view model factory.
 */
abstract class HiltBaseActivity : ComponentActivity(),
    GeneratedComponentManager<Any> {
    /**
     * Keeps the wrapper from onCreate so onDestroy can clear its target. It stays null when the
     * application is not a component manager.
     */
    var viewModelHolder: ServiceWrapper? = null

    init {
        // The cast runs during construction, so a subclass other than MainActivity fails with
        // ClassCastException.
        addOnContextAvailableListener(ActivityContextListener((this as MainActivity), 1))
    }

    /**
     * Volatile makes the write done inside the lock visible to the unlocked first check in
     * getComponentManager.
     */
    @Volatile
    private var componentManager: ComponentManager? = null
    private val componentLock = Any()

    var injected = false

    /**
     * Injects the activity once, from its component, when its context becomes available
     * (ActivityContextListener kind 1).
     */
    fun inject() {
        if (!injected) {
            injected = true
            (generatedComponent() as ActivityInjector).injectMainActivity(this as MainActivity)
        }
    }

    /**
     * Returns the generated component for this activity.
     */
    override fun generatedComponent(): Any {
        return getComponentManager().generatedComponent()
    }

    /** Lazily creates the [ComponentManager], guarded by a lock. */
    fun getComponentManager(): ComponentManager {
        // Double-checked locking: the outer check skips the lock once the manager exists. The
        // inner check stops two threads that both saw null from each building a manager.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = ComponentManager(this)
                }
            }
        }
        return componentManager!!
    }

    /**
     * Wraps the default factory so view models are created from the DI component.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() {
            // The platform's default factory becomes the fallback inside the delegating factory.
            // requireNonNull throws if it is null.
            val defaultFactory = super.defaultViewModelProviderFactory
            val viewModelMapComponent: ViewModelMapComponent = ComposeUtils.unwrapComponent(
                ViewModelMapEntryPoint::class.java,
                this
            ) as ViewModelMapComponent
            val viewModelMap = viewModelMapComponent.createViewModelMap()

            val typedHolder = TypedHolder(
                11,
                viewModelMapComponent.singletonComponent,
                viewModelMapComponent.activityComponent,

                false
            )

            return DelegatingViewModelFactory(
                viewModelMap,
                Objects.requireNonNull(defaultFactory),
                typedHolder
            )
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The activity view model is fetched only when the application implements
        // GeneratedComponentManager. Otherwise viewModelHolder stays null and onDestroy has
        // nothing to clear.
        if (((application is GeneratedComponentManager<*>))) {
            val componentManager = getComponentManager()
            val component = componentManager.component as ComponentManager

            val owner = component.owner
            val host = component.component as ComponentActivity
            val factory = Je.c_2(
                host, 1
            )

            val store = owner.viewModelStore
            val defaultViewModelCreationExtras = owner.defaultViewModelCreationExtras
            val viewModelProvider = GraphicsContext(store, factory, defaultViewModelCreationExtras)
            val modelClass = ActivityViewModel::class
            // The key is built from the default prefix and the class's qualified name, so every
            // lookup in the same store asks for the same entry. A class with no qualified name is
            // rejected before the lookup.
            val qualifiedName = modelClass.qualifiedName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            val toInject = viewModelProvider.getViewModel(
                "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName,
                modelClass
            ) as ActivityViewModel
            val wrapper = toInject.wrapper
            viewModelHolder = wrapper

            // The target is set only when empty, so an earlier value that is still present is left
            // in place.
            if (wrapper.target == null) {
                wrapper.target = this.defaultViewModelCreationExtras
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        val viewModelHolder = this.viewModelHolder
        if (viewModelHolder != null) {
            // Clearing the target on destroy drops the reference to this activity's creation
            // extras, and the next onCreate fills it again.
            viewModelHolder.target = null
        }
    }
}
