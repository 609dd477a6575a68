/*
 * Runs IntentTypeHandler on a NavHostController built over a two-destination graph that starts at
 * AuthRoute. An intent with a "type" extra replaces the stack with the main route, with the
 * GameDetailViewModel destination on top. An intent without one leaves only the start destination.
 */
package app.navigation2

import android.content.Intent
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A push tap's intent opens the notifications route when it carries a type, and only then. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class IntentTypeHandlerTest {
    private fun controller() = NavHostController(RuntimeEnvironment.getApplication()).apply {
        // The Compose navigator must be registered before the graph is built, because composable
        // destinations need it.
        navigatorProvider.addNavigator(ComposeNavigator())
        graph = NavGraphBuilder(navigatorProvider, AuthRoute()).apply {
            composable<AuthRoute> {}
            composable<GameDetailViewModel> {}
        }.build()
    }

    @Test
    fun typedIntentOpensNotificationsAboveTheDashboard() = runBlocking {
        val nav = controller()
        IntentTypeHandler(Intent().putExtra("type", "friend_request"), nav)()
        // The expected stack runs from bottom to top, and AuthRoute is no longer on it.
        assertEquals(listOf("com.fenvetra.battlebucks.navigation.BattleBucksRoute.MainRoute", GameDetailViewModel.serializer().descriptor.serialName),
            nav.backStack.map { it.destination.route })
    }

    @Test
    fun intentWithoutTypeLeavesTheStack() = runBlocking {
        val nav = controller()
        IntentTypeHandler(Intent(), nav)()
        assertEquals(1, nav.backStack.size)
    }
}
