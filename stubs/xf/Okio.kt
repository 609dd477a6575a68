/*
 * Stand-ins for Okio under R8's names (xf), handing on to the real okio library: k_2 is a
 * ByteString (d size, i byte at, l rangeEquals), h_2 a Buffer (b size, g0 writeInt, Q writeAll,
 * i exhausted, readInt) and w_2 the Options a select() picks from (the byte strings and their
 * trie).
 */
package xf

import okio.Buffer
import okio.ByteString

class k_2(@JvmField val bytes: ByteString) : Comparable<k_2> {
    fun d(): Int = bytes.size

    fun i(pos: Int): Byte = bytes[pos]

    fun l(offset: Int, other: k_2, byteCount: Int): Boolean = bytes.rangeEquals(offset, other.bytes, 0, byteCount)

    override fun compareTo(other: k_2): Int = bytes.compareTo(other.bytes)

    override fun equals(other: Any?): Boolean = other is k_2 && other.bytes == bytes

    override fun hashCode(): Int = bytes.hashCode()

    override fun toString(): String = bytes.toString()
}

class h_2 {
    @JvmField val buffer = Buffer()

    val b: Long get() = buffer.size

    fun g0(value: Int): h_2 {
        buffer.writeInt(value)
        return this
    }

    fun Q(source: h_2): Long = buffer.writeAll(source.buffer)

    fun i(): Boolean = buffer.exhausted()

    fun readInt(): Int = buffer.readInt()
}

class w_2(@JvmField val byteStrings: Array<k_2>, @JvmField val trie: IntArray)
