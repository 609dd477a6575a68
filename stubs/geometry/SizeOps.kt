/*
 * Stand-in for Compose's Size accessors (geometry.SizeOps): a size is two floats packed into one
 * Long, the width in the high 32 bits and the height in the low 32 bits.
 */
package geometry

object SizeOps {
    @JvmStatic fun width(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())
    @JvmStatic fun height(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
}
