/*
 * Stand-in for Media3's ParserException under R8's name L2.J_2: b makes one for a malformed
 * container.
 */
package L2

import java.io.IOException

class J_2(message: String?) : IOException(message) {
    companion object {
        @JvmStatic
        fun b(message: String): J_2 = J_2(message)
    }
}
