/*
 * Stand-in for Compose UI's Alignment (androidx.compose.ui.Alignment): the constants are kept on
 * the layouts that take them, nothing is placed. One class serves as 2-D, horizontal and vertical
 * alignment, so a constant fits wherever R8's code passes it (K0.b_2 holds them under R8's names).
 */
package androidx.compose.ui

interface Alignment {
    interface Horizontal
    interface Vertical

    companion object {
        val TopStart: Alignment = BiasAlignment("TopStart", -1f, -1f)
        val TopCenter: Alignment = BiasAlignment("TopCenter", 0f, -1f)
        val TopEnd: Alignment = BiasAlignment("TopEnd", 1f, -1f)
        val CenterStart: Alignment = BiasAlignment("CenterStart", -1f, 0f)
        val Center: Alignment = BiasAlignment("Center", 0f, 0f)
        val CenterEnd: Alignment = BiasAlignment("CenterEnd", 1f, 0f)
        val BottomStart: Alignment = BiasAlignment("BottomStart", -1f, 1f)
        val BottomCenter: Alignment = BiasAlignment("BottomCenter", 0f, 1f)
        val BottomEnd: Alignment = BiasAlignment("BottomEnd", 1f, 1f)
        val Top: Vertical = BiasAlignment("Top", 0f, -1f)
        val CenterVertically: Vertical = BiasAlignment("CenterVertically", 0f, 0f)
        val Bottom: Vertical = BiasAlignment("Bottom", 0f, 1f)
        val Start: Horizontal = BiasAlignment("Start", -1f, 0f)
        val CenterHorizontally: Horizontal = BiasAlignment("CenterHorizontally", 0f, 0f)
        val End: Horizontal = BiasAlignment("End", 1f, 0f)
    }
}

class BiasAlignment(val name: String, val horizontalBias: Float, val verticalBias: Float) :
    Alignment, Alignment.Horizontal, Alignment.Vertical {
    constructor(horizontalBias: Float, verticalBias: Float) : this("Bias", horizontalBias, verticalBias)
    override fun toString() = name

    class Horizontal(bias: Float) : Alignment.Horizontal
    class Vertical(bias: Float) : Alignment.Vertical
}
