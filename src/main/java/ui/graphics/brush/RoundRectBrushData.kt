/*
 * Wraps a RoundRect as RectData, building its outline Path once at construction and reporting the
 * plain bounding box from getRect.
 */
package ui.graphics.brush

import ui.corners.isEmpty
import ui.geometry.Rect
import ui.geometry.RoundRect

internal class RoundRectBrushData(
    private val roundRect: RoundRect
) : RectData() {
    /**
     * An empty round rect gets no path, so readers of path must handle null.
     */
    internal val path: Path? = if (!roundRect.isEmpty) {
        Path().apply { addRoundRect(roundRect) }
    } else {
        null
    }

    override fun getRect(): Rect =
        with(roundRect) {
            // Corner radii are dropped; only the four edges carry over.
            Rect(left = left, top = top, right = right, bottom = bottom)
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RoundRectBrushData) return false

        val roundRect = other.roundRect
        if (this.roundRect != roundRect) return false

        return true
    }

    /**
     * path is derived from roundRect, so comparing and hashing roundRect alone is enough.
     */
    override fun hashCode(): Int = this.roundRect.hashCode()
}
