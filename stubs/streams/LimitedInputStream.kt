/*
 * Stand-in for Guava's ByteStreams.LimitedInputStream: reads the wrapped stream up to a limit of
 * bytes, then reports its end.
 */
package streams

import java.io.FilterInputStream
import java.io.InputStream

open class LimitedInputStream(input: InputStream, private var left: Long) : FilterInputStream(input) {
    override fun read(): Int {
        if (left == 0L) return -1
        val value = super.read()
        if (value != -1) left--
        return value
    }

    override fun read(buffer: ByteArray, offset: Int, length: Int): Int {
        if (left == 0L) return -1
        val read = super.read(buffer, offset, minOf(length.toLong(), left).toInt())
        if (read != -1) left -= read
        return read
    }
}
