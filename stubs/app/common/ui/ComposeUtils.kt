/*
 * Stand-in for the Compose members of a class R8 merged and the decompiler named
 * app.common.ui.ComposeUtils: createFontSpec is Compose UI's Font(resId, weight, style,
 * loadingStrategy) for a font resource; unwrapComponent is Hilt's EntryPoints.get. The app's own members of that class join it as they come in.
 */
package app.common.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.topbar.MainTopBarState
import com.fenvetra.battlebucks.R
import font.FontRequest

object ComposeUtils {
    /**
     * Hilt's EntryPoints.get: the component behind [component] (a component manager's generated
     * component, the application's (ComponentOwner), or the component itself), for the caller to use as [entryPoint].
     */
    @JvmStatic
    fun unwrapComponent(entryPoint: Class<*>, component: Any): Any =
        (component as? dagger.hilt.internal.GeneratedComponentManager<*>)?.generatedComponent()
            ?: (component as? generated.ComponentOwner)?.component ?: component

    @JvmStatic
    fun createFontSpec(resId: Int, weight: w1.y_2?, style: Int, loadingStrategy: Int): FontRequest =
        FontRequest(resId, weight ?: w1.y_2.d, style)

    /** Compose's packFloats: two floats in one long (an Offset's packed value). */
    @JvmStatic
    fun packFloats(first: Float, second: Float): Long =
        (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xffffffffL)

    /*
     * The app's own members: the main screen's top bar (HeaderComposable draws it) and the state
     * of its back arrow.
     */

    /** The top bar's back arrow: its label and what a tap on it does. */
    @Composable
    fun rememberProgressState(label: String, onBackPress: () -> Unit): MainTopBarState =
        remember(label, onBackPress) { MainTopBarState(onBackPress, label, 1f) }

    /**
     * The main screen's top bar: on the store page (isChallengeMode) a back arrow and the store
     * page's title, elsewhere the player's name; then the balances (a tap opens the wallet) and
     * the notifications.
     */
    @Composable
    fun ProfileHeader(
        modifier: Modifier,
        progressState: MainTopBarState,
        username: String,
        isChallengeMode: Boolean,
        title: String,
        walletBalance: Int,
        coinsValue: Int,
        gemsValue: Int,
        avatar: String?,
        onCoinsClick: () -> Unit,
        onSettingsClick: () -> Unit,
        onCoinsEvent: (Any?) -> Any?,
    ) {
        Row(modifier = modifier.fillMaxWidth()) {
            if (isChallengeMode) {
                TextButton(onClick = progressState.onBackPress) { Text(text = "<") }
                Text(text = title)
            } else {
                Text(text = username)
            }
            TextButton(onClick = onCoinsClick) {
                Text(text = stringResource(R.string.stats_coins_label) + " $walletBalance · " + stringResource(R.string.reward_gems) + " $gemsValue")
            }
            TextButton(onClick = onSettingsClick) { Text(text = stringResource(R.string.notifications_title)) }
        }
    }
}
