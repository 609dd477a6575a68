/*
 * Stand-in for Compose's IntOffset packing under the readable packing.* name: the packed value of
 * the IntOffset stand-in (x in the high 32 bits, y in the low 32 bits of one Long).
 */
package packing

import androidx.compose.ui.unit.IntOffset

object IntPacking {
    @JvmStatic
    fun pack(x: Int, y: Int): Long = IntOffset(x, y).packedValue
}
