/*
 * Draws only the left and right edges, with two d_2.w calls at x = 0 and x = width. Each call
 * spans y from 0 to height, and both use the same color and the width from
 * drawScope.a0(strokeWidth).
 */
package app.util3

import H5.x_2
import Q0.f_2
import T0.d_2

class DrawSideBorders(val color: Long, val strokeWidth: Float) :
    Function1<d_2, Unit> {
    override fun invoke(drawScope: d_2) {
        val lineWidth = drawScope.a0(strokeWidth)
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
    }
}
