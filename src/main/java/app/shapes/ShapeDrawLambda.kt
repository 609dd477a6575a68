/*
 * Draws one of several stroked gradient paths when invoked as a function of one argument, or for
 * kind 1 works on a graphics layer instead. The single invoke casts its argument to the scope its
 * kind needs, so the caller must pass a DrawScope for every kind but 1 and a GraphicsLayerScope
 * for kind 1. In the drawing kinds, amount is read as dp for both the stroke width and the path
 * offsets.
 */
package app.shapes

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

class ShapeDrawLambda(val amount: Float, val kind: Int): (Any) -> Unit{

    override fun invoke(target: Any) {
        when (kind){
            0 -> {
                // A wrong argument type makes this as cast throw ClassCastException.
                val scope = target as DrawScope

                // The path is open and has no moveTo, so it starts at (0,0) and is only stroked;
                // its last two points sit amount dp above the top edge.
                val path = Path().apply {

                    lineTo(scope.size.width * 0.25f, 0f)

                    // Width Extension
                    lineTo(
                        scope.size.width * 0.3f,
                        scope.size.height - scope.run { amount.dp.toPx() })

                    // Parallel Width Extension
                    lineTo(
                        scope.size.width * 0.7f,
                        scope.size.height - scope.run { amount.dp.toPx() })

                    // Parallel Width Extension
                    lineTo(scope.size.width * 0.75f, 0f - scope.run { amount.dp.toPx() })
                    lineTo(scope.size.width, 0f - scope.run { amount.dp.toPx() })

                }

                // The gradient starts 50 px left of the area, and its end keeps the linearGradient
                // default.
                val brush = Brush.linearGradient(
                    listOf(
                        Color.i,
                        Color.e
                    ),
                    start = Offset(-50f, 0f)
                )


                // Stroke width equals the amount offset; for example, amount 3 at density 2 is 6
                // px.
                scope.drawPath(
                    path = path,
                    brush = brush,
                    style = Stroke(
                        width = scope.run { amount.dp.toPx() }

                    )
                )
            }

            1 -> {
                val layerScope = target as GraphicsLayerScope
                // Kind 1 draws nothing; it only passes amount on to the layer scope.
                layerScope.a(amount)
            }

            2 -> {
                val scope = target as DrawScope

                // At 100x40 with 6 px it runs (0,0), (66,0), (70,34), (100,34), tracing the same
                // cut as kind 1 of ShapeArrangement.
                val path = Path().apply {

                    lineTo(scope.size.width * 0.66f, 0f)

                    // Width Extension
                    lineTo(
                        scope.size.width * 0.7f,
                        scope.size.height - scope.run { amount.dp.toPx() })

                    // Move to end of shape
                    lineTo(
                        scope.size.width,
                        scope.size.height - scope.run { amount.dp.toPx() })

                }

                val brush = Brush.linearGradient(
                    listOf(
                        Color.i,
                        Color.e
                    ),
                    start = Offset(-50f, 0f)
                )


                scope.drawPath(
                    path = path,
                    brush = brush,
                    style = Stroke(
                        width = scope.run { amount.dp.toPx() }

                    )
                )
            }

            else->{
                val scope = target as DrawScope

                // Same form as kind 2, but bending at 33% and 40% of the width, and drawn with a
                // horizontal gradient.
                val path = Path().apply{

                    lineTo(scope.size.width * 0.33f, 0f)

                    // Width Extension
                    lineTo(scope.size.width * 0.4f, scope.size.height - scope.run { amount.dp.toPx() }
                    )

                    // Move to end of shape/useful arrangement
                    lineTo(scope.size.width, scope.size.height - scope.run { amount.dp.toPx() }
                    )

                }

                val brush = Brush.horizontalGradient(listOf(Color.i, Color.e))
                scope.drawPath(path = path,
                    brush=brush,
                    style= Stroke(width = scope.run { amount.dp.toPx() }
                    )
                )

                // A second, closed thin triangle along the right edge: (w,0), (w,h), (w minus the
                // stroke px, 0).
                val path2=Path().apply {
                    moveTo(scope.size.width, 0f)

                    lineTo(scope.size.width, scope.size.height)

                    lineTo(scope.size.width - scope.run { amount.dp.toPx() },0f)

                    close()
                }

                // Reverses the color order of the first path and runs top to bottom over the full
                // height.
                val vGradient= Brush.verticalGradient(listOf(Color.e, Color.i), startY =  0f,scope.size.height)
                scope.drawPath(path = path2,
                    brush=vGradient,

                    style= Stroke(width = scope.run { amount.dp.toPx() })
                )
            }

        }

    }


}
