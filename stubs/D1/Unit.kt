/*
 * Stand-in for Compose UI's unit classes under R8's names: b_2 = Density, k_2 = LayoutDirection,
 * a_2 = Constraints, e_2 = Dp's helpers (values are plain floats here, as R8 left them), j_2 =
 * IntSize, h_2 = IntOffset. The real names are in androidx/compose/ui/unit.
 */
package D1

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/** Density. */
interface b_2 {
    val density: Float
    val fontScale: Float
    fun Dp.toPx(): Float = value * density
    fun Dp.roundToPx(): Int = Math.round(value * density)
    fun Int.toDp(): Dp = Dp(this / density)
    fun Float.toDp(): Dp = Dp(this / density)
    fun TextUnit.toPx(): Float = value * fontScale * density
    fun Dp.toSp(): TextUnit = TextUnit(TextUnit.pack(1, value / fontScale))
    fun TextUnit.toDp(): Dp = Dp(value * fontScale)
    fun c(): Float = density
    fun Y(dp: Float): Float = dp * density
    fun a0(dp: Float): Float = dp * density
    /** Dp.toPx in the JVM form some decompiled files call (a dp value as a plain float). */
    fun toPx(dp: Float): Float = dp * density
    /** Int.toDp in R8's form (a dp value as a plain float). */
    fun Q(px: Int): Float = px / density

    class Simple(override val density: Float, override val fontScale: Float) : b_2

    companion object {
        val Default: b_2 = Simple(1f, 1f)
    }
}

/** LayoutDirection. */
enum class k_2 { Ltr, Rtl }

/** Constraints, boxed (a = the packed value of androidx.compose.ui.unit.Constraints). */
class a_2(@JvmField val a: Long) {
    companion object {
        /** Unbounded constraints. */
        @JvmField val Unbounded = Constraints().value

        /** Constraints(minWidth, maxWidth, minHeight, maxHeight), packed. */
        @JvmStatic fun a(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
            Constraints(minWidth, maxWidth, minHeight, maxHeight).value
        @JvmStatic fun j(constraints: Long): Int = Constraints(constraints).minWidth
        @JvmStatic fun h(constraints: Long): Int = Constraints(constraints).maxWidth
        @JvmStatic fun i(constraints: Long): Int = Constraints(constraints).minHeight
        @JvmStatic fun g(constraints: Long): Int = Constraints(constraints).maxHeight
    }
}

/** Dp, boxed (a = the value); at R8's call sites Dp values are plain floats. */
class e_2(@JvmField val a: Float) {
    override fun equals(other: Any?) = other is e_2 && other.a == a
    override fun hashCode() = a.hashCode()

    companion object {
        /** Dp.toString. */
        @JvmStatic fun b(value: Float): String = "$value.dp"
        @JvmStatic fun a(a: Float, b: Float): Boolean = a == b
    }
}

/** TextUnit helpers (values are packed longs). */
object m {
    @JvmStatic fun c(packed: Long): Float = Float.fromBits(packed.toInt())
    @JvmStatic fun b(packed: Long): Long = packed and (0xffL shl 32)
}

/** IntSize boxed. */
class j_2(@JvmField val a: Long) {
    override fun equals(other: Any?) = other is j_2 && other.a == a
    override fun hashCode() = a.hashCode()
}

/** IntOffset boxed. */
class h_2(@JvmField val a: Long) {
    override fun equals(other: Any?) = other is h_2 && other.a == a
    override fun hashCode() = a.hashCode()
}
