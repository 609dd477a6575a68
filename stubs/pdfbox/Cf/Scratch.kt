/*
 * Stand-in for PdfBox-Android's scratch I/O under R8's names: a_2 is an in-memory random-access
 * buffer, c_2 the output stream that appends to one.
 */
package Cf

import java.io.ByteArrayOutputStream
import java.io.OutputStream

class a_2 {
    val bytes = ByteArrayOutputStream()
}

class c_2(private val buffer: a_2) : OutputStream() {
    override fun write(b: Int) = buffer.bytes.write(b)

    override fun write(b: ByteArray, off: Int, len: Int) = buffer.bytes.write(b, off, len)
}
