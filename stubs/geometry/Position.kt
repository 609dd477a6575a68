/*
 * Stand-in for Compose's Offset accessors under the readable geometry.Position name: the x and y
 * floats of an offset packed into one Long (x high, y low), as geometry.Point packs them.
 */
package geometry

object Position {
    @JvmStatic
    fun x(packed: Long): Float = Point.firstOf(packed)

    @JvmStatic
    fun y(packed: Long): Float = Float.fromBits(packed.toInt())
}
