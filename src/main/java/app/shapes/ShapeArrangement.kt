/*
 * Acts as one object for both a Compose Shape and a horizontal and vertical Arrangement, with kind
 * choosing the behaviour and amount its size. createOutline builds a Generic outline from a Path
 * for kinds 0 to 3 and 8, and uses a diagonal-cut fallback for every other kind. Both arrange
 * overloads hand placement to a built-in Compose arrangement. The secondary constructor derives
 * amount from kind, which in turn sets the spacing the arrangement reports.
 */
package app.shapes

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * amount is read as dp for kinds 0, 1 and 8, as a fraction of the size for kinds 2, 3 and the
 * fallback, and as dp spacing in the arrangement role.
 */
class ShapeArrangement(val amount: Float, val kind: Int) : Shape, Arrangement.Horizontal, Arrangement.Vertical {

    // Kinds 4..7 are the plain arrangements and have no spacing
    constructor(kind: Int) : this(
        when (kind) {
            // Every other kind, unknown ones included, gets 0.2: a 20% corner cut for kind 3, or
            // 0.2 dp for kinds 0, 1 and 8.
            4, 5, 6, 7 -> 0f
            else -> 0.2f
        },
        kind
    )

    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
     when (kind){

            0->{

                // amount is in dp; amount 0.2 at density 2 gives extraPx 0.4.
                val extraPx = density.run { amount.dp.toPx() }
                // With no moveTo the path begins at (0,0); at 200x40 with extraPx 0.4 it runs
                // (50,0), (60,39.6), (140,39.6), (150,0), (200,0), a trapezoid hanging from the
                // top edge.
                return Outline.Generic(
                    Path().apply {
                        // Start at top left edge
                        lineTo(size.width * 0.25f, 0f)

                        // Width Extension
                        lineTo(size.width * 0.3f,size.height- extraPx)

                        // Parallel Width Extension
                        lineTo(size.width * 0.7f,size.height - extraPx)

                        // Parallel width Extension
                        lineTo(size.width * 0.75f, 0f)


                        // End at top right egde
                        lineTo(size.width, 0f)

                        // Connect back to starting point
                        lineTo(0f, 0f)
                        close()
                    }
                )

            }
            1->{
                val extraPx = density.run { amount.dp.toPx() }
                // Covers everything left of a cut that runs from 66% of the width at the top to
                // 70% near the bottom, plus an extraPx strip along the bottom right; 100x50 with
                // extraPx 2 gives (66,0), (70,48), (100,48), (100,50), (0,50).
                return Outline.Generic(
                    Path().apply {
                        // Start at top left edge
                        lineTo(size.width * 0.66f, 0f)


                        // Parallel width Extension
                        lineTo(size.width * 0.7f,size.height - extraPx)

                        // Move to bottom right of
                        lineTo(size.width, size.height - extraPx)


                        // End at bottom right area
                        lineTo(size.width, size.height)

                        lineTo(0f,size.height)

                        close()
                    }
                )
            }
            2 -> {
                // Any exception while building the path returns an outline with an empty path
                // instead of propagating.
                return try {
                    val offsetAmount = 0.3f* size.height
                    val padding = 8f

                    //1. width * amount (0.0 - 1.0)
                    val topRightX = size.width * amount

                    //2. point at topRightX on the line from (padding, offsetAmount) to (width, 0)
                    val topRightY = (topRightX - padding) * (-(offsetAmount / (size.width - padding))) + offsetAmount

                    // width being the 'end' of shape, width * amount
                    // parallel to topRightY, find bottomRightY
                    var offset = (offsetAmount / (size.width)) * topRightX
                    // For 100x50 and amount 0.5: offsetAmount 15, topRightX 50, topRightY = 42 x
                    // (-15/92) + 15 ≈ 8.15, offset 7.5, bottomRightY = 50 - 15 + 7.5 = 42.5.
                    val bottomRightY = size.height - offsetAmount.toFloat() + offset

                    // The quad widens to the right; at amount 1 its right edge spans the full
                    // height, from (width,0) to (width,height).
                    Outline.Generic(
                        Path().apply {
                            // Start at top left edge
                            moveTo(padding, offsetAmount.toFloat())
                            lineTo(topRightX, topRightY)
                            // Parallel width Extension
                            lineTo(topRightX,bottomRightY)

                            // Back to the left edge
                            lineTo(0f, size.height - offsetAmount.toFloat())

                            close()
                        }
                    )
                } catch (e: Exception) {
                        e.toString()
                        Outline.Generic(
                            Path().apply {
                            }
                        )
                }

            }

            3 -> {
                // amount is a fraction of each side: 0.2 on 100x50 gives (0,10), (20,0), (100,0),
                // (100,40), (80,50), (0,50), and 0 leaves the plain rectangle.
                return Outline.Generic(
                    Path().apply {
                        // Start on the left edge, cutting off the top left corner
                        moveTo(0f, size.height * amount)
                        lineTo(size.width * amount, 0f)

                        // Top right corner
                        lineTo(size.width, 0f)

                        // Cut off the bottom right corner
                        lineTo(size.width, size.height * (1 - amount))
                        lineTo(size.width * (1 - amount), size.height)

                        // Bottom left corner
                        lineTo(0f, size.height)

                        close()
                    }
                )
            }

            8 -> {
                // With extraPx 10 on 100x40 the corners are (10,0), (100,0), (90,40), (0,40).
                val extraPx = density.run { amount.dp.toPx() }
                return Outline.Generic(
                    Path().apply {
                        // Parallelogram slanted by extraPx
                        moveTo(extraPx, 0f)
                        lineTo(size.width, 0f)
                        lineTo(size.width - extraPx, size.height)
                        lineTo(0f, size.height)

                        close()
                    }
                )
            }

            else -> {
                // Also reached by kinds 4 to 7, whose default amount of 0 makes offsetAmount 0 and
                // p1 equal to -0.1 x height.
                return try {
                    // Diagonal cut
                    val offsetAmount = size.height * amount
                    val p1 = offsetAmount - (0.1f * size.height)
                    val p2 = offsetAmount
                    // p3 and p4 ignore width; height 50 and amount 0.2 give offsetAmount 10, p1 5,
                    // p2 10, p3 = (109.6 / 86.6) x 1.6 ≈ 2.02 and p4 = -0.07 x 1.6 = -0.112.
                    val p3 = ((99.6f + p2) / 86.6f) * 1.6f
                    val p4 = (-0.014f * p1) * 1.6f

                    // For width 100 the outline runs (0,0), (32,4.32), (2.02,10), (-0.112,5); only
                    // the second point scales with width.
                    Outline.Generic(
                        Path().apply {
                            // Move to starting point
                            moveTo(0f, 0f)
                            // Down to first point
                            lineTo((0.2f * size.width) * 1.6f, 4.32f)
                            //The 'top' to 'bot'
                            lineTo(((p3)),p2)
                            // Back towards the start
                            lineTo((p4), p1)

                            // Close outline
                            close()

                        }
                    )
                }catch (e:Exception){
                    e.toString()
                    Outline.Generic(
                        Path().apply {
                        }
                    )
                }
            }
   }
    }



    /**
     * 0.dp for kinds 4 to 7 built through the secondary constructor, 0.2.dp for other kinds, or
     * whatever amount the primary constructor was given.
     */
    override val spacing: Dp
        get() = amount.dp

    // Kinds 4..7 place children like the matching Compose arrangement
    override fun Density.arrange(
        totalSize: Int,
        sizes: IntArray,
        layoutDirection: LayoutDirection,
        outPositions: IntArray
    ) {
        // with makes the Compose arrangement the dispatch receiver and this@arrange supplies this
        // method's Density, so the built-in fills outPositions; kind 7 and all shape kinds fall
        // through to SpaceEvenly.
        when (kind) {
            4-> with(Arrangement.Center) {
                this@arrange.arrange(totalSize, sizes, layoutDirection, outPositions)
            }
            5-> with(Arrangement.SpaceAround) {
                this@arrange.arrange(totalSize, sizes, layoutDirection, outPositions)
            }
            6-> with(Arrangement.SpaceBetween) {
                this@arrange.arrange(totalSize, sizes, layoutDirection, outPositions)
            }
            else-> with(Arrangement.SpaceEvenly) {
                this@arrange.arrange(totalSize, sizes, layoutDirection, outPositions)
            }
        }
    }

    override fun Density.arrange(totalSize: Int, sizes: IntArray, outPositions: IntArray) {
        // Same kind mapping as the horizontal overload, but without a layout direction.
        when (kind) {
            4 -> with(Arrangement.Center) {
                this@arrange.arrange(totalSize, sizes, outPositions)
            }
            5 -> with(Arrangement.SpaceAround) {
                this@arrange.arrange(totalSize, sizes, outPositions)
            }

            6 -> with(Arrangement.SpaceBetween) {
                this@arrange.arrange(totalSize, sizes, outPositions)
            }
            else -> with(Arrangement.SpaceEvenly) {
                this@arrange.arrange(totalSize, sizes, outPositions)
            }
        }
    }

    override fun toString(): String {
        // Only kinds 4 to 7 are named; other kinds use the default Any.toString.
        return when (kind) {
            4 -> "Arrangement#Center"
            5 -> "Arrangement#SpaceAround"
            6 -> "Arrangement#SpaceBetween"
            7 -> "Arrangement#SpaceEvenly"
            else -> super.toString()
        }
    }
}
