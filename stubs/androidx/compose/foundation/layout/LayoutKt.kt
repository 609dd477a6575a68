/*
 * Compose foundation layout functions and elements under the JVM names the half-decompiled
 * files use (SizeKt, OffsetKt, maybeCachedBoxMeasurePolicy, VerticalAlignElement; n_2 is R8's
 * e0.n_2), with sizes as plain dp floats as R8 left them.
 */
package androidx.compose.foundation.layout

import K0.PlainElement
import K0.r_2
import androidx.compose.ui.Alignment

typealias n_2 = e0.n_2

object SizeKt {
    @JvmStatic fun fillMaxWidth(modifier: r_2, fraction: Float): r_2 = c_2.g(modifier, fraction)
    @JvmStatic fun fillMaxHeight(modifier: r_2, fraction: Float): r_2 = c_2.e(modifier, fraction)
    @JvmStatic fun fillMaxSize(modifier: r_2, fraction: Float): r_2 = c_2.f(modifier, fraction)
    @JvmStatic fun height(modifier: r_2, height: Float): r_2 = c_2.i(modifier, height)
    @JvmStatic fun width(modifier: r_2, width: Float): r_2 = c_2.v(modifier, width)
    @JvmStatic fun size(modifier: r_2, size: Float): r_2 = c_2.r(modifier, size)
    @JvmStatic fun wrapContentSize(modifier: r_2, alignment: Any?, unbounded: Boolean): r_2 = c_2.z(modifier, alignment, 0)
    /** R8's defaults form: [mask] bit 0 defaults the alignment, bit 1 unbounded. */
    @JvmStatic fun wrapContentSize(modifier: r_2, alignment: Any?, mask: Int): r_2 = c_2.z(modifier, alignment, mask)
}

object OffsetKt {
    @JvmStatic fun offset(modifier: r_2, x: Float, y: Float): r_2 = a_2.i(modifier, x, y)
}

/** Box's measure policy for an alignment (cached per alignment in Compose). */
fun maybeCachedBoxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): g1.N_2 = BoxPolicy

/** The row scope's align(Alignment.Vertical) element. */
class VerticalAlignElement(val alignment: Alignment.Vertical) : r_2.Element
