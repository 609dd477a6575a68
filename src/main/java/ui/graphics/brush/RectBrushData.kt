/*
 * Wraps a fixed Rect as RectData; getRect returns it unchanged, and equality and hash follow the
 * rect's value, so wrappers of equal rects are interchangeable.
 */
package ui.graphics.brush

import ui.geometry.Rect

internal class RectBrushData(
    private val rect: Rect
) : RectData() {
    override fun getRect(): Rect = rect

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RectBrushData) return false

        val rect = other.rect
        if (this.rect != rect) return false

        return true
    }

    override fun hashCode(): Int = this.rect.hashCode()
}
