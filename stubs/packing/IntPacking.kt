/*
 * Stand-in for Compose's IntOffset packing under the readable packing.* name: x in the high 32
 * bits, y in the low 32 bits of one Long.
 */
package packing

object IntPacking {
    @JvmStatic
    fun pack(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)
}
