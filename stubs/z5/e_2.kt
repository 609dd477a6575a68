/*
 * Stand-in for the Compose resource helpers R8 merged into z5.e_2: J = stringResource(id),
 * I = stringResource(id, formatArgs), h = HorizontalPager, j = Card. Other members of z5.e_2 are the app's own composables and
 * join this class when they come in.
 */
package z5

import androidx.compose.ui.platform.LocalContext
import y0.m

object e_2 {
    @JvmStatic
    fun J(composer: m, id: Int): String = composer.consume(LocalContext).resources.getString(id)

    @JvmStatic
    fun I(id: Int, formatArgs: Array<*>, composer: m): String =
        composer.consume(LocalContext).resources.getString(id, *formatArgs)

    /** The app's screen frame: a full-size box that shows the content. */
    @JvmStatic
    fun e(modifier: K0.r_2?, content: Function2<m, Int, *>, composer: m, changed: Int) =
        androidx.compose.foundation.layout.Box(androidx.compose.foundation.layout.c_2.c(modifier ?: K0.r_2.Companion, 1.0f)) {
            content.invoke(composer, 0)
        }

    /**
     * HorizontalPager(state, modifier, contentPadding, pageSize, beyondViewportPageCount,
     * pageSpacing, verticalAlignment, flingBehavior, userScrollEnabled, reverseLayout, key,
     * pageNestedScrollConnection, snapPosition, pageContent, composer, changed, changed1, defaults).
     */
    @JvmStatic
    fun h(
        state: androidx.compose.foundation.pager.PagerState, modifier: K0.r_2?, contentPadding: Any?, pageSize: Any?,
        beyondViewportPageCount: Int, pageSpacing: Float, verticalAlignment: Any?, flingBehavior: Any?,
        userScrollEnabled: Boolean, reverseLayout: Boolean, key: Function1<Int, Any>?, pageNestedScrollConnection: Any?,
        snapPosition: Any?, pageContent: Function4<androidx.compose.foundation.pager.PagerScope, Int, m, Int, Any?>,
        composer: m, changed: Int, changed1: Int, defaults: Int,
    ) = androidx.compose.foundation.pager.Pager(state, modifier ?: K0.r_2.Companion, key) { page ->
        pageContent.invoke(androidx.compose.foundation.pager.PagerScopeImpl, page, composer, 0)
    }

    /** Card(modifier, containerColor, flag) { content }: the content, in the card's column scope (colours kept in the callers' form). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun j(modifier: K0.r_2?, containerColor: Long, flag: Boolean, content: Function3<Any?, m, Int, *>, composer: m, changed: Int) =
        androidx.compose.material3.Card(modifier ?: K0.r_2.Companion) { content.invoke(this, composer, 0) }
}
