/*
 * Implements a one-argument function over a d_2 receiver that makes up to four d_2.w calls, all
 * with the same color and width. The calls cover the left edge, the right edge and the bottom
 * edge, plus, when showInnerLine is set, a second segment just above the bottom one.
 */
package app.util3

import H5.x_2
import Q0.f_2
import T0.d_2

class DrawBorderLines(val strokeWidth: Float, val color: Long, val showInnerLine: Boolean) :
    Function1<d_2, Unit> {
    override fun invoke(drawScope: d_2) {
        val lineWidth = drawScope.a0(strokeWidth)
        val innerLineWidth = drawScope.a0(1)
        // Every coordinate below is bounded by this width and height, taken from drawScope.h().
        val width = f_2.d(drawScope.h())
        val height = f_2.b(drawScope.h())

        // The trailing 496 marks the arguments left at their defaults
        d_2.w(
            drawScope,
            color,
            x_2.i(0f, 0f),
            x_2.i(0f, height),
            lineWidth,
            0,
            496
        )

        d_2.w(
            drawScope,
            color,
            x_2.i(width, 0f),
            x_2.i(width, height),
            lineWidth,
            0,
            496
        )

        // The bottom segment sits half a line width above height: with lineWidth 4 and height 100
        // it lies at y = 98.
        d_2.w(
            drawScope,
            color,
            x_2.i(0f, height - lineWidth / 2),
            x_2.i(width, height - lineWidth / 2),
            lineWidth,
            0,
            496
        )

        // This segment is offset innerLineWidth further up, so with innerLineWidth 1 the example
        // above puts it at y = 97.
        if (showInnerLine) {
            d_2.w(
                drawScope,
                color,
                x_2.i(0f, height - innerLineWidth - lineWidth / 2),
                x_2.i(width, height - innerLineWidth - lineWidth / 2),
                lineWidth,
                0,
                496
            )
        }
    }
}
