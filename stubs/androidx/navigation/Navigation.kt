/*
 * Stand-in for navigation-common and navigation-runtime (androidx.navigation), headless: the graph
 * of destinations a NavGraphBuilder registers (each known by its route class's serial name, with
 * its content and deep links), the back-stack entries (each a lifecycle, view-model store and
 * saved-state owner whose arguments are its route object's fields), navigators and deep links.
 * The controller itself is O3.T_2 (NavController) and O3.y_2 (NavHostController); the real names
 * are typealiases of those R8 ones, as the decompiled screens take the controller under them.
 */
package androidx.navigation

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.SAVED_STATE_REGISTRY_OWNER_KEY
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.VIEW_MODEL_STORE_OWNER_KEY
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.enableSavedStateHandles
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner
import java.util.UUID
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer

typealias NavController = O3.y_2
typealias NavHostController = O3.y_2
typealias NavOptionsBuilder = O3.X_2
typealias PopUpToBuilder = O3.i0_2
typealias NavType<T> = O3.d0_2<T>

/** One place the app can go: a route (serial name) with its arguments' serializer and content. */
open class NavDestination(val navigatorName: String) {
    /** The route: the route class's serial name. */
    var route: String? = null
        set(value) {
            field = value
            id = value?.hashCode() ?: 0
        }
    var id: Int = 0
    var routeClass: KClass<*>? = null
    var serializer: KSerializer<*>? = null
    var label: CharSequence? = null
    var parent: NavGraph? = null
    val deepLinks = ArrayList<NavDeepLink>()
    /** Whatever the navigator shows for it (ComposeNavigator: the composable content). */
    var content: Any? = null

    fun addDeepLink(navDeepLink: NavDeepLink) {
        deepLinks.add(navDeepLink)
    }

    fun hasRoute(routeClass: KClass<*>): Boolean = route == routeName(routeClass)

    override fun toString(): String = "Destination(0x" + Integer.toHexString(id) + ") route=" + route

    // R8's name for the id field
    val f: Int get() = id
}

/** A graph: its destinations by route and the one it starts at. */
class NavGraph(navigatorName: String = "navigation") : NavDestination(navigatorName) {
    val nodes = LinkedHashMap<String, NavDestination>()
    var startDestinationRoute: String? = null
    /** The start destination's arguments (a start route object's fields). */
    var startArguments: Bundle? = null

    fun addDestination(node: NavDestination) {
        val key = node.route ?: error("Destination has no route")
        node.parent = this
        nodes[key] = node
    }

    fun findNode(route: String?): NavDestination? = nodes[route ?: return null]
    fun findNode(id: Int): NavDestination? = nodes.values.firstOrNull { it.id == id } ?: if (id == this.id) this else null
    fun findNode(routeClass: KClass<*>): NavDestination? = findNode(routeName(routeClass))

    val startDestination: NavDestination? get() = findNode(startDestinationRoute)
}

/** Navigators show destinations of one kind; the provider holds them by class and by name. */
abstract class Navigator<D : NavDestination> {
    abstract val name: String
    abstract fun createDestination(): D
}

open class NavigatorProvider {
    private val navigators = LinkedHashMap<String, Navigator<*>>()

    fun addNavigator(navigator: Navigator<*>): Navigator<*>? = navigators.put(navigator.name, navigator)

    @Suppress("UNCHECKED_CAST")
    fun <T : Navigator<*>> getNavigator(navigatorClass: Class<T>): T =
        navigators.values.firstOrNull { navigatorClass.isInstance(it) } as T?
            ?: error("Could not find Navigator with class \"$navigatorClass\". You must call NavController.addNavigator() for each navigation type.")

    @Suppress("UNCHECKED_CAST")
    fun <T : Navigator<*>> getNavigator(name: String): T =
        navigators[name] as T? ?: error("Could not find Navigator with name \"$name\".")

    inline operator fun <reified T : Navigator<*>> get(clazz: KClass<T>): T = getNavigator(clazz.java)
}

/** Builds a destination of route class [route] with [navigator]. */
open class NavDestinationBuilder<D : NavDestination>(
    protected val navigator: Navigator<out D>,
    val route: KClass<*>?,
    @Suppress("UNUSED_PARAMETER") typeMap: Map<KType, @JvmSuppressWildcards NavType<*>> = emptyMap(),
) {
    private val deepLinks = ArrayList<NavDeepLink>()
    var label: CharSequence? = null

    fun deepLink(navDeepLink: NavDeepLink) {
        deepLinks.add(navDeepLink)
    }

    fun deepLink(uriPattern: String) = deepLink(NavDeepLink(uriPattern, null, null))

    protected open fun instantiateDestination(): D = navigator.createDestination()

    open fun build(): D = instantiateDestination().also { destination ->
        route?.let {
            destination.routeClass = it
            destination.serializer = routeSerializer(it)
            destination.route = routeName(it)
        }
        destination.label = label
        deepLinks.forEach(destination::addDeepLink)
    }
}

/** The graph builder a NavHost's builder block fills. */
class NavGraphBuilder(val provider: NavigatorProvider, val startDestination: Any, val route: KClass<*>? = null) {
    private val destinations = ArrayList<NavDestination>()

    fun destination(navDestination: NavDestinationBuilder<*>) {
        destinations.add(navDestination.build())
    }

    fun addDestination(destination: NavDestination) {
        destinations.add(destination)
    }

    operator fun NavDestination.unaryPlus() = addDestination(this)

    fun build(): NavGraph = NavGraph().also { graph ->
        graph.route = route?.let(::routeName) ?: "root"
        destinations.forEach(graph::addDestination)
        when (val start = startDestination) {
            is String -> graph.startDestinationRoute = start
            is KClass<*> -> graph.startDestinationRoute = routeName(start)
            else -> {
                @Suppress("UNCHECKED_CAST")
                val serializer = routeSerializer(start::class) as KSerializer<Any>
                graph.startDestinationRoute = serializer.descriptor.serialName
                graph.startArguments = encodeRoute(serializer, start)
            }
        }
    }
}

/**
 * A deep link: a URI pattern whose {name} placeholders (in the path or as query values) become
 * the entry's arguments, and an optional intent action.
 */
class NavDeepLink(val uriPattern: String?, val action: String?, val mimeType: String?) {
    private val names = ArrayList<String>()
    private val pathRegex: Regex?
    private val queryNames = LinkedHashMap<String, String>()

    init {
        if (uriPattern != null) {
            val base = uriPattern.substringBefore('?')
            val pattern = StringBuilder("^")
            var last = 0
            for (m in PLACEHOLDER.findAll(base)) {
                pattern.append(Regex.escape(base.substring(last, m.range.first))).append("([^/]+?)")
                names.add(m.groupValues[1])
                last = m.range.last + 1
            }
            pattern.append(Regex.escape(base.substring(last))).append("/?$")
            pathRegex = Regex(pattern.toString())
            if ('?' in uriPattern) {
                for (part in uriPattern.substringAfter('?').split('&')) {
                    val value = PLACEHOLDER.find(part.substringAfter('='))?.groupValues?.get(1) ?: continue
                    queryNames[part.substringBefore('=')] = value
                }
            }
        } else {
            pathRegex = null
        }
    }

    /** The arguments [uri] carries for this link, or null when it does not match. */
    fun matches(uri: Uri?, action: String?): Bundle? {
        if (this.action != null && this.action != action) return null
        if (pathRegex == null) return if (this.action != null) Bundle() else null
        val text = uri?.toString()?.substringBefore('?') ?: return null
        val match = pathRegex.find(text) ?: return null
        val args = Bundle()
        names.forEachIndexed { i, name -> args.putString(name, Uri.decode(match.groupValues[i + 1])) }
        for ((param, name) in queryNames) uri.getQueryParameter(param)?.let { args.putString(name, it) }
        return args
    }

    private companion object {
        val PLACEHOLDER = Regex("\\{(.+?)\\}")
    }
}

class NavDeepLinkDslBuilder {
    var uriPattern: String? = null
    var action: String? = null
    var mimeType: String? = null

    fun build(): NavDeepLink {
        check(uriPattern != null || action != null || mimeType != null) {
            "The NavDeepLink must have an uri, action, and/or mimeType."
        }
        return NavDeepLink(uriPattern, action, mimeType)
    }
}

fun navDeepLink(deepLinkBuilder: NavDeepLinkDslBuilder.() -> Unit): NavDeepLink =
    NavDeepLinkDslBuilder().apply(deepLinkBuilder).build()

/** How a navigate call treats the back stack. */
class NavOptions(
    val shouldLaunchSingleTop: Boolean,
    val shouldRestoreState: Boolean,
    val popUpToId: Int,
    /** The route popped up to: a route String or a route object. */
    val popUpToRoute: Any?,
    val isPopUpToInclusive: Boolean,
    val shouldPopUpToSaveState: Boolean,
)

fun navOptions(optionsBuilder: NavOptionsBuilder.() -> Unit): NavOptions = NavOptionsBuilder().apply(optionsBuilder).build()

/**
 * One visit to a destination on the back stack. Its lifecycle is its host's, capped at RESUMED
 * while it is on top, CREATED while covered and DESTROYED once popped (its view models cleared).
 */
class NavBackStackEntry(
    val context: Context?,
    val destination: NavDestination,
    /** The route object's fields (replaced when a single-top navigate reuses the entry). */
    var arguments: Bundle?,
    private val hostFactory: ViewModelProvider.Factory?,
    val id: String = UUID.randomUUID().toString(),
) : LifecycleOwner, ViewModelStoreOwner, HasDefaultViewModelProviderFactory, SavedStateRegistryOwner {
    private val registry = LifecycleRegistry.createUnsafe(this)
    private val savedStateController = SavedStateRegistryController.create(this)
    private val store = ViewModelStore()
    /** The host's lifecycle state; updateState applies it. */
    var targetState: Lifecycle.State = Lifecycle.State.CREATED
    /** The most this entry may reach: RESUMED on top, CREATED covered, DESTROYED popped. */
    var maxLifecycle: Lifecycle.State = Lifecycle.State.RESUMED

    init {
        savedStateController.performAttach()
        enableSavedStateHandles()
        savedStateController.performRestore(null)
    }

    fun updateState() {
        val target = if (targetState < maxLifecycle) targetState else maxLifecycle
        if (registry.currentState == Lifecycle.State.DESTROYED) return
        if (target == Lifecycle.State.DESTROYED && registry.currentState == Lifecycle.State.INITIALIZED) {
            registry.currentState = Lifecycle.State.CREATED
        }
        registry.currentState = target
        if (target == Lifecycle.State.DESTROYED) store.clear()
    }

    override val lifecycle: Lifecycle get() = registry
    override val viewModelStore: ViewModelStore get() = store
    override val savedStateRegistry: SavedStateRegistry get() = savedStateController.savedStateRegistry

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = hostFactory ?: SavedStateViewModelFactory(context?.applicationContext as? Application, this, arguments)

    override val defaultViewModelCreationExtras: CreationExtras
        get() {
            val extras = MutableCreationExtras()
            (context?.applicationContext as? Application)?.let {
                extras[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY] = it
            }
            extras[SAVED_STATE_REGISTRY_OWNER_KEY] = this
            extras[VIEW_MODEL_STORE_OWNER_KEY] = this
            arguments?.let { extras[DEFAULT_ARGS_KEY] = it }
            return extras
        }

    /** The entry's SavedStateHandle (its arguments, and what screens hand back through it). */
    val savedStateHandle: SavedStateHandle by lazy {
        ViewModelProvider.create(this, HandleHolder.Factory, defaultViewModelCreationExtras)[HandleHolder::class.java].handle
    }

    private class HandleHolder(val handle: SavedStateHandle) : ViewModel() {
        object Factory : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
                HandleHolder(extras.createSavedStateHandle()) as T
        }
    }

    override fun equals(other: Any?) = other is NavBackStackEntry && other.id == id
    override fun hashCode() = id.hashCode()
    override fun toString() = "NavBackStackEntry($id) $destination"
}

/** The entry's route object, decoded from its arguments through [T]'s serializer. */
inline fun <reified T : Any> NavBackStackEntry.toRoute(): T = decodeRoute(routeSerializer(T::class), arguments)

/** The route object a view model's SavedStateHandle holds (its entry's arguments). */
inline fun <reified T : Any> SavedStateHandle.toRoute(): T {
    val handle = this
    return RouteDecoder({ handle.contains(it) }, { handle.get<Any?>(it) })
        .decodeSerializableValue(routeSerializer(T::class))
}

/** Whether this destination (or its parent graph) is the one of route class [T]. */
inline fun <reified T : Any> NavDestination.hasRoute(): Boolean = hasRoute(T::class)

/** The destination and its parents, innermost first. */
val NavDestination.hierarchy: Sequence<NavDestination> get() = generateSequence(this) { it.parent }

/** Deep-link intents an activity hands its controller. */
fun NavDeepLink.matches(intent: Intent): Bundle? = matches(intent.data, intent.action)
