/*
 * Stand-in for Compose UI's vector graphics under R8's names: g_2 is ImageVector, e_2 its Builder
 * (name, default width and height, viewport width and height, tint, blend mode, auto-mirror and the
 * defaults mask; e_2.a adds a path, b builds), J_2.a the default (empty) path and o_2, n_2, v_2 and
 * k_2.c the path nodes MoveTo, LineTo, RelativeLineTo and Close. Paths are recorded, never drawn.
 */
package W0

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp

typealias g_2 = ImageVector

class e_2(
    name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    @JvmField val tintColor: Long,
    @JvmField val tintBlendMode: Int,
    @JvmField val autoMirror: Boolean,
    mask: Int,
) {
    private val builder = ImageVector.Builder(name, Dp(defaultWidth), Dp(defaultHeight), viewportWidth, viewportHeight)

    /** build(). */
    fun b(): ImageVector = builder.build()

    companion object {
        /** addPath(pathData, fill) with the other path settings at their defaults. */
        @JvmStatic
        fun a(builder: e_2, pathData: List<Any?>, fill: Any?): e_2 = builder.apply { this.builder.addPath(pathData, fill) }
    }
}

object J_2 {
    @JvmField
    val a: List<Any?> = emptyList()
}

data class o_2(val x: Float, val y: Float)

data class n_2(val x: Float, val y: Float)

data class v_2(val dx: Float, val dy: Float)

class k_2 private constructor() {
    companion object {
        @JvmField
        val c = k_2()
    }

    override fun toString() = "Close"
}
