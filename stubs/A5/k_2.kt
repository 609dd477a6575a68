/*
 * Stand-in for the Compose members of a class R8 merged (A5.k_2): X is lifecycle-viewmodel-compose's
 * viewModel(modelClass, owner, factory, extras), through the owner's store (see
 * androidx/lifecycle/viewmodel/compose). o is Material 3's clickable Surface(onClick, modifier) { content };
 * h the app's countdown badge; d the home page's battle log button (its icon, clickable); U the loading shimmer a placeholder block wears (kept on the modifier,
 * nothing is drawn headless).
 */
package A5

import androidx.compose.foundation.clickable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.getViewModel

object k_2 {
    /** viewModel(modelClass, viewModelStoreOwner, factory, extras). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun <VM : ViewModel> X(
        modelClass: Class<VM>,
        owner: ViewModelStoreOwner,
        factory: ViewModelProvider.Factory?,
        extras: CreationExtras,
        composer: y0.m,
    ): VM = getViewModel(modelClass, owner, null, factory, extras)

    /*
     * The app's countdown badge: the time from now to target (an ISO date-time) as HH:MM:SS, or
     * 00:00:00 once it has passed or when it cannot be read; start, end and the styling arguments
     * are kept for the callers' form.
     */
    @JvmStatic
    fun h(
        modifier: K0.r_2?, target: String?, start: String?, end: String?, flag: Boolean, style: Any?, fontSize: Float,
        color: Long, shape: Any?, background: Long, padding: Float, composer: y0.m, changed: Int, defaults: Int,
    ) {
        val millis = try {
            java.time.Duration.between(
                java.time.ZonedDateTime.now(),
                java.time.ZonedDateTime.parse(target, java.time.format.DateTimeFormatter.ISO_DATE_TIME),
            ).toMillis().coerceAtLeast(0L)
        } catch (e: Exception) {
            0L
        }
        val seconds = millis / 1000
        val text = String.format(java.util.Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
        androidx.compose.material3.Text(text, modifier ?: K0.r_2.Companion, androidx.compose.ui.graphics.Color(color.toULong()))
    }

    /** Surface(onClick, modifier) { content }: a clickable container around the content. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun o(modifier: K0.r_2?, onClick: Function0<Unit>, content: Function2<y0.m, Int, Any?>, composer: y0.m, changed: Int) =
        androidx.compose.material3.Surface(onClick, modifier ?: K0.r_2.Companion) { content.invoke(composer, 0) }

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun d(modifier: K0.r_2?, onClick: Function0<Unit>, composer: y0.m, changed: Int) =
        androidx.compose.foundation.Image(
            androidx.compose.ui.res.painterResource(com.fenvetra.battlebucks.R.drawable.ic_versus),
            androidx.compose.ui.res.stringResource(com.fenvetra.battlebucks.R.string.battle_log_title),
            (modifier ?: K0.r_2.Companion).clickable { onClick() },
        )

    @JvmStatic
    fun U(modifier: K0.r_2): K0.r_2 = modifier.then(K0.PlainElement("shimmer"))
}
