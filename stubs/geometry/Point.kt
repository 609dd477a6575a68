/*
 * Stand-in for Compose's Offset (geometry.*): two floats packed into one Long, the first
 * coordinate in the high 32 bits and the second in the low 32 bits.
 */
package geometry

class Point(val packed: Long) {

  override fun equals(other: Any?): Boolean = other is Point && other.packed == packed

  override fun hashCode(): Int = packed.hashCode()

  companion object {
    /** The first (x) coordinate of [packed]. */
    fun firstOf(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())
  }
}
