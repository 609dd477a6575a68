/*
 * Stand-in for okio's hex digits under R8's name yf.b_2: a is the lower-case table 0-9a-f.
 */
package yf

object b_2 {
    @JvmField
    val a: CharArray = "0123456789abcdef".toCharArray()
}
