/*
 * Stand-in for Media3's ParsableByteArray under R8's name O2.p_2: a is the data, F sets the read
 * position and g reads a big-endian int.
 */
package O2

class p_2(size: Int) {
    @JvmField
    val a: ByteArray = ByteArray(size)

    private var position = 0

    fun F(position: Int) {
        this.position = position
    }

    fun g(): Int {
        val value = ((a[position].toInt() and 0xff) shl 24) or ((a[position + 1].toInt() and 0xff) shl 16) or
            ((a[position + 2].toInt() and 0xff) shl 8) or (a[position + 3].toInt() and 0xff)
        position += 4
        return value
    }

    fun littleEndianUnsignedInt(): Long {
        val value = (a[position].toLong() and 0xff) or ((a[position + 1].toLong() and 0xff) shl 8) or
            ((a[position + 2].toLong() and 0xff) shl 16) or ((a[position + 3].toLong() and 0xff) shl 24)
        position += 4
        return value
    }
}
