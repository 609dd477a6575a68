/*
 * Stand-in for navigation-compose (androidx.navigation.compose), headless: ComposeNavigator and its
 * destination builder, rememberNavController, NavHost and currentBackStackEntryAsState. NavHost
 * builds the graph once, sets it on the controller with the host's lifecycle owner and view-model
 * factory, and composes the top back-stack entry's content with the entry as the content's
 * lifecycle and view-model store owner; back presses pop the stack while there is more than one
 * entry. Nothing is animated: every destination gets the same AnimatedContentScope.
 */
package androidx.navigation.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavDestination
import androidx.navigation.NavDestinationBuilder
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.navigation.NavType
import kotlin.reflect.KClass
import kotlin.reflect.KType

/** The navigator of composable destinations. */
class ComposeNavigator : Navigator<ComposeNavigator.Destination>() {
    override val name: String get() = NAME

    override fun createDestination() = Destination(this)

    class Destination(navigator: ComposeNavigator) : NavDestination(NAME)

    companion object {
        const val NAME = "composable"
    }
}

/**
 * A composable destination of route class [route]. [content] is the destination's body: a
 * ComposableLambdaImpl, a decompiled lambda taking the composer, or a real-name one.
 */
class ComposeNavigatorDestinationBuilder(
    navigator: ComposeNavigator,
    route: KClass<*>,
    typeMap: Map<KType, @JvmSuppressWildcards NavType<*>>,
    private val content: Any,
) : NavDestinationBuilder<ComposeNavigator.Destination>(navigator, route, typeMap) {
    override fun build(): ComposeNavigator.Destination = super.build().also { it.content = content }
}

/** composable<T> { }: a destination of route class [T]. */
inline fun <reified T : Any> NavGraphBuilder.composable(
    typeMap: Map<KType, @JvmSuppressWildcards NavType<*>> = emptyMap(),
    deepLinks: List<NavDeepLink> = emptyList(),
    noinline content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
) {
    destination(
        ComposeNavigatorDestinationBuilder(provider.getNavigator(ComposeNavigator::class.java), T::class, typeMap, content)
            .apply { deepLinks.forEach(::deepLink) },
    )
}

@Composable
fun rememberNavController(vararg navigators: Navigator<*>): NavHostController {
    val context = LocalContext.current
    return remember {
        NavHostController(context).apply {
            navigatorProvider.addNavigator(ComposeNavigator())
            navigators.forEach { navigatorProvider.addNavigator(it) }
        }
    }
}

/** Shows [navController]'s top entry of the graph [builder] makes, starting at [startDestination]. */
@Composable
fun NavHost(
    navController: NavHostController,
    startDestination: Any,
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    route: KClass<*>? = null,
    builder: NavGraphBuilder.() -> Unit,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val storeOwner = LocalViewModelStoreOwner.current
    val graph = remember(navController, startDestination, route) {
        NavGraphBuilder(navController.navigatorProvider, startDestination, route).apply(builder).build()
    }
    navController.hostViewModelFactory = (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
    navController.setLifecycleOwner(lifecycleOwner)
    navController.setGraph(graph, null)
    val entries = navController.visibleEntries
    BackHandler(entries.size > 1) { navController.popBackStack() }
    val entry = entries.lastOrNull() ?: return
    Box(modifier, contentAlignment) {
        key(entry.id) {
            CompositionLocalProvider(
                LocalViewModelStoreOwner provides entry,
                LocalLifecycleOwner provides entry,
            ) {
                showContent(entry.destination.content, entry)
            }
        }
    }
}

/** Runs a destination's body, whichever of the forms ComposeNavigatorDestinationBuilder takes. */
@Composable
@Suppress("UNCHECKED_CAST")
private fun showContent(content: Any?, entry: NavBackStackEntry) {
    val scope: AnimatedContentScope = AnimatedContentScope
    when (content) {
        null -> {}
        is ComposableLambdaImpl -> content.invoke(scope, entry, currentComposer, 0)
        else -> ComposableLambdaImpl(0x6e6176, true, content).invoke(scope, entry, currentComposer, 0)
    }
}

@Composable
fun NavHostController.currentBackStackEntryAsState(): State<NavBackStackEntry?> =
    currentBackStackEntryFlow.collectAsState(null)
