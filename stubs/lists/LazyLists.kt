/*
 * Stand-in for Compose foundation's LazyColumn in R8's call form under the readable name the
 * decompiled pager content gives it: column(modifier, state, contentPadding, reverseLayout,
 * verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content, composer,
 * changed, defaults). It hands on to the stand-in's LazyColumn (arguments left to their defaults
 * by the mask are not read; nothing scrolls here).
 */
package lists

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import y0.m

object LazyLists {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun column(
        modifier: K0.r_2?, state: LazyListState?, contentPadding: e0.V_2?, reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?, horizontalAlignment: Any?, flingBehavior: Any?, userScrollEnabled: Boolean,
        content: Function1<*, *>?, composer: m, changed: Int, defaults: Int,
    ) = LazyColumn(
        modifier = modifier ?: K0.r_2.Companion,
        state = state,
        contentPadding = contentPadding,
        verticalArrangement = verticalArrangement ?: Arrangement.Top,
        content = { (content as (LazyListScope) -> Any?)(this) },
    )
}
