/*
 * The main screen's top bar callbacks (HeaderComposable). HeaderAction is the bar's back arrow on
 * the store page: it forgets the store page's title and subtitle and returns to the home page.
 * FeatureSet opens what the bar's buttons name: kind 0 the wallet, kind 1 the notifications.
 */
package app.tasks

import O3.y_2
import androidx.compose.runtime.MutableState
import app.navigation2.CartScreen
import app.navigation2.GameDetailViewModel
import j0.d_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun HeaderAction(
    scope: CoroutineScope,
    titleState: MutableState<String>,
    subtitleState: MutableState<String>,
    btVm: d_2,
): () -> Unit = {
    titleState.value = ""
    subtitleState.value = ""
    scope.launch { delayedAction(btVm) }
}

class FeatureSet(private val navController: y_2, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> navController.navigate(CartScreen)
            1 -> navController.navigate(GameDetailViewModel)
            else -> throw IllegalStateException("FeatureSet kind $kind")
        }
    }
}
