/*
 * Compose foundation and UI modifier functions under the JVM class names the half-decompiled
 * files call them by (BackgroundKt, SizeKt, OffsetKt, GraphicsLayerModifierKt), with sizes as
 * plain dp floats and colours as packed longs, as R8 left them; g_2 is the scroll element and
 * ClickableKt the clickable modifier. They hand on to the real-name modifiers.
 */
package androidx.compose.foundation

import K0.PlainElement
import K0.r_2
import androidx.compose.foundation.interaction.MutableInteractionSource

object BackgroundKt {
    @JvmStatic fun background(modifier: r_2, color: Long, shape: Any?): r_2 = a_2.b(modifier, color, shape)
}

/** ScrollingLayoutElement: the scroll position of a scrollable layout (kept, nothing scrolls). */
class g_2(val scrollState: Any?, val reverseScrolling: Boolean, val flingBehavior: Any?, val isVertical: Boolean, val isScrollable: Boolean) :
    r_2.Element
