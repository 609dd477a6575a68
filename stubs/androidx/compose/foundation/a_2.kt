/*
 * Stand-in for Compose foundation's background (a_2) and clickable (d_2) modifiers under R8's
 * names; colours are plain longs. Clicks carry their action to the node (ClickableElement).
 */
package androidx.compose.foundation

import K0.PlainElement
import K0.r_2

object a_2 {
    /** background(color, shape); decompiled callers may hand a modifier whose nullness was lost. */
    @JvmStatic fun b(modifier: r_2?, color: Long, shape: Any?): r_2 = (modifier ?: r_2.Companion).then(PlainElement("background", color, shape))

    /** background(color, shape) with the colour as a Compose Color. */
    @JvmStatic fun b(modifier: r_2, color: androidx.compose.ui.graphics.Color, shape: Any?): r_2 = b(modifier, color.value.toLong(), shape)

    /** background(color) on a rectangle. */
    @JvmStatic fun c(modifier: r_2, color: Long): r_2 = b(modifier, color, R0.N_2.a)

    /** background(brush, shape, alpha) with defaults mask. */
    @JvmStatic fun a(modifier: r_2, brush: Any?, shape: Any?, mask: Int): r_2 = modifier.then(PlainElement("background", brush, shape))
}

object d_2 {
    /** clickable(enabled, onClickLabel, role?, onClick) with defaults mask. */
    @JvmStatic fun c(modifier: r_2, enabled: Boolean, label: String?, onClick: Function0<*>, mask: Int): r_2 =
        modifier.then(ClickableElement(enabled, label, { onClick.invoke() }))

    /** clickable(interactionSource, indication, enabled, label, onClick) with defaults mask. */
    @JvmStatic fun b(modifier: r_2, interactionSource: Any?, indication: Any?, enabled: Boolean, label: String?, onClick: Function0<*>, mask: Int): r_2 =
        modifier.then(ClickableElement(enabled || mask and 8 != 0, label, { onClick.invoke() }))

    /** combinedClickable(onClick, label, onLongClick) with defaults mask. */
    @JvmStatic fun e(modifier: r_2, onClick: Function0<*>, label: String?, onLongClick: Function0<*>?, mask: Int): r_2 =
        modifier.then(ClickableElement(true, label, { onClick.invoke() }, onLongClick?.let { { it.invoke(); Unit } }))
}
