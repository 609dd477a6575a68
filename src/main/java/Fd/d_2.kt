/*
 * Derived values read from a pager (R8 merged them into one class): kind 4 is the vertical scale
 * of UiUtilsKt.PagerContent's pager and backdrop, which shrink by up to a quarter as the first
 * page is swiped away and are at full size when it is settled.
 */
package Fd

import app.ui.common.pageOffset
import kotlin.math.abs

class d_2(private val pagerState: j0.d_2, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        4 -> 1f - 0.25f * abs(pagerState.pageOffset(0)).coerceAtMost(1f)
        else -> throw IllegalStateException("no derived value of kind $kind")
    }
}
