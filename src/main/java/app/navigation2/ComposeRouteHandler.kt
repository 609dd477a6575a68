/*
 * Renders destinations that need only a NavController, chosen by the integer kind. Kind 0 shows
 * ComposeUtils.UtilsScreen. Every other kind decodes a FullScreenVideoScreen route from the back
 * stack entry and passes its videoUrl to FullScreenVideo, along with a back action built from the
 * controller.
 */
package app.navigation2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.toRoute
import app.dispatch.DeferredAction
import app.mapper2.FullScreenVideo
import app.ui6.ComposeUtils

/**
 * Destination bodies of the navigation graph that only need the [navController];
 * [kind] selects which screen is shown.
 */
class ComposeRouteHandler(
    @JvmField val navController: NavController,
    @JvmField val kind: Int,
) : (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        when (kind) {
            0 -> {
                ComposeUtils.UtilsScreen(navController, null)
            }

            else -> {
                val videoUrl =
                    backStackEntry.toRoute<FullScreenVideoScreen>().videoUrl
                // remember keyed on navController keeps one DeferredAction across recompositions.
                // It is rebuilt only when a different controller is supplied.
                val onBack = remember(navController) { DeferredAction(navController, 12) }
                FullScreenVideo(navController, videoUrl, onBack)
            }
        }
    }
}
