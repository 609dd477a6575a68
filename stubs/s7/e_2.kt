/*
 * Stand-in for the Compose member of a class R8 merged (s7.e_2): i is LazyColumn(modifier,
 * state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior,
 * userScrollEnabled, content, composer, changed, defaults). The app's own members of s7.e_2 join
 * it when they come in: m is the app's labelled action button.
 */
package s7

import K0.r_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.Alignment
import y0.m

object e_2 {
    @JvmStatic
    fun i(
        modifier: r_2?, state: LazyListState?, contentPadding: Any?, reverseLayout: Boolean, verticalArrangement: Any?,
        horizontalAlignment: Any?, flingBehavior: Any?, userScrollEnabled: Boolean, content: Function1<f0.f_2, Unit>,
        composer: m, changed: Int, defaults: Int,
    ) = LazyColumn(
        modifier ?: r_2.Companion, state, contentPadding as? androidx.compose.foundation.layout.PaddingValues, reverseLayout,
        verticalArrangement as? Arrangement.Vertical ?: Arrangement.Top,
        horizontalAlignment as? Alignment.Horizontal ?: Alignment.Start, flingBehavior, userScrollEnabled,
    ) { content.invoke(this) }

    /**
     * The app's labelled action button: the label on a button that runs onClick when tapped; the
     * colours, border, icon and flags are kept in the callers' form (nothing is drawn headless).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun m(
        modifier: r_2?, textColor: Long, borderColor: Long, backgroundColor: Long, borderWidth: Float, label: String,
        bold: Boolean, icon: Any?, flag1: Boolean, flag2: Boolean, flag3: Boolean, padding: Any?, onClick: Function0<*>,
        composer: m, changed: Int, changed1: Int, defaults: Int,
    ) = androidx.compose.material3.Button(onClick = { onClick.invoke() }, modifier = modifier ?: r_2.Companion) {
        androidx.compose.material3.Text(label)
    }
}
