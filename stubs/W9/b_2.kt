/*
 * Stand-in for ZXing's BitMatrix under R8's name W9.b_2: a width by height grid of bits; d sets a
 * region (setRegion) and get reads one bit.
 */
package W9

class b_2(val width: Int, val height: Int) {
    private val bits = java.util.BitSet(width * height)

    fun d(left: Int, top: Int, regionWidth: Int, regionHeight: Int) {
        for (y in top until top + regionHeight) {
            for (x in left until left + regionWidth) bits.set(y * width + x)
        }
    }

    operator fun get(x: Int, y: Int): Boolean = bits.get(y * width + x)
}
