/*
 * Builds a closed four-point outline for a packed size: each dp parameter is converted to pixels
 * with the density, the points are measured from the size's width and height, and the path is
 * wrapped in a FrameSourceImpl.
 */
package app.ui.shape

import geometry.SizeExtensions
import ui.graphics.brush.ColorSpec
import ui.graphics.brush.FrameSource
import ui.graphics.brush.FrameSourceConfig
import ui.graphics.brush.FrameSourceFactory
import ui.graphics.brush.FrameSourceImpl
import metrics.FrameMetadata
import metrics.FrameTimeline

internal class CutCornerShape(
    public val startOffset: Float = 0f,
    public val endInset: Float = 0f,
    public val topInset: Float = 0f,
    public val bottomInset: Float = 0f,
    public val startY: Float = 0f,
    public val endY: Float = 0f,
    public val cornerStart: Float = 0f,
    public val cornerEnd: Float = 0f
) : FrameSourceFactory {
    override fun createSource(size: Long, layoutDirection: FrameTimeline, density: FrameMetadata): FrameSource {
        // With every value left at its default of 0, the points are (0,0), (w,0), (w,h) and (0,h),
        // so the shape fills the whole rectangle.
        val startOffsetPx: Float = density.toPx(startOffset)
        val endInsetPx: Float = density.toPx(endInset)
        val topInsetPx: Float = density.toPx(topInset)
        val bottomInsetPx: Float = density.toPx(bottomInset)
        val startYPx: Float = density.toPx(startY)
        val endYPx: Float = density.toPx(endY)
        val cornerStartPx: Float = density.toPx(cornerStart)
        val cornerEndPx: Float = density.toPx(cornerEnd)

        val path: FrameSourceConfig = ColorSpec.create().apply {
            moveTo(startOffsetPx, startYPx)
            lineTo(SizeExtensions.width(size) - endInsetPx, endYPx)
            // The bottom-right point is pulled in by bottomInset and raised by cornerEnd; for
            // example, width 100, bottomInset 10, height 40 and cornerEnd 5 in pixels give (90,
            // 35).
            lineTo(SizeExtensions.width(size) - bottomInsetPx, SizeExtensions.height(size) - cornerEndPx)
            lineTo(topInsetPx, SizeExtensions.height(size) - cornerStartPx)
            close()
        }

        return FrameSourceImpl(path)
    }
}
