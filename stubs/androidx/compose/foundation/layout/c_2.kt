/*
 * Stand-in for Compose foundation's size, padding and offset modifiers under R8's names, where
 * sizes are plain floats (dp): c_2 = SizeKt, a_2 = PaddingKt and OffsetKt with the layout and
 * positioning helpers R8 merged in; b_2.a = BoxScopeInstance. Kept as plain elements.
 */
package androidx.compose.foundation.layout

import K0.PlainElement
import K0.r_2

private fun r_2.plain(name: String, vararg args: Any?): r_2 = then(PlainElement(name, *args))

object c_2 {
    @JvmStatic fun g(modifier: r_2?, fraction: Float): r_2 = (modifier ?: r_2.Companion).plain("fillMaxWidth", fraction)
    @JvmStatic fun e(modifier: r_2?, fraction: Float): r_2 = (modifier ?: r_2.Companion).plain("fillMaxHeight", fraction)
    @JvmStatic fun f(modifier: r_2, fraction: Float): r_2 = modifier.plain("fillMaxSize", fraction)
    @JvmStatic fun c(modifier: r_2, fraction: Float): r_2 = modifier.plain("fillMaxSize", fraction)
    @JvmStatic fun h(modifier: r_2): r_2 = modifier.plain("fillMaxWidth", 1f)
    @JvmStatic fun i(modifier: r_2, height: Float): r_2 = modifier.plain("height", height)
    @JvmStatic fun v(modifier: r_2, width: Float): r_2 = modifier.plain("width", width)
    @JvmStatic fun r(modifier: r_2, size: Float): r_2 = modifier.plain("size", size)

    // the same sizes given as Dp by callers written against Compose's units
    @JvmStatic fun r(modifier: r_2, size: androidx.compose.ui.unit.Dp): r_2 = r(modifier, size.value)
    @JvmStatic fun v(modifier: r_2, width: androidx.compose.ui.unit.Dp): r_2 = v(modifier, width.value)
    @JvmStatic fun i(modifier: r_2, height: androidx.compose.ui.unit.Dp): r_2 = i(modifier, height.value)
    @JvmStatic fun w(modifier: r_2, width: Float, height: Float): r_2 = modifier.plain("size", width, height)
    @JvmStatic fun j(modifier: r_2, min: Float, max: Float): r_2 = modifier.plain("heightIn", min, max)
    /** heightIn(min, max) with R8's defaults mask (bit 0 leaves min unspecified). */
    @JvmStatic fun k(modifier: r_2, min: Float, max: Float, mask: Int): r_2 = modifier.plain("heightIn", if (mask and 1 != 0) Float.NaN else min, max)
    @JvmStatic fun y(modifier: r_2): r_2 = modifier.plain("wrapContentHeight")
    @JvmStatic fun A(modifier: r_2): r_2 = modifier.plain("wrapContentWidth")
    @JvmStatic fun z(modifier: r_2, alignment: Any?, mask: Int): r_2 = modifier.plain("wrapContentSize", alignment)
}

object a_2 {
    @JvmStatic fun l(modifier: r_2, all: Float): r_2 = modifier.plain("padding", all)
    @JvmStatic fun m(modifier: r_2, horizontal: Float, vertical: Float): r_2 = modifier.plain("padding", horizontal, vertical)
    /** padding(horizontal) with the vertical padding left out (R8's defaults mask). */
    @JvmStatic fun m(modifier: r_2, horizontal: Float, mask: Int): r_2 = modifier.plain("padding", horizontal, 0f)
    @JvmStatic fun n(modifier: r_2, horizontal: Float, vertical: Float, mask: Int): r_2 = modifier.plain("padding", horizontal, vertical)
    @JvmStatic fun p(modifier: r_2, start: Float, top: Float, end: Float, bottom: Float, mask: Int): r_2 =
        modifier.plain("padding", start, top, end, bottom)
    @JvmStatic fun k(modifier: r_2, paddingValues: Any?): r_2 = modifier.plain("padding", paddingValues)
    @JvmStatic fun i(modifier: r_2, x: Float, y: Float): r_2 = modifier.plain("offset", x, y)
    @JvmStatic fun j(modifier: r_2, x: Float, y: Float, mask: Int): r_2 = modifier.plain("offset", x, y)
    @JvmStatic fun j(modifier: r_2, x: Float, y: androidx.compose.ui.unit.Dp, mask: Int): r_2 = j(modifier, x, y.value, mask)
    @JvmStatic fun h(modifier: r_2, offset: Any?): r_2 = modifier.plain("offset", offset)
    @JvmStatic fun q(modifier: r_2, intrinsicSize: Any?): r_2 = modifier.plain("height", intrinsicSize)
    @JvmStatic fun b(modifier: r_2, measure: Any?): r_2 = modifier.plain("layout", measure)
    @JvmStatic fun d(modifier: r_2, onPositioned: Any?): r_2 = modifier.plain("onGloballyPositioned", onPositioned)

    /** PaddingValues(horizontal, vertical) with R8's defaults mask. */
    @JvmStatic fun a(horizontal: Float, vertical: Float, mask: Int): e0.W_2 {
        val h = if (mask and 1 != 0) 0f else horizontal
        val v = if (mask and 2 != 0) 0f else vertical
        return e0.W_2(h, v, h, v)
    }

    /** PaddingValues(start, top, end, bottom) with R8's defaults mask. */
    @JvmStatic fun c(start: Float, top: Float, end: Float, bottom: Float, mask: Int): e0.W_2 = e0.W_2(
        if (mask and 1 != 0) 0f else start, if (mask and 2 != 0) 0f else top,
        if (mask and 4 != 0) 0f else end, if (mask and 8 != 0) 0f else bottom,
    )
}

/** BoxScopeInstance. */
object b_2 {
    @JvmField val a = BoxScopeInstance
}
