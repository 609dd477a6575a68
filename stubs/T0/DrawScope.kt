/*
 * Stand-in for Compose UI's DrawScope under R8's names: d_2 = DrawScope, h_2 = Stroke. Nothing
 * is drawn headless, so draw calls are no-ops.
 */
package T0

/** DrawScope. */
interface d_2 : D1.b_2 {
    val size: androidx.compose.ui.geometry.Size get() = androidx.compose.ui.geometry.Size.Zero
    val layoutDirection: D1.k_2 get() = D1.k_2.Ltr
}

/** Stroke. */
class h_2(val width: Float = 0f, val miter: Float = 4f, val cap: Int = 0, val join: Int = 0, val pathEffect: Any? = null) {
    constructor(width: Float, miter: Float, cap: androidx.compose.ui.graphics.StrokeCap, join: androidx.compose.ui.graphics.StrokeJoin = androidx.compose.ui.graphics.StrokeJoin.Miter, pathEffect: Any? = null) :
        this(width, miter, cap.ordinal, join.ordinal, pathEffect)
}
