/*
 * Stand-in for the Compose member of a class R8 merged (s7.e_2): i is LazyColumn(modifier,
 * state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior,
 * userScrollEnabled, content, composer, changed, defaults). The app's own members of s7.e_2 join
 * it when they come in.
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
}
