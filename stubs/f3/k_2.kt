/*
 * Stand-in for Media3's ExtractorInput under R8's name f3.k_2: d peeks bytes (peekFully, with
 * allowEndOfInput) and k skips them (skipFully).
 */
package f3

interface k_2 {
    fun d(target: ByteArray, offset: Int, length: Int, allowEndOfInput: Boolean): Boolean

    fun k(length: Int)
}
