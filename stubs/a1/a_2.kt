/*
 * Stand-in for Compose foundation's lazy-grid item span under R8's name a1.a_2: p is the
 * companion that code packing a GridItemSpan touches first. R8 merged Compose's Key into the same
 * class: a is its equals, j and k the backspace key.
 */
package a1

object a_2 {
    @JvmField
    val p: a_2 = this

    /** Key.Backspace (a key is its Android key code in the high 32 bits); the code-field key handlers compare it twice, as j and k. */
    @JvmField
    val j: Long = android.view.KeyEvent.KEYCODE_DEL.toLong() shl 32

    @JvmField
    val k: Long = j

    /** Key's equals. */
    @JvmStatic
    fun a(first: Long, second: Long): Boolean = first == second
}
