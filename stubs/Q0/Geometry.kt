/*
 * Stand-in for Compose UI's geometry under R8's names: c_2 = Offset and f_2 = Size boxed (at
 * R8's call sites they are packed longs; c_2.d/e read x/y, f_2.d/b read width/height), d_2 =
 * Rect. The real names are in androidx/compose/ui/geometry.
 */
package Q0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size

/** Offset, boxed; a is the packed value. */
class c_2(@JvmField val a: Long) {
    override fun equals(other: Any?) = other is c_2 && other.a == a
    override fun hashCode() = a.hashCode()

    companion object {
        @JvmStatic fun d(packed: Long): Float = Offset(packed).x
        @JvmStatic fun e(packed: Long): Float = Offset(packed).y
    }
}

/** Size, boxed; a is the packed value. */
class f_2(@JvmField val a: Long) {
    override fun equals(other: Any?) = other is f_2 && other.a == a
    override fun hashCode() = a.hashCode()

    companion object {
        @JvmStatic fun d(packed: Long): Float = Size(packed).width
        @JvmStatic fun b(packed: Long): Float = Size(packed).height
    }
}

/** Rect. */
data class d_2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float)
