/*
 * Stand-in for Compose UI helpers under the readable name some decompiled files give them
 * (platform.ComposeSupport): localResources is the resources of LocalContext.
 */
package platform

import android.content.res.Resources
import androidx.compose.ui.platform.LocalContext
import y0.m

object ComposeSupport {
    @JvmStatic
    fun localResources(composer: m): Resources = composer.consume(LocalContext).resources

    /**
     * Compose foundation's internal Pager (what HorizontalPager and VerticalPager call): the pager
     * stand-in composes the current page with pageContent (page scope, page, composer, changed).
     * Padding, page size, spacing, snapping and nested scroll are kept by the callers only; nothing
     * is measured or flung here.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun PagerLayout(
        modifier: K0.r_2?, state: j0.d_2, contentPadding: Any?, reverseLayout: Boolean, orientation: Any?, flingBehavior: Any?,
        userScrollEnabled: Boolean, beyondViewportPageCount: Int, pageSpacing: Float, pageSize: Any?, nestedScrollConnection: Any?,
        key: Function1<*, *>?, alignment: Any?, snapPosition: Any?, pageContent: G0.s_2, composer: m, changed: Int, changed1: Int,
    ) = androidx.compose.foundation.pager.Pager(state, modifier ?: K0.r_2.Companion, key as ((Int) -> Any)?) { page ->
        pageContent.invoke(androidx.compose.foundation.pager.PagerScopeImpl, page, composer, 0)
    }
}
