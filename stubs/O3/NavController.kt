/*
 * Stand-in for navigation-runtime's NavController and NavHostController and navigation-common's
 * NavOptionsBuilder, PopUpToBuilder and NavType, under R8's names (O3.T_2 NavController, O3.y_2
 * NavHostController, O3.X_2 NavOptionsBuilder, O3.i0_2 PopUpToBuilder, O3.d0_2 NavType, O3.e_2
 * CollectionNavType); the real names are typealiases (androidx/navigation/Navigation.kt). Each
 * class has its real member names and R8's short ones beside them.
 *
 * The back stack lives in memory: navigate pushes an entry for the route's destination with the
 * route object's fields as arguments (after popping up to popUpTo, or reusing the top entry for
 * launchSingleTop), popBackStack pops it. The stack is also a snapshot state, so a NavHost showing
 * it recomposes when it changes; entries' lifecycles follow the host's lifecycle owner.
 */
package O3

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import androidx.navigation.NavigatorProvider
import androidx.navigation.encodeRoute
import androidx.navigation.matches
import androidx.navigation.routeName
import androidx.navigation.routeSerializer
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.serialization.KSerializer

/** NavController. */
open class T_2(val context: Context) {
    val navigatorProvider = NavigatorProvider()
    private var graphOrNull: NavGraph? = null
    private var deepLinkHandled = false
    /** The back stack, oldest first. */
    val backStack = ArrayList<NavBackStackEntry>()
    private val stackState = mutableStateOf<List<NavBackStackEntry>>(emptyList())
    private val stackFlow = MutableStateFlow<List<NavBackStackEntry>>(emptyList())
    private val entryFlow = MutableStateFlow<NavBackStackEntry?>(null)
    private val listeners = ArrayList<OnDestinationChangedListener>()
    private var lifecycleOwner: LifecycleOwner? = null
    private val hostObserver = LifecycleEventObserver { _, event ->
        currentState = event.targetState
        for (entry in backStack.toList()) {
            entry.targetState = event.targetState
            entry.updateState()
        }
    }

    /** The host's lifecycle state, which entries follow. */
    var currentState: Lifecycle.State = Lifecycle.State.INITIALIZED
    /** The factory entries' view models come from: the host's default (the activity's Hilt one). */
    var hostViewModelFactory: ViewModelProvider.Factory? = null

    fun interface OnDestinationChangedListener {
        fun onDestinationChanged(controller: T_2, destination: NavDestination, arguments: Bundle?)
    }

    var graph: NavGraph
        get() = graphOrNull ?: error("You must call setGraph() before calling getGraph()")
        set(value) = setGraph(value, null)

    val currentBackStack: StateFlow<List<NavBackStackEntry>> get() = stackFlow.asStateFlow()
    val currentBackStackEntryFlow: Flow<NavBackStackEntry> get() = entryFlow.filterNotNull()
    /** The back stack as composition state (read by NavHost). */
    val visibleEntries: List<NavBackStackEntry> get() = stackState.value
    val currentBackStackEntry: NavBackStackEntry? get() = backStack.lastOrNull()
    val previousBackStackEntry: NavBackStackEntry? get() = backStack.getOrNull(backStack.size - 2)
    val currentDestination: NavDestination? get() = currentBackStackEntry?.destination

    open fun setLifecycleOwner(owner: LifecycleOwner) {
        if (owner === lifecycleOwner) return
        lifecycleOwner?.lifecycle?.removeObserver(hostObserver)
        lifecycleOwner = owner
        owner.lifecycle.addObserver(hostObserver)
    }

    /** Sets the graph and shows its start destination; an activity's deep-link intent goes on top. */
    open fun setGraph(graph: NavGraph, startDestinationArgs: Bundle?) {
        if (graphOrNull === graph) return
        popAll()
        graphOrNull = graph
        val start = graph.startDestination
            ?: error("Start destination ${graph.startDestinationRoute} is not a destination of the graph")
        push(start, startDestinationArgs ?: graph.startArguments)
        val activity = context as? Activity
        if (!deepLinkHandled && activity != null) {
            deepLinkHandled = true
            handleDeepLink(activity.intent)
        }
        changed()
    }

    private fun newEntry(destination: NavDestination, args: Bundle?) =
        NavBackStackEntry(context, destination, args, hostViewModelFactory).also {
            it.targetState = if (currentState == Lifecycle.State.INITIALIZED) Lifecycle.State.CREATED else currentState
        }

    private fun push(destination: NavDestination, args: Bundle?) {
        backStack.add(newEntry(destination, args))
    }

    private fun popTop(): NavBackStackEntry {
        val entry = backStack.removeAt(backStack.size - 1)
        entry.maxLifecycle = Lifecycle.State.DESTROYED
        entry.updateState()
        return entry
    }

    private fun popAll() {
        while (backStack.isNotEmpty()) popTop()
    }

    /** After a change: the top entry resumed, the others created; composition and flows told. */
    private fun changed() {
        backStack.forEachIndexed { i, entry ->
            entry.maxLifecycle = if (i == backStack.size - 1) Lifecycle.State.RESUMED else Lifecycle.State.CREATED
            entry.updateState()
        }
        val snapshot = backStack.toList()
        stackState.value = snapshot
        stackFlow.value = snapshot
        val top = snapshot.lastOrNull()
        if (top != null && entryFlow.value !== top) {
            entryFlow.value = top
            listeners.toList().forEach { it.onDestinationChanged(this, top.destination, top.arguments) }
        }
    }

    fun addOnDestinationChangedListener(listener: OnDestinationChangedListener) {
        listeners.add(listener)
        currentBackStackEntry?.let { listener.onDestinationChanged(this, it.destination, it.arguments) }
    }

    fun removeOnDestinationChangedListener(listener: OnDestinationChangedListener) {
        listeners.remove(listener)
    }

    /** The destination a route (object, route class, or route string) names, and its arguments. */
    private fun resolve(route: Any): Pair<NavDestination, Bundle?> {
        val graph = graph
        val found: Pair<NavDestination?, Bundle?> = when (route) {
            is String -> graph.findNode(route.substringBefore('/').substringBefore('?')) to null
            is KClass<*> -> graph.findNode(route) to null
            else -> {
                @Suppress("UNCHECKED_CAST")
                val serializer = routeSerializer(route::class) as KSerializer<Any>
                graph.findNode(serializer.descriptor.serialName) to encodeRoute(serializer, route)
            }
        }
        val destination = found.first ?: throw IllegalArgumentException(
            "Navigation destination that matches route $route cannot be found in the navigation graph $graph",
        )
        return destination to found.second
    }

    /** The route name a popUpTo target (id, route string, route object or class) stands for. */
    private fun popUpToIndex(target: Any?, id: Int): Int {
        if (id != -1 && target == null) {
            if (id == graph.id) return 0
            return backStack.indexOfLast { it.destination.id == id }
        }
        val name = when (target) {
            null -> return -1
            is String -> target.substringBefore('/').substringBefore('?')
            is KClass<*> -> routeName(target)
            else -> routeName(target::class)
        }
        if (name == graph.route) return 0
        return backStack.indexOfLast { it.destination.route == name }
    }

    @JvmOverloads
    open fun navigate(route: Any, navOptions: NavOptions? = null, navigatorExtras: Any? = null) {
        val (destination, args) = resolve(route)
        if (navOptions != null) {
            val index = popUpToIndex(navOptions.popUpToRoute, navOptions.popUpToId)
            if (index >= 0) {
                val keep = if (navOptions.isPopUpToInclusive) index else index + 1
                while (backStack.size > keep) popTop()
            }
        }
        val top = backStack.lastOrNull()
        if (navOptions?.shouldLaunchSingleTop == true && top != null && top.destination === destination) {
            top.arguments = args
        } else {
            push(destination, args)
        }
        changed()
    }

    fun navigate(route: Any, builder: X_2.() -> Unit) = navigate(route, X_2().apply(builder).build())

    /** Pops the top entry; false when the stack was empty. */
    open fun popBackStack(): Boolean {
        if (backStack.isEmpty()) return false
        popTop()
        changed()
        return true
    }

    /** Pops down to the last entry of [route] (and it too when [inclusive]); false when none is on the stack. */
    @JvmOverloads
    open fun popBackStack(route: Any, inclusive: Boolean, saveState: Boolean = false): Boolean {
        val index = popUpToIndex(route, -1)
        if (index < 0) return false
        val keep = if (inclusive) index else index + 1
        while (backStack.size > keep) popTop()
        changed()
        return true
    }

    inline fun <reified T : Any> popBackStack(inclusive: Boolean, saveState: Boolean = false): Boolean =
        popBackStack(T::class, inclusive, saveState)

    /** Up: back one entry while there is one below; else the activity finishes. */
    open fun navigateUp(): Boolean {
        if (backStack.size > 1) return popBackStack()
        (context as? Activity)?.finish()
        return false
    }

    fun getBackStackEntry(route: Any): NavBackStackEntry {
        val index = popUpToIndex(route, -1)
        require(index >= 0) { "No destination with route $route is on the NavController's back stack." }
        return backStack[index]
    }

    /** Opens the destination whose deep link matches [intent]'s URI and action; false when none does. */
    open fun handleDeepLink(intent: Intent?): Boolean {
        if (intent == null) return false
        for (destination in graph.nodes.values) {
            for (link in destination.deepLinks) {
                val args = link.matches(intent) ?: continue
                push(destination, args)
                changed()
                return true
            }
        }
        return false
    }

    // R8's and the decompiled files' other names
    fun q(): Boolean = popBackStack()
    fun j(): NavGraph = graph
    fun currentEntry(): NavBackStackEntry? = currentBackStackEntry
    fun popBack(): Boolean = popBackStack()
}

/** NavHostController: the controller a NavHost drives. */
open class y_2(context: Context) : T_2(context) {
    fun enableOnBackPressed(enabled: Boolean) {}

    companion object {
        /** navigate$default: navigate(route) with the defaulted options left out. */
        @JvmStatic
        fun o(controller: y_2, route: Any, navOptions: NavOptions?, mask: Int) =
            controller.navigate(route, if (mask and 2 != 0) null else navOptions)
    }
}

/** NavOptionsBuilder (R8's fields: b launchSingleTop, c restoreState, d popUpToId, e inclusive, f saveState). */
class X_2 {
    @JvmField var b = false
    @JvmField var c = false
    @JvmField var d = -1
    @JvmField var e = false
    @JvmField var f = false
    /** The route popped up to: a route String, a route object or a route class. */
    @JvmField var g: Any? = null

    var launchSingleTop: Boolean
        get() = b
        set(value) { b = value }
    var restoreState: Boolean
        get() = c
        set(value) { c = value }
    var popUpToId: Int
        get() = d
        set(value) { d = value }
    var popUpToRoute: Any?
        get() = g
        set(value) { g = value }
    var inclusive: Boolean
        get() = e
        set(value) { e = value }
    var saveState: Boolean
        get() = f
        set(value) { f = value }

    private fun popUp(target: Any?, id: Int, builder: i0_2.() -> Unit) {
        g = target
        d = id
        val popUpTo = i0_2().apply(builder)
        e = popUpTo.a
        f = popUpTo.b
    }

    fun popUpTo(id: Int, popUpToBuilder: i0_2.() -> Unit = {}) = popUp(null, id, popUpToBuilder)
    fun popUpTo(route: String, popUpToBuilder: i0_2.() -> Unit = {}) = popUp(route, -1, popUpToBuilder)
    fun <T : Any> popUpTo(route: T, popUpToBuilder: i0_2.() -> Unit = {}) = popUp(route, -1, popUpToBuilder)
    inline fun <reified T : Any> popUpTo(noinline popUpToBuilder: i0_2.() -> Unit = {}) = popUpTo(T::class, popUpToBuilder)

    fun build() = NavOptions(b, c, d, g, e, f)
}

/** PopUpToBuilder (R8's fields: a inclusive, b saveState). */
class i0_2 {
    @JvmField var a = false
    @JvmField var b = false

    var inclusive: Boolean
        get() = a
        set(value) { a = value }
    var saveState: Boolean
        get() = b
        set(value) { b = value }
}

/** NavType: how an argument of a custom type goes into and out of a Bundle. */
abstract class d0_2<T>(open val isNullableAllowed: Boolean) {
    abstract fun put(bundle: Bundle, key: String, value: T)
    abstract operator fun get(bundle: Bundle, key: String): T?
    abstract fun parseValue(value: String): T
    open fun serializeAsValue(value: T): String = value.toString()
    open val name: String get() = "nav_type"
}

/** CollectionNavType: a NavType of a list, written as several query values. */
abstract class e_2<T>(isNullableAllowed: Boolean) : d0_2<T>(isNullableAllowed) {
    abstract fun serializeAsValues(value: T): List<String>
    abstract fun emptyCollection(): T
}
