/*
 * Stand-in for the Compose members of a class R8 merged (a1.c_2): I is LazyVerticalGrid(columns,
 * modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalArrangement,
 * flingBehavior, userScrollEnabled, content, composer, changed, defaults). Headless: the items are
 * composed in order inside one grid node that notes its column count. t0 is Modifier.shadow(elevation,
 * shape, clip, ambientColor, spotColor) with R8's defaults mask, s0 the same with every argument given; nothing is drawn here, so it is
 * kept as a plain element. l0 and o0 are a key event's key and type (KeyEvent.key, KeyEvent.type).
 */
package a1

import K0.PlainElement
import K0.r_2
import androidx.compose.foundation.lazy.composeItems
import androidx.compose.ui.layout.emitNode
import y0.m

object c_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun I(
        columns: g0.b_2, modifier: K0.r_2?, state: Any?, contentPadding: Any?, reverseLayout: Boolean,
        verticalArrangement: Any?, horizontalArrangement: Any?, flingBehavior: Any?, userScrollEnabled: Boolean,
        content: Function1<*, Unit>, composer: m, changed: Int, defaults: Int,
    ) {
        val scope = g0.k_2()
        (content as Function1<g0.y_2, Unit>).invoke(scope)
        emitNode("Grid", modifier ?: K0.r_2.Companion, setup = { it.note = "${columns.count} columns" }) { composeItems(scope.items) }
    }

    /** LazyVerticalGrid with adaptive columns (GridCells.Adaptive); headless nothing is measured, so the width decides no count. */
    @JvmStatic
    fun I(
        columns: g0.a_2, modifier: K0.r_2?, state: Any?, contentPadding: Any?, reverseLayout: Boolean,
        verticalArrangement: Any?, horizontalArrangement: Any?, flingBehavior: Any?, userScrollEnabled: Boolean,
        content: Function1<*, Unit>, composer: m, changed: Int, defaults: Int,
    ) {
        val scope = g0.k_2()
        @Suppress("UNCHECKED_CAST")
        (content as Function1<g0.y_2, Unit>).invoke(scope)
        emitNode("Grid", modifier ?: K0.r_2.Companion, setup = { it.note = "columns of ${columns.minSize} dp" }) { composeItems(scope.items) }
    }

    /** KeyEvent.key: the Android key code as a Compose key. */
    @JvmStatic
    fun l0(event: android.view.KeyEvent): Long = event.keyCode.toLong() shl 32

    /** KeyEvent.type: 2 KeyDown, 1 KeyUp, 0 unknown. */
    @JvmStatic
    fun o0(event: android.view.KeyEvent): Int = when (event.action) {
        android.view.KeyEvent.ACTION_DOWN -> 2
        android.view.KeyEvent.ACTION_UP -> 1
        else -> 0
    }

    @JvmStatic
    fun t0(modifier: r_2, elevation: Float, shape: Any?, clip: Boolean, ambientColor: Long, spotColor: Long, mask: Int): r_2 =
        modifier.then(PlainElement("shadow", elevation))

    @JvmStatic
    fun s0(modifier: r_2, elevation: Float, shape: Any?, clip: Boolean, ambientColor: Long, spotColor: Long): r_2 =
        t0(modifier, elevation, shape, clip, ambientColor, spotColor, 0)
}
